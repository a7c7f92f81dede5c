/*
 * Robolectric tests of the community shop: goods details with their mini cart, the cart screen,
 * placing and paying orders, the order list and its countdowns, the address book and the game
 * screens. Helpers seed the server through ryw: newUser logs a user of one community in, address
 * adds a default address, and order turns the cart into an unpaid order and returns the server's
 * record of it. Tests drive the screens with host and then check the views and the server's cart,
 * orders and addresses. The order details screen takes its order from a sticky EventBus message,
 * so closeScreens finishes every open screen after each test.
 */
package com.dratanix.zhishu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.view.MotionEvent;
import android.widget.ListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratanix.zhishu.ui.main.HomeActivity;
import com.dratanix.zhishu.ui.main.LoginActivity;
import com.dratanix.zhishu.ui.play.GameInfoActivity;
import com.dratanix.zhishu.ui.play.PlayGameActivity;
import com.dratanix.zhishu.ui.play.PlayWebView;
import com.dratanix.zhishu.ui.shop.ShopMainActivity;
import com.dratanix.zhishu.ui.shop.address.activity.AddAddressActivity;
import com.dratanix.zhishu.ui.shop.address.activity.AddressManageActivity;
import com.dratanix.zhishu.ui.shop.cart.MyCartActivity;
import com.dratanix.zhishu.ui.shop.fragment.ShopHomeFragmentBeiFen;
import com.dratanix.zhishu.ui.shop.good.GoodDetailsActivity;
import com.dratanix.zhishu.ui.shop.good.GoodSearchActivity;
import com.dratanix.zhishu.ui.shop.good.PlayGoodDetailsActivity;
import com.dratanix.zhishu.ui.shop.order.OrderMainActivity;
import com.dratanix.zhishu.ui.shop.order.activity.AddOrderLastActivity;
import com.dratanix.zhishu.ui.shop.order.activity.OneOrderInfoActivity;
import com.dratanix.zhishu.ui.shop.order.activity.PayOrderActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import android.webkit.WebViewClient;
import org.robolectric.RuntimeEnvironment;


/** J42–J44, J69–J78: the community shop, its cart, addresses, orders, payment and games. */
public class CommunityShopTest extends AppTest {


    /** A new user of 幸福里小区 (free delivery from 38, else 5), logged in. */
    private static String newUser(String phone) throws Exception {
        return newUser(phone, "10000");
    }

    /**
     * Every address added here has isDefault "1" and the same phone; order() later uses the first
     * address in the book.
     */
    private static void address(String uuid, String receiver) throws Exception {
        ryw("mall/address/AddAddressByUserName.do", "uuid", uuid, "receiver", receiver, "mobile", "13900000000",
                "address", "幸福里小区", "detailAddress", "1栋101", "isDefault", "1");
    }

    /**
     * Cart lines sit under data.root; tests read each line's id, goodNo and amount.
     */
    private static JsonArray cart(String uuid) throws Exception {
        return ryw("mall/cart/findCartList.do", "uuid", uuid).getAsJsonObject("data").getAsJsonArray("root");
    }

    /** An unpaid order of the given goods (one each) to the user's first address; returns it as the server holds it. */
    private static JsonObject order(String uuid, String... goods) throws Exception {
        // Each listed good adds one unit to the cart before the order is built.
        for (String g : goods) ryw("mall/cart/addCartGood.do", "uuid", uuid, "goodNo", g);
        // cartIds is an array of {"cartId": id} objects, one per cart line, so any line already in
        // the cart goes into the order too.
        JsonArray ids = new JsonArray();
        for (JsonElement line : cart(uuid)) {
            JsonObject id = new JsonObject();
            id.addProperty("cartId", line.getAsJsonObject().get("id").getAsString());
            ids.add(id);
        }
        // The address book answer holds its array directly under data, not under data.root as the
        // paged answers do.
        JsonArray addresses = ryw("mall/address/findAddressByUserName.do", "uuid", uuid).getAsJsonArray("data");
        // addOrder answers with the bolCode; the order is fetched again by it, so callers get the
        // server's full record, including id, orderStatus and cancelRemark.
        String bol = ryw("mall/order/addOrder.do", "uuid", uuid, "cartIds", ids,
                "addressId", addresses.get(0).getAsJsonObject().get("id").getAsString()).getAsJsonObject("data").get("bolCode").getAsString();
        return orderNo(uuid, bol);
    }

    private static JsonObject orderNo(String uuid, String bolCode) throws Exception {
        JsonObject o = ryw("mall/order/findOrderByOrderNo.do", "uuid", uuid, "bolCode", bolCode);
        // An unsuccessful lookup gives null, which is how a deleted order shows.
        return o.get("success").getAsBoolean() ? o.getAsJsonObject("data") : null;
    }


