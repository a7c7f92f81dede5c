/*
 * Robolectric tests of two back ends. One is the shop server's cart, order form, addresses,
 * payment and order lists. The other is the community server's order details and cart. Each test
 * first builds its state on a server through shop or ryw, for example a member, an address, cart
 * lines or orders. It then starts a screen, taps its views, and checks both what the screen shows
 * and what the server returns afterwards. Screens about one order read the order's number from a
 * sticky OneOrderMessage on the default EventBus, so that post must come before the screen starts.
 * The private helpers find ids by name, bind list rows through their adapters and read server
 * lists as Gson arrays.
 */
package com.dratanix.zhishu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.dratanix.zhishu.bean.OneOrderMessage;
import com.dratanix.zhishu.ui.shop.order.activity.AddOrderLastActivity;
import com.dratanix.zhishu.ui.shop.order.activity.PayOrderActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixsafen.zhishuapp.wxapi.WXPayEntryActivity;
import com.qualetix.shopapp.ui.shop.activity.MyCartGoodsActivity;
import com.qualetix.shopapp.ui.shop.activity.PlayAddAddressActivity;
import com.qualetix.shopapp.ui.shop.activity.PlayAddressManageActivity;
import com.qualetix.shopapp.ui.shop.activity.PlayBuyGoodInfoActivity;
import com.qualetix.shopapp.ui.shop.activity.PlayBuyMainActivity;
import com.qualetix.shopapp.ui.shop.order.PlayOrderMainActivity;
import com.qualetix.shopapp.ui.shop.order.activity.PlayAddOrderActivity;
import com.qualetix.shopapp.ui.shop.order.activity.PlayOrderDetailActivity;
import com.qualetix.shopapp.ui.shop.order.activity.PlayOrderInfoActivity;
import com.qualetix.shopapp.ui.shop.order.activity.PlayPayOrderActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;


/** J20, J21, J26–J35: the shop's cart, orders, addresses and payment; J40, J41: the order and cart screens nothing starts. */
public class ShopOrderTest extends AppTest {
    /**
     * A fixed member id. The last order-list test logs in as it and expects two orders in the
     * delivery tab.
     */
    static final String XIAOHONG = "13a834e48b6848c3acd662eae97d4b5c";



    /** A new shop member, logged in; with an address when one is given. */
    private static String member(String phone, String address) throws Exception {
        String uuid = newMember(phone);
        // The address is saved as the default (isDefault 1), which order reads back. A member made
        // without one cannot be passed to order.
        if (address != null)
            shop("member/memberAddress/save", "memberUuid", uuid, "name", "小周", "mobile", phone, "province", "江苏省", "address", address, "isDefault", 1);
        loggedInShop(uuid);
        return uuid;
    }

    /** An order of one good, made on the server as the order form sends it; its number. */
    private static String order(String member, String goodsNo, int count) throws Exception {
        // The server's default address for the member is the address the order is sent to.
        String addressId = shop("member/memberAddress/queryDefaultAddressByUuid/" + member)
                .getAsJsonObject("data").getAsJsonObject("address").get("addressId").getAsString();
        JsonObject line = new JsonObject();
        line.addProperty("goodsNo", goodsNo);
        line.addProperty("goodCount", count);
        JsonArray lines = new JsonArray();
        lines.add(line);
        // Sends the body the order form sends: the member, the address, and a one-line list of
        // good and count. The new order's number comes from data.orderNo.
        return shop("mall/mallOrder/submitOrder", "uuid", member, "defaultAddressId", addressId, "mallOrderDTOList", lines)
                .getAsJsonObject("data").get("orderNo").getAsString();
    }

    private static JsonArray cart(String member) throws Exception {
        // The cart's lines in data.cardList, in the order the server lists them.
        return shop("mall/cart/list", "uuid", member).getAsJsonObject("data").getAsJsonArray("cardList");
    }

    private static JsonArray orders(String member) throws Exception {
        return shop("mall/mallOrder/list", "uuid", member).getAsJsonObject("data").getAsJsonArray("rows");
    }

    /**
     * A property of row n as a string. For example, "checked" reads "1" when the line is checked
     * and "0" when it is not.
     */
    private static String field(JsonArray rows, int n, String name) {
        return rows.get(n).getAsJsonObject().get(name).getAsString();
    }

