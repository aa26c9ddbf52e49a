/*
 * MVP contract for a version check: the presenter takes a version id. The view can show an update
 * dialog from a VersionBean, show or dismiss a progress dialog, and show a toast.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.home.bean.VersionBean;

public class MainContract {


    public interface View extends BaseView {
        public void showUpdateDialog(VersionBean versionBean);

        public void showProgressDialog();

        public void DissProgressDialog();

        public void ShowToast(String msg);
    }

    public interface Presenter extends BasePresenter<MainContract.View> {

        void checkVersion( String versionId);

    }
}