    private int count(String list) {
        return ((AdapterView<?>) host.find(list)).getCount();
    }


    /** Closes what a test left open, so no screen of it still listens on the EventBus. */
    @After
    public void closeScreens() {
        // Each pass finishes the top screen and settles, so the screen below comes up before top()
        // is read again; the loop ends when no screen is left.
        for (Activity a; (a = host.top()) != null; ) {
            a.finish();
            host.settle(0);
        }
    }

    @Test
    public void j42_aGoodsMiniCartAddsTakesAwayAndClears() throws Exception {
        String uuid = newUser("13966420001");
        start(GoodDetailsActivity.class, "goodNo", "G1002");
        assertEquals("海南香蕉 1kg", text("tv_name"));
        // The delivery note matches this user's community: free delivery from 38.
        assertEquals("满38元免运费", text("tv_kuaidi"));
        host.tap("main_layout");                              // the cart is empty: no sheet
        assertEquals("购物车还没有商品，请添加商品到购物车！", toast());

        // Touching the add button with 1 adds a unit and with 0 takes one away, as the toasts and
        // the server's amount show.
        host.touch("shop_btn_add", 1);
        host.touch("shop_btn_add", 1);
        assertEquals("添加商品成功", toast());
        assertEquals("2", text("shopping_cart_total_num"));
        // Two units of this good at 8.5 each give 2 × 8.5 = 17.0.
        assertEquals("17.0", text("shopping_cart_total_tv"));
        host.touch("shop_btn_add", 0);
        assertEquals("减去商品成功", toast());
        assertEquals(1, cart(uuid).get(0).getAsJsonObject().get("amount").getAsInt());

        host.tap("main_layout");
        // The sheet lists one line; its + raises the badge back to 2.
        assertEquals(1, count("lv_product"));
        host.touch("btnEle", 1);                              // + on the sheet's row
        assertEquals("2", text("shopping_cart_total_num"));
        host.tap("clear");
        host.tap("ok");
        assertEquals(0, cart(uuid).size());
        // Once the cart is cleared, the sheet's list is gone, the badge is hidden and the total
        // reads 0.0.
        assertNull(host.find("lv_product"));
        assertFalse(host.find("shopping_cart_total_num").isShown());
        assertEquals("0.0", text("shopping_cart_total_tv"));
    }

    @Test
    public void j42_fromTheShopsHistoryItHasNoGoodNumber() {
        loggedInShop("d2f0bd1d38464a0e9efcf9028de969ca");     // a shop member, as the history header opens it
        // With no goodNo extra, the name stays empty and ordering finds an empty cart.
        start(GoodDetailsActivity.class);
        assertEquals("", text("tv_name"));
        host.tap("tv_order");
        assertEquals("购物车还没有商品，请添加商品到购物车！", toast());
        assertTrue(host.top() instanceof GoodDetailsActivity);
    }

    @Test
    public void j43_theWebGameBridgeOpensTheOrder() throws Exception {
        // The address and the cart line give the order screen a destination and a good to show.
        String uuid = newUser("13966430001");
        address(uuid, "赵一");
        ryw("mall/cart/addCartGood.do", "uuid", uuid, "goodNo", "G3001");
        start(GoodDetailsActivity.class, "goodNo", "G3001");
        host.tap("tv_paly");
        PlayWebView game = (PlayWebView) host.top();
        ((PlayWebView.AndroidtoJs) shadowOf((WebView) host.find("webview")).getJavascriptInterface("test")).callAPP(uuid, "2004");
        host.settle(800);
        assertTrue(host.top() instanceof AddOrderLastActivity);
        assertEquals("15.9", text("shopping_cart_total_tv"));
        // Back from the order returns to the same game screen instance; a second back asks to
        // quit, and "ok" goes back to the details.
        host.back();
        assertTrue(host.top() == game);
        host.back();
        assertEquals("是否退出游戏？", ((TextView) host.find("title")).getText().toString());
        host.tap("ok");
        assertTrue(host.top() instanceof GoodDetailsActivity);
    }