    private String text(View in, String id) {
        // Finds an id by its name inside the given view only, so a row's views don't clash with
        // the same id elsewhere on screen.
        return ((TextView) in.findViewById(in.getResources().getIdentifier(id, "id", in.getContext().getPackageName()))).getText().toString();
    }


    /** Row n of a list as its adapter binds it. */
    private static View row(ListView list, int n) {
        // Passing no view to reuse makes the adapter bind a fresh row from its current data on
        // every call. Tests therefore call row again after a change, rather than keeping an old
        // view.
        return list.getAdapter().getView(n, null, list);
    }

    /** Taps a view inside a row (or screen part), then lets the server answer. */
    private void tap(View row, String id) {
        // The click goes to the listener the adapter set on this row. The 800 ms wait lets the
        // server's answer come back and the screen update.
        row.findViewById(row.getResources().getIdentifier(id, "id", row.getContext().getPackageName())).performClick();
        host.settle(800);
    }


    /** The shop with its cart tab open (after the check-in dialog); the cart's list. */
    private ListView cartTab() {
        start(PlayBuyMainActivity.class);
        // Dismisses the check-in dialog the shop shows on opening.
        host.back();
        host.tap("@购物车");
        return (ListView) host.find("cart_expandablelistview");
    }

    @Test
    public void goodsAddedFromTheirDetailsShowInTheCartWhereCountsAndChecksChangeOnTheServer() throws Exception {
        String m = member("13900005501", null);
        start(PlayBuyGoodInfoActivity.class, "goodsNo", "1003");
        host.tap("bt_add_cart");
        assertEquals("加入购物车成功", toast());
        start(PlayBuyGoodInfoActivity.class, "goodsNo", "1005");
        host.tap("bt_add_cart");
        assertEquals(2, cart(m).size());

        ListView list = cartTab();
        assertEquals(2, list.getCount());
        assertEquals("蛋黄酥", text(row(list, 0), "item_chlid_name"));
        assertEquals("¥ 26.0", text(row(list, 0), "item_chlid_money"));
        // Two taps on plus take the line from 1 to 3.
        tap(row(list, 0), "item_chlid_add");
        tap(row(list, 0), "item_chlid_add");
        assertEquals("3", text(row(list, 0), "item_chlid_num"));
        // One tap on minus takes it back to 2, and the server's count follows.
        tap(row(list, 0), "item_chlid_close");
        assertEquals(2, cart(m).get(0).getAsJsonObject().get("goodsCount").getAsInt());
        tap(row(list, 1), "item_chlid_close");                // a line at 1 is not taken lower
        assertEquals(1, cart(m).get(1).getAsJsonObject().get("goodsCount").getAsInt());

        // Each tap on the check toggles the line on the server as well as its box.
        tap(row(list, 1), "ll_check");
        assertEquals("0", field(cart(m), 1, "checked"));
        assertFalse(((CheckBox) row(list, 1).findViewById(R.id.item_chlid_check)).isChecked());
        tap(row(list, 1), "ll_check");
        assertEquals("1", field(cart(m), 1, "checked"));
    }

    @Test
    public void theCheckedCartLinesAreOrderedAndLeaveTheCartOrAreDeleted() throws Exception {
        String m = member("13900005502", "中山路 2 号");
        shop("mall/cart/addCart", "memberUuid", m, "goodsNo", "1003", "goodsCount", 1);
        shop("mall/cart/addCart", "memberUuid", m, "goodsNo", "1005", "goodsCount", 2);
        shop("mall/cart/addCart", "memberUuid", m, "goodsNo", "1001", "goodsCount", 1);
        ListView list = cartTab();
        // The list's parent holds the cart's bottom bar, with the total, the order button and the
        // delete button.
        View cart = (View) list.getParent();
        tap(row(list, 0), "ll_check");                         // 蛋黄酥 unchecked: the other two are ordered
        tap(cart, "bt_order");
        assertTrue(host.top() instanceof PlayAddOrderActivity);
        ListView goods = (ListView) host.find("listView");
        assertEquals(2, goods.getCount());
        assertEquals("柠檬茶", text(row(goods, 0), "item_chlid_name"));
        assertEquals("X2", text(row(goods, 0), "item_chlid_num"));
        host.tap("bt_toPay");
        assertTrue(host.top() instanceof PlayPayOrderActivity);
        // The server made one order from the two checked lines, and its payMoney is their total.
        assertEquals("103.00", field(orders(m), 0, "payMoney"));
        host.back();
        // Back on the cart, the list shows only the one line that was not ordered.
        assertEquals(1, list.getCount());                      // the ordered lines left the cart

        // With nothing checked and not in edit mode, both the total and the delete button are
        // hidden.
        assertFalse(cart.findViewById(R.id.cart_shopp_moular).isShown());
        assertFalse(cart.findViewById(R.id.bt_del).isShown());
        tap(row(list, 0), "ll_check");
        tap(cart, "tv_right");                                 // 编辑: 删除 stands in the place of 提交订单
        assertFalse(cart.findViewById(R.id.bt_order).isShown());
        assertTrue(cart.findViewById(R.id.bt_del).isShown());
        tap(cart, "bt_del");
        // The delete empties the cart on the server and in the list, and the delete button hides
        // again.
        assertEquals(0, cart(m).size());
        assertEquals(0, list.getCount());
        assertFalse(cart.findViewById(R.id.bt_del).isShown());
        tap(cart, "bt_order");
        // Ordering with nothing in the cart gives only a toast.
        assertEquals("还没有商品呢", toast());
    }

