package com.zaltanex.app.my.view;

import android.widget.EditText;

import com.zaltanex.app.R;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.zaltanex.app.my.MineFragmentTest.login;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ApplyServiceActivityTest {

    @Test
    public void firstStepAsksForTheNameThenThePhone() {
        login();
        ApplyServiceActivity screen = Robolectric.buildActivity(ApplyServiceActivity.class).setup().get();
        TestBackend.waitUntil("the first step", () -> screen.findViewById(R.id.tv_next) != null);
        screen.findViewById(R.id.tv_next).performClick();
        assertEquals("请输入店主姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_real_name)).setText("王五");
        TestBackend.waitUntil("the click guard released", () -> true);
        screen.findViewById(R.id.tv_next).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Lets the click guard re-enable itself before the next test's clicks.
        TestBackend.waitUntil("the click guard released", () -> true);
    }
}
