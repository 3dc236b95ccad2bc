package com.zenbelia.android.sara.pro.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Each rule group of the back end, called over HTTP the way the app's Retrofit interfaces call it. */
public class BackEndTest {
    private final HttpClient client = HttpClient.newHttpClient();
    private BackEnd back;
    private String base;
    private long now = 1_800_000_000L;

    @Before
    public void start() throws Exception {
        back = new BackEnd();
        back.state.clock = () -> now;
        base = "http://127.0.0.1:" + back.start(0) + "/";
    }

    @After
    public void stop() { back.stop(); }

    private String send(String token, String method, String path, String type, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (token != null) b.header(BackEnd.TOKEN_HEADER, token);
        if (type != null) b.header("Content-Type", type);
        return client.send(b.build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    private JsonObject get(String token, String path) throws Exception {
        return JsonParser.parseString(send(token, "GET", path, null, null)).getAsJsonObject();
    }

    private JsonObject post(String token, String path, String json) throws Exception {
        return JsonParser.parseString(send(token, "POST", path, "application/json; charset=UTF-8", json)).getAsJsonObject();
    }

    private JsonObject upload(String token, String path, String field, String extra) throws Exception {
        String body = "--b\r\nContent-Disposition: form-data; name=\"" + field + "\"; filename=\"a.jpg\"\r\n"
                + "Content-Type: multipart/form-data\r\n\r\nJPEGDATA\r\n" + extra + "--b--\r\n";
        return JsonParser.parseString(send(token, "POST", path, "multipart/form-data; boundary=b", body)).getAsJsonObject();
    }

    private static String code(JsonObject res) { return res.get("code").getAsString(); }

    private static JsonObject data(JsonObject res) { return res.getAsJsonObject("data"); }

    private String signIn(String who) throws Exception { return get(null, "auth/login/test?token=" + who).get("token").getAsString(); }

    private int coins(String token) throws Exception { return get(token, "user/my/coin").get("data").getAsInt(); }

    @Test
    public void signInFindsOrMakesTheUserAndItsTokenIdentifiesIt() throws Exception {
        String claims = Base64.getUrlEncoder().encodeToString("{\"sub\":\"g-42\",\"name\":\"Ann\"}".getBytes());
        String form = "token=h." + claims + ".s&equip_id=e&equip_os=android&channel_id=c&adid=a";
        JsonObject first = data(JsonParser.parseString(send(null, "POST", "auth/login/google", "application/x-www-form-urlencoded", form)).getAsJsonObject());
        JsonObject again = data(JsonParser.parseString(send(null, "POST", "auth/login/google", "application/x-www-form-urlencoded", form)).getAsJsonObject());
        assertEquals("Ann", first.get("nick_name").getAsString());
        assertTrue(first.get("is_new_user").getAsBoolean());
        assertFalse(again.get("is_new_user").getAsBoolean());
        assertEquals(first.get("id"), again.get("id"));
        assertNotEquals(first.get("token"), again.get("token"));
        assertEquals(first.get("id"), data(get(again.get("token").getAsString(), "user/me")).get("id"));
        JsonObject facebook = data(post(null, "auth/login/facebook", "{\"user_id\":\"fb-1\",\"token\":\"t\",\"equip_os\":\"android\"}"));
        assertNotEquals(first.get("id"), facebook.get("id"));
        assertEquals(BackEnd.NO_TOKEN, code(get(null, "user/me")));
        assertEquals(BackEnd.NO_TOKEN, code(get("forged", "user/my/coin")));
        assertEquals(BackEnd.BANNED, get(null, "auth/login/test?token=banned").get("code").getAsString());
    }

    @Test
    public void paidMessagesGiftsVideosAndAlbumsTakeCoins() throws Exception {
        String demo = signIn("demo");
        for (int k = 0; k < 3; k++) post(demo, "message/send", "{\"to_uid\":1001}");
        assertEquals(500, coins(demo));
        assertEquals(0, data(post(demo, "message/check", "{\"to_uid\":1001}")).get("free_count").getAsInt());
        assertEquals(490, data(post(demo, "message/send", "{\"to_uid\":1001}")).get("remain_coin").getAsInt());
        assertEquals(190, data(post(demo, "giftGive", "{\"gift_id\":3,\"to_uid\":1001}")).get("remain_coin").getAsInt());
        assertEquals(BackEnd.NO_COINS, code(post(demo, "giftGive", "{\"gift_id\":3,\"to_uid\":1001}")));
        post(demo, "maa/video/start", "{\"aid\":1001,\"vid\":7001}");
        assertEquals("7001", data(post(demo, "maa/video/start", "{\"aid\":1001,\"vid\":7001}")).get("result").getAsString());
        assertEquals(170, coins(demo));
        JsonArray offer = data(get(demo, "maa/ffal")).getAsJsonArray("anchors");
        assertEquals(2, offer.size());
        offer.forEach(a -> assertEquals(2, a.getAsJsonObject().get("anchor_type").getAsInt()));
        assertTrue(data(post(demo, "unLockPrivateVideos", "{\"media_id\":9002}")).has("src"));
        post(demo, "unLockPrivateVideos", "{\"media_id\":9002}");
        assertEquals(160, coins(demo));
        JsonArray album = get(demo, "private/list?uid=1001").getAsJsonArray("data");
        assertTrue(album.get(0).getAsJsonObject().get("locked").getAsBoolean());
        assertFalse(album.get(1).getAsJsonObject().get("locked").getAsBoolean());
        String poor = signIn("poor");
        post(poor, "giftGive", "{\"gift_id\":2,\"to_uid\":1001}");
        post(poor, "unLockPrivateVideos", "{\"media_id\":9001}");
        assertEquals(BackEnd.NO_COINS, code(post(poor, "unLockPrivateVideos", "{\"media_id\":9002}")));
        assertEquals(5, coins(poor));
    }

    @Test
    public void callsChargeEachMinuteAndAreListed() throws Exception {
        String user = signIn("caller");
        int id = data(post(user, "video/prepare", "{\"called_user_account\":1003}")).get("order_id").getAsInt();
        assertEquals(30, data(post(user, "video/start", "{\"video_id\":" + id + "}")).get("remain_coins").getAsInt());
        now += 61;
        assertEquals(60, data(post(user, "video/heartbeat", "{\"video_id\":" + id + "}")).get("cost").getAsInt());
        now += 60;
        assertEquals(BackEnd.NO_COINS, code(post(user, "video/heartbeat", "{\"video_id\":" + id + "}")));
        post(user, "video/end", "{\"video_id\":" + id + ",\"hang_up_uid\":1003}");
        JsonObject call = post(user, "video/history", "{\"page\":0}").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1003, call.getAsJsonObject("User").get("id").getAsInt());
        assertEquals(60, call.getAsJsonObject("Video").get("total_cost").getAsInt());
        assertEquals(120, call.getAsJsonObject("Video").get("call_duration").getAsInt());
        assertEquals(1, post(user, "video/historyOne", "{\"uid\":1003}").getAsJsonArray("data").size());
        assertEquals(BackEnd.NO_COINS, code(post(user, "video/prepare", "{\"called_user_account\":1003}")));
    }

    @Test
    public void followsBlacklistRatingsAndReportsAreKept() throws Exception {
        String a = signIn("a"), b = signIn("b");
        int bId = data(get(b, "user/me")).get("id").getAsInt();
        post(a, "follow/confirm", "{\"user_id\":\"1001\"}");
        post(a, "follow/confirm", "{\"user_id\":\"" + bId + "\"}");
        assertEquals(1, data(get(b, "user/info/get?uid=1001")).get("fans_num").getAsInt());
        assertEquals(1, get(b, "follow/fans?page=1&page_size=20").getAsJsonArray("data").size());
        assertEquals(1001, get(a, "anchor/followed?page=1&page_size=20").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt());
        post(a, "follow/cancel", "{\"user_id\":\"1001\"}");
        assertEquals(1, get(a, "follow/following?page=1&page_size=20").getAsJsonArray("data").size());
        post(a, "follow/blacklist/add", "{\"user_id\":1002}");
        assertEquals(1002, get(a, "follow/blacklist").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt());
        assertFalse(get(a, "anchor/hot?page=1&page_size=20").toString().contains("\"id\":1002"));
        post(a, "follow/blacklist/delete", "{\"user_id\":1002}");
        assertEquals(0, get(a, "follow/blacklist").getAsJsonArray("data").size());
        int call = data(post(a, "video/prepare", "{\"called_user_account\":1003}")).get("order_id").getAsInt();
        assertEquals(BackEnd.BAD, code(post(b, "gradeSubmitStar", "{\"video_id\":" + call + ",\"score\":5}")));
        post(a, "gradeSubmitStar", "{\"video_id\":" + call + ",\"score\":4,\"anchor_type\":1}");
        assertEquals(4, post(a, "video/historyOne", "{\"uid\":1003}").getAsJsonArray("data").get(0).getAsJsonObject().get("score").getAsInt());
        assertEquals(BackEnd.OK, code(post(a, "gradeSubmitStar", "{\"video_id\":7002,\"score\":5,\"anchor_type\":2}")));
        post(a, "common/prosecute", "{\"user_id\":1003,\"msg\":\"spam\"}");
        assertEquals("spam", back.state.reports.get(0).get("msg").getAsString());
    }

    @Test
    public void rankingsComeFromGiftsReceivedAndGiven() throws Exception {
        String demo = signIn("demo"), other = signIn("other");
        post(demo, "giftGive", "{\"gift_id\":2,\"to_uid\":1002}");
        post(other, "giftGive", "{\"gift_id\":1,\"to_uid\":1001}");
        post(other, "giftGive", "{\"gift_id\":1,\"to_uid\":1001}");
        JsonArray charming = post(other, "rank/charming", "{\"type\":\"Daily\"}").getAsJsonArray("data");
        assertEquals(1002, charming.get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(20, charming.get(1).getAsJsonObject().get("value").getAsInt());
        assertEquals("Demo", post(other, "rank/topgiver", "{\"type\":\"Daily\"}").getAsJsonArray("data").get(0).getAsJsonObject().get("nick_name").getAsString());
        now += 2 * 86400;
        assertEquals(0, post(other, "rank/charming", "{\"type\":\"Daily\"}").getAsJsonArray("data").size());
        assertEquals(2, post(other, "rank/charming", "{\"type\":\"Weekly\"}").getAsJsonArray("data").size());
    }

    @Test
    public void phoneBindingNeedsTheSentCode() throws Exception {
        String user = signIn("phone");
        post(user, "sendCode", "{\"phone\":\"+15550100\"}");
        String sent = back.state.phoneCodes.values().iterator().next()[1];
        assertEquals(BackEnd.BAD, code(post(user, "bindPhone", "{\"code\":\"" + (sent.equals("0000") ? "1111" : "0000") + "\"}")));
        assertEquals(BackEnd.OK, code(post(user, "bindPhone", "{\"code\":\"" + sent + "\"}")));
        assertEquals("+15550100", data(get(user, "user/me")).get("bind_phone").getAsString());
    }

    @Test
    public void profileLanguageAndUploadsAreServedBack() throws Exception {
        String user = signIn("profile");
        post(user, "updateInfo", "{\"nickname\":\"Neo\",\"birthday\":\"2000-01-01\"}");
        post(user, "updateInfo", "{\"lang\":\"es\"}");
        JsonObject me = data(get(user, "user/me"));
        assertEquals("Neo", me.get("nick_name").getAsString());
        assertEquals("es", me.get("lang").getAsString());
        assertTrue(me.get("age").getAsInt() >= 25);
        String url = upload(user, "user/upload", "file", "").get("data").getAsString();
        assertEquals("JPEGDATA", send(null, "GET", url.substring(base.length()), null, null));
        upload(user, "private/upload", "medias", "--b\r\nContent-Disposition: form-data; name=\"media_type\"\r\n\r\n1\r\n");
        JsonObject mine = get(user, "private/my?status=0").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1, mine.get("type").getAsInt());
        assertEquals(10, mine.get("price").getAsInt());
        assertTrue(mine.get("src").getAsString().startsWith(base + "files/"));
    }

    @Test
    public void purchasesCreditOncePerTokenAndQuickChargeStaysUnpaid() throws Exception {
        String user = signIn("buyer");
        String purchase = "{\"orderId\":\"GPA.1\",\"productId\":\"coins_600\",\"purchaseToken\":\"pt-1\"}";
        assertEquals(660, data(post(user, "recharge/google/consume", purchase)).get("current_coin").getAsInt());
        assertEquals(0, data(post(user, "recharge/google/consume", purchase)).get("add_coin").getAsInt());
        assertEquals(660, coins(user));
        post(user, "recharge/google/consume", "{\"productId\":\"com.zenbelia.android.sara.pro_one_month\",\"purchaseToken\":\"pt-2\"}");
        assertTrue(data(get(user, "user/me")).get("is_vip").getAsBoolean());
        post(user, "recharge/google/consume", "{\"productId\":\"week_card\",\"purchaseToken\":\"pt-3\"}");
        assertEquals(1, data(get(user, "recharge/weekcard/reward")).getAsJsonArray("result").size());
        assertEquals(0, data(get(user, "recharge/weekcard/reward")).getAsJsonArray("result").size());
        now += 86400;
        assertEquals(1, data(get(user, "recharge/weekcard/reward")).getAsJsonArray("result").get(0).getAsJsonObject().get("step").getAsInt());
        String order = data(post(user, "recharge/quickcharge/create", "{\"product_id\":\"coins_100\",\"amount\":\"0.99\",\"currency\":\"USD\"}")).get("order_id").getAsString();
        assertFalse(data(post(user, "recharge/quickcharge/query", "{\"order_id\":\"" + order + "\"}")).get("is_success").getAsBoolean());
    }
}