    @Test
    public void buyingNowNeedsAnAddressChosenOrAddedThenTheServerMakesTheOrder() throws Exception {
        String m = member("13900005503", null);
        start(PlayBuyGoodInfoActivity.class, "goodsNo", "1004");
        host.tap("tv_order");
        assertTrue(host.top() instanceof PlayAddOrderActivity);
        assertEquals("冷萃咖啡", text(row((ListView) host.find("listView"), 0), "item_chlid_name"));
        host.tap("bt_toPay");
        // Buying now with no address refuses to make the order.
        assertEquals("收货地址不能为空", toast());

        host.tap("ll_add_address");
        assertTrue(host.top() instanceof PlayAddressManageActivity);
        host.tap("tv_add");
        assertTrue(host.top() instanceof PlayAddAddressActivity);
        host.type("et_name", "小周");
        host.type("et_com_name", "江苏省");
        host.type("et_com_num", "中山路 3 号");
        host.tap("tv_ok");                                     // no phone: the server refuses it
        assertEquals("请填写收货人、电话和详细地址", toast());
        host.type("et_phone", "13900005503");
        host.tap("tv_ok");
        assertEquals("添加成功！", toast());
        assertTrue(host.top() instanceof PlayAddressManageActivity);
        // Choosing the new address's row returns to the order form, which now shows it.
        host.row("listView", 0);
        assertTrue(host.top() instanceof PlayAddOrderActivity);
        assertEquals("江苏省中山路 3 号", text("tv_address_name"));
        // The receiver's name and phone are joined by two spaces.
        assertEquals("小周  13900005503", text("tv_address_person"));

        host.tap("bt_toPay");
        assertTrue(host.top() instanceof PlayPayOrderActivity);
        JsonArray orders = orders(m);
        assertEquals(1, orders.size());
        // A new order has status "0", which is unpaid.
        assertEquals("0", field(orders, 0, "orderStatus"));
        assertEquals("66.00", field(orders, 0, "payMoney"));
        assertEquals("订单号：" + field(orders, 0, "orderNo"), text("tv_order_no"));
    }

    @Test
    public void payingOnlyAsksThePaymentServicesAndTheOrderStaysUnpaid() throws Exception {
        String m = member("13900005504", "中山路 4 号");
        String no = order(m, "1001", 2);
        // Must be posted before the pay screen starts, because that screen reads the order's
        // number from it.
        EventBus.getDefault().postSticky(new OneOrderMessage(no));
        start(PlayPayOrderActivity.class);
        // Two of good 1001 at ¥39.0 each make ¥78.0.
        assertEquals("¥ 78.0", text("tv_money"));
        host.tap("tv_wx");
        // The payment fails because the WeChat app is absent, but the server has still recorded
        // payWay "1" for the choice.
        assertEquals("未安装微信，订单未支付", text("tv_tip"));
        assertEquals("1", field(orders(m), 0, "payWay"));
        host.tap("tv_ali");
        assertEquals("支付宝不可用，订单未支付", text("tv_tip"));
        // Neither payment service changed the order, so it is still unpaid.
        assertEquals("0", field(orders(m), 0, "orderStatus"));

        PayResp resp = new PayResp();                          // the WeChat SDK's answer: cancelled
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        // The answer travels as the SDK's bundle in the extras of the WeChat payment entry screen.
        host.start(new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(answer));
        assertEquals("付款结果", text("tv_title"));
        // The result page's first section holds a title view and a RecyclerView with six suggested
        // goods.
        ViewGroup guess = (ViewGroup) ((ViewGroup) host.find("ll_father")).getChildAt(0);
        assertEquals("猜你喜欢", ((TextView) guess.getChildAt(0)).getText().toString());
        assertEquals(6, ((RecyclerView) guess.getChildAt(1)).getAdapter().getItemCount());
    }

