/*
 * Walks the shop's account screens through Robolectric: login validation, third-party login with
 * phone binding, registration, password reset, profile editing, clearing the cache in settings,
 * logging out, and the collection, history and message lists. Each step is driven through host
 * (tap, type, settle, back) and checked by the latest toast, the top activity, or the member's
 * record on the server fetched through member(). Most tests begin with openMine; those needing an
 * account first create one with newMember or sign one in with loggedInShop. SMS codes are read
 * back from server.sms by phone number.
 */
package com.dratanix.zhishu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;

import com.dratanix.zhishu.ui.shop.good.GoodDetailsActivity;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.commonutils.PlayBuySp;
import com.qualetix.shopapp.ui.mine.activity.PlayBuyLoginActivity;
import com.qualetix.shopapp.ui.mine.activity.PlayMsgListActivity;
import com.qualetix.shopapp.ui.mine.activity.ThirdBindPhoneActivity;
import com.qualetix.shopapp.ui.shop.activity.PlayBuyGoodInfoActivity;
import com.qualetix.shopapp.ui.shop.activity.PlayBuyMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.LocalDate;
import org.robolectric.annotation.GraphicsMode;

/** J05–J15 the shop's account (log in, third-party login, bind, register, reset, Mine tab, profile, settings, log out), J36 collection, J37 history, J38 messages. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopAccountTest extends AppTest {
    /**
     * Uuid of the member that phone 13800000001 with password 123456 logs into; the collection
     * test relies on this member's collected goods.
     */
    static final String MING = "d2f0bd1d38464a0e9efcf9028de969ca";

    @Test
    public void logInChecksPhoneAndPasswordThenOpensTheCartThatAskedForIt() {
        // Starts straight in the main activity, skipping the splash.
        start(PlayBuyMainActivity.class);
        host.back();                                          // the check-in dialog
        host.tap("@购物车");
        host.tap("ok");
        assertTrue(host.top() instanceof PlayBuyLoginActivity);
        host.tap("tv_ok");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Ten digits fail the format check that the eleven-digit number typed next passes.
        host.type("et_zhanghao", "1380000000");
        host.tap("tv_ok");
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        host.type("et_zhanghao", "13800000001");
        host.tap("tv_ok");
        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
        host.type("et_password", "111111");
        host.tap("tv_ok");
        // A wrong password is only reported once both fields pass their own checks.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        host.type("et_password", "123456");
        host.tap("tv_ok");
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        // The login screen closes back to the main activity, where bt_order now shows.
        assertTrue(host.top() instanceof PlayBuyMainActivity);
        assertTrue(host.find("bt_order").isShown());
        assertEquals(MING, PlayBuySp.getUserBean(host.top()).getMemberUuid());
        host.tap("@我的");
        assertTrue(host.find("rl_haslogin").isShown());
        // The Mine header shows the logged-in member's nickname.
        assertEquals("小明", text("tv_name"));
    }

    @Test
    public void thirdPartyLoginBindsANewMembersPhoneThenLogsTheMemberIn() throws Exception {
        openMine();
        host.tap("rl_nologin");
        host.tap("qq_login");
        assertEquals("授权已取消", ShadowToast.getTextOfLatestToast());
        // Clearing the toasts ensures the next assertion sees the wx_login tap's toast, not the
        // one left by qq_login.
        ShadowToast.reset();
        host.tap("wx_login");
        assertEquals("授权已取消", ShadowToast.getTextOfLatestToast());
        // A cancelled authorisation leaves the user on the login screen.
        assertTrue(host.top() instanceof PlayBuyLoginActivity);

        System.setProperty("standin.signin", "qq-open-3301,企鹅");    // the account the QQ app hands over
        try {
            host.tap("qq_login");
            // An account the server has no member for is sent to the bind-phone screen.
            assertEquals("register", ShadowToast.getTextOfLatestToast());
            assertTrue(host.top() instanceof ThirdBindPhoneActivity);
            host.type("et_phone", "13900003301");
            host.tap("tv_ok");
            // A phone alone is not enough; the code field is checked next.
            assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
            host.settle(1000);                                // a tap within a second is dropped
            host.tap("tv_getsms");
            assertEquals("获取验证码成功", ShadowToast.getTextOfLatestToast());
            // The code the server issued for this phone is read back and typed in.
            host.type("et_sms", server.sms.get("13900003301"));
            host.settle(1000);
            host.tap("tv_ok");
            assertEquals("绑定手机号成功", ShadowToast.getTextOfLatestToast());
            assertTrue(host.top() instanceof PlayBuyMainActivity);   // the login screens are closed
            assertEquals("企鹅", text("tv_name"));
            String member = PlayBuySp.getUserBean(host.top()).getMemberUuid();
            // The new member's server record holds the phone just bound.
            assertEquals("13900003301", member(member).get("mobile").getAsString());

            // image_right then tv_ext logs out through settings, so the same account can sign in
            // again.
            host.tap("image_right");
            host.tap("tv_ext");
            host.tap("rl_nologin");
            host.tap("qq_login");
            // Signing in again with the bound account logs straight in under the same uuid; no
            // second member is created.
            assertEquals("login", ShadowToast.getTextOfLatestToast());
            assertTrue(host.top() instanceof PlayBuyMainActivity);
            assertEquals("企鹅", text("tv_name"));
            assertEquals(member, PlayBuySp.getUserBean(host.top()).getMemberUuid());

            // A different value for the property makes wx_login reach the register path as a new
            // account.
            System.setProperty("standin.signin", "wx-open-3302,微信用户");
            host.tap("image_right");
            host.tap("tv_ext");
            host.tap("rl_nologin");
            host.tap("wx_login");
            assertEquals("register", ShadowToast.getTextOfLatestToast());
            assertTrue(host.top() instanceof ThirdBindPhoneActivity);
        } finally {
            // Clearing in finally stops the property from leaking into later tests in the same
            // JVM.
            System.clearProperty("standin.signin");
        }
    }

    @Test
    public void registerWithTheSmsCodeThenLogInWithTheNewAccount() {
        openMine();
        host.tap("rl_nologin");
        // tv_right on the login screen opens registration.
        host.tap("tv_right");
        host.tap("tv_getsms");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        host.type("et_zhanghao", "13800000001");
        host.tap("tv_getsms");
        // 13800000001 already belongs to an existing member, so no code is sent.
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        host.type("et_zhanghao", "13900003302");
        host.tap("tv_getsms");
        host.type("et_password", "abc123");
        host.type("et_password_sure", "abc124");
        host.tap("tv_ok");
        // The password mismatch is reported before the code is checked.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        host.type("et_password_sure", "abc123");
        String code = server.sms.get("13900003302");
        // The typed code always differs from the real one: "111111" when the server's code is
        // "000000", otherwise "000000".
        host.type("et_sms", code.equals("000000") ? "111111" : "000000");
        host.settle(1000);
        host.tap("tv_ok");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        host.type("et_sms", code);
        host.settle(1000);
        host.tap("tv_ok");
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        // tv_back returns to the login screen to sign in with the new account.
        host.tap("tv_back");
        host.type("et_zhanghao", "13900003302");
        host.type("et_password", "abc123");
        host.tap("tv_ok");
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        // A new member's default nickname is 用户 followed by the phone's last four digits:
        // 13900003302 gives 用户3302.
        assertEquals("用户3302", text("tv_name"));
    }

    @Test
    public void aResetPasswordReplacesTheOldOne() throws Exception {
        newMember("13900003303");
        openMine();
        host.tap("rl_nologin");
        // tv_forget opens the reset screen, which uses the same field ids as registration.
        host.tap("tv_forget");
        host.type("et_zhanghao", "13900003303");
        host.tap("tv_getsms");
        host.type("et_password", "newpass");
        host.type("et_password_sure", "newpass");
        host.settle(1000);
        host.tap("tv_ok");
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        host.type("et_sms", server.sms.get("13900003303"));
        host.settle(1000);
        host.tap("tv_ok");
        assertEquals("设置密码成功", ShadowToast.getTextOfLatestToast());
        // A successful reset returns to the login screen rather than logging in.
        assertTrue(host.top() instanceof PlayBuyLoginActivity);

        host.type("et_zhanghao", "13900003303");
        host.type("et_password", "123456");
        host.tap("tv_ok");
        // After the reset, 123456 must be refused.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        host.type("et_password", "newpass");
        host.tap("tv_ok");
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theProfileChangesTheMembersOwnAvatarNicknameAndBirthday() throws Exception {
        String member = newMember("13900003304");
        // Setting sex to 0 on the server first; the profile shows 0 as 女 and it must still be 0
        // after saving.
        shop("member/member/update", "memberUuid", member, "sex", 0);
        loggedInShop(member);
        openMine();
        host.tap("rl_haslogin");
        assertEquals("用户3304", text("tv_name"));
        assertEquals("女", text("tv_sex"));

        // A 40×40 picture of colour 0xFFCC3366 is written to the public Pictures folder so the
        // image chooser has something to pick.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Bitmap face = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        face.eraseColor(0xFFCC3366);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "face.png"))) {
            face.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host.tap("ll_head");
        // Picking the first row of the chooser's list uploads the image as the new avatar.
        host.row("list", 0);
        String avatar = member(member).get("avatar").getAsString();
        // The stored avatar is a path that is fetched below server.url() plus "/ec-api".
        try (InputStream in = new URL(server.url() + "/ec-api" + avatar).openStream()) {
            // A PNG would start with 0x89, so FF D8 shows the picture was re-encoded as JPEG
            // before upload.
            assertEquals(0xFF, in.read());                    // the uploaded JPEG, not the placeholder
            assertEquals(0xD8, in.read());
        }
        Bitmap shown = ((RoundedBitmapDrawable) ((ImageView) host.find("iv_headimg")).getDrawable()).getBitmap();
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // Each channel of the centre pixel may stray by under 8 from CC, 33, 66 to allow for JPEG
        // loss and scaling.
        assertTrue(Math.abs(Color.red(pixel) - 0xCC) < 8 && Math.abs(Color.green(pixel) - 0x33) < 8 && Math.abs(Color.blue(pixel) - 0x66) < 8);

        host.type("tv_name", "大明");
        host.type("tv_data", "1991-02-03");
        // tv_right saves the nickname and birthday typed above.
        host.tap("tv_right");
        assertEquals("大明", member(member).get("nickName").getAsString());
        assertEquals("1991-02-03", member(member).get("birth").getAsString());
        // Saving the nickname and birthday leaves sex at 0.
        assertEquals(0, member(member).get("sex").getAsInt());
        host.tap("tv_back");
        // Going back, the Mine header shows the new nickname.
        assertEquals("大明", text("tv_name"));
    }

    @Test
    public void settingsShowAndClearTheCache() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 300 × 1024 bytes is 300K, so the shown size must be at least 300; other cached files
            // may add more.
            out.write(new byte[300 * 1024]);
        }
        openMine();
        host.tap("image_right");
        assertTrue(Integer.parseInt(text("tv_size").replace("K", "")) >= 300);
        assertFalse(host.find("tv_ext").isShown());          // no one to log out
        host.tap("ll_clear");
        // Clearing resets the shown size to "0K" and deletes the file.
        assertEquals("0K", text("tv_size"));
        assertFalse(cached.exists());
    }

    @Test
    public void logOutShowsTheGuestHeaderAndGatesTheMembersLists() throws Exception {
        loggedInShop(newMember("13900003305"));
        openMine();
        host.tap("image_right");
        host.tap("tv_ext");
        assertTrue(host.top() instanceof PlayBuyMainActivity);
        assertTrue(host.find("rl_nologin").isShown());
        assertFalse(host.find("rl_haslogin").isShown());
        // After logout no member uuid is stored.
        assertTrue(PlayBuySp.checkUuidNull(host.top()));
        // With no member, the collection list sends the user to the login screen.
        host.tap("tv_mycollection");
        assertTrue(host.top() instanceof PlayBuyLoginActivity);
    }

    @Test
    public void myCollectionListsTheCollectedGoodsAndOpensOne() {
        loggedInShop(MING);
        openMine();
        host.tap("tv_mycollection");
        // This member has two collected goods; 蓝牙耳机 opens with goodsNo 1006.
        assertEquals(2, ((ListView) host.find("listView")).getCount());
        host.tap("@蓝牙耳机");
        assertTrue(host.top() instanceof PlayBuyGoodInfoActivity);
        assertEquals("1006", host.top().getIntent().getStringExtra("goodsNo"));
    }

    @Test
    public void historyGroupsTheBrowsedGoodsByDay() throws Exception {
        loggedInShop(newMember("13900003306"));
        // Opening good 1005 as this member adds it to the browsing history.
        start(PlayBuyGoodInfoActivity.class, "goodsNo", "1005");
        openMine();
        host.tap("tv_history");
        // The day header shows today's date as LocalDate prints it, yyyy-MM-dd.
        assertEquals(LocalDate.now().toString(), text("tvTime"));
        host.tap("@柠檬茶");
        assertTrue(host.top() instanceof PlayBuyGoodInfoActivity);
        assertEquals("1005", host.top().getIntent().getStringExtra("goodsNo"));
        host.back();
        // Tapping the day header opens GoodDetailsActivity rather than a single good.
        host.tap("tvTime");
        assertTrue(host.top() instanceof GoodDetailsActivity);
    }

    @Test
    public void messagesOpenForAMemberAndAStaleLoginIsTold() throws Exception {
        loggedInShop(newMember("13900003307"));
        openMine();
        host.tap("tv_msg");
        assertTrue(host.top() instanceof PlayMsgListActivity);
        // A fresh member's message list has three entries.
        assertEquals(3, ((ListView) host.find("listView")).getCount());
        assertNotNull(host.findText("欢迎加入"));
        assertNotNull(host.findText("付款后 48 小时内发货。"));
        assertNotNull(host.findText("2019-05-01 09:00:00"));
        host.back();

        // After switching to a uuid the server has no member for, the Mine tab's message link
        // reports that the user does not exist.
        loggedInShop("0000000000000000000000000000dead");
        host.tap("tv_msg");
        assertEquals("用户不存在，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    /** The Mine tab of the shop, the check-in dialog put away. */
    private void openMine() {
        start(PlayBuyMainActivity.class);
        host.back();
        host.tap("@我的");
    }


    /**
     * Fetches a member's record from the shop server by uuid and returns its data.member object;
     * tests read mobile, avatar, nickName, birth and sex from it.
     */
    private static JsonObject member(String uuid) throws Exception {
        return shop("member/member/queryMemberInfoByUuid/" + uuid).getAsJsonObject("data").getAsJsonObject("member");
    }
}
