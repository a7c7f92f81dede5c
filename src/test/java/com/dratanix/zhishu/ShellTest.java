/*
 * Drives the app through Robolectric from the splash screen into the shop's main activity, then
 * checks startup preferences, the home page goods, the cart's login gate, the double-back exit and
 * the daily check-in, plus one shell command with long output. Every UI test enters through
 * openMain, which starts the splash, advances the host clock and requires the main activity on
 * top. A check-in dialog appears over the main activity, so tests that want the home page press
 * back once first.
 */
package com.dratanix.zhishu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratanix.zhishu.ui.main.SplashActivity;
import com.qualetix.shopapp.ui.mine.activity.PlayBuyLoginActivity;
import com.qualetix.shopapp.ui.shop.activity.PlayBuyMainActivity;
import com.qualetix.shopapp.view.GuessYouLikeView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import com.dratanix.zhishu.utils.ShellUtils;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** J01 start, J02 tabs and the cart's login gate, J03 exit, J04 check-in, J16 home page. */
public class ShellTest extends AppTest {
    /**
     * Member uuid given to loggedInShop so the check-in runs as a logged-in member.
     */
    static final String MEMBER = "d2f0bd1d38464a0e9efcf9028de969ca";

    private void openMain() {
        start(SplashActivity.class);
        // Advancing the host clock by 2000 ms lets whatever the splash schedules within that time
        // run before the top activity is checked.
        host.passTime(2000);
        assertTrue(host.top() instanceof PlayBuyMainActivity);
    }

    @Test
    public void splashOpensTheShopAndSeedsUserInfo() {
        openMain();
        // The null default makes a missing userInfo key fail instead of matching.
        assertEquals("{}", RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).getString("userInfo", null));
    }

    @Test
    public void homePageShowsTheServersGoodsAndTheCartAsksAGuestToLogIn() {
        openMain();
        host.back();                                          // the check-in dialog
        RecyclerView goods = (RecyclerView) host.find("rv_person_new");
        // Only a non-empty list is required; the number of goods depends on the server.
        assertTrue(goods.getAdapter().getItemCount() > 0);
        host.tap("@购物车");
        assertEquals("您还未登录，是否登陆？", ((TextView) host.find("title")).getText().toString());
        host.tap("ok");
        assertTrue(host.top() instanceof PlayBuyLoginActivity);
        // The -1 default makes a missing TabSelectPosition extra fail rather than pass by chance.
        assertEquals(3, host.top().getIntent().getIntExtra("TabSelectPosition", -1));
        host.back();                                          // the home page comes back refreshed
        ViewGroup father = (ViewGroup) host.find("ll_father");
        int guess = 0;
        // Exactly one GuessYouLikeView among ll_father's direct children also catches a refresh
        // that adds a second copy.
        for (int i = 0; i < father.getChildCount(); i++) if (father.getChildAt(i) instanceof GuessYouLikeView) guess++;
        assertEquals(1, guess);
    }

    @Test
    public void backTwiceExits() {
        openMain();
        host.back();                                          // the check-in dialog
        // This first back only shows the toast; the activity stays open.
        host.back();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertNotNull(host.top());
        // No clock time passes between the two backs, so the second counts as the repeat press.
        host.back();
        assertNull(host.top());
    }

    @Test
    public void aMemberChecksInOnceADay() {
        loggedInShop(MEMBER);
        openMain();
        RecyclerView week = (RecyclerView) host.find("rv_sign");
        // The check-in dialog's week list has seven entries.
        assertEquals(7, week.getAdapter().getItemCount());
        host.tap("ok");
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("签到成功"));
        assertNull(host.dialog());

        // Starting the main activity again brings the check-in dialog back for a second try the
        // same day.
        host.start(new Intent(RuntimeEnvironment.getApplication(), PlayBuyMainActivity.class));
        host.tap("ok");                                       // the server refuses a second check-in
        assertNotNull(host.dialog());
    }

    @Test
    public void aCommandWithLongOutputEnds() throws Exception {
        // The command runs on a daemon thread so that if execCmd blocks, get gives up after 30 s
        // and the stuck thread cannot keep the JVM alive.
        FutureTask<ShellUtils.CommandResult> run = new FutureTask<>(() -> ShellUtils.execCmd("seq 100000", false));
        Thread t = new Thread(run);
        t.setDaemon(true);
        t.start();
        ShellUtils.CommandResult r = run.get(30, TimeUnit.SECONDS);  // more than a pipe holds
        assertEquals(0, r.result);
        // seq prints 1 to 100000, one per line; the tail "99999100000" is the last two numbers
        // joined, so lines reach successMsg with no separator.
        assertTrue(r.successMsg.endsWith("99999100000"));
    }
}