    @Test
    public void addressesAreEditedMadeDefaultAndDeletedFromTheMineTab() throws Exception {
        String m = member("13900005505", "中山路 5 号");
        // Sent without isDefault, so this second address is not the default.
        shop("member/memberAddress/save", "memberUuid", m, "name", "小吴", "mobile", "13900005515", "address", "人民路 1 号");
        start(PlayBuyMainActivity.class);
        host.back();
        host.tap("@我的");
        host.tap("tv_address");
        assertTrue(host.top() instanceof PlayAddressManageActivity);
        ListView list = (ListView) host.find("listView");
        assertEquals(2, list.getCount());
        assertEquals("默认", text(row(list, 0), "tv_isDef"));
        tap(row(list, 0), "tv_edit");
        assertEquals("中山路 5 号", text("et_com_num"));
        host.type("et_com_num", "中山路 6 号");
        host.tap("tv_ok");
        assertEquals("修改成功！", toast());
        // Back on the list, the edited row shows the province joined to the new street address.
        assertEquals("江苏省中山路 6 号", text(row(list, 0), "tv_address"));

        // Checking the second row's box makes it the default on the server.
        tap(row(list, 1), "cb_isdefu");
        JsonObject def = shop("member/memberAddress/queryDefaultAddressByUuid/" + m).getAsJsonObject("data").getAsJsonObject("address");
        assertEquals("人民路 1 号", def.get("address").getAsString());
        // The first row no longer shows the "默认" default marker.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_isDef).getVisibility());
        // Deletes the first row, which is the former default, after the confirm dialog.
        tap(row(list, 0), "tv_del");
        host.tap("ok");
        assertEquals(1, list.getCount());
        assertEquals("人民路 1 号", text(row(list, 0), "tv_address"));
    }

    /** The list on the pager's showing page of my orders. */
    private ListView ordersPage() {
        ViewPager pager = (ViewPager) host.find("viewpager");
        // Asks the pager's adapter for the page at the current position and takes its list. The
        // cast relies on the adapter returning the page's View itself.
        return (ListView) ((View) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).findViewById(R.id.listView);
    }

    @Test
    public void myOrdersListEachStatusAndCancelDeleteOrPayAnOrder() throws Exception {
        String m = member("13900005506", "中山路 7 号");
        // The second order is the newest, so the list shows it first.
        String first = order(m, "1002", 1), second = order(m, "1006", 1);
        start(PlayBuyMainActivity.class);
        host.back();
        host.tap("@我的");
        host.tap("tv_orderAll");
        assertEquals(2, ordersPage().getCount());
        View newest = row(ordersPage(), 0);
        assertEquals("订单号：" + second, text(newest, "tv_order_no"));
        assertEquals("待支付", text(newest, "tv_status"));
        assertEquals("蓝牙耳机", text(newest, "item_chlid_name"));
        assertEquals("合计：¥ 199.0", text(newest, "tv_money"));

        // Cancels the older order (row 1) and confirms in the dialog.
        tap(row(ordersPage(), 1), "tv_cancel");
        host.tap("ok");
        assertEquals("-1", field(orders(m), 1, "orderStatus"));
        host.tap("ll2");                                       // the page beside 全部, made before the change
        // The unpaid tab now holds only the newest order.
        assertEquals(1, ordersPage().getCount());
        // The cancelled orders' tab.
        host.tap("ll5");
        View cancelled = row(ordersPage(), 0);
        assertEquals("已取消", text(cancelled, "tv_status"));
        // A cancelled order offers no pay button.
        assertEquals(View.GONE, cancelled.findViewById(R.id.tv_pay).getVisibility());
        tap(cancelled, "tv_del");
        host.tap("ok");
        // Deleting the cancelled order removes it from the server, leaving one order.
        assertEquals(1, orders(m).size());
        assertEquals(0, ordersPage().getCount());

        host.tap("ll1");
        // Paying from the list opens the pay screen for that order.
        tap(row(ordersPage(), 0), "tv_pay");
        assertTrue(host.top() instanceof PlayPayOrderActivity);
        assertEquals("订单号：" + second, text("tv_order_no"));

        loggedInShop(XIAOHONG);                                // one order paid, one shipped
        start(PlayOrderMainActivity.class);
        host.tap("ll3");
        assertEquals(2, ordersPage().getCount());
        assertEquals("配送中", text(row(ordersPage(), 0), "tv_status"));
        assertEquals("配送中", text(row(ordersPage(), 1), "tv_status"));
    }

