package com.zaltanex.app.news.presenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static com.zaltanex.app.testsupport.TestBackend.requests;
import static com.zaltanex.app.testsupport.TestBackend.respond;
import static com.zaltanex.app.testsupport.TestBackend.stub;
import static com.zaltanex.app.testsupport.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;

/** On logout the device leaves the chat's push list, but only for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class ChatRemoveDevicePresenterTest {
    private static final String QUIT = "index.php/Home/onlinechat/quit_device";

    @Test
    public void theDeviceIsRemovedWithTheSessionKey() {
        respond(QUIT, "{\"code\":100,\"msg\":\"ok\"}");
        int before = requests(QUIT);
        ChatRemoveDevicePresenter.removeChatAddDevice("KEY1", "REG1");
        waitUntil("the removal", () -> requests(QUIT) == before + 1);
        Map<String, String> form = stub().lastForm(QUIT);
        assertEquals("android", form.get("port_type"));
        assertEquals("REG1", form.get("aurora_para"));
        assertEquals("KEY1", form.get("rd3_key"));

        // Logged out: nothing is sent, so the next request seen is the following logged-in one.
        ChatRemoveDevicePresenter.removeChatAddDevice("", "REG1");
        ChatRemoveDevicePresenter.removeChatAddDevice("KEY2", "REG2");
        waitUntil("the second removal", () -> "KEY2".equals(stub().lastForm(QUIT).get("rd3_key")));
        assertEquals(before + 2, requests(QUIT));
    }
}