    @Test
    public void j44_anOrderNeedsAnAddressThenGoesToPaymentAndStaysUnpaid() throws Exception {
        String uuid = newUser("13966440001");
        ryw("mall/cart/addCartGood.do", "uuid", uuid, "goodNo", "G1001");
        ryw("mall/cart/addCartGood.do", "uuid", uuid, "goodNo", "G1001");
        start(AddOrderLastActivity.class);
        // Two units at 12.8 each give 25.6.
        assertEquals("25.6", text("shopping_cart_total_tv"));
        host.tap("tv_order");
        assertEquals("收货地址不能为空", toast());
        assertTrue(host.top() instanceof AddOrderLastActivity);

        host.tap("ll_add_address");                           // J78: a first address, chosen from the book
        assertTrue(host.top() instanceof AddressManageActivity);
        host.tap("tv_add");
        assertEquals("新建收货地址", text("tv_title"));
        host.type("et_name", "钱二");
        host.type("et_phone", "13900000002");
        host.type("et_com_name", "幸福里小区");
        host.type("et_com_num", "2栋202");
        host.tap("tv_ok");
        assertEquals("添加成功！", toast());
        assertEquals(1, count("listView"));
        host.row("listView", 0);
        // The chosen address shows as community and detail joined together, and the person as name
        // and phone separated by two spaces.
        assertEquals("幸福里小区2栋202", text("tv_address_name"));
        assertEquals("钱二  13900000002", text("tv_address_person"));

        host.tap("tv_order");
        assertTrue(host.top() instanceof PayOrderActivity);
        // The order number is taken from the label by removing its prefix.
        String bol = text("tv_order_no").replace("订单编号：", "");
        assertEquals("¥ 30.6", text("tv_money"));             // 25.6 and 5 delivery under 38
        // Placing the order emptied the cart.
        assertEquals(0, cart(uuid).size());
        host.tap("tv_pay");                                   // WeChat, the default
        // Neither payment route can pay here; each says so in tv_state, and the server keeps the
        // order at status "0".
        assertEquals("未安装微信，无法支付，订单未支付", text("tv_state"));
        host.tap("rb_ali");
        host.tap("tv_pay");
        assertEquals("本机不支持支付宝支付，订单未支付", text("tv_state"));
        assertEquals("0", orderNo(uuid, bol).get("orderStatus").getAsString());
    }

    @Test
    public void j44_takingTheLastUnitAsksToDropTheOrder() throws Exception {
        String uuid = newUser("13966440002");
        ryw("mall/cart/addCartGood.do", "uuid", uuid, "goodNo", "G1002");
        start(AddOrderLastActivity.class);
        // Taking the only unit away asks whether to drop the order.
        host.touch("btnEle", 0);
        assertEquals("商品数量为0，是否取消本次订单?", ((TextView) host.find("title")).getText().toString());
        host.tap("no");                                       // keep it: the unit goes back
        // Keeping the order restores one unit on the server and a total of 8.5.
        assertEquals(1, cart(uuid).get(0).getAsJsonObject().get("amount").getAsInt());
        assertEquals("8.5", text("shopping_cart_total_tv"));
        host.touch("btnEle", 0);
        host.tap("ok");
        // Confirming the drop closes the screen, leaving no screen open and an empty cart.
        assertNull(host.top());
        assertEquals(0, cart(uuid).size());
    }

    @Test
    public void j69_theShopShellsDemoHomeTabsAndCart() throws Exception {
        String uuid = newUser("13966690001");
        ryw("mall/cart/addCartGood.do", "uuid", uuid, "goodNo", "G3002");
        start(ShopMainActivity.class);
        assertEquals("商城", text("tv_title"));
        assertNotNull(host.findText("胡辣汤30"));
        // Category 1 replaces the first list with its five goods.
        host.row("lv_catogary", 1);
        assertEquals(5, count("lv_good"));
        assertNotNull(host.findText("胡辣汤5"));
        assertNull(host.findText("胡辣汤30"));

        host.tap("rl3");                                      // 购物车
        assertEquals("购物车", text("tv_title"));
        assertEquals("删除", text("cart_shopp_moular"));     // it deletes the checked lines
        assertNotNull(host.findText("洗洁精 1kg"));
        // The + raises the line to two units: 2 × 11.5 = 23.0, while cart_num still counts one
        // line, not units.
        host.tap("tv_add");
        assertEquals("共1件商品", text("cart_num"));
        assertEquals("¥ 23.0", text("cart_money"));
        assertEquals(2, cart(uuid).get(0).getAsJsonObject().get("amount").getAsInt());
        host.tap("rl2");
        // The category tab loads three categories from the server, not the demo list.
        assertEquals(3, count("lv_catogary"));                // the server's categories
    }

