package com.zaltanex.app.my.model;

import android.content.Context;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.CooperativeQueryBean;

public class CooperativeContract {

    public interface View extends BaseView {

        void showQueryInfoData(CooperativeQueryBean queryBean);

        void showUpdateData(CommSuccessBean commSuccessBean);
    }

    public interface Presenter extends BasePresenter<View> {

        void queryInfo(String userCode);

        void requestApplyCooperativeByPost(Context mContext, String userId, String userCode, String merId, String contactName, String idFront, String idBack, String idcard, String contactPhone, String fileName, String fileCode, String status, String fileBack, String license, String auditDetails, String applyId, String applyUserId, String apply_status, String agent_name, String agent_code);
    }
}
