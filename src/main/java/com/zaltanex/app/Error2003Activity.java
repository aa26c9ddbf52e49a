/*
 * Shows an error message from the launching intent's "error" extra in a text view and renders an
 * inline image in a web view below it. The tv and wv_ fields are filled only by the ButterKnife
 * bind in onCreate, so that bind must happen before initEventAndData reads them.
 */
package com.zaltanex.app;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zaltanex.app.base.BasePresenterTitleActivity;

public class Error2003Activity extends BasePresenterTitleActivity {
    TextView tv;
    WebView wv_;
    /**
     * Data URI holding base64 image data; embedding it in the HTML lets the web view draw the
     * image without any network request.
     */
    private  String inage="data:image/jpg;base64,iVBORw0KGgoAAAANSUhEUgAAAu4AAAAOCAYAAABwxplhAAABS2lUWHRYTUw6Y29tLmFkb2JlLnhtcAAAAAAAPD94cGFja2V0IGJlZ2luPSLvu78iIGlkPSJXNU0wTXBDZWhpSHpyZVN6TlRjemtjOWQiPz4KPHg6eG1wbWV0YSB4bWxuczp4PSJhZG9iZTpuczptZXRhLyIgeDp4bXB0az0iQWRvYmUgWE1QIENvcmUgNS42LWMxMzggNzkuMTU5ODI0LCAyMDE2LzA5LzE0LTAxOjA5OjAxICAgICAgICAiPgogPHJkZjpSREYgeG1sbnM6cmRmPSJodHRwOi8vd3d3LnczLm9yZy8xOTk5LzAyLzIyLXJkZi1zeW50YXgtbnMjIj4KICA8cmRmOkRlc2NyaXB0aW9uIHJkZjphYm91dD0iIi8+CiA8L3JkZjpSREY+CjwveDp4bXBtZXRhPgo8P3hwYWNrZXQgZW5kPSJyIj8+IEmuOgAAAzxJREFUeJzt3L1LVQEYx/Hv9V4rCQMDscVBUsgSIVIaKqIXGgwcrekS6NZgtRYtkW0aTQ1CSINSEBQNUtFQU2UUkZQFSoFhVKcoE1+vDXe+cvIez/N47u/7DzyPeD+HRw7XVBAEyyillFJKKaVclwGoyl623mPtu9gJrY2xj/0wDbsfwcxS7KPddH8fHN9mvUWBJr9Bdy/MLVhvYpeRjbDJkGND8uPWj9w4dgOyA7rLVlFw+Cdl1kvE0rG9Jh+OpWXIvlifH46o6qpz/ODM5aBvsLQfnEY2wiZDjg3Jj1s/cuPYDcgO6C4rouQf7jVboavdZPSVMXgWmIx2Ud1m6G223mKFbj+Gsc/WW9hlaCNsMuTYkPy49SM3jt2A7IDusjUoOYd7cz207zcZffo1fJk1Ge2iQ9X5f8Hltut3IEjI18lXk6GNsMmQY0Py49aP3Dh2A7Kju2xNSgVBkMQ/SJRSSimllEpU/wBQSJwyS4bI8AAAAABJRU5ErkJggg==";
    @Override
    public void showError(String error) {

    }

    @Override
    public void useNightMode(boolean isNightMode) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills tv and wv_ through the generated Error2003Activity_ViewBinding, which throws if
        // either required view is missing from the layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initEventAndData() {
        // If the extra is absent, this is null and the text view shows nothing.
        String err = getIntent().getStringExtra("error");
        tv.setText(err);
        WebSettings webSettings = wv_.getSettings();

        //让WebView能够执行javaScript
        webSettings.setJavaScriptEnabled(true);
        //支持缩放(适配到当前屏幕)
        webSettings.setSupportZoom(true);
        //将图片调整到合适的大小
        webSettings.setUseWideViewPort(true);
             //设置默认缩放方式尺寸是far
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
                 //设置是否使用其内置的变焦机制，该机制集合屏幕缩放控件使用，默认是false，不使用内置变焦机制。
        webSettings.setBuiltInZoomControls(true);

         //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Together with the wide viewport setting above, this zooms out so the page width fits the
        // screen at first load.
        webSettings.setLoadWithOverviewMode(true);
        //设置渲染优化的级别,一共有四种优化级别
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // The width of 100% scales the image to the web view's width whatever its natural size.
        String html="<html>"+"<center>"+"<img style=\"width:100%\" src='"+inage+"' />"+"</html>";
        // The image data travels inside the HTML string itself, so there is no base URL and no
        // separate resource to fetch.
        wv_.loadData(html, "text/html", "UTF-8");

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_error2003;
    }

}