    @Test
    public void j70_goodsByCategoryWithTheCartAndTheOrderGate() throws Exception {
        // As a guest, opening orders asks to log in, and "ok" opens the login screen.
        start(HomeActivity.class);                            // a guest
        host.tap("rl3");                                      // 分类
        host.tap("iv_order_main");
        assertEquals("需要登陆才能使用相关功能,是否登陆", ((TextView) host.find("title")).getText().toString());
        host.tap("ok");
        assertTrue(host.top() instanceof LoginActivity);
        // The guest's screens are closed before a user logs in, so the second run starts fresh.
        closeScreens();

        String uuid = newUser("13966700001");
        start(HomeActivity.class);
        host.tap("rl3");
        assertEquals(3, count("lv_catogary"));
        assertNotNull(host.findText("红富士苹果 1kg"));
        host.row("lv_catogary", 2);
        TextView name = (TextView) host.findText("抽纸 6包");
        // The name's cell is wider than six characters at the current text size.
        assertTrue(((View) name.getParent()).getWidth() > 6 * name.getTextSize());   // names keep several characters a line
        assertNull(host.findText("红富士苹果 1kg"));
        // The + adds G3001 to the cart, and the bottom bar with its badge becomes visible.
        host.touch("btnEle", 1);
        assertEquals("G3001", cart(uuid).get(0).getAsJsonObject().get("goodNo").getAsString());
        assertTrue(host.find("cartButtom").isShown());
        assertTrue(host.find("shopping_cart_total_num").isShown());
        assertEquals("1", text("shopping_cart_total_num"));
        // A row opens the play details screen with the good's number as the "goodNo" extra.
        host.row("lv_good", 0);
        assertTrue(host.top() instanceof PlayGoodDetailsActivity);
        assertEquals("G3001", host.top().getIntent().getStringExtra("goodNo"));
        host.back();
        host.tap("iv_order_main");
        assertTrue(host.top() instanceof OrderMainActivity);
    }

    @Test
    public void j71_searchFindsGoodsByNameAndAnEmptyQuerySendsNothing() throws Exception {
        String uuid = newUser("13966710001");
        start(GoodSearchActivity.class);
        // An empty query shows no rows and no toast.
        host.type("tv_search", "");
        assertEquals(0, count("listview"));
        assertNull(toast());
        host.type("tv_search", "米");
        host.type("tv_search", "香蕉");                       // a new query, not added to the last
        assertEquals(1, count("listview"));
        assertNotNull(host.findText("海南香蕉 1kg"));
        host.touch("btnEle", 1);
        assertEquals("1", text("shopping_cart_total_num"));
        assertEquals("G1002", cart(uuid).get(0).getAsJsonObject().get("goodNo").getAsString());
    }

    @Test
    public void j72_buyAtThePriceOrPlayForADiscount() throws Exception {
        String uuid = newUser("13966720001");
        address(uuid, "孙三");
        start(PlayGoodDetailsActivity.class, "goodNo", "G2002");
        assertEquals("花生油 1.8L", text("tv_name"));
        host.tap("tv_order");
        host.tap("ok");                                       // 直接购买
        assertTrue(host.top() instanceof AddOrderLastActivity);
        // A direct purchase has no discount line (0.0) and costs the good's full 29.9; the default
        // address is filled in.
        assertEquals("¥ 0.0", text("tv_postMoney"));
        assertEquals("29.9", text("shopping_cart_total_tv"));
        assertEquals("幸福里小区1栋101", text("tv_address_name"));
        host.back();
        assertEquals(0, cart(uuid).size());                   // each return empties the cart

        // Choosing to play first puts the good in the cart; declining the game takes it out again.
        host.tap("tv_paly");
        assertEquals(1, cart(uuid).size());
        host.tap("no");                                       // no game: the good leaves the cart
        assertEquals(0, cart(uuid).size());
        host.tap("tv_paly");
        host.tap("ok");
        assertTrue(host.top() instanceof PlayGameActivity);
    }

    @Test
    public void j73_thePopstarGameTakesFifteenOffTheOrder() throws Exception {
        String uuid = newUser("13966730001");
        address(uuid, "李四");
        start(PlayGoodDetailsActivity.class, "goodNo", "G2001");
        // "ok" starts the game; back asks whether to end it, and "no" keeps playing.
        host.tap("tv_paly");
        host.tap("ok");
        host.back();
        assertEquals("是否结束游戏？", ((TextView) host.find("title")).getText().toString());
        host.tap("no");
        ((PlayGameActivity.AndroidtoJs) shadowOf((WebView) host.find("webview")).getJavascriptInterface("test")).callAPP(uuid, "2004", "G2001");
        host.settle(800);
        assertTrue(host.top() instanceof AddOrderLastActivity);
        assertEquals("游戏结束", ((TextView) host.find("title")).getText().toString());
        host.tap("ok");
        // The field that showed 0.0 on a direct purchase now shows the 15.0 the game earned.
        assertEquals("¥ 15.0", text("tv_postMoney"));
        assertEquals("24.9", text("shopping_cart_total_tv"));   // 39.9 - 15
        host.back();
        // Leaving the discounted order asks whether to give up the discount; "ok" returns to the
        // details.
        assertEquals("是否放弃游戏优惠？", ((TextView) host.find("title")).getText().toString());
        host.tap("ok");
        assertTrue(host.top() instanceof PlayGoodDetailsActivity);
    }