    // ---- the community server's orders and cart (J40, J41) ----


    /** A new community user, logged in, with an address and one of each good in the cart. */
    private static String user(String phone, String... goods) throws Exception {
        // The community user gets an address and one cart line per good named. A good named twice,
        // such as "G3001" in the later tests, ends up as one line with an amount of 2.
        String uuid = newUser(phone, "10000");
        ryw("mall/address/AddAddressByUserName.do", "uuid", uuid, "receiver", "小郑", "mobile", phone, "address", "幸福里小区", "detailAddress", "1栋");
        for (String good : goods) ryw("mall/cart/addCartGood.do", "uuid", uuid, "goodNo", good, "amount", 1);
        return uuid;
    }

    /** The whole cart ordered on the community server; the order (its bolCode, id). */
    private static JsonObject ryworder(String uuid) throws Exception {
        JsonArray ids = new JsonArray();
        // Every line in the cart goes into the order, as an object holding only its cartId.
        for (JsonElement line : ryw("mall/cart/findCartList.do", "uuid", uuid).getAsJsonObject("data").getAsJsonArray("root")) {
            JsonObject id = new JsonObject();
            id.add("cartId", line.getAsJsonObject().get("id"));
            ids.add(id);
        }
        String address = ryw("mall/address/findDefaultAddressByUserName.do", "uuid", uuid).getAsJsonObject("data").get("id").getAsString();
        // The new order's bolCode is its number; the order itself is then read back, including its
        // id.
        String bol = ryw("mall/order/addOrder.do", "uuid", uuid, "addressId", address, "cartIds", ids).getAsJsonObject("data").get("bolCode").getAsString();
        return ryw("mall/order/findOrderByOrderNo.do", "uuid", uuid, "bolCode", bol).getAsJsonObject("data");
    }

    @Test
    public void anOrdersDetailsGoOnToPayOrReorderItsGoods() throws Exception {
        String uuid = user("13700050001", "G1002");
        JsonObject unpaid = ryworder(uuid);
        // Posted before start, because the details screen reads the order's number from it.
        EventBus.getDefault().postSticky(new OneOrderMessage(unpaid.get("bolCode").getAsString()));
        start(PlayOrderDetailActivity.class);
        assertEquals("待支付", text("tv_order_state"));
        assertEquals(unpaid.get("bolCode").getAsString(), text("tv_oderno"));
        assertEquals("小郑  13700050001  幸福里小区1栋", text("tv_address_info"));
        // An unpaid order's details lead to the payment screen.
        host.tap("llPay");
        assertTrue(host.top() instanceof PayOrderActivity);

        // Cancels the order on the server by its id, then opens the info screen for it.
        ryw("mall/order/cancelOrderById.do", "uuid", uuid, "pkId", unpaid.get("id").getAsString());
        EventBus.getDefault().postSticky(new OneOrderMessage(unpaid.get("bolCode").getAsString()));
        start(PlayOrderInfoActivity.class);
        assertEquals("订单已取消", text("tv_order_state"));
        host.tap("tv_another");
        // Confirming the reorder puts the order's goods back in the cart and leaves the info
        // screen.
        host.tap("ok");
        assertEquals("再来一单成功", toast());
        assertFalse(host.top() instanceof PlayOrderInfoActivity);
        assertEquals("G1002", ryw("mall/cart/findCartList.do", "uuid", uuid).getAsJsonObject("data").getAsJsonArray("root")
                .get(0).getAsJsonObject().get("goodNo").getAsString());
    }

