/*
 * Serves the message list with one paged request for the list and three per-message actions keyed
 * by id. All four send their result to the same INewsMsgModel, so onSuccess may receive either a
 * NewsMsgBean for the list or a CommSuccessBean for an action, and the model has to check which it
 * got. Every request reports errors through BaseExceptionUtil and then the model's onFail, which
 * does not say which of the four requests failed. No state is kept between calls beyond the model,
 * so refreshing the list after an action is up to the caller.
 */
package com.zaltanex.app.news.presenter;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.news.bean.NewsMsgBean;
import com.zaltanex.app.news.model.INewsMsgModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class NewsMsgListPresenter extends BasePresenter {

    /**
     * Set only by the one-argument constructor. With the default constructor it stays null, and
     * all four methods still send their requests but skip every model callback.
     */
    INewsMsgModel iModel;

    public NewsMsgListPresenter() {
    }

    public NewsMsgListPresenter(INewsMsgModel iModel) {
        this.iModel = iModel;
    }

    /**
     * The page number is the only paging input that varies; the size sent is always
     * Constants.limit.
     */
    public void getNewsMsgListInfo(int page, String portType, String token) {
        HttpUtils.getNewsMsgListInfoByPost(page, Constants.limit, portType, token, new BaseSubscriber<NewsMsgBean>() {
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (iModel != null) {
                    iModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(NewsMsgBean data) {
                if (iModel != null) {
                    iModel.onSuccess(data);
                }
            }
        });
    }

    /**
     * top_access, unset_access_msg and delete_access send only the id and the token, with no page
     * or port type, unlike the list request.
     */
    public void top_access(String id, String token) {
        HttpUtils.top_access(id, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (iModel != null) {
                    iModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommSuccessBean data) {
                if (iModel != null) {
                    iModel.onSuccess(data);
                }
            }
        });
    }

    public void unset_access_msg(String id, String token) {
        HttpUtils.unset_access_msg(id, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (iModel != null) {
                    iModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommSuccessBean data) {
                if (iModel != null) {
                    iModel.onSuccess(data);
                }
            }
        });
    }

    /**
     * Like the other two actions, this changes nothing in the list the caller already shows. The
     * model gets only the server's CommSuccessBean and must refresh or edit its list itself.
     */
    public void delete_access(String id, String token) {
        HttpUtils.delete_access(id, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (iModel != null) {
                    iModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommSuccessBean data) {
                if (iModel != null) {
                    iModel.onSuccess(data);
                }
            }
        });
    }

}
