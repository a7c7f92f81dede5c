/*
 * Robolectric tests that drive the shop's browsing screens: the category tree, the paged and
 * sorted goods list, a good's details, games behind a login gate and a points charge, the game web
 * view's script bridge and back key, and search. Each test starts an activity through the
 * inherited start helper, acts on views by their resource id name through host, and checks the
 * text shown, the activity on top, the toast, or server state read back through shop. Screens that
 * need a member are started only after newMember and loggedInShop. The private helpers read what a
 * list or the web view shows, or call into the page's bridge.
 */
package com.dratanix.zhishu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.qualetix.shopapp.ui.game.ui.activity.PlayBuyGameWebviewActivity;
import com.qualetix.shopapp.ui.mine.activity.PlayBuyLoginActivity;
import com.qualetix.shopapp.ui.mine.activity.PlayGoodHistoryActivity;
import com.qualetix.shopapp.ui.shop.activity.PlayBuyGoodInfoActivity;
import com.qualetix.shopapp.ui.shop.activity.PlayBuyMainActivity;
import com.qualetix.shopapp.ui.shop.activity.PlaySearchActivity;
import com.qualetix.shopapp.ui.shop.activity.PlayAddAddressActivity;
import com.qualetix.shopapp.ui.shop.activity.PlayTypeToGoodsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.net.Socket;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J17 category tree, J18 goods of a sub-category, J19 a good's details, J22–J25 games, J39 search, the home page's clicks. */
public class ShopBrowseTest extends AppTest {
    /**
     * Names of the three goods in the first category, used to check the order each sort gives.
     */
    static final String COOKIES = "黄油曲奇礼盒", BREAD = "手撕面包", PASTRY = "蛋黄酥";

    @Test
    public void theCategoryTreeOpensASubCategorysGoodsInEachSortPageByPage() {
        start(PlayBuyMainActivity.class);
        host.back();                                          // the check-in dialog
        host.tap("@分类");
        // The left list holds the three top categories; the right grid shows the sub-categories of
        // the selected one.
        assertEquals(3, ((ListView) host.find("lv_catogary")).getCount());
        assertEquals(Arrays.asList("饼干糕点", "饮料冲调"), shown((RecyclerView) host.find("lv_good"), "tv_title"));
        host.row("lv_catogary", 1);
        assertEquals(Arrays.asList("耳机音箱", "充电数据线"), shown((RecyclerView) host.find("lv_good"), "tv_title"));
        host.row("lv_catogary", 0);
        host.row("lv_good", 0);
        assertTrue(host.top() instanceof PlayTypeToGoodsActivity);
        assertEquals("饼干糕点", text("tv_title"));

        // With the default sort, allPages checks that the first page holds two rows and that a
        // pull up brings the third.
        assertEquals(Arrays.asList(COOKIES, BREAD, PASTRY), allPages());
        host.tap("ll_sortTwo");                               // sales
        assertEquals(Arrays.asList(BREAD, COOKIES, PASTRY), allPages());
        host.tap("ll_sortThree");                             // newest
        assertEquals(Arrays.asList(PASTRY, BREAD, COOKIES), allPages());
        // The price sort flips on each tap: the first tap gives BREAD, PASTRY, COOKIES (cheapest
        // first), and the second tap gives the reverse.
        host.tap("ll_sortFour");                              // price up, then down
        assertEquals(Arrays.asList(BREAD, PASTRY, COOKIES), allPages());
        host.tap("ll_sortFour");
        assertEquals(Arrays.asList(COOKIES, PASTRY, BREAD), allPages());
        host.tap("ll_sortOne");
        assertEquals(Arrays.asList(COOKIES, BREAD, PASTRY), allPages());
    }

