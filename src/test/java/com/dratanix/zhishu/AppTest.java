package com.dratanix.zhishu;

import android.content.Intent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Host;
import standin.StandInServer;

/** The app under Robolectric with its host, against one stand-in server for the whole run. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StandInServer server;
    protected final Host host = new Host();

    @Before
    public void pointAtServer() throws Exception {
        if (server == null) {
            server = new StandInServer(0).start();
            System.setProperty("zhishu.server", server.url());
        }
    }

    /** Stores a shop member as logged in, as the login screen does ("user"/"userInfo"). */
    protected static void loggedInShop(String memberUuid) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit()
                .putString("userInfo", "{\"memberUuid\":\"" + memberUuid + "\"}").putBoolean("islogin", true).commit();
    }

    /** Starts a declared screen as the host would, with string extras given as key, value, … */
    protected android.app.Activity start(Class<?> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i + 1 < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return host.start(intent);
    }
}
