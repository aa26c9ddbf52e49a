/*
 * Wraps the home screen's HTTP requests. Each public method calls the matching HttpUtils endpoint
 * with an anonymous BaseSubscriber and routes the parsed bean to the IHomeLocationModel given at
 * construction. Most results go to onSuccess whatever their bean type. Clearance and bargain-user
 * lists use onClearanceSuccess, and the default-subject and order lists use
 * onDefalutDeviceSuccess. Five methods also show a shared loading dialog before the request and
 * dismiss it from the callbacks. Failures reach onFail in some methods and only BaseSubscriber's
 * own onError in others.
 */
package com.zaltanex.app.home.presenter;

import android.content.Context;

import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.home.bean.BargainingRecordListBean;
import com.zaltanex.app.home.bean.HomeBaoKuanListBean;
import com.zaltanex.app.home.bean.IndexHistoryListBean;
import com.zaltanex.app.home.bean.SpecialSubjectListBean;
import com.zaltanex.app.home.bean.WhoSaleListBean;
import com.zaltanex.app.home.model.IHomeLocationModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class IndexNewHttpPresenter {

    /**
     * This model receives every result and failure. The callbacks dereference it without a null
     * check, so the constructor argument must not be null.
     */
    IHomeLocationModel locationModel;
    /**
     * The first method that needs a dialog creates this one, and later calls reuse it. It
     * therefore stays bound to the Context passed on that first call, even when later calls pass a
     * different Context.
     */
    LoadingDialog loadingDialog;

    /**
     * Stores the model only; no request is made until one of the public methods is called.
     */
    public IndexNewHttpPresenter(IHomeLocationModel iHomeLocationModel) {
        this.locationModel = iHomeLocationModel;
    }

    /**
     * 爆款捡漏列表
     */
    public void bursting_history_index(String city, String lng, String lat) {
        // city, lng and lat are forwarded as given, followed by rd3_key. On error the model
        // receives only the exception message, which is null for exceptions built without one.
        HttpUtils.bursting_history_index(city, lng, lat, GlobalConstantUrl.rd3_key,
                new BaseSubscriber<HomeBaoKuanListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        locationModel.onFail(e.getMessage());
                    }

                    @Override
                    public void onNext(HomeBaoKuanListBean homeBaoKuanListBean) {
                        locationModel.onSuccess(homeBaoKuanListBean);
                    }
                });
    }


    /**
     * 首页 砍价活动列表
     */
    public void index_assist_bargain() {
        // Takes no parameters and sends no key. The bargain list goes to onSuccess, unlike
        // index_clearance, which returns the same bean type through onClearanceSuccess.
        HttpUtils.index_assist_bargain(new BaseSubscriber<BargainingRecordListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                locationModel.onFail(e.getMessage());
            }

            @Override
            public void onNext(BargainingRecordListBean bargainingRecordListBean) {
                locationModel.onSuccess(bargainingRecordListBean);
            }
        });
    }

    /**
     * 首页--砍家清仓
     */
    public void index_clearance() {
        // Returns the same BargainingRecordListBean type as index_assist_bargain. The separate
        // onClearanceSuccess callback is what lets the model tell the two lists apart.
        HttpUtils.index_clearance(new BaseSubscriber<BargainingRecordListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                locationModel.onFail(e.getMessage());
            }

            @Override
            public void onNext(BargainingRecordListBean bargainingRecordListBean) {
                locationModel.onClearanceSuccess(bargainingRecordListBean);
            }
        });
    }


    /**
     * 首页--捡一件小便宜列表已登录
     */
    public void history_goods_index() {
        // rd3_key is the only request argument. The IndexHistoryListBean result goes to the
        // general onSuccess callback.
        HttpUtils.history_goods_index(GlobalConstantUrl.rd3_key, new BaseSubscriber<IndexHistoryListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                locationModel.onFail(e.getMessage());
            }

            @Override
            public void onNext(IndexHistoryListBean indexHistoryListBean) {
                locationModel.onSuccess(indexHistoryListBean);
            }
        });
    }


    /**
     * 默认专题设置
     */
    public void my_default_device() {
        // Delivers through onDefalutDeviceSuccess, the same callback order_list uses, and both
        // send a SpecialSubjectListBean. The model therefore cannot separate these two results by
        // type alone.
        HttpUtils.my_default_device(GlobalConstantUrl.rd3_key
                , new BaseSubscriber<SpecialSubjectListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        locationModel.onFail(e.getMessage());
                    }

                    @Override
                    public void onNext(SpecialSubjectListBean specialSubjectListBean) {
                        locationModel.onDefalutDeviceSuccess(specialSubjectListBean);
                    }
                });
    }

    /**
     * 推荐专题获取
     */
    public void Recommendthemetheme_list(String province, final Context context) {
        // An existing dialog is reused; only its text is reset before it is shown again. The
        // loading string is read from the given Context's resources, so context must be non-null
        // here.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        HttpUtils.Recommendthemetheme_list(province, new BaseSubscriber<SpecialSubjectListBean>() {
            @Override
            public void onCompleted() {

                // Dismissal happens in onNext, onError and onCompleted, so the dialog closes on
                // success, on failure, and on a completion that delivered no item.
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                // Only the base handling runs here and the model's onFail is not called. A failed
                // theme request therefore shows up at the model only as a missing onSuccess.
                super.onError(e);
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();

            }

            @Override
            public void onNext(SpecialSubjectListBean specialSubjectListBean) {
                // The model is notified before the dialog is dismissed, so onSuccess runs while
                // the dialog is still on screen.
                locationModel.onSuccess(specialSubjectListBean);
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();

            }
        });
    }

    /**
     * 首页--批发市场
     */

    public void index_wholesale(String province, final Context context) {
        // Uses the same dialog lifecycle as Recommendthemetheme_list. The province is sent after
        // rd3_key in the HttpUtils argument order.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        HttpUtils.index_wholesale(GlobalConstantUrl.rd3_key, province, new BaseSubscriber<WhoSaleListBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                // As with the theme list, an error goes only to the base handling and does not
                // reach onFail.
                super.onError(e);
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
            }

            @Override
            public void onNext(WhoSaleListBean whoSaleListBean) {
                // The wholesale bean goes to the general onSuccess and is followed by dismissal,
                // as in the theme list.
                locationModel.onSuccess(whoSaleListBean);
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
            }
        });
    }

    /**
     * 助力砍价商品列表
     */
    public void assist_bargain_goods_list(int page, String keyword) {
        // The page size is fixed to Constants.limit; the caller controls only page and keyword.
        // Results share HomeBaoKuanListBean and onSuccess with bursting_history_index.
        HttpUtils.assist_bargain_goods_list(page, Constants.limit, keyword, GlobalConstantUrl.rd3_key, new BaseSubscriber<HomeBaoKuanListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                locationModel.onFail(e.getMessage());
            }

            @Override
            public void onNext(HomeBaoKuanListBean homeBaoKuanListBean) {
                locationModel.onSuccess(homeBaoKuanListBean);
            }
        });
    }

    /**
     * 新人助力-新人特惠(商品砍价)
     */
    public void activity_rookie_list(final Context context, int page, String keyword, String token) {
        // Sends the caller's token in place of rd3_key and uses Constants.limit as the page size.
        // The shared dialog is shown before the request starts.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        HttpUtils.activity_rookie_list(page, Constants.limit, keyword, token,
                new BaseSubscriber<HomeBaoKuanListBean>() {

                    @Override
                    public void onCompleted() {
                        if (loadingDialog != null)
                            loadingDialog.dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed before onFail, so the model's failure handling
                        // runs with the dialog already closed. This path does not call
                        // BaseSubscriber's onError.
                        if (loadingDialog != null)
                            loadingDialog.dismissDialog();
                        locationModel.onFail(e.getMessage());
                    }

                    @Override
                    public void onNext(HomeBaoKuanListBean homeBaoKuanListBean) {
                        locationModel.onSuccess(homeBaoKuanListBean);
                        if (loadingDialog != null)
                            loadingDialog.dismissDialog();
                    }
                });

    }

    /**
     * 砍价详情
     */
    public void assist_bargain_goods_info(String goods_id, String activity_id, String token) {
        // Sends goods_id, activity_id and the caller's token. A failure reaches only
        // BaseSubscriber's onError, so the model hears only about success.
        HttpUtils.assist_bargain_goods_info(goods_id, activity_id, token,
                new BaseSubscriber<HomeBaoKuanListBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(HomeBaoKuanListBean homeBaoKuanListBean) {
                        locationModel.onSuccess(homeBaoKuanListBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    /**
     * 清仓助力_已完成用户（最新动态)弹出列表
     */
    public void finish_bargain_user_list(String goods_id, String activity_id, String token) {
        // Results use onClearanceSuccess, like index_clearance. Failures are left to
        // BaseSubscriber's onError.
        HttpUtils.finish_bargain_user_list(goods_id, activity_id, token,
                new BaseSubscriber<BargainingRecordListBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BargainingRecordListBean bargainingRecordListBean) {
                        locationModel.onClearanceSuccess(bargainingRecordListBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }


    /**
     * 清仓助力砍价列表_帮砍的用户
     */
    public void assist_bargain_log_list(String goods_id, String activity_id, String order_id, String token) {
        // Forwards order_id in addition to the goods and activity ids. The
        // BargainingRecordListBean goes to onSuccess here, not onClearanceSuccess.
        HttpUtils.assist_bargain_log_list(goods_id, activity_id, order_id, token,
                new BaseSubscriber<BargainingRecordListBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BargainingRecordListBean bargainingRecordListBean) {
                        locationModel.onSuccess(bargainingRecordListBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    /**
     * 点击进入聊天
     */
    public void onlinechatassist_bargain_log_list(String order_id, String token) {
        // Sends only order_id and the caller's token. The SpecialSubjectListBean goes to
        // onSuccess, with no dialog and no onFail call.
        HttpUtils.onlinechatassist_bargain_log_list(order_id, token,
                new BaseSubscriber<SpecialSubjectListBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(SpecialSubjectListBean specialSubjectListBean) {
                        locationModel.onSuccess(specialSubjectListBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    /**
     * 助力砍价--砍到底--我的砍价订单列表
     */
    public void my_bargain_order_list(int page, int limit, String token) {
        // Unlike the other list methods here, the caller chooses the page size.
        HttpUtils.my_bargain_order_list(page, limit, token,
                new BaseSubscriber<BargainingRecordListBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Both the base onError and the model's onFail run, in that order.
                        super.onError(e);
                        locationModel.onFail(e.getMessage());
                    }

                    @Override
                    public void onNext(BargainingRecordListBean bargainingRecordListBean) {
                        locationModel.onSuccess(bargainingRecordListBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    /**
     * 助力砍价--发起助力活动 user_initiate_assist_bargain
     */
    public void user_initiate_assist_bargain(final Context context, String goods_id, String
            activity_id, String region_id,
                                             String token) {

        // Shares the lazily created dialog. onCompleted does not dismiss it, so closing depends on
        // onNext or onError being called.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        // region_id and the caller's token are forwarded unchanged alongside the goods and
        // activity ids.
        HttpUtils.user_initiate_assist_bargain(goods_id, activity_id, region_id, token,
                new BaseSubscriber<SpecialSubjectListBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (loadingDialog != null)
                            loadingDialog.dismissDialog();
                    }

                    @Override
                    public void onNext(SpecialSubjectListBean specialSubjectListBean) {
                        locationModel.onSuccess(specialSubjectListBean);
                        if (loadingDialog != null)
                            loadingDialog.dismissDialog();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    /**
     * 0元购 直接下单 buy_bargain_goods
     */
    public void buy_bargain_goods(final Context context, String bargain_order_id, String region_id, String
            token) {
        // Uses the same dialog handling as user_initiate_assist_bargain, closing it from onNext or
        // onError. The caller's token is sent instead of rd3_key.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        HttpUtils.buy_bargain_goods(bargain_order_id, region_id, token,
                new BaseSubscriber<SpecialSubjectListBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (loadingDialog != null)
                            loadingDialog.dismissDialog();
                    }

                    @Override
                    public void onNext(SpecialSubjectListBean specialSubjectListBean) {
                        locationModel.onSuccess(specialSubjectListBean);
                        if (loadingDialog != null)
                            loadingDialog.dismissDialog();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }


/*
合伙人相关模块
 */

    /**
     * 首页--合伙人提现列表
     */

    public void withdraw_deposit_list(int page) {
        // The page size is the literal 10, as in the partner list methods that follow. The key is
        // rd3_key rather than a caller token.
        HttpUtils.withdraw_deposit_list(page, 10, GlobalConstantUrl.rd3_key, new BaseSubscriber<HomeBaoKuanListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                locationModel.onFail(e.getMessage());
            }

            @Override
            public void onNext(HomeBaoKuanListBean homeBaoKuanListBean) {
                locationModel.onSuccess(homeBaoKuanListBean);
            }
        });
    }

    /**
     * 首页--合伙人订单列表
     */

    public void get_partner_order_list(int page, String order_type, String date_type,
                                       String stime, String etime, String partner_bind_user_id) {
        // order_type, date_type, stime, etime and partner_bind_user_id are passed through
        // untouched. The page size is fixed at 10.
        HttpUtils.get_partner_order_list(page, 10, order_type, date_type, stime,
                etime, partner_bind_user_id, GlobalConstantUrl.rd3_key, new BaseSubscriber<IndexHistoryListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        locationModel.onFail(e.getMessage());
                    }

                    @Override
                    public void onNext(IndexHistoryListBean indexHistoryListBean) {
                        locationModel.onSuccess(indexHistoryListBean);
                    }
                });
    }

    /**
     * 首页--合伙人注册用户
     */

    public void get_partner_user_list(int page, String is_plus, String date_type, String stime,
                                      String etime) {
        // is_plus and the date filters are forwarded as strings, with the page size fixed at 10.
        // The result arrives as a SpecialSubjectListBean through onSuccess.
        HttpUtils.get_partner_user_list(page, 10, is_plus, date_type, stime,
                etime, GlobalConstantUrl.rd3_key, new BaseSubscriber<SpecialSubjectListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        locationModel.onFail(e.getMessage());
                    }

                    @Override
                    public void onNext(SpecialSubjectListBean specialSubjectListBean) {
                        locationModel.onSuccess(specialSubjectListBean);
                    }
                });

    }


    /**
     * 首页--已登录单子信息(合伙人才有)
     */

    public void get_partner_order_list_cesi(int page, String order_type, String partner_bind_user_id) {

        // Takes order_type and partner_bind_user_id but no date filters. Like
        // get_partner_order_list, it delivers an IndexHistoryListBean through onSuccess.
        HttpUtils.get_partner_order_list_cesi(page, 10, order_type, partner_bind_user_id, GlobalConstantUrl.rd3_key, new BaseSubscriber<IndexHistoryListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                locationModel.onFail(e.getMessage());
            }

            @Override
            public void onNext(IndexHistoryListBean indexHistoryListBean) {
                locationModel.onSuccess(indexHistoryListBean);
            }
        });
    }

    /**
     * 首页--已登录(合伙人失效用户) （只有登录的合伙人）
     */

    public void get_partner_expired_user_list(int page, String stime, String etime) {

        // The page size is 10, and a start and end time are the only filters. The result arrives
        // as a BargainingRecordListBean through onSuccess.
        HttpUtils.get_partner_expired_user_list(page, 10, stime, etime, GlobalConstantUrl.rd3_key, new BaseSubscriber<BargainingRecordListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                locationModel.onFail(e.getMessage());
            }

            @Override
            public void onNext(BargainingRecordListBean bargainingRecordListBean) {
                locationModel.onSuccess(bargainingRecordListBean);
            }
        });
    }

    /**
     * 首页--合伙人总览
     */

    public void get_partner_total() {

        // Takes no paging arguments. It shares both onSuccess and the HomeBaoKuanListBean type
        // with bursting_history_index, so both reach the model the same way.
        HttpUtils.get_partner_total(GlobalConstantUrl.rd3_key, new BaseSubscriber<HomeBaoKuanListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                locationModel.onFail(e.getMessage());
            }

            @Override
            public void onNext(HomeBaoKuanListBean homeBaoKuanListBean) {
                locationModel.onSuccess(homeBaoKuanListBean);
            }
        });
    }

    /**
     * 首页--福利筹收支明细
     */

    public void points_log(String type, int page, int limit) {

        // The caller's type travels alongside rd3_key and does not replace it.
        HttpUtils.points_log(GlobalConstantUrl.rd3_key, type, page, limit, new BaseSubscriber<HomeBaoKuanListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // As in the other rd3_key requests, only the exception message is passed to
                // onFail.
                locationModel.onFail(e.getMessage());
            }

            @Override
            public void onNext(HomeBaoKuanListBean homeBaoKuanListBean) {
                locationModel.onSuccess(homeBaoKuanListBean);
            }
        });
    }

    /**
     * 首页--福利筹月结算
     */

    public void points_month_total() {

        // rd3_key is the only request argument. The monthly total arrives as a
        // SpecialSubjectListBean through onSuccess.
        HttpUtils.points_month_total(GlobalConstantUrl.rd3_key, new BaseSubscriber<SpecialSubjectListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                locationModel.onFail(e.getMessage());
            }

            @Override
            public void onNext(SpecialSubjectListBean specialSubjectListBean) {
                locationModel.onSuccess(specialSubjectListBean);
            }
        });
    }

    /**
     * 首页--订单
     */

    public void order_list(int page, int limit) {

        // limit is the page size and is chosen by the caller.
        HttpUtils.order_list(GlobalConstantUrl.rd3_key, page, limit, new BaseSubscriber<SpecialSubjectListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                locationModel.onFail(e.getMessage());
            }

            @Override
            public void onNext(SpecialSubjectListBean specialSubjectListBean) {
                // Goes to onDefalutDeviceSuccess rather than onSuccess, sharing that callback with
                // my_default_device.
                locationModel.onDefalutDeviceSuccess(specialSubjectListBean);
            }
        });
    }

    /**
     * 首页--（统计接口）合伙人 注册用户，弹出合伙人详情
     * <p>
     * String date_type, // 日期类型
     * <p>
     * String stime, // 开始时间
     * <p>
     * String etime, // 结束时间
     */

    public void aggregate_partner_data(String date_type, String stime, String etime) {
        // date_type and the time range are forwarded unchanged, together with rd3_key.
        HttpUtils.aggregate_partner_data(date_type, stime, etime, GlobalConstantUrl.rd3_key, new BaseSubscriber<IndexHistoryListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                locationModel.onFail(e.getMessage());
            }

            @Override
            public void onNext(IndexHistoryListBean indexHistoryListBean) {
                // The aggregated data is delivered through the general onSuccess as an
                // IndexHistoryListBean.
                locationModel.onSuccess(indexHistoryListBean);
            }
        });

    }


}
