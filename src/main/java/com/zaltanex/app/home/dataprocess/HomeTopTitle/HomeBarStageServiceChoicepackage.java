/*
 * After the login check, asks the service-area refer presenter for the user's refer record and
 * chooses a screen from the reply. The callback parses the response, checks the response code,
 * then routes by is_refer and apply_status to the advertise release screen or one of the
 * release-state screens. A failure code shows the server message as a toast instead. Nothing opens
 * until the presenter calls back.
 */
package com.zaltanex.app.home.dataprocess.HomeTopTitle;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.servicearea.bean.ServiceAreaReferBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaReferObjectBean;
import com.zaltanex.app.servicearea.model.IServiceAreaReferModel;
import com.zaltanex.app.servicearea.presenter.ServiceAreaReferPresenter;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.json.JsonUtil;

/**
 * 本地精选
 */
public class HomeBarStageServiceChoicepackage implements FillHomeBarIntentService {

    @Override
    public void fillHomeBarIntent(final Context mContext, HomeBarlistItemBean homeBarlistItemBean) {
        // A true result stops here, before any request is sent.
        boolean b = LoginInterceptUtil.isWhetherLogin(mContext);
        if (b) {
            return;
        }
        ServiceAreaReferPresenter referPresenter = new ServiceAreaReferPresenter(new IServiceAreaReferModel() {
            @Override
            public void onReferSuccess(String response) {
                if (response == null) {
                    return;
                }
                // The same response is parsed twice. First it goes into this object bean to read
                // code and is_refer. Then, when is_refer is 1, it goes into ServiceAreaReferBean
                // to read the list record.
                final ServiceAreaReferObjectBean referObjectBean = JsonUtil.parseJsonToBean(response, ServiceAreaReferObjectBean.class);
                if (Constants.WEB_RESP_CODE_SUCCESS == referObjectBean.code) {
                    if (referObjectBean.data == null) {
                        return;
                    }
                    final Intent intent = new Intent();
                    // Example: is_refer 1 with apply_status "0" opens the loading screen with
                    // state "1", id and mealId. Any other is_refer value goes to the advertise
                    // release screen with an empty intent.
                    if (referObjectBean.data.is_refer == 1) {
                        ServiceAreaReferBean referBean = JsonUtil.parseJsonToBean(response, ServiceAreaReferBean.class);
                        // A null list, or an apply_status other than "0", "1" or "2", opens
                        // nothing.
                        if (referBean.data.list != null) {
                            if ("0".equals(referBean.data.list.apply_status)) {//待审核
                                intent.putExtra("state", "1");
                                intent.putExtra("id", referBean.data.list.id);
                                intent.putExtra("mealId", referBean.data.list.service_meal_id);
                                IntentManager.jumpToAdvertiseReleaseStateLoading(mContext, intent);
                            } else if ("1".equals(referBean.data.list.apply_status)) {//已发布
                                intent.putExtra("id", referBean.data.list.id);
                                intent.putExtra("mealId", referBean.data.list.service_meal_id);
                                IntentManager.jumpToAdvertiseReleaseStateFinish(mContext, intent);
                            } else if ("2".equals(referBean.data.list.apply_status)) {//已关闭
                                // State "2" reuses the loading screen of the pending case. Only
                                // the state extra tells the two cases apart, and no id or mealId
                                // is sent.
                                intent.putExtra("state", "2");
                                IntentManager.jumpToAdvertiseReleaseStateLoading(mContext, intent);
                            }
                        }
                    } else {//发布广告
                        IntentManager.jumpToAdvertiseRelease(mContext, intent);
                    }
                } else {
                    // Concatenating with "" turns a null msg into the text "null" rather than
                    // passing null to the toast.
                    ToastUtil.showShortToast("" + referObjectBean.msg);
                }
            }
        });
        referPresenter.getServiceAreaReferInfo(GlobalConstantUrl.rd3_key);
    }
}
