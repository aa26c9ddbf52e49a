package com.zaltanex.app.base.mvp;

/**
 * A view of the MVP contracts: every screen can show an error and switch night mode.
 */
public interface BaseView {

    void showError(String msg);

    void useNightMode(boolean isNight);
}