    @Test
    public void theCommunityCartDeletesOrOrdersTheCheckedGoods() throws Exception {
        String uuid = user("13700050002", "G1001", "G3001", "G3001");
        start(MyCartGoodsActivity.class);
        // With nothing checked, neither the order button nor the delete button shows.
        assertFalse(host.find("bt_order").isShown());
        assertFalse(host.find("bt_del").isShown());
        ListView list = (ListView) host.find("cart_expandablelistview");
        assertEquals(2, list.getCount());
        // Reads the children the list has laid out, unlike row, which binds a fresh view.
        assertEquals("红富士苹果 1kg", text(list.getChildAt(0), "item_chlid_name"));
        host.tap("item_chlid_check");
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.item_chlid_check)).isChecked());
        // Edit mode turns the bottom button into delete, which removes the checked line.
        host.tap("tv_right");
        host.tap("cart_shopp_moular");                         // 删除
        assertEquals("删除成功", toast());
        assertEquals(1, ryw("mall/cart/findCartList.do", "uuid", uuid).getAsJsonObject("data").getAsJsonArray("root").size());
        assertEquals(1, list.getCount());

        host.tap("tv_right");
        // Leaving edit mode clears the checks.
        assertFalse(((CheckBox) list.getChildAt(0).findViewById(R.id.item_chlid_check)).isChecked());
        host.tap("item_chlid_check");
        // One line counts as one item even at an amount of 2, and the total is 2 × ¥15.9 = ¥31.8.
        assertEquals("共1件商品", text("cart_num"));            // 抽纸 6包 ×2
        assertEquals("¥ 31.8", text("cart_money"));
        host.tap("cart_shopp_moular");                         // 提交订单
        assertTrue(host.top() instanceof AddOrderLastActivity);
        // The order screen gets the chosen lines as the addOrder extra.
        assertTrue(host.top().getIntent().getStringExtra("addOrder").contains("G3001"));
    }

    @Test
    public void plusAndMinusInTheCommunityCartChangeTheAmountOnTheServer() throws Exception {
        String uuid = user("13700050003", "G3001", "G3001");
        start(MyCartGoodsActivity.class);
        ListView list = (ListView) host.find("cart_expandablelistview");
        host.tap("item_chlid_check");                          // 抽纸 6包 ×2
        assertEquals("¥ 31.8", text("cart_money"));
        // Each plus or minus moves the total by ¥15.9: 2 → ¥31.8, 3 → ¥47.7, and back down to 1 →
        // ¥15.9.
        host.tap("item_chlid_add");
        assertEquals("3", text(list.getChildAt(0), "item_chlid_num"));
        assertEquals("¥ 47.7", text("cart_money"));
        host.tap("item_chlid_close");
        host.tap("item_chlid_close");
        host.tap("item_chlid_close");                          // at 1: nothing changes, nothing is sent
        assertEquals("1", text(list.getChildAt(0), "item_chlid_num"));
        assertEquals("¥ 15.9", text("cart_money"));
        // The server holds the final amount of 1, so each change above reached it.
        assertEquals(1, ryw("mall/cart/findCartList.do", "uuid", uuid).getAsJsonObject("data").getAsJsonArray("root")
                .get(0).getAsJsonObject().get("amount").getAsInt());
    }

    @Test
    public void theOrderPagesBesideTheShownOneStayInSightToSwipeTo() throws Exception {
        member("13900005507", null);
        start(PlayOrderMainActivity.class);
        host.tap("ll2");
        ViewPager pager = (ViewPager) host.find("viewpager");
        // The pager keeps the shown page and both pages beside it, and all three stay visible to
        // swipe to.
        assertEquals(3, pager.getChildCount());
        for (int i = 0; i < 3; i++) assertEquals(View.VISIBLE, pager.getChildAt(i).getVisibility());
    }

    @Test
    public void anOrderReloadedWhenItsPaymentTimeEndsShowsItsShopAndTotalsOnce() throws Exception {
        String no = ryworder(user("13700050004", "G1002")).get("bolCode").getAsString();
        // Both order screens are checked the same way. Each gets its own sticky post, because each
        // start reads it.
        for (Class<?> screen : Arrays.asList(PlayOrderDetailActivity.class, PlayOrderInfoActivity.class)) {
            EventBus.getDefault().postSticky(new OneOrderMessage(no));
            start(screen);
            // Thirty minutes pass, so the order's payment time runs out and the screen reloads the
            // order.
            host.passTime(30 * 60 * 1000);
            host.settle(800);
            ListView list = (ListView) host.find("listView");
            // After the reload, the list still has exactly one header with the shop and one footer
            // with the totals, so the reload added none.
            assertEquals(1, list.getHeaderViewsCount());
            assertEquals(1, list.getFooterViewsCount());
        }
    }
}