    @Test
    public void j74_theGameListOpensAGamesInfoAndStartsIt() throws Exception {
        newUser("13966740001");
        start(HomeActivity.class);
        host.tap("rl2");                                      // 游戏
        // The game list shows twelve games; row 5 opens its info screen with a cost of one point.
        assertEquals(12, count("listview"));
        host.row("listview", 5);
        assertTrue(host.top() instanceof GameInfoActivity);
        assertEquals("消灭星星", text("tv_name"));
        assertEquals("消耗积分：1", text("tv_price"));
        host.tap("tv_gamestart");
        assertTrue(host.top() instanceof PlayGameActivity);
        // Leaving the game asks to end it; "ok" returns to the info screen with no dialog left
        // open.
        host.back();
        host.tap("ok");
        assertTrue(host.top() instanceof GameInfoActivity);
        assertNull(host.dialog());
    }

    @Test
    public void j75_theCartSelectsChangesDeletesAndSubmits() throws Exception {
        String uuid = newUser("13966750001");
        ryw("mall/cart/addCartGood.do", "uuid", uuid, "goodNo", "G1001");
        ryw("mall/cart/addCartGood.do", "uuid", uuid, "goodNo", "G3002");
        start(MyCartActivity.class);
        assertNotNull(host.findText("红富士苹果 1kg"));
        // No line is checked at first, so the count is 0; checking the first group gives one line
        // at 12.8, and + doubles it to 25.6.
        assertEquals("共0件商品", text("cart_num"));
        host.tap("cb_group");
        assertEquals("共1件商品", text("cart_num"));
        assertEquals("¥ 12.8", text("cart_money"));
        host.tap("tv_add");
        assertEquals("¥ 25.6", text("cart_money"));
        assertEquals(2, cart(uuid).get(0).getAsJsonObject().get("amount").getAsInt());

        host.tap("tv_right");                                 // 编辑: the button deletes what is checked
        // In edit mode the bottom button deletes the checked line, so only G3002 is left on the
        // server.
        host.tap("cart_shopp_moular");
        assertEquals("删除成功", toast());
        JsonArray left = cart(uuid);
        assertEquals(1, left.size());
        assertEquals("G3002", left.get(0).getAsJsonObject().get("goodNo").getAsString());
        // Leaving edit mode turns the button back into submit; with the remaining line checked it
        // opens the order at 11.5.
        host.tap("tv_right");
        host.tap("cb_group");
        host.tap("cart_shopp_moular");                        // 提交订单
        assertTrue(host.top() instanceof AddOrderLastActivity);
        assertEquals("11.5", text("shopping_cart_total_tv"));
    }

    @Test
    public void j76_ordersByStatusCancelDeleteAndOrderAgain() throws Exception {
        String uuid = newUser("13966760001");
        address(uuid, "周五");
        JsonObject first = order(uuid, "G1001");
        start(OrderMainActivity.class);
        // Only four status tabs show; the fifth is hidden.
        assertFalse(host.find("ll5").isShown());              // four tabs, four pages
        assertEquals("待支付", text("tvStatusName"));
        host.tap("tvCancel");
        host.tap("ok");
        assertEquals("取消订单成功", toast());
        // The cancelled order is fetched again: status "-1" with the user's cancel remark, and the
        // row now shows it as cancelled.
        first = orderNo(uuid, first.get("bolCode").getAsString());
        assertEquals("-1", first.get("orderStatus").getAsString());
        assertEquals("用户取消订单", first.get("cancelRemark").getAsString());
        assertEquals("订单已取消", text("tvStatusName"));

        // Ordering again puts the same good back in the cart and closes the order screen.
        host.tap("tvAnother");
        host.tap("ok");
        assertEquals("再来一单成功", toast());
        assertNull(host.top());
        assertEquals("G1001", cart(uuid).get(0).getAsJsonObject().get("goodNo").getAsString());

        start(OrderMainActivity.class);
        // Deleting removes the order from the server, so its lookup gives null and the list is
        // empty.
        host.tap("ll_del");
        host.tap("ok");
        assertEquals("删除成功", toast());
        assertNull(orderNo(uuid, first.get("bolCode").getAsString()));
        assertEquals(0, count("listview"));
    }

