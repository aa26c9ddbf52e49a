package com.zaltanex.app.home.presenter;

import com.zaltanex.app.home.bean.GoodClearanceVpBean;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveGridBean;
import com.zaltanex.app.home.model.GoodClearanceContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class GoodClearancePresenterImpl implements GoodClearanceContract.Presenter {

    /**
     * Set by attachView and cleared to null by detachView. The callbacks below skip the update
     * when it is null, so a response arriving after detach is dropped.
     */
    private GoodClearanceContract.View mView;

    @Override
    public void attachView(GoodClearanceContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void getViewPager() {
        // Errors and completion are ignored, so a failed request leaves the view unchanged.
        HttpUtils.requestGoodClearanceViewPagerByPost(new BaseSubscriber<GoodClearanceVpBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(GoodClearanceVpBean bean) {
                if (mView != null) mView.showUpdateViewPager(bean);
            }
        });
    }

    @Override
    public void getGridView(final String keyword,final int page) {
        // The literal 10 is sent with every request. The keyword and page are passed through
        // unchanged. A failure goes to the view, which ends its spinners and takes back the page.
        HttpUtils.requestGoodClearanceGridByPost(keyword,page,10, new BaseSubscriber<NewExclusiveGridBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) mView.showError(e.getMessage());
            }

            @Override
            public void onNext(NewExclusiveGridBean bean) {
                if (mView != null) mView.showUpdateGrid(bean);
            }
        });
    }
}
