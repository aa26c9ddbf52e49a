/*
 * A stand-in for the customer-service chat server: the app's chat screens talk socket.io to it
 * (netty-socketio speaks the protocol of the app's socket.io-client 1.0.x). Written from the
 * events the app emits and listens to.
 *
 * Two kinds of client log in with "login": a visitor (identity 0, the app) and the customer
 * service of a shop (identity 1; it names the visitor it answers in user_id). A session is one
 * visitor with one shop (ec_shop_id); it keeps its messages.
 *  - login: joins the client to its session and answers "historyres" with the session's messages;
 *    a visitor also gets "receivegroup" with the session's group, which the app joins
 *    ("joingroupunid") and leaves ("quitgroup").
 *  - userMessage: stores the message and passes it on: to the other side as "customerMsgOne"
 *    ({customer_id, msg_data: [message]}), to the sender's group as "group_user_msg"
 *    ({customer_id, msg_data: message}); when the shop has no service online the visitor gets
 *    "prompttime" once a session. An ack, where asked for, gets the message.
 *  - hiddenmes: an automatic reply of the shop to the visitor: stored and sent back as "hiddenmes".
 *  - isread ({msg_ids}, comma separated) and msg_read_states ({user_id, customer_id}): mark
 *    messages read and tell the sender's side "save_msg_states" ({user_id: the visitor, type}).
 *  - isoffline ({user_id}): answered with "isofflinee" when that user has no logged-in connection.
 * Run: java stubs.chat.ChatServer [port] (default 9092).
 */
package stubs.chat;

