package com.zaltanex.app.base.mvp;

/**
 * A presenter of the MVP contracts; it holds its view between attachView and detachView.
 */
public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
