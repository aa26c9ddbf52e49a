/*
 * Parses the "content" extra as HTML into styled text in an editable field, titled by the "title"
 * extra; either extra is read as empty when absent. Unlike EleditorActivity, the field is looked
 * up here in initEventAndData. The presenter, night-mode and error hooks do nothing.
 */
package com.zaltanex.app.eleditor.view;

import android.text.Html;
import android.widget.EditText;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;

/**
 * Edits the HTML of the "content" extra as styled text under the "title" extra.
 */
public class RichEditorActivity extends BasePresenterTitleActivity {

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
        etContent = findViewById(R.id.et_content);
        // Html.fromHtml keeps the tags it supports as spans, so <b>Hi</b> shows a bold "Hi".
        etContent.setText(Html.fromHtml(content == null ? "" : content));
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