    @Test
    public void aGoodShowsItsPicturesAndSimilarGoodsAndGoesIntoTheMembersHistory() throws Exception {
        String member = newMember("13900004402");
        loggedInShop(member);
        start(PlayTypeToGoodsActivity.class, "typeName", "饼干糕点", "categoryNo", "101");
        host.row("lv_good", 0);
        assertTrue(host.top() instanceof PlayBuyGoodInfoActivity);
        assertEquals(COOKIES, text("tv_name"));
        assertEquals("丹麦风味，一盒 454 克", text("tv_des"));
        assertEquals("¥ 39.0", text("tv_price"));
        assertEquals("¥ 59.0", text("tv_price_right"));
        // The price before the discount is drawn struck through, so the strike-through bit of its
        // paint flags is tested with a mask.
        assertTrue((((TextView) host.find("tv_price_right")).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // The banner's first child is its ViewPager, and the adapter's three pages are the good's
        // pictures.
        assertEquals(3, ((ViewPager) ((ViewGroup) host.find("head_banner")).getChildAt(0)).getAdapter().getCount());

        ViewGroup father = (ViewGroup) host.find("ll_father");
        // The similar goods sit in the last child of ll_father, and their RecyclerView is that
        // child's second view, so this depends on the layout's order.
        RecyclerView guess = (RecyclerView) ((ViewGroup) father.getChildAt(father.getChildCount() - 1)).getChildAt(1);
        String similar = shown(guess, "tv_shopName").get(0);
        // Clicks the first similar good's row and waits, so the details screen now shows that
        // good's name.
        guess.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.settle(800);
        assertEquals(similar, text("tv_name"));

        start(PlayGoodHistoryActivity.class);                 // both goods are in the member's history
        assertNotNull(host.findText(COOKIES));
        assertNotNull(host.findText(similar));
    }

    @Test
    public void aGoodsGameSendsAGuestToLogInAndStartsForAMembersPoints() throws Exception {
        // No member is logged in, so the game button asks the guest to log in first.
        start(PlayBuyGoodInfoActivity.class, "goodsNo", "1001");
        host.tap("tv_paly");
        assertEquals("您还未登录，是否登陆？", text("title"));
        host.tap("ok");
        assertTrue(host.top() instanceof PlayBuyLoginActivity);

        String member = newMember("13900004403");
        loggedInShop(member);
        start(PlayBuyGoodInfoActivity.class, "goodsNo", "1001");
        host.tap("tv_paly");
        assertEquals("消灭星星", text("tv_name"));
        assertEquals("10把", text("tv_fen"));
        host.tap("ok");
        // The game page's address carries the member's id, the game number and the good's number,
        // so the page can charge and credit the right member.
        assertEquals(server.url() + "/ec-api/games/popstar.html?userId=" + member + "&gamesNo=G01&goodsNo=1001&wango_from=androidApp", gameShown());
        assertEquals(40, points(member));
    }

    @Test
    public void theGameTabStartsAGameWhileTheMembersPointsLast() throws Exception {
        String member = newMember("13900004404");
        loggedInShop(member);
        start(PlayBuyMainActivity.class);
        host.back();                                          // the check-in dialog
        host.tap("@游戏");
        host.row("listview", 3);
        assertEquals("跳一跳", text("tv_name"));
        host.tap("ok");
        // Started from the game tab, no good goes with the game, so goodsNo is empty.
        assertEquals(server.url() + "/ec-api/games/jump.html?userId=" + member + "&gamesNo=G04&goodsNo=&wango_from=androidApp", gameShown());
        assertEquals(0, points(member));

        host.back();
        host.tap("ok");                                       // "是否退出？"
        host.row("listview", 1);
        host.tap("ok");
        // The first game used up the member's points, and the next game costs 20; a toast refuses
        // it, and neither the game screen nor a dialog stays open.
        assertEquals("狗粮不够：玩一次要 20，你只有 0", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof PlayBuyMainActivity);
        assertNull(host.dialog());
    }

    @Test
    public void theHomePagesGoodsOpenTheirDetailsAndItsGamesPassTheLoginGate() throws Exception {
        start(PlayBuyMainActivity.class);
        host.back();                                          // the check-in dialog
        host.row("rv_person_new", 0);                         // best seller of the first category
        assertEquals("柠檬茶", text("tv_name"));
        host.tap("tv_back");
        host.row("rv_person_more", 0);                        // its newest good
        assertEquals(PASTRY, text("tv_name"));
        host.tap("tv_back");
        host.row("rv_play_game", 2);
        assertEquals("您还未登录，是否登陆？", text("title"));
        host.tap("ok");
        assertTrue(host.top() instanceof PlayBuyLoginActivity);

        String member = newMember("13900004405");
        loggedInShop(member);
        start(PlayBuyMainActivity.class);
        host.back();
        host.row("rv_play_game", 2);
        assertEquals("接水果", text("tv_name"));
        host.tap("ok");
        assertEquals(server.url() + "/ec-api/games/fruit.html?userId=" + member + "&gamesNo=G03&goodsNo=&wango_from=androidApp", gameShown());
        assertEquals(20, points(member));
    }

    @Test
    public void theGamePagesBridgeAndTheBackKeyLeaveTheGame() throws Exception {
        // The game screen takes its address from the gameUrl extra, so no login is needed here.
        String game = server.url() + "/ec-api/games/2048.html?userId=x&gamesNo=G02&goodsNo=&wango_from=androidApp";
        Activity web = start(PlayBuyGameWebviewActivity.class, "gameUrl", game);
        assertEquals(game, gameShown());
        host.back();
        assertEquals("是否退出？", text("title"));
        host.tap("no");
        assertFalse(web.isFinishing());
        // Even after "no" kept the game open, the page's script can still close the screen through
        // the appBack bridge call.
        pageCalls("appBack");
        assertTrue(web.isFinishing());

        web = start(PlayBuyGameWebviewActivity.class, "gameUrl", game);
        // The script passing a good's number and price closes the game screen as well.
        pageCalls("getGoodInfo", "1002", "19.9");
        assertTrue(web.isFinishing());
        web = start(PlayBuyGameWebviewActivity.class, "gameUrl", game);
        host.back();
        host.tap("ok");
        assertTrue(web.isFinishing());
    }

    @Test
    public void theSearchScreenOpens() {
        start(PlaySearchActivity.class);
        assertTrue(host.find("tv_search") instanceof EditText);
    }

    /** The rows shown after the first page (two goods) and the user's pulls up until no page is left. */
    private List<String> allPages() {
        // The first page always holds two goods.
        assertEquals(2, shown((RecyclerView) host.find("lv_good"), "tv_shopName").size());
        SmartRefreshLayout pull = (SmartRefreshLayout) host.find("refreshLayout");
        // The first call starts loading the next page. After the last page has arrived, the test
        // expects a second call to start nothing.
        assertTrue(pull.autoLoadmore());
        host.settle(800);
        host.passTime(2000);
        assertFalse(pull.autoLoadmore());
        return shown((RecyclerView) host.find("lv_good"), "tv_shopName");
    }

    /**
     * Measures the list and lays it out 10000 px tall, so that it binds a child for every row. It
     * then returns, in the order shown, the text of the view named textId in each child.
     */
    private static List<String> shown(RecyclerView list, String textId) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        // Resolves the id name to its resource id at run time, because the app's R class is not
        // used here.
        int id = list.getResources().getIdentifier(textId, "id", list.getContext().getPackageName());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }


    /** The address the game screen on top loaded. */
    private String gameShown() {
        // Also checks that the game screen is on top, so a test fails if no game started.
        assertTrue(host.top() instanceof PlayBuyGameWebviewActivity);
        return shadowOf((WebView) host.find("webview")).getLastLoadedUrl();
    }

    /** Calls a method of the page's "app" object as the game page's script would. */
    private void pageCalls(String name, Object... args) throws Exception {
        // The object the activity registered under the name "app", which the page's script
        // reaches.
        Object app = shadowOf((WebView) host.find("webview")).getJavascriptInterface("app");
        // Only a public method named name and marked @JavascriptInterface counts, because a page's
        // script can reach only those. The args must match that method's parameters for invoke to
        // succeed.
        for (Method m : app.getClass().getMethods()) {
            if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)) {
                m.invoke(app, args);
                host.settle(300);
                return;
            }
        }
        // Reached only when no method fits the name, so a bridge call the page relies on that is
        // missing fails the test.
        fail("the page sees no app." + name);
    }


    private static int points(String member) throws Exception {
        // The member's points as the shop server holds them, in data.member.integral.
        return shop("member/member/queryMemberInfoByUuid/" + member).getAsJsonObject("data").getAsJsonObject("member").get("integral").getAsInt();
    }

    @Test
    public void theScreensOwnStartersOpenWhatTheyAreGiven() {
        String game = server.url() + "/ec-api/games/2048.html";
        // Each screen's static startAction is given a running activity as the context to start
        // from.
        PlayBuyGoodInfoActivity.startAction(start(PlaySearchActivity.class), "1001");
        host.settle(800);
        assertEquals(COOKIES, text("tv_name"));
        PlayBuyGameWebviewActivity.startAction(host.top(), game);
        host.settle(300);
        assertEquals(game, gameShown());
        PlayAddAddressActivity.startAction(host.top());
        host.settle(300);
        assertEquals("新建收货地址", text("tv_title"));
    }

    @Test
    public void aGameLeftForAnotherScreenGoesOnWhereItWas() {
        // The game screen begins at the 2048 page; the test then moves it to another page.
        start(PlayBuyGameWebviewActivity.class, "gameUrl", server.url() + "/ec-api/games/2048.html");
        WebView web = (WebView) host.find("webview");
        String next = server.url() + "/ec-api/games/jump.html";
        // Calls the web view's client as the WebView would when the page moves on, without loading
        // anything.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next);   // the page moves on
        start(PlaySearchActivity.class);
        host.back();
        // After another screen opens and closes, the game shows the page it had moved to, not its
        // starting address again.
        assertEquals(next, gameShown());
    }

    @Test
    public void aNewSortEmptiesTheShownGoodsUntilItsFirstPageArrives() throws Exception {
        start(PlayTypeToGoodsActivity.class, "typeName", "饼干糕点", "categoryNo", "101");
        RecyclerView goods = (RecyclerView) host.find("lv_good");
        assertEquals(2, goods.getChildCount());
        // A raw connection sends only part of a request, and the test expects the sort's answer to
        // wait behind it. This leaves a window between the click and the answer.
        try (Socket slow = new Socket("127.0.0.1", new URL(server.url()).getPort())) {
            slow.getOutputStream().write("GET /".getBytes());              // the server waits on a slow line
            // Gives the server time to take the partial request before the click.
            Thread.sleep(300);
            host.find("ll_sortTwo").performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // a frame, before the answer
            assertEquals(0, goods.getChildCount());                           // no old row left to tap
        }
        // Once the socket is closed, the answer can arrive. The first page of the sales sort holds
        // BREAD, then COOKIES.
        host.settle(800);
        assertEquals(Arrays.asList(BREAD, COOKIES), shown(goods, "tv_shopName"));
    }

    @Test
    public void aHomePageGoneBeforeItsContentArrivesShowsNoFailure() {
        start(PlayBuyMainActivity.class);
        host.back();                                          // the check-in dialog
        ViewPager pages = (ViewPager) host.find("vp_home");
        // Switching pages with no scroll animation makes the third page's request go out at once
        // and leaves that page before its answer arrives.
        pages.setCurrentItem(2, false);                       // the third category's page asks for its content
        pages.setCurrentItem(0, false);                       // and is gone before the answer
        host.settle(800);
        assertNull(toast());                                  // not "请求失败，请检查网络"
    }
}