    @Test
    public void j76_anUnpaidOrderIsCancelledAfterThirtyMinutes() throws Exception {
        String uuid = newUser("13966760002");
        address(uuid, "吴六");
        String bol = order(uuid, "G1002").get("bolCode").getAsString();
        start(OrderMainActivity.class);
        host.tap("ll2");                                      // 待支付
        // At 29 minutes the order is still unpaid ("0"); one more minute reaches 30 and the
        // timeout cancels it with its own remark.
        host.passTime(29 * 60 * 1000);
        assertEquals("0", orderNo(uuid, bol).get("orderStatus").getAsString());
        host.passTime(60 * 1000);
        JsonObject o = orderNo(uuid, bol);
        assertEquals("-1", o.get("orderStatus").getAsString());
        assertEquals("订单超时未支付取消", o.get("cancelRemark").getAsString());
    }

    @Test
    public void j77_anOrdersDetailsGoToPaymentOrOrderAgain() throws Exception {
        String uuid = newUser("13966770001");
        address(uuid, "郑七");
        JsonObject o = order(uuid, "G1003");
        start(OrderMainActivity.class);
        host.row("listview", 0);
        assertTrue(host.top() instanceof OneOrderInfoActivity);
        assertEquals("待支付", text("tv_order_state"));
        assertEquals(o.get("bolCode").getAsString(), text("tv_oderno"));
        // G1003 at 25.0 is under the free-delivery limit of 38, so 5 is added.
        assertEquals("¥ 30.0", text("tv_allMoney"));         // 25 and 5 delivery
        host.tap("llPay");
        assertTrue(host.top() instanceof PayOrderActivity);
        assertEquals("订单编号：" + o.get("bolCode").getAsString(), text("tv_order_no"));
        assertEquals("¥ 30.0", text("tv_money"));
        host.passTime(30 * 60 * 1000);                        // the payment window closes
        assertEquals("订单已超时，无法支付", text("tv_state"));
        // Once the window has closed, the pay button is disabled as well.
        assertFalse(host.find("tv_pay").isEnabled());

        ryw("mall/order/cancelOrderById.do", "uuid", uuid, "pkId", o.get("id").getAsString());
        // The details screen takes its order from a sticky OneOrderMessage; sticky, so the screen
        // receives it when it registers after starting.
        EventBus.getDefault().postSticky(new com.dratanix.zhishu.bean.OneOrderMessage(o.get("bolCode").getAsString()));
        start(OneOrderInfoActivity.class);
        assertEquals("订单已取消", text("tv_order_state"));
        host.tap("tv_another");
        host.tap("ok");
        assertEquals("再来一单成功", toast());
        assertEquals("G1003", cart(uuid).get(0).getAsJsonObject().get("goodNo").getAsString());
    }

    @Test
    public void j78_theAddressBookEditsSetsTheDefaultAndDeletes() throws Exception {
        String uuid = newUser("13966780001");
        // Both addresses are added as default.
        address(uuid, "冯八");
        address(uuid, "陈九");
        start(AddressManageActivity.class);
        assertEquals(2, count("listView"));
        assertFalse(host.find("tv_person").isShown());       // no blank name before the phone
        // The first row's edit button opens the form filled in for editing.
        host.tap("tv_edit");
        assertTrue(host.top() instanceof AddAddressActivity);
        assertEquals("修改收货地址", text("tv_title"));
        assertEquals("冯八", text("et_name"));
        host.type("et_com_num", "9栋909");
        host.tap("tv_ok");
        assertEquals("修改成功！", toast());
        JsonArray book = ryw("mall/address/findAddressByUserName.do", "uuid", uuid).getAsJsonArray("data");
        assertEquals("9栋909", book.get(0).getAsJsonObject().get("detailAddress").getAsString());
        // After saving, the edited first address reads isDefault "0".
        assertEquals("0", book.get(0).getAsJsonObject().get("isDefault").getAsString());

        host.tap("cb_isdefu");                                // the first becomes the default
        book = ryw("mall/address/findAddressByUserName.do", "uuid", uuid).getAsJsonArray("data");
        assertEquals("1", book.get(0).getAsJsonObject().get("isDefault").getAsString());
        // Deleting the first address leaves only the second receiver in the book.
        host.tap("tv_del");
        host.tap("ok");
        assertEquals(1, count("listView"));
        book = ryw("mall/address/findAddressByUserName.do", "uuid", uuid).getAsJsonArray("data");
        assertEquals("陈九", book.get(0).getAsJsonObject().get("receiver").getAsString());
    }

