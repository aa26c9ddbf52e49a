/*
 * Sends brand, company-goods and automatic-reply requests through HttpUtils and hands each parsed
 * reply to one BrandRecommendationModel. The onsSuccess overload that runs is picked by the
 * reply's type. Each request's subscriber dismisses the shared loading dialog on completion, on
 * error and on an item, then forwards the result or the error message. Only
 * CompanyChoicegoods_list creates and shows that dialog; the other requests just close it if it
 * already exists. Failures from all five requests arrive at the same onFail, which gives no sign
 * of which request failed.
 */
package com.zaltanex.app.home.hotcake.presenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.classify.bean.ComponyBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.home.hotcake.bean.CustomerCenterBean;
import com.zaltanex.app.home.hotcake.bean.HotCakeBurstingGoodsBean;
import com.zaltanex.app.home.hotcake.model.BrandRecommendationModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class BrandRecommendPresenter extends BasePresenter {

    /**
     * Receives the callbacks of all five requests; there is no separate listener for each request.
     */
    BrandRecommendationModel iModel;

    /**
     * Created lazily by CompanyChoicegoods_list and shared by every request; it stays null until
     * that method has run once.
     */
    private LoadingDialog loadingDialog;

    private Context mContext;

    public BrandRecommendPresenter(Context context, BrandRecommendationModel iModel) {
        this.mContext = context;
        this.iModel = iModel;
    }


    /**
     * 品牌 商品 列表  brand_introduce_list
     */
    public void brand_introduce_list(int page, String rd3_key, String type) {
        // The page size is fixed at 20, and type goes before rd3_key in this call. For example,
        // page 3 asks for items 41–60.
        HttpUtils.brand_introduce_list(page, 20, type, rd3_key, new BaseSubscriber<HotCakeBurstingGoodsBean>() {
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
                // The base subscriber's error handling runs before the model is told. getMessage
                // may return null, so onFail can receive null.
                super.onError(e);
                // iModel is null only if the constructor received null. Results are then
                // dropped silently.
                if (iModel != null) {
                    iModel.onFail(e.getMessage());
                }
            }

            @Override
            public void onNext(HotCakeBurstingGoodsBean response) {
                // The dialog is dismissed on the item as well as in onCompleted. It therefore
                // closes as soon as data arrives, and also when a stream ends with no item.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iModel != null) {
                    // Resolves to onsSuccess(HotCakeBurstingGoodsBean) because of the response's
                    // declared type.
                    iModel.onsSuccess(response);
                }
            }
        });
    }


    /**
     * CompanyChoicegoods_list  微品牌
     * 商品分类 商品属性 微品牌
     * */
    public void CompanyChoicegoods_list(Context context, String excavator_id, String cat_id, String brand_id, int page, int size, String sort,
                                        String order, String category_label_id, String rd3_key) {

        // The dialog is built from the first context passed in and reused after that, so later
        // context arguments have no effect on it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        // Shown before the request is sent; any of the three callbacks below closes it.
        loadingDialog.showDialog();

        // Every argument except context is forwarded in the order received, with rd3_key last
        // before the subscriber.
        HttpUtils.CompanyChoicegoods_list(excavator_id, cat_id, brand_id, page, size, sort,order,  category_label_id, rd3_key,new BaseSubscriber<ComponyBean>() {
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
                super.onError(e);
                if (iModel != null) {
                    iModel.onFail(e.getMessage());
                }
            }

            @Override
            public void onNext(ComponyBean response) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iModel != null) {
                    iModel.onsSuccess(response);
                }
            }
        });
    }


    /**
     * 获取品牌推荐分类列表接口
     */
    public void brand_recommend_list() {
        // The reply stays a raw String and goes to onsSuccess(String) without being parsed here.
        HttpUtils.brand_recommend_list( new BaseSubscriber<String>() {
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
                super.onError(e);
                if (iModel != null) {
                    iModel.onFail(e.getMessage());
                }
            }

            @Override
            public void onNext(String  response) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iModel != null) {
                    iModel.onsSuccess(response);
                }
            }
        });
    }


    /**
     * 获取自动回复列表接口
     */
    public void get_automatic_reply_list(String type_id) {
        // The parsed reply reaches onsSuccess(CustomerCenterBean), the only overload that takes
        // this type.
        HttpUtils.get_automatic_reply_list( type_id,new BaseSubscriber<CustomerCenterBean>() {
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
                super.onError(e);
                if (iModel != null) {
                    iModel.onFail(e.getMessage());
                }
            }

            @Override
            public void onNext(CustomerCenterBean  response) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iModel != null) {
                    iModel.onsSuccess(response);
                }
            }
        });
    }

    /**
     * 获取自动回复详情接口
     */
    public void get_automatic_reply_info(String article_id) {
        // This reply is parsed as HotCakeBurstingGoodsBean, so it lands in the same overload as
        // brand_introduce_list. The model cannot tell the two requests apart from the callback
        // alone.
        HttpUtils.get_automatic_reply_info( article_id, new BaseSubscriber<HotCakeBurstingGoodsBean>() {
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
                super.onError(e);
                if (iModel != null) {
                    iModel.onFail(e.getMessage());
                }
            }

            @Override
            public void onNext(HotCakeBurstingGoodsBean  response) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iModel != null) {
                    iModel.onsSuccess(response);
                }
            }
        });
    }

}
