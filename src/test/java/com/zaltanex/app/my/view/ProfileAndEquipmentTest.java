package com.zaltanex.app.my.view;

import android.widget.ListView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.zaltanex.app.my.MineFragmentTest.login;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ProfileAndEquipmentTest {

    @Test
    public void personInfoShowsTheProfile() {
        login();
        TestBackend.respond("/index.php/Home/user/profile_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"sex\":2,\"user_name\":\"李四\",\"user_picture\":\"a/b.jpg\","
                + "\"unique_code\":\"U20001\",\"email\":\"ls@example.com\",\"mobile_phone\":\"13900000000\"}}");
        PersonInfoActivity screen = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        final TextView name = screen.findViewById(R.id.tv_user_name);
        TestBackend.waitUntil("the name", () -> "李四".equals(name.getText().toString()));
        assertEquals("女", ((TextView) screen.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals("13900000000", ((TextView) screen.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("U20001", ((TextView) screen.findViewById(R.id.unique_code)).getText().toString());
    }

    @Test
    public void myEquipmentListsTheMachines() {
        login();
        TestBackend.respond("/index.php/Home/carlist/carlist_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"id\":\"1\",\"machinename\":\"徐工XE60\",\"is_default\":\"1\"},{\"id\":\"2\",\"machinename\":\"三一SY75\",\"is_default\":\"0\"}]}");
        MyEquipmentActivity screen = Robolectric.buildActivity(MyEquipmentActivity.class).setup().get();
        final ListView list = screen.findViewById(R.id.lv_equipment);
        TestBackend.waitUntil("two machines", () -> list.getAdapter().getCount() == 2);
        assertEquals(true, TestBackend.visibleTexts(screen).contains("三一SY75"));
    }
}
