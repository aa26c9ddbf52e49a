/*
 * Checks SPUtils round trips through the application's preferences. SPUtils.get returns a value in
 * the type of the default it is given, whatever type was stored. A ProductScreenEventBean is saved
 * and read back as one whole object.
 */
package com.zaltanex.app.utils;

import android.content.Context;

import com.zaltanex.app.eventbus.home.ProductScreenEventBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SPUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valuesComeBackInTheDefaultsType() {
        SPUtils.put(context, "is_home_servicearea", 1);
        SPUtils.put(context, "lat", 30.25);
        SPUtils.put(context, "user_id", 42);

        assertEquals(1, SPUtils.get(context, "is_home_servicearea", 0));
        // A double stored under lat comes back as the string 30.25 because the default passed is a
        // string.
        assertEquals("30.25", SPUtils.get(context, "lat", ""));
        // A number stored by one screen is read as text by another.
        assertEquals("42", SPUtils.get(context, "user_id", ""));
        // A key that was never written returns its default, here true.
        assertEquals(true, SPUtils.get(context, "FirstEntry", true));

        SPUtils.remove(context, "lat");
        // After removal the default is returned again.
        assertEquals("", SPUtils.get(context, "lat", ""));
    }

    @Test
    public void beansAreKeptWhole() {
        // Before anything is saved under the key, the bean reads as null.
        assertNull(SPUtils.getProductScreenEventBean(context, "screenBean"));
        SPUtils.saveProductScreenEventBean(context, "screenBean",
                new ProductScreenEventBean("7", "3", "", "挖机", "品牌", "", "shop_price", "desc"));

        ProductScreenEventBean bean = SPUtils.getProductScreenEventBean(context, "screenBean");
        assertEquals("7", bean.id);
        assertEquals("shop_price", bean.sort);
        assertEquals("desc", bean.order);
    }
}
