/*
 * Holds the requests behind the VAT-invoice and invoice-header screens: fetching, checking,
 * deleting and setting headers, applying for and re-applying for invoices, and listing invoice
 * orders. Most results go to the IIncreasedTicketModel given to the constructor. The delete call
 * is the exception, as it reports to a listener passed into the call. Every method except the
 * fetch and delete shows one loading dialog, which is built once per presenter and shared by all
 * of them. Each of those callbacks closes the dialog whether the request succeeds or fails.
 */
package com.zaltanex.app.my.presenter.invoiceservice;

import android.content.Context;

import com.zaltanex.app.R;
import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.invoiceservice.IncreasedTicketBean;
import com.zaltanex.app.my.model.invoiceservice.IIncreasedTicketModel;
import com.zaltanex.app.retrofit2RxJava.CommonSuccessBean;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class IncreasedTicketPresenter extends BasePresenter {

    IIncreasedTicketModel iModel;//增票信息模块
    /**
     * Built lazily from the first context passed to a method that needs it, then reused with only
     * its text reset. If two requests run at once, the first reply closes the dialog while the
     * other request is still pending.
     */
    LoadingDialog loadingDialog;

    public IncreasedTicketPresenter(IIncreasedTicketModel iModel) {
        this.iModel = iModel;
    }

    /**
     * This constructor leaves iModel null. Every iModel callback then has nothing to call, and
     * only delIncreasedTicketInfo, which takes its own listener, can report a result.
     */
    public IncreasedTicketPresenter() {

    }

    /*
    * 获取增值发票信息
    */
    public void getIncreasedTicketInfo(String token){
        // The fetch shows no loader and has no onError override. A failure reaches iModel only if
        // BaseSubscriber's default does so.
        HttpUtils.requestIncreasedTicketInfoByPost(token, new BaseSubscriber<IncreasedTicketBean>() {
                    @Override
                    public void onCompleted() {}
                    @Override
                    public void onNext(IncreasedTicketBean bean) {
                        if (iModel!=null){
                            iModel.onSuccess(bean);
                        }
                    }
                });
    }

    /*
     * 判断能不能兑换
     */
    public void check_exchange_user_invoice(Context context, String token, String invoice_id){
        // Here, as in each method that shows the dialog, the context must be non-null. It is
        // needed both to build the dialog and for context.getString, so null throws before any
        // request is sent.
        if (loadingDialog==null){
            loadingDialog=new LoadingDialog(context);
        }
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        HttpUtils.check_exchange_user_invoice(token, invoice_id, new BaseSubscriber<IncreasedTicketBean>() {
            @Override
            public void onCompleted() {}
            @Override
            public void onError(Throwable e) {
                // super.onError runs before the dialog is closed, so BaseSubscriber's handling
                // happens first. iModel is not told of the failure.
                super.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
            @Override
            public void onNext(IncreasedTicketBean bean) {
                // Unlike the other methods, this one calls the listener before it closes the
                // dialog.
                if (iModel!=null){
                    iModel.onSuccess(bean);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });

    }

    /*
     * 删除增值发票信息
     */
    public void delIncreasedTicketInfo(String token, final ICommonSuccessModel model){
        // The reply goes to the model argument, not the iModel field, so this works with either
        // constructor. A null model simply drops the result.
        HttpUtils.requestDelIncreasedTicketInfoByPost(token, new BaseSubscriber<CommSuccessBean>() {
                    @Override
                    public void onCompleted() {}
                    @Override
                    public void onNext(CommSuccessBean bean) {
                        if (model!=null){
                            model.onSuccess(bean);
                        }
                    }
                });
    }

    /**
     * Loads the user's saved invoice headers, using the shared dialog.
     */
    public void user_invoice_header_list(String token, Context context){
        if (loadingDialog==null){
            loadingDialog=new LoadingDialog(context);
        }
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        HttpUtils.user_invoice_header_list(token, new BaseSubscriber<IncreasedTicketBean>() {
            @Override
            public void onCompleted() {}
            @Override
            public void onError(Throwable e) {
                // Base error handling runs first, then the loader is closed and the screen told.
                super.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // The failure reaches the screen only when the listener also implements BaseView.
                // Its showError gets e.getMessage(), which is null for exceptions that have no
                // message.
                if (iModel instanceof BaseView) {
                    ((BaseView) iModel).showError(e.getMessage());
                }
            }
            @Override
            public void onNext(IncreasedTicketBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iModel!=null){
                    iModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * Applies for an invoice on one order with a chosen header. The reply is a CommonSuccessBean
     * from the retrofit2RxJava package, not the CommSuccessBean used by delete.
     */
    public void user_apply_invoice(String order_id, String header_id, String token, Context context){
        if (loadingDialog==null){
            loadingDialog=new LoadingDialog(context);
        }
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        HttpUtils.user_apply_invoice(order_id, header_id, token, new BaseSubscriber<CommonSuccessBean>() {
            @Override
            public void onCompleted() {}
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
            @Override
            public void onNext(CommonSuccessBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iModel!=null){
                    iModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * Same flow as user_apply_invoice, but the request is keyed by an existing invoice_id instead
     * of an order_id.
     */
    public void user_reapply_invoice(String invoice_id, String header_id, String token, Context context){
        if (loadingDialog==null){
            loadingDialog=new LoadingDialog(context);
        }
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        HttpUtils.user_reapply_invoice(invoice_id, header_id, token, new BaseSubscriber<CommonSuccessBean>() {
            @Override
            public void onCompleted() {}
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
            @Override
            public void onNext(CommonSuccessBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iModel!=null){
                    iModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * Creates or updates an invoice header. All thirteen values are forwarded unchanged and in the
     * same order, with token last.
     */
    public void user_invoice_header_set(String id, String invoice_type, String invoice_user,
                                        String corporate_name, String duty_paragraph, String reg_address, String reg_tel,
                                        String open_bank, String bank_number, String business_img, String authorization_image,
                                        String is_default, String token, Context context){
        if (loadingDialog==null){
            loadingDialog=new LoadingDialog(context);
        }
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        HttpUtils.user_invoice_header_set(id, invoice_type, invoice_user, corporate_name, duty_paragraph, reg_address, reg_tel,
                open_bank, bank_number, business_img, authorization_image, is_default, token, new BaseSubscriber<CommonSuccessBean>() {
            @Override
            public void onCompleted() {}
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
            @Override
            public void onNext(CommonSuccessBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iModel!=null){
                    iModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * page and limit are passed as given, unlike the other lists that use Constants.limit. token
     * is sent unchanged.
     */
    public void user_invoice_order_list(String invoiceOpenType,int page, int limit,String token,Context context){
        // The dialog is shown before the list request, so paging or filtering by invoiceOpenType
        // blocks the screen until a reply arrives.
        if (loadingDialog==null){
            loadingDialog=new LoadingDialog(context);
        }
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        HttpUtils.user_invoice_order_list(invoiceOpenType,page,limit,token, new BaseSubscriber<IncreasedTicketBean>() {
            @Override
            public void onCompleted() {}
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // As in the header list, only a listener that is also a BaseView sees the error
                // message.
                if (iModel instanceof BaseView) {
                    ((BaseView) iModel).showError(e.getMessage());
                }
            }
            @Override
            public void onNext(IncreasedTicketBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iModel!=null){
                    iModel.onSuccess(bean);
                }
            }
        });
    }

}
