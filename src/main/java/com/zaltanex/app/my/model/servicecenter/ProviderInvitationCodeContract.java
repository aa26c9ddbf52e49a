/*
 * Groups the presenter and view interfaces for loading a provider invitation code. The presenter's
 * getProviderInvitationCode is the request, and the view receives the ProviderInvitationCodeBean
 * through showUpdateData, with a separate DissProgressDialog call.
 */
package com.zaltanex.app.my.model.servicecenter;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.my.bean.servicecenter.ProviderInvitationCodeBean;

public class ProviderInvitationCodeContract {
    public interface Presenter extends BasePresenter<View> {
        void getProviderInvitationCode();
    }

    public interface View extends BaseView {

        void showUpdateData(ProviderInvitationCodeBean bean);
        void DissProgressDialog();
    }
}
