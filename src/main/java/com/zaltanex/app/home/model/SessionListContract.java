package com.zaltanex.app.home.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.home.bean.session.SessionListBean;

/**
 * MVP contract that loads a session list by token. HomeLocationContract loads the same bean the
 * same way.
 */
public class SessionListContract {

    public interface View extends BaseView {
        void showUpdateData(SessionListBean sessionListBean);

    }

    public interface Presenter extends BasePresenter<View> {
        void getSessionListData(String token);

    }
}
