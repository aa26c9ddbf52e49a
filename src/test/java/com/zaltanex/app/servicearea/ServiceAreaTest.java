package com.zaltanex.app.servicearea;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.zaltanex.app.R;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.home.HomeLocationEventBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.servicearea.tencentMaps.httpUrl.TencentMapsHttpUtil;
import com.zaltanex.app.testsupport.TestBackend;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service area home as IntentManager opens it, and the reverse geocoding of the home tab. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAreaTest {
    private Activity host;

    @Before
    public void setUp() {
        TestBackend.stub();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        EventBusUtils.removeAllStickyEvents();
    }

    @Test
    public void serviceAreaHomeListsTheStandInsServices() {
        IntentManager.jumpToServiceAreaActivity(host, new Intent());
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ServiceAreaActivity.class.getName(), started.getComponent().getClassName());
        final ServiceAreaActivity screen = Robolectric.buildActivity(ServiceAreaActivity.class, started).setup().get();
        final ListView list = screen.findViewById(R.id.lv_content);
        TestBackend.waitUntil("the service list", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertTrue(TestBackend.requests("index.php/Home/Service/service_ad") > 0);
    }

    @Test
    public void reverseGeocodingPostsTheCityOnlyForAGoodAnswer() {
        TencentMapsHttpUtil.geCityName(host, 28.68, 115.85);
        TestBackend.waitUntil("the city", () -> EventBus.getDefault().getStickyEvent(HomeLocationEventBean.class) != null);
        assertEquals("Nanchang", EventBus.getDefault().getStickyEvent(HomeLocationEventBean.class).city_name);

        EventBusUtils.removeAllStickyEvents();
        int before = TestBackend.requests("ws/geocoder/v1");
        TestBackend.respond("ws/geocoder/v1", "{\"status\":311,\"message\":\"key format error\"}");
        TencentMapsHttpUtil.geCityName(host, 28.68, 115.85);
        TestBackend.waitUntil("the failed answer", () -> TestBackend.requests("ws/geocoder/v1") > before);
        long end = System.currentTimeMillis() + 500;
        TestBackend.waitUntil("the answer's handling", () -> System.currentTimeMillis() > end);
        assertNull(EventBus.getDefault().getStickyEvent(HomeLocationEventBean.class));
    }
}