import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ChatServer {

    /** Who logged in on a connection. */
    private static final class Login {
        final String userId;
        final String shopId;
        final boolean service;

        Login(String userId, String shopId, boolean service) {
            this.userId = userId;
            this.shopId = shopId;
            this.service = service;
        }
    }

    /** One visitor with one shop. */
    private static final class Session {
        final String visitorId;
        final String shopId;
        final String group = UUID.randomUUID().toString();
        final List<Map<String, Object>> messages = new ArrayList<>();
        boolean prompted;

        Session(String visitorId, String shopId) {
            this.visitorId = visitorId;
            this.shopId = shopId;
        }
    }

    private final SocketIOServer server;
    private final int port;
    private final Map<UUID, Login> logins = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final AtomicInteger nextMsgId = new AtomicInteger(1);

    private ChatServer(int port) {
        this.port = port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        server = new SocketIOServer(config);
        server.addEventListener("login", Map.class, (client, data, ack) -> login(client, data));
        server.addEventListener("userMessage", Map.class, this::userMessage);
        server.addEventListener("hiddenmes", Map.class, (client, data, ack) -> hiddenMessage(client, data));
        server.addEventListener("isread", Map.class, (client, data, ack) -> isRead(data));
        server.addEventListener("msg_read_states", Map.class, (client, data, ack) -> readStates(client, data));
        server.addEventListener("isoffline", Map.class, (client, data, ack) -> isOffline(client, data));
        server.addEventListener("joingroupunid", Map.class, (client, data, ack) -> client.joinRoom(str(data.get("group_unid"))));
        server.addEventListener("quitgroup", Map.class, (client, data, ack) -> client.leaveRoom(str(data.get("group_unid"))));
        server.addDisconnectListener(client -> logins.remove(client.getSessionId()));
    }

    public static ChatServer start(int port) {
        ChatServer chat = new ChatServer(port);
        chat.server.start();
        return chat;
    }

    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    public void stop() {
        server.stop();
    }

    public static void main(String[] args) {
        ChatServer chat = start(args.length > 0 ? Integer.parseInt(args[0]) : 9092);
        System.out.println("chat server on " + chat.url());
    }

    private synchronized Session session(String visitorId, String shopId) {
        String key = visitorId + "/" + shopId;
        Session s = sessions.get(key);
        if (s == null) {
            s = new Session(visitorId, shopId);
            sessions.put(key, s);
        }
        return s;
    }

    private void login(SocketIOClient client, Map<String, Object> data) {
        boolean service = "1".equals(str(data.get("identity")));
        Login login = new Login(str(data.get("user_id")), str(data.get("ec_shop_id")), service);
        logins.put(client.getSessionId(), login);
        System.out.println("chat login " + data);
        if (service || login.shopId == null) {
            return;
        }
        Session s = session(login.userId, login.shopId);
        List<Map<String, Object>> history;
        synchronized (this) {
            history = new ArrayList<>(s.messages);
        }
        client.sendEvent("historyres", history);
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("group_unid", s.group);
        client.sendEvent("receivegroup", group);
    }

    private void userMessage(SocketIOClient client, Map<String, Object> data, AckRequest ack) {
        Login from = logins.get(client.getSessionId());
        if (from == null) {
            return;
        }
        String shopId = from.service ? from.shopId : str(data.get("ec_shop_id"));
        Session s = session(from.service ? str(data.get("user_id")) : from.userId, shopId);
        Map<String, Object> msg = store(s, data, from.service ? 2 : 1, from.service ? from.userId : null);
        System.out.println("chat message " + msg);
        if (ack.isAckRequested()) {
            ack.sendAckData(msg);
        }
        boolean serviceOnline = false;
        for (SocketIOClient other : server.getAllClients()) {
            Login to = logins.get(other.getSessionId());
            if (to == null || other.getSessionId().equals(client.getSessionId())) {
                continue;
            }
            boolean otherSide = from.service ? !to.service && to.userId.equals(s.visitorId)
                    : to.service && shopId.equals(to.shopId);
            if (otherSide) {
                Map<String, Object> one = new LinkedHashMap<>();
                one.put("customer_id", from.service ? from.userId : to.userId);
                List<Map<String, Object>> list = new ArrayList<>();
                list.add(msg);
                one.put("msg_data", list);
                other.sendEvent("customerMsgOne", one);
            }
            serviceOnline |= to.service && shopId.equals(to.shopId);
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("customer_id", msg.get("customer_id"));
        group.put("msg_data", msg);
        server.getRoomOperations(s.group).sendEvent("group_user_msg", group);
        if (!from.service && !serviceOnline && !s.prompted) {
            s.prompted = true;
            Map<String, Object> prompt = new LinkedHashMap<>();
            prompt.put("msg", "客服暂时不在线，上线后会尽快回复您");
            prompt.put("timeout", 0);
            client.sendEvent("prompttime", prompt);
        }
    }

    private void hiddenMessage(SocketIOClient client, Map<String, Object> data) {
        Login from = logins.get(client.getSessionId());
        if (from == null) {
            return;
        }
        Session s = session(from.userId, str(data.get("ec_shop_id")));
        client.sendEvent("hiddenmes", store(s, data, 2, null));
    }

    private Map<String, Object> store(Session s, Map<String, Object> data, int sendType, String customerId) {
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("msg_id", String.valueOf(nextMsgId.getAndIncrement()));
        msg.put("ec_shop_id", s.shopId);
        msg.put("visitor_user_id", s.visitorId);
        msg.put("visitor_user_name", data.get("nickname"));
        msg.put("visitor_img", data.get("img"));
        msg.put("customer_id", customerId);
        msg.put("msg_type", toInt(data.get("content_type")));
        msg.put("msg_content", data.get("content"));
        msg.put("audio_time", toInt(data.get("audio_time")));
        for (String key : new String[]{"goods_id", "goods_sn", "goods_name", "goods_brand", "goods_number", "goods_price",
                "goods_original_price", "goods_dealer_price", "goods_purchase_price", "goods_maintain_price"}) {
            if (data.get(key) != null) {
                msg.put(key, data.get(key));
            }
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        msg.put("send_time", now);
        msg.put("send_time_format", now);
        msg.put("send_type", sendType);
        msg.put("read_status", "0");
        msg.put("send_status", "1");
        synchronized (this) {
            s.messages.add(msg);
        }
        return msg;
    }

    private void isRead(Map<String, Object> data) {
        Set<String> ids = new HashSet<>();
        for (String id : String.valueOf(data.get("msg_ids")).split(",")) {
            ids.add(id.trim());
        }
        List<Object[]> read = new ArrayList<>();
        synchronized (this) {
            for (Session s : sessions.values()) {
                for (Map<String, Object> msg : s.messages) {
                    if (ids.contains(str(msg.get("msg_id"))) && "0".equals(msg.get("read_status"))) {
                        msg.put("read_status", "1");
                        read.add(new Object[]{s, msg.get("send_type")});
                    }
                }
            }
        }
        for (Object[] r : read) {
            tellSender((Session) r[0], (Integer) r[1] == 1);
        }
    }

    private void readStates(SocketIOClient client, Map<String, Object> data) {
        Login reader = logins.get(client.getSessionId());
        if (reader == null) {
            return;
        }
        String visitorId = str(data.get("user_id"));
        synchronized (this) {
            for (Session s : sessions.values()) {
                if (!s.visitorId.equals(visitorId) || (reader.service && !s.shopId.equals(reader.shopId))) {
                    continue;
                }
                boolean changed = false;
                for (Map<String, Object> msg : s.messages) {
                    boolean fromOtherSide = (Integer) msg.get("send_type") == (reader.service ? 1 : 2);
                    if (fromOtherSide && "0".equals(msg.get("read_status"))) {
                        msg.put("read_status", "1");
                        changed = true;
                    }
                }
                if (changed) {
                    tellSender(s, reader.service);
                }
            }
        }
    }

    /** Tells the side whose messages were read: the visitor, or the shop's service. */
    private void tellSender(Session s, boolean visitorSent) {
        Map<String, Object> states = new LinkedHashMap<>();
        states.put("user_id", s.visitorId);
        states.put("type", "android");
        for (SocketIOClient other : server.getAllClients()) {
            Login to = logins.get(other.getSessionId());
            if (to != null && (visitorSent ? !to.service && to.userId.equals(s.visitorId)
                    : to.service && s.shopId.equals(to.shopId))) {
                other.sendEvent("save_msg_states", states);
            }
        }
    }

    private void isOffline(SocketIOClient client, Map<String, Object> data) {
        String userId = str(data.get("user_id"));
        for (Login login : logins.values()) {
            if (login.userId != null && login.userId.equals(userId)) {
                return;
            }
        }
        Map<String, Object> offline = new LinkedHashMap<>();
        offline.put("user_id", userId);
        offline.put("isonline", 0);
        client.sendEvent("isofflinee", offline);
    }

    private static String str(Object o) {
        return o == null ? null : String.valueOf(o);
    }

    private static int toInt(Object o) {
        try {
            return o == null ? 0 : Integer.parseInt(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