    @Test
    public void gamePagesKeepTheGameOnReturnAndSendOtherSitesToTheBrowser() {
        // The same checks run on both game screens.
        for (Class<?> screen : new Class<?>[] {PlayWebView.class, PlayGameActivity.class}) {
            start(screen);
            WebView web = (WebView) host.find("webview");
            WebViewClient client = shadowOf(web).getWebViewClient();
            // A link to another site is taken away from the WebView (true) and handed on as an
            // intent whose data is the URL.
            assertTrue(client.shouldOverrideUrlLoading(web, "http://other.example/ad.html"));
            host.settle(0);
            assertEquals("http://other.example/ad.html", host.handedOn.get(host.handedOn.size() - 1).getDataString());
            String level = web.getUrl() + "?level=2";              // a link of the game's own site stays in it
            client.shouldOverrideUrlLoading(web, level);
            // Showing another screen and coming back leaves the last loaded URL at the game's own
            // link, not at the start page.
            host.show(new android.support.v4.app.Fragment());     // another screen, then back to the game
            host.back();
            assertEquals(level, shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void j75_theCartRoundsItsTotalAndRecountsAfterADelete() throws Exception {
        String uuid = newUser("13966750002");
        // Three units of G2001 at 39.9 each.
        for (int i = 0; i < 3; i++) ryw("mall/cart/addCartGood.do", "uuid", uuid, "goodNo", "G2001");
        start(MyCartActivity.class);
        host.tap("cb_group");
        assertEquals("¥ 119.7", text("cart_money"));         // 3 × 39.9, not cut to 119.69
        // Deleting the checked line in edit mode brings the count back to 0.
        host.tap("tv_right");
        host.tap("cart_shopp_moular");
        assertEquals("共0件商品", text("cart_num"));
    }

    @Test
    public void j78_theAddressFormsOwnStartOpensANewAddress() throws Exception {
        newUser("13966780002");
        // startAction is given the screen that start returns; the settle lets the new form come
        // up.
        AddAddressActivity.startAction(start(AddressManageActivity.class));
        host.settle(300);
        assertEquals("新建收货地址", text("tv_title"));
    }

    @Test
    public void j70_theOlderShopHomeListsTheTappedCategorysGoods() throws Exception {
        newUser("13966700002");
        // The fragment is shown on its own; tapping category 2 replaces the goods with that
        // category's goods.
        host.show(new ShopHomeFragmentBeiFen());
        host.row("lv_catogary", 2);
        assertNotNull(host.findText("抽纸 6包"));
        assertNull(host.findText("红富士苹果 1kg"));
    }

    @Test
    public void j70_theFooterOpensNothingARowOnceOutOfStockAddsClearingZeroes() throws Exception {
        String uuid = newUser("13966700003");
        start(HomeActivity.class);
        host.tap("rl3");
        host.row("lv_catogary", 1);                          // its third good is out of stock
        // The last index is the footer, since ListView counts footer rows; tapping it opens no
        // screen.
        host.row("lv_good", count("lv_good") - 1);           // the footer under the goods
        assertTrue(host.top() instanceof HomeActivity);
        host.row("lv_catogary", 0);
        View list = host.find("lv_good");
        // Laying the list out 10000 px tall puts every row on screen, so child 2 exists.
        list.layout(0, 0, 1080, 10000);                      // all rows in sight, as a tall screen shows them
        // The touch lands at the right edge of that row's + button; the good added is G1003, the
        // one the row shows now.
        View plus = ((ViewGroup) list).getChildAt(2).findViewById(R.id.btnEle);
        plus.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, plus.getWidth() - 1, 1, 0));   // + of 麒麟西瓜, in 生抽酱油's old row
        host.settle(800);
        assertEquals("G1003", cart(uuid).get(0).getAsJsonObject().get("goodNo").getAsString());
        host.tap("main_layout");
        host.tap("clear");
        host.tap("ok");
        // Clearing from the sheet empties the server's cart, and the total reads 0.0.
        assertEquals(0, cart(uuid).size());
        assertEquals("0.0", text("shopping_cart_total_tv"));
    }

    private SmartRefreshLayout pull() {
        return (SmartRefreshLayout) host.find("refreshLayout");
    }

    /** The seeded user of 幸福里小区 (one done order), logged in; its uuid. */
    private static String seededUser() {
        // Writes the user's uuid as userInfo JSON and sets islogin in the "user" preferences;
        // commit writes them at once, before any screen starts.
        String uuid = "a1f0c2d4e6b84a0c9d1e2f3a4b5c6d71";
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit()
                .putString("userInfo", "{\"uuid\":\"" + uuid + "\"}").putBoolean("islogin", true).commit();
        return uuid;
    }

    /** Pulls the list of one order that holds this view: it empties with its data till the answer brings the order back. */
    private void refreshes(View in) {
        while (!(in instanceof ListView)) in = (View) in.getParent();
        ListView list = (ListView) in;
        assertEquals(1, list.getCount());
        ((SmartRefreshLayout) list.getParent()).autoRefresh();
        // The rows empty as soon as the refresh starts, and one row is back after the answer
        // arrives.
        assertEquals(0, list.getCount());
        host.settle(300);
        assertEquals(1, list.getCount());
    }

    @Test
    public void j76_aPulledListEmptiesWithItsDataTillTheAnswer() throws Exception {
        String uuid = newUser("13966240001");
        address(uuid, "王十");
        order(uuid, "G1002");
        start(OrderMainActivity.class);
        refreshes(host.find("listview"));                     // all orders
        host.tap("ll2");
        refreshes(host.find("listview"));                     // to pay
        closeScreens();
        seededUser();
        start(OrderMainActivity.class);
        // The done-orders tab of the seeded user holds its one done order.
        host.tap("ll4");
        refreshes(host.findText("订单已完成"));
    }

    @Test
    public void j76_deletingAnOrderOnAFirstPageLeavesNoneOfTheNextOut() throws Exception {
        String uuid = newUser("13966240002");
        address(uuid, "蒋十二");
        JsonObject last = null;
        // Eleven orders make one more than a page of ten; the newest is cancelled so it can be
        // deleted.
        for (int i = 0; i < 11; i++) last = order(uuid, "G1001");
        ryw("mall/order/cancelOrderById.do", "uuid", uuid, "pkId", last.get("id").getAsString());
        start(OrderMainActivity.class);
        host.tap("ll_del");                                   // the newest, cancelled
        host.tap("ok");
        pull().autoLoadmore();
        host.settle(300);
        // After the delete, the server holds 10 orders and 9 rows are shown; loading more must add
        // the one order that moved onto page one, giving 10.
        assertEquals(10, count("listview"));
    }

    @Test
    public void j76_aSlowPageIsAddedOnce() throws Exception {
        String uuid = newUser("13966240003");
        address(uuid, "沈十三");
        for (int i = 0; i < 11; i++) order(uuid, "G3001");
        start(OrderMainActivity.class);
        // Both load requests are made while the server is held, so the second one comes while the
        // first is still pending; the page must be added only once, giving 11 rows.
        synchronized (server) {                               // the server answers after more than 2 s
            pull().autoLoadmore();
            host.passTime(2000);
            pull().autoLoadmore();
        }
        host.settle(500);
        assertEquals(11, count("listview"));
    }

    @Test
    public void j76_aRowThatCountedDownStopsForTheOrderBoundNext() throws Exception {
        String uuid = seededUser();                           // its done order is the oldest
        order(uuid, "G1002");                                 // unpaid: its row counts down
        // Two more orders are made and cancelled, giving four rows: three new and the seeded done
        // order.
        for (int i = 0; i < 2; i++) ryw("mall/order/cancelOrderById.do", "uuid", uuid, "pkId", order(uuid, "G1002").get("id").getAsString());
        // The taller screen puts all four rows on screen together.
        RuntimeEnvironment.setQualifiers("+h1200dp");         // a screen tall enough for the four rows
        start(OrderMainActivity.class);
        host.tap("ll_del");                                   // of four rows the first goes, the others move up
        host.tap("ok");
        host.passTime(30 * 60 * 1000);                        // no countdown asks to cancel the done order
        // The delete toast is still the latest toast, so no later toast came from a cancel.
        assertEquals("删除成功", toast());
    }

    @Test
    public void j77_detailsFetchedAgainKeepOneHeaderAndFooter() throws Exception {
        String uuid = newUser("13966240004");
        address(uuid, "韩十四");
        EventBus.getDefault().postSticky(new com.dratanix.zhishu.bean.OneOrderMessage(order(uuid, "G1002").get("bolCode").getAsString()));
        start(OneOrderInfoActivity.class);
        host.passTime(30 * 60 * 1000);                        // the countdown ends: the order is fetched again
        // Fetching the order again must not add a second header or footer to the list.
        ListView list = (ListView) host.find("listView");
        assertEquals(1, list.getHeaderViewsCount());
        assertEquals(1, list.getFooterViewsCount());
    }
}
