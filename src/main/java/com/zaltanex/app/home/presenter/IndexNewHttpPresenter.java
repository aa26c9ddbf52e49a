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

/**
 * Thin wrapper over HttpUtils endpoints for the home screens. Every result goes to the single
 * IHomeLocationModel given to the constructor, and there is no detach, so callbacks reach that
 * model for as long as a request is in flight.
 */
public class IndexNewHttpPresenter {

    IHomeLocationModel locationModel;
    /**
     * Created lazily by whichever method first shows a loader, then reused by every later call. It
     * stays bound to the Context passed that first time, even when a later call passes another
     * one.
     */
    LoadingDialog loadingDialog;

    /**
     * The model must not be null, because every success path calls it without a check.
     */
    public IndexNewHttpPresenter(IHomeLocationModel iHomeLocationModel) {
        this.locationModel = iHomeLocationModel;
    }

    /**
     * 爆款捡漏列表
     */
    public void bursting_history_index(String price_type, String is_disable, String age_group) {
        // rd3_key is appended to the three caller arguments, which are passed through unchanged.
        HttpUtils.bursting_history_index(price_type, is_disable, age_group, GlobalConstantUrl.rd3_key,
                new BaseSubscriber<HomeBaoKuanListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage returns null for exceptions built without a message, so
                        // onFail has to accept null.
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
        // No rd3_key is sent here, unlike bursting_history_index.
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
                // Goes to onClearanceSuccess rather than onSuccess, although the bean type matches
                // index_assist_bargain. The model tells the two lists apart only by which callback
                // fires.
                locationModel.onClearanceSuccess(bargainingRecordListBean);
            }
        });
    }


    /**
     * 首页--捡一件小便宜列表已登录
     */
    public void history_goods_index() {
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
                        // The model receives this list through onDefalutDeviceSuccess, not
                        // onSuccess.
                        locationModel.onDefalutDeviceSuccess(specialSubjectListBean);
                    }
                });
    }

    /**
     * 推荐专题获取
     */
    public void Recommendthemetheme_list(String id, final Context context) {
        // The loader is shown before the request starts. onNext, onError and onCompleted all
        // dismiss it, so after a normal response dismissDialog runs twice.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        HttpUtils.Recommendthemetheme_list(id, new BaseSubscriber<SpecialSubjectListBean>() {
            @Override
            public void onCompleted() {

                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                // The failure goes only to BaseSubscriber's own handling. locationModel is not
                // told, unlike the requests without a loader.
                super.onError(e);
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();

            }

            @Override
            public void onNext(SpecialSubjectListBean specialSubjectListBean) {
                // The model is notified before the loader closes.
                locationModel.onSuccess(specialSubjectListBean);
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();

            }
        });
    }

    /**
     * 首页--批发市场
     */

    public void index_wholesale(String age_group, final Context context) {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        HttpUtils.index_wholesale(GlobalConstantUrl.rd3_key, age_group, new BaseSubscriber<WhoSaleListBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
            }

            @Override
            public void onNext(WhoSaleListBean whoSaleListBean) {
                locationModel.onSuccess(whoSaleListBean);
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
            }
        });
    }

    /**
     * 助力砍价商品列表
     */
    public void assist_bargain_goods_list(int page, String price_type) {
        // Page size comes from Constants.limit, while the partner lists below use a fixed 10 and
        // my_bargain_order_list takes it from the caller.
        HttpUtils.assist_bargain_goods_list(page, Constants.limit, price_type, GlobalConstantUrl.rd3_key, new BaseSubscriber<HomeBaoKuanListBean>() {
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
    public void activity_rookie_list(final Context context, int page, String is_bargain, String age_group) {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        HttpUtils.activity_rookie_list(page, Constants.limit, is_bargain, age_group,
                new BaseSubscriber<HomeBaoKuanListBean>() {

                    @Override
                    public void onCompleted() {
                        if (loadingDialog != null)
                            loadingDialog.dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dismisses before onFail, so the model already sees the loader closed.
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
    public void assist_bargain_goods_info(String order_sn, String goods_id, String presenter_id) {
        // onError only defers to BaseSubscriber. locationModel.onFail is never called for this
        // request or the four that follow, so a model waiting for a failure callback gets nothing.
        HttpUtils.assist_bargain_goods_info(order_sn, goods_id, presenter_id,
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
    public void finish_bargain_user_list(String bargain_id, String order_sn, String presenter_id) {
        HttpUtils.finish_bargain_user_list(bargain_id, order_sn, presenter_id,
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
    public void assist_bargain_log_list(String order_sn, String bargain_id, String presenter_id, String type) {
        HttpUtils.assist_bargain_log_list(order_sn, bargain_id, presenter_id, type,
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
    public void onlinechatassist_bargain_log_list(String presenter_id, String customer_id) {
        HttpUtils.onlinechatassist_bargain_log_list(presenter_id, customer_id,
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
    public void my_bargain_order_list(int page, int limit, String age_group) {
        // limit comes from the caller here, not from Constants.limit.
        HttpUtils.my_bargain_order_list(page, limit, age_group,
                new BaseSubscriber<BargainingRecordListBean>() {
                    @Override
                    public void onError(Throwable e) {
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
            age_group, String date,
                                             String time) {

        if (loadingDialog == null) loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        // The loader closes only in onNext or onError. onCompleted leaves it open, so a stream
        // that completes without an item keeps it showing.
        HttpUtils.user_initiate_assist_bargain(goods_id, age_group, date, time,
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
    public void buy_bargain_goods(final Context context, String order_sn, String address_id, String
            is_bargain) {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        // The same shared loader is reused, and onCompleted does not dismiss it.
        loadingDialog.showDialog();
        HttpUtils.buy_bargain_goods(order_sn, address_id, is_bargain,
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
        // Fixed page size of 10. Page 3, for example, asks for rows 21 to 30 if the server counts
        // pages from 1.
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

    public void get_partner_order_list(int page, String buyer_name, String mobile,
                                       String date_start, String date_end, String state) {
        HttpUtils.get_partner_order_list(page, 10, buyer_name, mobile, date_start,
                date_end, state, GlobalConstantUrl.rd3_key, new BaseSubscriber<IndexHistoryListBean>() {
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

    public void get_partner_user_list(int page, String buyer_name, String age_group, String date_start,
                                      String date_end) {
        HttpUtils.get_partner_user_list(page, 10, buyer_name, age_group, date_start,
                date_end, GlobalConstantUrl.rd3_key, new BaseSubscriber<SpecialSubjectListBean>() {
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

    public void get_partner_order_list_cesi(int page, String date_start, String date_end) {

        // Fixed page of 10 with rd3_key, like the other partner lists.
        HttpUtils.get_partner_order_list_cesi(page, 10, date_start, date_end, GlobalConstantUrl.rd3_key, new BaseSubscriber<IndexHistoryListBean>() {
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

    public void get_partner_expired_user_list(int page, String date_start, String date_end) {

        HttpUtils.get_partner_expired_user_list(page, 10, date_start, date_end, GlobalConstantUrl.rd3_key, new BaseSubscriber<BargainingRecordListBean>() {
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

    public void points_log(String key, int page, int limit) {

        // The caller's key travels alongside rd3_key and does not replace it.
        HttpUtils.points_log(GlobalConstantUrl.rd3_key, key, page, limit, new BaseSubscriber<HomeBaoKuanListBean>() {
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
     * 首页--福利筹月结算
     */

    public void points_month_total() {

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

    public void order_list(int page, int len) {

        // len is the page size and is chosen by the caller.
        HttpUtils.order_list(GlobalConstantUrl.rd3_key, page, len, new BaseSubscriber<SpecialSubjectListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                locationModel.onFail(e.getMessage());
            }

            @Override
            public void onNext(SpecialSubjectListBean specialSubjectListBean) {
                // Uses onDefalutDeviceSuccess with the same bean type as my_default_device, so a
                // model driving both requests cannot tell which response arrived from the callback
                // alone.
                locationModel.onDefalutDeviceSuccess(specialSubjectListBean);
            }
        });
    }

    /**
     * 首页--（统计接口）合伙人 注册用户，弹出合伙人详情
     * <p>
     * String uid, // UID
     * <p>
     * String start_time, // 开始时间
     * <p>
     * String end_time, // 结束时间
     */

    public void aggregate_partner_data(String uid, String start_time, String end_time) {
        // uid and the time range are forwarded unchanged, together with rd3_key.
        HttpUtils.aggregate_partner_data(uid, start_time, end_time, GlobalConstantUrl.rd3_key, new BaseSubscriber<IndexHistoryListBean>() {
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


}
