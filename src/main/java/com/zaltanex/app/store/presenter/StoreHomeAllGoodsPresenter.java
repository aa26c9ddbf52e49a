/*
 * Presenter that sends store, coupon, red-envelope, agent and upload requests through HttpUtils
 * and reports each result to one IStoreHomeAllGoodsModel. Each public method starts one request
 * and passes an anonymous BaseSubscriber that forwards the parsed bean to onGoodsSuccess, or to
 * onJoinSuccess in one case, and forwards failures to onGoodsFail. Most methods also show a single
 * shared LoadingDialog before the request and dismiss it from both terminal callbacks. Because
 * many different bean types arrive through the same onGoodsSuccess, the model has to tell the
 * responses apart by their runtime type. Methods with no Context parameter show the dialog only
 * when the presenter was built with a Context.
 */
package com.zaltanex.app.store.presenter;

import android.content.Context;

import com.zaltanex.app.R;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.store.bean.newversion.CouPonListBean;
import com.zaltanex.app.store.bean.newversion.CouponGoodsBean;
import com.zaltanex.app.store.bean.newversion.ImageListBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsBean;
import com.zaltanex.app.store.model.IStoreHomeAllGoodsModel;

import java.util.Map;

import okhttp3.RequestBody;

public class StoreHomeAllGoodsPresenter extends BasePresenter {
    /**
     * Receives every result. Each callback checks it for null first, so a presenter built with a
     * null model still sends requests but drops their results.
     */
    IStoreHomeAllGoodsModel iTypeModel;
    /**
     * Set only by the first constructor. Methods without a Context parameter show no dialog while
     * this is null, yet they still send the request.
     */
    Context mContext;
    /**
     * Created lazily and shared by every method, so whichever request ends first dismisses it. It
     * keeps the context it was built with. A Context passed to a later call is used only if no
     * dialog exists yet.
     */
    LoadingDialog loadingDialog;

    /**
     * Use this constructor when the Context-less methods should show the loading dialog.
     */
    public StoreHomeAllGoodsPresenter(Context mContext, IStoreHomeAllGoodsModel iTypeModel) {
        this.mContext = mContext;
        this.iTypeModel = iTypeModel;
    }

