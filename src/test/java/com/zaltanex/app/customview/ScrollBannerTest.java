/*
 * Fills a ScrollBanner with two article titles and checks the ticker. It shows the first title,
 * changes every 3 s of main-looper time and wraps around. It stays put after stopScroll, and its
 * second child passes clicks to the more listener.
 */
package com.zaltanex.app.customview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltanex.app.home.bean.HomeArticleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ScrollBannerTest {

    @Test
    public void theTickerMovesToTheNextTitleWhileScrollingAndHoldsWhenStopped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScrollBanner banner = new ScrollBanner(activity);
        activity.setContentView(banner);
        List<HomeArticleBean.DataBean> articles = new ArrayList<>();
        for (String title : new String[]{"泵车月报", "出口月报"}) {
            HomeArticleBean.DataBean article = new HomeArticleBean.DataBean();
            article.title = title;
            articles.add(article);
        }
        final List<String> clicks = new ArrayList<>();
        banner.setMoreOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks.add("more");
            }
        });
        // As HomeFragment fills it from the article list.
        banner.setList(articles);
        banner.startScroll();
        // Child 0 is the title view whose text is checked.
        TextView title = (TextView) banner.getChildAt(0);
        assertEquals("泵车月报", title.getText().toString());
        // 3 s of looper time moves to the second title; another 3 s wraps back to the first.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals("出口月报", title.getText().toString());
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals("泵车月报", title.getText().toString());
        banner.stopScroll();
        // After stopScroll, 6 s, two full periods, leaves the text unchanged.
        ShadowLooper.idleMainLooper(6000, TimeUnit.MILLISECONDS);
        assertEquals("泵车月报", title.getText().toString());
        ((ViewGroup) banner).getChildAt(1).performClick();
        // Child 1 is the more view; one click gives one listener call.
        assertEquals("[more]", clicks.toString());
    }
}
