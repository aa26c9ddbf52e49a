/*
 * Shows the "content" extra in an editable field, with the "title" extra as the screen title; a
 * missing extra is shown as empty. etContent is filled by EleditorActivity_ViewBinding and is not
 * assigned here, so it must be bound before initEventAndData runs. No presenter is made, and the
 * night-mode and error hooks do nothing.
 */
package com.zaltanex.app.eleditor.view;

import android.widget.EditText;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;

/**
 * Edits the text of the "content" extra under the "title" extra.
 */
public class EleditorActivity extends BasePresenterTitleActivity {

    EditText etContent;

    @Override
    protected int getLayout() {
        return R.layout.activity_editor;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initEventAndData() {
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        setTitle(title == null ? "" : title);
        etContent.setText(content == null ? "" : content);
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    @Override
    public void showError(String msg) {
    }
}