    /**
     * With this constructor mContext stays null, so methods that rely on it run without a dialog.
     * Methods that take their own Context still show one.
     */
    public StoreHomeAllGoodsPresenter(IStoreHomeAllGoodsModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    /**
     *根据条件查询所有商品
     */
    public void getStoreHomeGoodsListData(int pageIndex, int pageSize, String shop_id, String city) {
        // Runs quietly with no loading dialog, so onCompleted has nothing to clean up. pageIndex
        // and pageSize are passed to HttpUtils unchanged.
        HttpUtils.requestStoreHomeAllGoodsListByPost(pageIndex, pageSize, shop_id, city, new BaseSubscriber<NewStoreHomeAllGoodsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The shared exception handler runs before the model is told. getMessage() may be
                // null, and that null is passed on to onGoodsFail as it is.
                BaseExceptionUtil.onError(e);
                if (iTypeModel != null) iTypeModel.onGoodsFail(e.getMessage());
            }

            @Override
            public void onNext(NewStoreHomeAllGoodsBean bean) {
                // Delivers the NewStoreHomeAllGoodsBean through the same callback that the other
                // list and agent requests use.
                if (iTypeModel != null) iTypeModel.onGoodsSuccess(bean);
            }
        });
    }

    /**
     * Its result arrives as a NewStoreHomeAllGoodsBean in onGoodsSuccess, the same type and
     * callback as the goods list, so the model cannot tell the two apart by type.
     */
    public void agents_audit_setting(String shop_id, String rd3_key) {
        if (mContext != null) {
            if (loadingDialog == null) loadingDialog = new LoadingDialog(mContext);
            // The label is set again on every call because the shared dialog may still show text
            // from another method, such as the upload label from setPersonInfoHeadImage.
            loadingDialog.setTvLoadDialog(mContext.getString(R.string.loading));
            loadingDialog.showDialog();
        }
        HttpUtils.agents_audit_setting(shop_id, rd3_key, new BaseSubscriber<NewStoreHomeAllGoodsBean>() {
            @Override
            public void onCompleted() {
                // Dismissed here and again in onError. In Rx a stream ends with either onCompleted
                // or onError, so both endings need the dismiss.
                if (loadingDialog != null) loadingDialog.dismissDialog();
            }
            @Override
            public void onError(Throwable e) {
                // The dialog is dismissed before error handling, so it is already gone when the
                // model hears about the failure.
                if (loadingDialog != null) loadingDialog.dismissDialog();
                BaseExceptionUtil.onError(e);
                if (iTypeModel != null) iTypeModel.onGoodsFail(e.getMessage());
            }

            @Override
            public void onNext(NewStoreHomeAllGoodsBean bean) {
                if (iTypeModel != null) iTypeModel.onGoodsSuccess(bean);
            }
        });
    }

    /**
     * 特殊商品列表
     */
    public void activity_goods_list(int pageIndex, int pageSize, String rd3_key) {

        if (mContext != null) {
            if (loadingDialog == null) loadingDialog = new LoadingDialog(mContext);
            loadingDialog.setTvLoadDialog(mContext.getString(R.string.loading));
            loadingDialog.showDialog();
        }

        // Same paging arguments as the goods list, but keyed by rd3_key and not by shop or city.
        // It shows the dialog only when mContext is set.
        HttpUtils.activity_goods_list(pageIndex, pageSize, rd3_key, new BaseSubscriber<NewStoreHomeAllGoodsBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) loadingDialog.dismissDialog();

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) loadingDialog.dismissDialog();

                BaseExceptionUtil.onError(e);
                if (iTypeModel != null) iTypeModel.onGoodsFail(e.getMessage());
            }

            @Override
            public void onNext(NewStoreHomeAllGoodsBean bean) {
                if (iTypeModel != null) iTypeModel.onGoodsSuccess(bean);
            }
        });
    }

    /**
     * 兑换商品
     */
    public void exchange_goods(String id, String address_id, String num, String rd3_key) {
        if (mContext != null) {
            if (loadingDialog == null) loadingDialog = new LoadingDialog(mContext);
            loadingDialog.setTvLoadDialog(mContext.getString(R.string.loading));
            loadingDialog.showDialog();
        }

        // id, address_id and num are all passed as Strings, so the caller formats the quantity
        // itself, for example "1".
        HttpUtils.exchange_goods(id, address_id, num, rd3_key, new BaseSubscriber<CouponGoodsBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) loadingDialog.dismissDialog();

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) loadingDialog.dismissDialog();

                BaseExceptionUtil.onError(e);
                if (iTypeModel != null) iTypeModel.onGoodsFail(e.getMessage());
            }

            @Override
            public void onNext(CouponGoodsBean bean) {
                // exchange_goods, check_points, agents_audit_log and reg_coupon_goods_list all
                // deliver a CouponGoodsBean to this same callback. A caller that runs more than
                // one of them has to track which request it started.
                if (iTypeModel != null) iTypeModel.onGoodsSuccess(bean);
            }
        });
    }

    /**
     * Has the same shape as exchange_goods without an address. Its result is also a
     * CouponGoodsBean sent to onGoodsSuccess.
     */
    public void check_points(String id, String num, String rd3_key) {
        if (mContext != null) {
            if (loadingDialog == null) loadingDialog = new LoadingDialog(mContext);
            loadingDialog.setTvLoadDialog(mContext.getString(R.string.loading));
            loadingDialog.showDialog();
        }

        HttpUtils.check_points(id, num, rd3_key, new BaseSubscriber<CouponGoodsBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) loadingDialog.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) loadingDialog.dismissDialog();
                BaseExceptionUtil.onError(e);
                if (iTypeModel != null) iTypeModel.onGoodsFail(e.getMessage());
            }

            @Override
            public void onNext(CouponGoodsBean bean) {
                if (iTypeModel != null) iTypeModel.onGoodsSuccess(bean);
            }
        });
    }

    /**
     * 代理加盟
     */
    public void agents_join_v1(String shop_id, String contact_name, String province, String city, String district, String address, String customer_type, String company_name, String business_place_imgs, String business_license_imgs, String is_audit, String rd3_key) {
        if (mContext != null) {
            if (loadingDialog == null) loadingDialog = new LoadingDialog(mContext);
            loadingDialog.setTvLoadDialog(mContext.getString(R.string.loading));
            loadingDialog.showDialog();
        }

        // All twelve values are passed by position, so their order here must match the HttpUtils
        // method. The two image fields are plain Strings, not upload bodies.
        HttpUtils.agents_join_v1(shop_id, contact_name, province, city, district, address, customer_type, company_name, business_place_imgs, business_license_imgs, is_audit, rd3_key, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) loadingDialog.dismissDialog();

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) loadingDialog.dismissDialog();

                BaseExceptionUtil.onError(e);
                if (iTypeModel != null) iTypeModel.onGoodsFail(e.getMessage());
            }

            @Override
            public void onNext(CommSuccessBean bean) {
                // The reply is a CommSuccessBean, a type that only the two agents_join_v1 variants
                // returning beans produce.
                if (iTypeModel != null) iTypeModel.onGoodsSuccess(bean);
            }
        });
    }


    /**
     * 代理加盟
     */
    public void agents_join_v1_new(String shop_id, String is_audit, String rd3_key) {
        if (mContext != null) {
            if (loadingDialog == null) loadingDialog = new LoadingDialog(mContext);
            loadingDialog.setTvLoadDialog(mContext.getString(R.string.loading));
            loadingDialog.showDialog();
        }
        // Sends only shop_id, is_audit and rd3_key. Its success and failure handling matches the
        // twelve-argument variant.
        HttpUtils.agents_join_v1_new(shop_id, is_audit, rd3_key, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) loadingDialog.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) loadingDialog.dismissDialog();
                BaseExceptionUtil.onError(e);
                if (iTypeModel != null) iTypeModel.onGoodsFail(e.getMessage());
            }

            @Override
            public void onNext(CommSuccessBean bean) {
                if (iTypeModel != null) iTypeModel.onGoodsSuccess(bean);
            }
        });
    }

    /**
     * 查看代理审核日志
     */
    public void agents_audit_log(String rd3_key) {
        if (mContext != null) {
            if (loadingDialog == null) loadingDialog = new LoadingDialog(mContext);
            loadingDialog.setTvLoadDialog(mContext.getString(R.string.loading));
            loadingDialog.showDialog();
        }

        // Takes only rd3_key. Its log result comes back as a CouponGoodsBean through
        // onGoodsSuccess.
        HttpUtils.agents_audit_log(rd3_key, new BaseSubscriber<CouponGoodsBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) loadingDialog.dismissDialog();

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) loadingDialog.dismissDialog();

                BaseExceptionUtil.onError(e);
                if (iTypeModel != null) iTypeModel.onGoodsFail(e.getMessage());
            }

            @Override
            public void onNext(CouponGoodsBean bean) {
                if (iTypeModel != null) iTypeModel.onGoodsSuccess(bean);
            }
        });
    }


    /**
     * Always shows the dialog, using the passed context if no dialog exists yet. It sets a fixed
     * literal label instead of the R.string.loading resource. The parameters reach HttpUtils in a
     * different order: filedir, then rd3_key, then the multipart body map.
     */
    public void setPersonInfoHeadImage(Context context, String filedir, Map<String, RequestBody> body, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setTvLoadDialog("正在上传");
        loadingDialog.showDialog();
        HttpUtils.requestCommonUploadImageByPostNew(filedir, rd3_key, body, new BaseSubscriber<ImageListBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) loadingDialog.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the exception is handled and the dialog is dismissed, but unlike
                // every other method the model is not called. onGoodsFail never fires for uploads.
                BaseExceptionUtil.onError(e);
                if (loadingDialog != null) loadingDialog.dismissDialog();

            }

            @Override
            public void onNext(ImageListBean bean) {
                // The upload result arrives as an ImageListBean, a type no other method here
                // produces.
                if (iTypeModel != null) iTypeModel.onGoodsSuccess(bean);
            }
        });
    }

    /**
     * 注册专享商品
     */
    public void reg_coupon_goods_list(int pageIndex, int pageSize, String keyword, String cou_id, String rd3_key, String city) {
        if (mContext != null) {
            if (loadingDialog == null) loadingDialog = new LoadingDialog(mContext);
            loadingDialog.setTvLoadDialog(mContext.getString(R.string.loading));
            loadingDialog.showDialog();
        }

        // keyword and cou_id narrow the list, city is passed last, and paging works as in the
        // other list calls.
        HttpUtils.reg_coupon_goods_list(pageIndex, pageSize, keyword, cou_id, rd3_key, city, new BaseSubscriber<CouponGoodsBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) loadingDialog.dismissDialog();

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) loadingDialog.dismissDialog();

                BaseExceptionUtil.onError(e);
                if (iTypeModel != null) iTypeModel.onGoodsFail(e.getMessage());
            }

            @Override
            public void onNext(CouponGoodsBean bean) {
                if (iTypeModel != null) iTypeModel.onGoodsSuccess(bean);
            }
        });
    }


    /**
     * Creates the dialog from the passed context but never sets its label. The dialog shows
     * whatever text it held before, or its own default if it was just created.
     */
    public void get_shop_list(Context context, String is_get, String shop_id, String rd3_key) {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(context);
        loadingDialog.showDialog();
        HttpUtils.get_shop_list(is_get, shop_id, rd3_key, new BaseSubscriber<CouPonListBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) loadingDialog.dismissDialog();
            }
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) loadingDialog.dismissDialog();
                BaseExceptionUtil.onError(e);
                if (iTypeModel != null) iTypeModel.onGoodsFail(e.getMessage());
            }

            @Override
            public void onNext(CouPonListBean bean) {
                // get_shop_list, get_coupon_v1, RedenvelopeIndex and index_redenvelope_list all
                // deliver a CouPonListBean here.
                if (iTypeModel != null) iTypeModel.onGoodsSuccess(bean);
            }
        });
    }


    /**
     * 领券
     * @param context 上下文
     */
    public void get_coupon_v1(Context context, String couponId, String rd3_key) {
        // Uses the passed context both to build the dialog (only if none exists) and to read the
        // loading label, so context must not be null.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        HttpUtils.get_coupon_v1(couponId, rd3_key, new BaseSubscriber<CouPonListBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) loadingDialog.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) loadingDialog.dismissDialog();
                BaseExceptionUtil.onError(e);
                if (iTypeModel != null) iTypeModel.onGoodsFail(e.getMessage());
            }

            @Override
            public void onNext(CouPonListBean bean) {
                if (iTypeModel != null) iTypeModel.onGoodsSuccess(bean);
            }
        });
    }

    /**
     * 红包大厅首页信息
     * @param context 上下文
     */
    public void RedenvelopeIndex(Context context, String shop_id, String rd3_key) {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        // Sends shop_id and rd3_key, and the red-envelope home data comes back as a
        // CouPonListBean.
        HttpUtils.RedenvelopeIndex(shop_id,rd3_key, new BaseSubscriber<CouPonListBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) loadingDialog.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) loadingDialog.dismissDialog();
                BaseExceptionUtil.onError(e);
                if (iTypeModel != null) iTypeModel.onGoodsFail(e.getMessage());
            }

            @Override
            public void onNext(CouPonListBean bean) {
                if (iTypeModel != null) iTypeModel.onGoodsSuccess(bean);
            }
        });
    }

    /**
     * 红包大厅列表信息
     * @param context 上下文
     */
    public void index_redenvelope_list(Context context, String rd3_key) {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        // Takes only rd3_key and shows the dialog from the passed context, like the other
        // red-envelope calls.
        HttpUtils.index_redenvelope_list(rd3_key, new BaseSubscriber<CouPonListBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) loadingDialog.dismissDialog();

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) loadingDialog.dismissDialog();

                BaseExceptionUtil.onError(e);
                if (iTypeModel != null) iTypeModel.onGoodsFail(e.getMessage());
            }

            @Override
            public void onNext(CouPonListBean bean) {
                if (iTypeModel != null) iTypeModel.onGoodsSuccess(bean);
            }
        });
    }


    /**
     * 发红包接口
     * @param context 上下文
     */
    public void RedenvelopeSendRed(Context context, String rid, String rd3_key) {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        // rid names the red envelope. The reply is a NewStoreHomeAllGoodsBean sent to
        // onGoodsSuccess.
        HttpUtils.RedenvelopeSendRed(rid, rd3_key, new BaseSubscriber<NewStoreHomeAllGoodsBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) loadingDialog.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) loadingDialog.dismissDialog();
                BaseExceptionUtil.onError(e);
                if (iTypeModel != null) iTypeModel.onGoodsFail(e.getMessage());
            }

            @Override
            public void onNext(NewStoreHomeAllGoodsBean bean) {
                if (iTypeModel != null) iTypeModel.onGoodsSuccess(bean);
            }
        });
    }

    /**
     * 红包信息
     * @param context 上下文
     */
    public void Redenvelopeinfo(Context context, String rid, String rd3_key) {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        // Same request shape and bean type as RedenvelopeSendRed, so the model cannot tell the two
        // replies apart by type.
        HttpUtils.Redenvelopeinfo(rid,rd3_key, new BaseSubscriber<NewStoreHomeAllGoodsBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) loadingDialog.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) loadingDialog.dismissDialog();
                BaseExceptionUtil.onError(e);
                if (iTypeModel != null) iTypeModel.onGoodsFail(e.getMessage());
            }

            @Override
            public void onNext(NewStoreHomeAllGoodsBean bean) {
                if (iTypeModel != null) iTypeModel.onGoodsSuccess(bean);
            }
        });
    }

    /**
     * 代理加盟
     */
    public void agents_join_v1(String shop_id, String rd3_key) {
        // The shared dialog is built only if none exists yet, so requests still running dismiss
        // the same instance. It is shown before its text is set.
        if (mContext != null) {
            if (loadingDialog == null) loadingDialog = new LoadingDialog(mContext);
            loadingDialog.showDialog();
            loadingDialog.setTvLoadDialog(mContext.getString(R.string.loading));
        }

        // The only request that subscribes to a raw String. The text goes to onJoinSuccess
        // unparsed, while failures still go to onGoodsFail like everywhere else.
        HttpUtils.agents_join_v1(shop_id, rd3_key, new BaseSubscriber<String>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                BaseExceptionUtil.onError(e);
                if (iTypeModel != null) iTypeModel.onGoodsFail(e.getMessage());
            }

            @Override
            public void onNext(String bean) {
                if (iTypeModel != null) iTypeModel.onJoinSuccess(bean);
            }
        });
    }

    /**
     * 获取代理信息
     * @param context 上下文
     */
    public void agents_info(Context context, String shop_id, String rd3_key) {
        // Uses the passed context instead of mContext. As in the two-argument agents_join_v1, the
        // dialog is shown before its label is set.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(context);
        loadingDialog.showDialog();
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));

        HttpUtils.agents_info(shop_id, rd3_key, new BaseSubscriber<NewStoreHomeAllGoodsBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                BaseExceptionUtil.onError(e);
                if (iTypeModel != null) iTypeModel.onGoodsFail(e.getMessage());
            }

            @Override
            public void onNext(NewStoreHomeAllGoodsBean bean) {
                // Agent info comes back as a NewStoreHomeAllGoodsBean, the same type as
                // agents_audit_setting and the goods lists.
                if (iTypeModel != null) iTypeModel.onGoodsSuccess(bean);
            }
        });
    }

    /**
     * 商品列表
     */
    public void get_type_all_goods(int pageIndex, int pageSize, String shop_id, String city, String type) {
        // Works like getStoreHomeGoodsListData with an extra type filter. It shows no dialog and
        // does nothing on completion.
        HttpUtils.get_type_all_goods(pageIndex, pageSize, shop_id, city, type, new BaseSubscriber<NewStoreHomeAllGoodsBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (iTypeModel != null) iTypeModel.onGoodsFail(e.getMessage());
            }

            @Override
            public void onNext(NewStoreHomeAllGoodsBean bean) {
                if (iTypeModel != null) iTypeModel.onGoodsSuccess(bean);
            }
        });
    }
}
