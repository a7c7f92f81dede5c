package com.dratanix.zhishu;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.Host;
import standin.StandInServer;

/** The app under Robolectric with its host, against one stand-in server for the whole run. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StandInServer server;
    protected final Host host = new Host();

    /** Each sandbox of the run has its own server; the setting is the JVM's, so each test sets it. */
    @Before
    public void pointAtServer() throws Exception {
        if (server == null) server = new StandInServer(0).start();
        System.setProperty("zhishu.server", server.url());
        EventBus.getDefault().removeAllStickyEvents();       // no sticky message of an earlier test
    }

    /** Stores a shop member as logged in, as the login screen does ("user"/"userInfo"). */
    protected static void loggedInShop(String memberUuid) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit()
                .putString("userInfo", "{\"memberUuid\":\"" + memberUuid + "\"}").putBoolean("islogin", true).commit();
    }

    /** A new shop member with password 123456, signed up with the SMS code the server sent. */
    protected static String newMember(String phone) throws Exception {
        shop("sendVerifyCode", "username", phone, "operationType", 0);
        shop("register", "username", phone, "password", "123456", "verifyCode", server.sms.get(phone));
        return shop("login", "username", phone, "password", "123456").getAsJsonObject("data").getAsJsonObject("user").get("memberUuid").getAsString();
    }

    /** A new community user of a community, logged in as LoginActivity stores its answer; its uuid. */
    protected static String newUser(String phone, String communityNo) throws Exception {
        ryw("register.do", "phone", phone, "password", "123456");
        String uuid = ryw("appLogin.do", "phone", phone, "password", "123456").getAsJsonObject("data").get("uuid").getAsString();
        JsonObject user = ryw("user/modifiyUserCommunityNo.do", "uuid", uuid, "communityNo", communityNo).getAsJsonObject("data");
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit()
                .putString("userInfo", user.toString()).putBoolean("islogin", true).commit();
        return uuid;
    }

    /** Starts a declared screen as the host would, with string extras given as key, value, … */
    protected android.app.Activity start(Class<?> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i + 1 < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return host.start(intent);
    }

    /** The text of a view of the screen by its id name. */
    protected String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A request to the server as the app sends a JSON body (no body: a GET): a test's own data, or what the server holds. */
    protected static JsonObject call(String path, Object... kv) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        if (kv.length > 0) {
            JsonObject body = new JsonObject();
            for (int i = 0; i < kv.length; i += 2) {
                if (kv[i + 1] instanceof JsonElement) body.add((String) kv[i], (JsonElement) kv[i + 1]);
                else body.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
            }
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        return new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
    }

    /** The shop API (/ec-api/api/). */
    protected static JsonObject shop(String path, Object... kv) throws Exception {
        return call("/ec-api/api/" + path, kv);
    }

    /** The community API (/ryw-api/api/). */
    protected static JsonObject ryw(String path, Object... kv) throws Exception {
        return call("/ryw-api/api/" + path, kv);
    }
}
