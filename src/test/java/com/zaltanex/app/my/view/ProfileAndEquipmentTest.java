/*
 * Covers the profile, equipment and address screens under Robolectric. Each test registers canned
 * JSON answers on TestBackend, opens a screen from the mine page through open or from a click,
 * drives it, and checks both the displayed text and the form fields the backend recorded. Pop-ups
 * are read from the application shadow's latest popup window and messages from ShadowToast, since
 * neither is a child of the activity's views. Results between screens are passed on by hand with
 * receiveResult. A request with no registered answer is used to produce a failure.
 */
package com.zaltanex.app.my.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.classify.view.AddEquipmentActivity;
import com.zaltanex.app.my.personinfo.ReceiverAddressActivity;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

import static com.zaltanex.app.my.MineFragmentTest.idTexts;
import static com.zaltanex.app.my.MineFragmentTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileAndEquipmentTest {

    /**
     * Loads the profile, edits the user name through its pop-up, then opens the picture pop-up.
     */
    @Test
    public void personInfoShowsTheProfile() {
        // sex 2 is expected to show as "女".
        TestBackend.respond("/index.php/Home/user/profile_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"sex\":2,\"user_name\":\"李四\",\"user_picture\":\"a/b.jpg\","
                + "\"unique_code\":\"U20001\",\"email\":\"ls@example.com\",\"mobile_phone\":\"13900000000\"}}");
        PersonInfoActivity screen = open(R.id.ll_info, PersonInfoActivity.class);
        final TextView name = screen.findViewById(R.id.tv_user_name);
        // The profile loads asynchronously, so the test waits for the name before reading the
        // other fields.
        TestBackend.waitUntil("the name", () -> "李四".equals(name.getText().toString()));
        assertEquals("女", ((TextView) screen.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals("13900000000", ((TextView) screen.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("U20001", ((TextView) screen.findViewById(R.id.unique_code)).getText().toString());

        // The name pop-up refuses an empty name, then sends the new one and shows it.
        TestBackend.respond("/index.php/Home/user/set_username_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        // The pop-up's hint is the current name, so it is read right after the click.
        name.performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("李四", ((EditText) pop.findViewById(R.id.et_content)).getHint().toString());
        // Confirming with an empty field shows the "请输入内容" toast instead of sending.
        pop.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) pop.findViewById(R.id.et_content)).setText("李四四");
        pop.findViewById(R.id.tv_sure).performClick();
        // The label changes only after the backend's answer, hence the wait.
        TestBackend.waitUntil("the new name", () -> "李四四".equals(name.getText().toString()));
        // The new name is sent in the form field "name".
        assertEquals("李四四", TestBackend.stub().lastForm("/index.php/Home/user/set_username_v1").get("name"));

        // The head row offers a new picture.
        TestBackend.waitUntil("the click guard released", () -> true);
        TestBackend.shown(screen.findViewById(R.id.ll_user_head)).performClick();
        // A tv_take_photo view in the latest pop-up shows that the picture choice opened.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_take_photo));
    }

    /**
     * Lists two machines, edits the second one's device model through the field screen and saves
     * it.
     */
    @Test
    public void myEquipmentListsTheMachinesAndEditsOnesDevice() {
        TestBackend.respond("/index.php/Home/carlist/carlist_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"id\":\"1\",\"machinename\":\"徐工XE60\",\"is_default\":\"1\"},{\"id\":\"2\",\"machinename\":\"三一SY75\",\"is_default\":\"0\"}]}");
        // The device record has id 31 and one image; both come back in the save form.
        TestBackend.respond("/index.php/Home/Carlist/user_machine_device", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"id\":\"31\",\"device_name\":\"SY75C\","
                + "\"device_sn\":\"75001\",\"device_hour\":\"1200\",\"engine_name\":\"4TNV98\",\"engine_sn\":\"E9\",\"img_list\":[{\"device_img\":\"a/1.jpg\"}]}}");
        TestBackend.respond("/index.php/Home/Carlist/add_user_machine_device", "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        MyEquipmentActivity screen = open(R.id.tv_my_set, MyEquipmentActivity.class);
        final ListView list = screen.findViewById(R.id.lv_equipment);
        TestBackend.waitUntil("two machines", () -> list.getAdapter().getCount() == 2);
        assertTrue(TestBackend.visibleTexts(screen).contains("三一SY75"));

        // getView builds a fresh row for position 1 outside the list, and its edit button opens
        // the editor for that machine.
        list.getAdapter().getView(1, null, list).findViewById(R.id.tv_edit).performClick();
        EditEquipmentActivity edit = TestBackend.next(screen, EditEquipmentActivity.class);
        final TextView model = edit.findViewById(R.id.device_name);
        TestBackend.waitUntil("the device", () -> "SY75C".equals(model.getText().toString()));
        assertEquals(new ArrayList<String>(), idTexts(edit.getWindow().getDecorView()));
        // The lookup carried machine_id 2, the id of the clicked second row.
        assertEquals("2", TestBackend.stub().lastForm("/index.php/Home/Carlist/user_machine_device").get("machine_id"));

        // Tapping the model opens a one-field editor titled "设备型号".
        model.performClick();
        EditEquipmentShowActivity field = TestBackend.next(edit, EditEquipmentShowActivity.class);
        assertEquals("设备型号", ((TextView) field.findViewById(R.id.type_title)).getText().toString());
        assertEquals(new ArrayList<String>(), idTexts(field.getWindow().getDecorView()));
        ((EditText) field.findViewById(R.id.input)).setText("SY75C-9");
        field.findViewById(R.id.tv_submit).performClick();
        // Robolectric does not hand one activity's result to another, so the test takes the intent
        // that edit started for a result and delivers the field screen's result code and intent
        // back to edit itself.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, shadowOf(field).getResultCode(), shadowOf(field).getResultIntent());
        // The edited value shows without a new request.
        assertEquals("SY75C-9", model.getText().toString());

        TestBackend.waitUntil("the click guard released", () -> true);
        edit.findViewById(R.id.tv_submit).performClick();
        // The editor finishes once the save is answered with code 100.
        TestBackend.waitUntil("the screen closed", edit::isFinishing);
        Map<String, String> form = TestBackend.stub().lastForm("/index.php/Home/Carlist/add_user_machine_device");
        assertEquals("SY75C-9", form.get("device_name"));
        // machine_device_id is the record id 31 from the lookup, not the machine id 2.
        assertEquals("31", form.get("machine_device_id"));
        // The existing image path is sent back unchanged.
        assertEquals("a/1.jpg", form.get("device_img"));
    }

    /**
     * Adds a machine by brand and model while addcar_v1 has no answer, and expects a toast.
     */
    @Test
    public void aFailedAddOfEquipmentTellsTheUser() {
        TestBackend.respond("/index.php/Home/carlist/carlist_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":[]}");
        // The brand list is keyed by initial letter; here one group holds brand 7.
        TestBackend.respond("/index.php/Home/excavator/excavator_list_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"X\":["
                + "{\"wpbexcavator_id\":\"7\",\"excavator_name\":\"徐工\"}]}}");
        TestBackend.respond("/index.php/Home/excavator/hotexcavator_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":[]}");
        TestBackend.respond("/index.php/Home/excavator/getchildexcavator_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"wpbexcavator_id\":\"71\",\"excavator_name\":\"XE60\"}]}");
        // index.php/Home/carlist/addcar_v1 has no answer, so the stand-in answers 404.
        MyEquipmentActivity screen = open(R.id.tv_my_set, MyEquipmentActivity.class);
        TestBackend.shown(screen.findViewById(R.id.base_title_right)).performClick();
        AddEquipmentActivity add = TestBackend.next(screen, AddEquipmentActivity.class);
        final ListView brands = add.findViewById(R.id.listView);
        // Three rows are expected; the one at position 2 is the brand, as the brandid 7 sent below
        // shows.
        TestBackend.waitUntil("the brands", () -> brands.getChildCount() == 3);
        // performItemClick takes the row view, its position and its id, all given for position 2.
        brands.performItemClick(TestBackend.shown(brands.getChildAt(2)), 2, 2);
        // Picking a brand fetches its models and shows them in a pop-up grid.
        TestBackend.waitUntil("the models", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        GridView models = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gv_type_screen);
        // Choosing the first model sends addcar_v1.
        models.performItemClick(models.getAdapter().getView(0, null, models), 0, 0);
        // The unanswered request is reported with the "服务器内部错误" toast.
        TestBackend.waitUntil("the failure told", () -> "服务器内部错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("7", TestBackend.stub().lastForm("/index.php/Home/carlist/addcar_v1").get("brandid"));
    }

    /**
     * With five images, the grid still lays out a sixth tile that holds choose_img.
     */
    @Test
    public void aDeviceWithFiveImagesStillShowsTheAddTile() {
        TestBackend.respond("/index.php/Home/carlist/carlist_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"id\":\"2\",\"machinename\":\"三一SY75\",\"is_default\":\"0\"}]}");
        TestBackend.respond("/index.php/Home/Carlist/user_machine_device", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"id\":\"31\",\"device_name\":\"SY75C\","
                + "\"img_list\":[{\"device_img\":\"a/1.jpg\"},{\"device_img\":\"a/2.jpg\"},{\"device_img\":\"a/3.jpg\"},"
                + "{\"device_img\":\"a/4.jpg\"},{\"device_img\":\"a/5.jpg\"}]}}");
        MyEquipmentActivity screen = open(R.id.tv_my_set, MyEquipmentActivity.class);
        final ListView list = screen.findViewById(R.id.lv_equipment);
        TestBackend.waitUntil("the machine", () -> list.getChildCount() == 1);
        TestBackend.shown(list.getChildAt(0).findViewById(R.id.tv_edit)).performClick();
        EditEquipmentActivity edit = TestBackend.next(screen, EditEquipmentActivity.class);
        final TextView model = edit.findViewById(R.id.device_name);
        TestBackend.waitUntil("the device", () -> "SY75C".equals(model.getText().toString()));
        RecyclerView images = edit.findViewById(R.id.placeofbusiness);
        // Waits for at least the five image tiles, then expects exactly six children.
        TestBackend.waitUntil("the images laid out", () -> images.getChildCount() >= 5);
        assertEquals(6, images.getChildCount());
        // The sixth child is the tile that lets the user add an image.
        TestBackend.shown(images.getChildAt(5).findViewById(R.id.choose_img));
    }

    /**
     * Opens the address list from the profile and moves the default to the second address.
     */
    @Test
    public void addressesFromTheProfileMarkTheDefaultAndMoveIt() {
        TestBackend.respond("/index.php/Home/user/profile_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":{\"sex\":1,\"user_name\":\"李四\"}}");
        // default_address_id 1 marks the first address as the default and 0 marks the second as
        // not.
        TestBackend.respond("/index.php/Home/order/get_user_address_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":["
                + "{\"address_id\":\"4\",\"consignee\":\"李四\",\"mobile\":\"13900000000\",\"region_name\":\"徐州市\",\"address\":\"云龙区1号\",\"default_address_id\":1},"
                + "{\"address_id\":\"5\",\"consignee\":\"王五\",\"mobile\":\"13800000000\",\"region_name\":\"长沙市\",\"address\":\"岳麓区2号\",\"default_address_id\":0}]}");
        TestBackend.respond("/index.php/Home/order/set_default_address_v1", "{\"code\":100,\"msg\":\"ok\",\"data\":\"\"}");
        PersonInfoActivity info = open(R.id.ll_info, PersonInfoActivity.class);
        info.findViewById(R.id.tv_receiver_address).performClick();
        ReceiverAddressActivity addresses = TestBackend.next(info, ReceiverAddressActivity.class);
        final ListView list = addresses.findViewById(R.id.lv_address);
        // The adapter is null until the list loads, so it is checked before the count.
        TestBackend.waitUntil("two addresses", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        View second = list.getAdapter().getView(1, null, list);
        // Region and street are joined with no separator: "长沙市" plus "岳麓区2号".
        assertEquals("长沙市岳麓区2号", ((TextView) second.findViewById(R.id.tv_address)).getText().toString());
        // A tag of true on tv_onclick marks the default row.
        assertEquals(true, list.getAdapter().getView(0, null, list).findViewById(R.id.tv_onclick).getTag());
        second.findViewById(R.id.tv_onclick).performClick();
        TestBackend.waitUntil("the new default", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // The request carries the address_id of the tapped row, 5.
        assertEquals("5", TestBackend.stub().lastForm("/index.php/Home/order/set_default_address_v1").get("id"));
        // The address answer still marks the first address as the default, so the tag on row 1
        // shows the screen moved the mark itself rather than reloading.
        assertEquals(true, list.getAdapter().getView(1, null, list).findViewById(R.id.tv_onclick).getTag());
    }
}
