/*
 * Declares a title-bar activity on BasePresenterTitleActivity that holds title and content
 * strings, both starting empty, and two text views. Its overrides supply fixed values: layout id
 * 0, a null transition mode, and false for toggling transitions. The presenter, error, night-mode
 * and init hooks, and both private helpers, have empty bodies.
 */
package com.zaltanex.app.pushJiguang;

import android.os.Bundle;
import android.widget.TextView;

import com.zaltanex.app.base.BasePresenterTitleActivity;

public class AuroraPushContentActivity extends BasePresenterTitleActivity {
    private TextView tv_news_title;
    private TextView tv_news_content;

    private String title = "";
    private String content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    private void initWidget() {

    }

    private void initTitle() {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}
