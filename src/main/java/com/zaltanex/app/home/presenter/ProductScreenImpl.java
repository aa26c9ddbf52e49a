/*
 * Runs filtered product-list searches and delivers each page of ProductScreenBean to the attached
 * view while a loading dialog covers the request. One LoadingDialog is created on the first search
 * and reused by later ones, and detachView both drops the view and dismisses that dialog.
 * getProductlist sends the caller's keyword with page size Constants.limit, while the class-only
 * overload sends an empty keyword with a fixed size of 10. Only getProductlist reports a failure
 * to the view.
 */
package com.zaltanex.app.home.presenter;

import android.content.Context;

import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.home.bean.productscreen.ProductScreenBean;
import com.zaltanex.app.home.model.ProductScreenModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ProductScreenImpl implements ProductScreenModel.Presenter {

    private ProductScreenModel.View mView;
    /**
     * Built from the context of the first search and kept afterwards, so later searches reuse that
     * dialog even when they are called with another context.
     */
    private LoadingDialog loadingDialog;


    @Override
    public void attachView(ProductScreenModel.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
        // Keeps the dialog from staying on screen after the view leaves while a request is still
        // pending.
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }


    @Override
    public void getProductlist(Context context, String catId, String brandId, String excavator, String
            sort, int currentPager, String order, String keyword, String stock, String isFreeShipping, String
                                       isSpecoal, String categoryLabelId, String deliveryRegionId) {
        // context is needed on every call for the loading text, and on the first call also to
        // build the dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        int limit = Constants.limit;
        String rd3_key = GlobalConstantUrl.rd3_key;
        // rd3_key and Constants.city_id are read at call time and sent along with the caller's
        // filters; currentPager and limit pass through as given, with no offset computed here.
        HttpUtils.requestProductScreenListByPost(catId, brandId, excavator, sort, currentPager, limit, order,
                keyword, stock, isFreeShipping, isSpecoal, rd3_key, categoryLabelId, Constants.city_id, deliveryRegionId, new
                        BaseSubscriber<ProductScreenBean>() {
                            @Override
                            public void onNext(ProductScreenBean productScreenBean) {
                                if (mView != null) {
                                    mView.showUpdateDialog(productScreenBean);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Base error handling runs before the dialog is dismissed. The
                                // view then ends its spinners and takes back the page it asked for.
                                super.onError(e);
                                if (loadingDialog != null) {
                                    loadingDialog.dismissDialog();
                                }
                                if (mView != null) {
                                    mView.showError(e.getMessage());
                                }
                            }

                            // On success onNext has already updated the view, so only the dialog
                            // is left to close.
                            @Override
                            public void onCompleted() {
                                if (loadingDialog != null) {
                                    loadingDialog.dismissDialog();
                                }
                            }
                        });
    }

    public void getNoKeyWordProductlist(Context context, String catId, String brandId, String excavator, String
            sort, int currentPager, String order, String stock, String isFreeShipping, String isSpecoal,
                                        String categoryLabelId, String deliveryRegionId) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();

        // A fixed 10, independent of Constants.limit, so the two search paths can return pages of
        // different sizes.
        int limit = 10;
        String rd3_key = GlobalConstantUrl.rd3_key;
        HttpUtils.requestProductScreenListByPost(catId, brandId, excavator, sort, currentPager, limit, order,
                "", stock, isFreeShipping, isSpecoal,rd3_key,
                categoryLabelId,Constants.city_id,deliveryRegionId, new BaseSubscriber<ProductScreenBean>() {
                    @Override
                    public void onNext(ProductScreenBean productScreenBean) {
                        if (mView != null) {
                            mView.showUpdateDialog(productScreenBean);
                        }
                    }

                    // Unlike getProductlist, a failure here only closes the dialog after the base
                    // handling; the view gets no showError call.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                    }

                    // This empty override means BaseSubscriber's own onStart does not run for this
                    // request.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                    }
                });
    }

    /**
     * Required by ProductScreenModel.Presenter. The body is empty, so calling it sends no request.
     */
    @Override
    public void getNoKeyWordProductlist(Context context, String attrId, String attrValue, String orderBy, String
            sortField, int currentPager, String priceMin, String priceMax) {
    }


}
