/*
 * Stores the main view passed to attachView and clears it in detachView. No method in the class
 * reads the stored reference.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.home.model.MainContract;

public class MainPresenterImpl implements MainContract.Presenter {

    private MainContract.View mView;

    @Override
    public void attachView(MainContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void checkVersion(String mToken) {
    }

}
