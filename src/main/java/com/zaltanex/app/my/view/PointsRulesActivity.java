/*
 * Shows the points rules layout under the title "积分规则" set in initEventAndData. Its presenter,
 * night mode, error and transition hooks do nothing, and toggleOverridePendingTransition returns
 * false.
 */
package com.zaltanex.app.my.view;

import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;

public class PointsRulesActivity extends BasePresenterTitleActivity {
    TextView underline;

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pointrules;
    }

    @Override
    protected void initEventAndData() {
        setTitle("积分规则");
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void showError(String errorMsg) {

    }
}
