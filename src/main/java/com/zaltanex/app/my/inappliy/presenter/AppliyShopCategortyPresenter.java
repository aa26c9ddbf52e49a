/*
 * Wraps a set of HttpUtils requests and passes every successful reply to the one model callback
 * getShopCategortySuccess, whatever the bean type. The requests cover shop categories, explore and
 * video lists, video details, follow and collect lists, and the follow, like, play-log and collect
 * actions. The callback is not told which request produced a reply, so a model that issues several
 * of these requests has to tell the replies apart itself. Several methods show one shared
 * loadingDialog, created lazily and reused. Errors reach the view through showError only when the
 * model also implements BaseView. Every request except the category and explore-list ones sends
 * GlobalConstantUrl.rd3_key.
 */
package com.zaltanex.app.my.inappliy.presenter;

import android.content.Context;

import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.inappliy.bean.AppliyOpenShopBean;
import com.zaltanex.app.my.inappliy.bean.ShopCategortyBean;
import com.zaltanex.app.my.inappliy.model.IShopCategortyModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class AppliyShopCategortyPresenter extends BasePresenter {
    /**
     * Null after the no-argument constructor. Every callback checks for null, so such a presenter
     * still sends requests but drops the replies.
     */
    IShopCategortyModel iModel;
    /**
     * Created by the first call that shows a dialog and reused by all later calls; it is never
     * reset to null.
     */
    LoadingDialog loadingDialog;
    public AppliyShopCategortyPresenter(IShopCategortyModel iModel) {
        this.iModel = iModel;
    }

    public AppliyShopCategortyPresenter() {
    }

    /**
     * Sends no arguments; only onNext reaches the model.
     */
    public void getAppliyShopCategortyInfo(){
        HttpUtils.requestAppliyShopCategortyByPost(new BaseSubscriber<ShopCategortyBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ShopCategortyBean shopCategortyBean) {
                if(iModel!=null){
                    iModel.getShopCategortySuccess(shopCategortyBean);
                }
            }
        });

    }

    /**
     * 探索
     */

    public void explore_list(){
        // The reply is parsed as AppliyOpenShopBean, not ShopCategortyBean, yet it goes to the
        // same model callback.
        HttpUtils.explore_list(new BaseSubscriber<AppliyOpenShopBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AppliyOpenShopBean shopCategortyBean) {
                if(iModel!=null){
                    iModel.getShopCategortySuccess(shopCategortyBean);
                }
            }
        });
    }

    /**
     * 获取视频列表
     * @param isCreate 是否显示加载提示框
     */
    public void explore_video(String explore_id,String keywords, String excavator_id, int p, Context context, boolean isCreate){
        // With isCreate false the dialog is neither created nor shown. A dialog left over from an
        // earlier call is still dismissed by the callbacks below, because the field is shared.
        if(isCreate ){
            if(loadingDialog==null){
                // context is used only when no dialog exists yet, so later calls keep the dialog
                // built with the first Context.
                loadingDialog = new LoadingDialog(context);
            }
            loadingDialog.setTvLoadDialog("正在加载");
            loadingDialog.showDialog();
        }
        // explore_id, keywords and excavator_id are passed on as given, with no null or empty
        // check here.
        HttpUtils.explore_video(explore_id,keywords,excavator_id,p, GlobalConstantUrl.rd3_key,new BaseSubscriber<AppliyOpenShopBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
                // instanceof is false for a null model, so this also covers a presenter built
                // without one.
                if (iModel instanceof BaseView) {
                    ((BaseView) iModel).showError(e.getMessage());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AppliyOpenShopBean shopCategortyBean) {
                // The dialog closes in onNext rather than onCompleted, so it is gone before the
                // model is told.
                if(loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
                if(iModel!=null){
                    iModel.getShopCategortySuccess(shopCategortyBean);
                }
            }
        });
    }


    /**
     * 获取个人视频列表
     */
    public void get_my_video_list(Context context,int p, int limit){
        // Unlike explore_video, this always shows the dialog; there is no flag to skip it.
        if(loadingDialog==null){
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setTvLoadDialog("正在加载");
        loadingDialog.showDialog();
        // limit comes from the caller here, while collect_video_list fixes it at 10.
        HttpUtils.get_my_video_list(GlobalConstantUrl.rd3_key,p,
                limit,
                new BaseSubscriber<AppliyOpenShopBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
              // The dialog closes before the base error handling runs, the reverse of
              // explore_video's order.
              if(loadingDialog!=null){
                  loadingDialog.dismissDialog();
              }
              super.onError(e);
              if (iModel instanceof BaseView) {
                  ((BaseView) iModel).showError(e.getMessage());
              }
            }

            @Override
            public void onNext(AppliyOpenShopBean shopCategortyBean) {
                if(loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
                if(iModel!=null){
                    iModel.getShopCategortySuccess(shopCategortyBean);
                }
            }
        });
    }


    /**
     * 获取视频详情
     * @param is_loading  是否显示加载提示框
     */
    public void video_info(String video_id, Context context, boolean is_loading){
        if(is_loading){
            if(loadingDialog==null){
                loadingDialog = new LoadingDialog(context);
            }
            loadingDialog.setTvLoadDialog("正在加载");
            loadingDialog.showDialog();
        }
        // There is no onError override, so an error goes only to BaseSubscriber's own handling.
        // The dialog is dismissed only from onNext.
        HttpUtils.video_info(video_id,GlobalConstantUrl.rd3_key,new BaseSubscriber<AppliyOpenShopBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AppliyOpenShopBean shopCategortyBean) {
               if(loadingDialog!=null){
                   loadingDialog.dismissDialog();
               }
                if(iModel!=null){
                    iModel.getShopCategortySuccess(shopCategortyBean);
                }
            }
        });
    }


    /**
     * 个人关注列表
     */
    public void follow_user_list(int page){
        // Like the like, play-log and collect calls below, this shows no dialog. A failure also
        // goes to a view that is a BaseView.
        HttpUtils.follow_user_list(page,
                GlobalConstantUrl.rd3_key,
                new BaseSubscriber<AppliyOpenShopBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (iModel instanceof BaseView) {
                    ((BaseView) iModel).showError(e.getMessage());
                }
            }

            @Override
            public void onNext(AppliyOpenShopBean shopCategortyBean) {

                if(iModel!=null){
                    iModel.getShopCategortySuccess(shopCategortyBean);
                }
            }
        });
    }


    /**
     * 获取收藏列表
     */
    public void collect_video_list(int p){
        // The second argument is fixed at 10, where get_my_video_list takes it from the caller.
        HttpUtils.collect_video_list(p,10,GlobalConstantUrl.rd3_key,
                new BaseSubscriber<AppliyOpenShopBean>() {
            @Override
            public void onCompleted() {
              
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (iModel instanceof BaseView) {
                    ((BaseView) iModel).showError(e.getMessage());
                }
            }

            @Override
            public void onNext(AppliyOpenShopBean shopCategortyBean) {

                if(iModel!=null){
                    iModel.getShopCategortySuccess(shopCategortyBean);
                }
            }
        });
    }


    /**
     * 个人视频列表
     */
    public void user_video_list(Context context,int p,String admin_id,String user_id){
        // Always shows the dialog, like get_my_video_list.
        if(loadingDialog==null){
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setTvLoadDialog("正在加载");
        loadingDialog.showDialog();
        // Sends p, admin_id and user_id as given.
        HttpUtils.user_video_list(p,admin_id,user_id,GlobalConstantUrl.rd3_key,new BaseSubscriber<AppliyOpenShopBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if(loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                if (iModel instanceof BaseView) {
                    ((BaseView) iModel).showError(e.getMessage());
                }
            }

            @Override
            public void onNext(AppliyOpenShopBean shopCategortyBean) {
                if(loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
                if(iModel!=null){
                    iModel.getShopCategortySuccess(shopCategortyBean);
                }
            }
        });
    }


    /**
     * 关注或取消关注用户
     */
    public void follow_user(String user_list,Context context){
        if(loadingDialog==null){
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setTvLoadDialog("正在加载");
        loadingDialog.showDialog();
        // The reply is parsed as CommSuccessBean, unlike the AppliyOpenShopBean replies elsewhere,
        // but goes to the same model callback.
        HttpUtils.follow_user(user_list,GlobalConstantUrl.rd3_key,new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure reaches neither the model nor showError; only the dialog is closed.
                super.onError(e);
                if(loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CommSuccessBean shopCategortyBean) {
                // Here the model is told before the dialog closes, the reverse of the video-list
                // methods.
                if(iModel!=null){
                    iModel.getShopCategortySuccess(shopCategortyBean);
                }
                if(loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
            }
        });
    }




    /**
     * 点赞
     */
    public void like_video(String id){
        // Errors go only to the base handler, so the view gets no showError, unlike
        // follow_user_list.
        HttpUtils.like_video(id,GlobalConstantUrl.rd3_key,new BaseSubscriber<AppliyOpenShopBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(AppliyOpenShopBean shopCategortyBean) {
                if(iModel!=null){
                    iModel.getShopCategortySuccess(shopCategortyBean);
                }
            }
        });
    }


    /**
     * 播放记录
     */
    public void add_play_log(String id){
        // The reply has the same bean type as a like reply and goes to the same callback, so its
        // type alone does not show which action it answers.
        HttpUtils.add_play_log(id,GlobalConstantUrl.rd3_key,new BaseSubscriber<AppliyOpenShopBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(AppliyOpenShopBean shopCategortyBean) {
                if(iModel!=null){
                    iModel.getShopCategortySuccess(shopCategortyBean);
                }
            }
        });
    }



    /**
     * 收藏
     */
    public void collect_video(String id){
        // Same shape as like_video, using the collect endpoint.
        HttpUtils.collect_video(id, GlobalConstantUrl.rd3_key, new BaseSubscriber<AppliyOpenShopBean>() {
            @Override
            public void onCompleted() {
                
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(AppliyOpenShopBean shopCategortyBean) {
                if(iModel!=null){
                    iModel.getShopCategortySuccess(shopCategortyBean);
                }
            }
        });
    }


    /**
     * Same flow as getAppliyShopCategortyInfo() with seg_id added to the request; both deliver
     * a ShopCategortyBean.
     */
    public void getAppliyShopCategortyInfo(String seg_id){
        HttpUtils.requestAppliyShopCategortyByPost(seg_id,new BaseSubscriber<ShopCategortyBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ShopCategortyBean shopCategortyBean) {
                if(iModel!=null){
                    iModel.getShopCategortySuccess(shopCategortyBean);
                }
            }
        });

    }
}
