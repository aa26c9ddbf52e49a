/*
 * Keeps the NewExclusiveModel passed to its constructor, in a field named mView, as its only
 * state.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.home.model.NewExclusiveModel;

public class NewExclusivePresenter extends BasePresenter {
    private NewExclusiveModel mView;

    public NewExclusivePresenter(NewExclusiveModel view) {
        mView = view;
    }

    public void getGridView() {
    }
}
