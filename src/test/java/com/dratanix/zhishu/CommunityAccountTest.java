/*
 * Runs the community app's account screens and home pages end to end under Robolectric, through
 * the Host helper and against the server that AppTest starts. Tests start screens, type and tap by
 * view id or by a label such as "@确定", and check toasts, the top activity and the "user"
 * preferences written at login. The phones 13800000001 and 13800000002 log in without registering
 * first. Each test that creates an account uses its own phone number, so accounts made by one test
 * do not clash with another's.
 */
package com.dratanix.zhishu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.dratanix.zhishu.bean.UserHeadMessage;
import com.dratanix.zhishu.ui.community.ai.activity.BbsDetailsActivity;
import com.dratanix.zhishu.ui.community.ai.activity.CommunityListActivity;
import com.dratanix.zhishu.ui.community.ai.activity.RepairListActivity;
import com.dratanix.zhishu.ui.main.ChangePasswordActivity;
import com.dratanix.zhishu.ui.main.ChangePhoneActivity;
import com.dratanix.zhishu.ui.main.ForgetActivity;
import com.dratanix.zhishu.ui.main.GetSmsActivity;
import com.dratanix.zhishu.ui.main.HomeActivity;
import com.dratanix.zhishu.ui.main.LoginActivity;
import com.dratanix.zhishu.ui.main.RegisterActivity;
import com.dratanix.zhishu.ui.main.fragment.CommunityFragment;
import com.dratanix.zhishu.ui.main.fragment.HomeFragment;
import com.dratanix.zhishu.ui.main.fragment.MineFragment;
import com.dratanix.zhishu.ui.user.activity.AllCommunityListActivity;
import com.dratanix.zhishu.ui.user.activity.EditMyInfoActivity;
import com.dratanix.zhishu.ui.user.activity.MyCentreActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;
import com.dratanix.zhishu.bean.HomeAllItemGson;
import com.dratanix.zhishu.ui.main.adapter.GameGoodAdapter;
import com.dratanix.zhishu.ui.main.adapter.HousekeepingAdapter;
import com.dratanix.zhishu.ui.main.home.view.SecondHandView;
import com.google.gson.Gson;
import com.qualetix.shopapp.ui.shop.fragment.GouHomeFragment;
import com.yuyh.easyadapter.recyclerview.EasyRVHolder;
import java.util.Collections;
import java.util.List;

/** J45–J56, J63, J64, J79: the community app's account screens, its home shell and home pages. */
public class CommunityAccountTest extends AppTest {
    /**
     * Granted only in the tests that need them; without them LoginActivity and scanning show the
     * missing-permission toast.
     */
    static final String[] STORAGE_AND_CAMERA = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The same preferences file that AppTest's login helpers write.
     */
    private SharedPreferences user() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user", 0);
    }



    /** Taps after the screen's one-second guard against double taps has passed. */
    private void tapLater(String id) {
        // Advances the clock one second first, so each tap gets past the guard.
        host.passTime(1000);
        host.tap(id);
    }

    /**
     * Makes no assertion; callers check where the login led.
     */
    private void logIn(String phone, String password) {
        start(LoginActivity.class);
        host.type("et_zhanghao", phone);
        host.type("et_password", password);
        tapLater("tv_ok");
    }

    /** A new user, registered through the app's register screen (no community yet). */
    private void register(String phone, String password) {
        // The phone is passed as the "phone" extra, as GetSmsActivity does when it opens this
        // screen.
        start(RegisterActivity.class, "phone", phone);
        host.type("et_password", password);
        host.type("et_password_sure", password);
        tapLater("tv_ok");
        // showedToast is used because the login screen that opens next can toast the permission
        // message after "注册成功".
        assertTrue(ShadowToast.showedToast("注册成功"));
    }

    @Test
    public void logInChecksTheFormThenOpensHomeForAUserWithACommunity() {
        start(LoginActivity.class);
        // Each row is phone, password and expected toast: empty phone, ten digits, no password,
        // five characters, sixteen characters, then a wrong password.
        String[][] mistakes = {{"", "", "请输入手机号"}, {"1380000000", "", "手机号格式错误"},
                {"13800000001", "", "请输入登录密码"}, {"13800000001", "12345", "密码长度少于6位"},
                {"13800000001", "1234567890123456", "密码长度超过15位"}, {"13800000001", "654321", "密码错误"}};
        for (String[] m : mistakes) {
            host.type("et_zhanghao", m[0]);
            host.type("et_password", m[1]);
            tapLater("tv_ok");
            assertEquals(m[2], toast());
            // No mistake leaves the login screen.
            assertTrue(host.top() instanceof LoginActivity);
        }
        assertFalse(user().getBoolean("islogin", false));

        // The phone field still holds the last row's 13800000001, so only the password is retyped.
        host.type("et_password", "123456");
        tapLater("tv_ok");
        assertTrue(host.top() instanceof HomeActivity);
        assertTrue(user().getBoolean("islogin", false));
        // This user already has community 10000, so login goes straight to HomeActivity instead of
        // the community picker.
        assertTrue(user().getString("userInfo", "").contains("\"communityNo\":\"10000\""));
    }

    @Test
    public void updateCheckAsksForPermissionsThenDownloadsAndInstallsOnlyTheSameSignedApp() throws Exception {
        // No permissions are granted yet, so the update check stops at the toast and shows no
        // dialog.
        start(LoginActivity.class);                               // the user refused the permissions
        assertEquals("没有同意所需要的权限", toast());
        assertNull(host.dialog());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE_AND_CAMERA);
        // The archive info registered for this path is what the app reads back from the downloaded
        // file and compares with the installed package's signatures.
        File apk = new File(Environment.getExternalStoragePublicDirectory("daniudownload"), "zhishu_1.0.1.apk");
        PackageInfo archive = new PackageInfo();                  // what the package parser reads from the file
        archive.packageName = "com.dratanix.zhishu";
        archive.signatures = new Signature[] {new Signature("0102")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackageArchiveInfo(apk.getPath(), archive);
        start(LoginActivity.class);
        assertNotNull(host.findText("版本升级"));
        host.tap("@确定");                                         // the host downloads it and reports it done
        host.settle(500);                                          // the same app signed by another key: deleted
        assertFalse(apk.exists());
        assertTrue(host.handedOn.isEmpty());

        // The installed package gets the same signature as the archive, so the second download is
        // kept.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())   // now signed like the running app
                .getInternalMutablePackageInfo("com.dratanix.zhishu").signatures = new Signature[] {new Signature("0102")};
        start(LoginActivity.class);
        host.tap("@确定");
        host.settle(500);
        assertTrue(apk.isFile());
        Intent install = host.handedOn.get(0);                     // the package installer is asked to install it
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer receives a content URI from the app's file provider rather than a file
        // path.
        assertEquals("content://com.ixsafen.zhishuapp.fileprovider/apk/zhishu_1.0.1.apk", install.getData().toString());
    }

    @Test
    public void updateCanBePutOffForNineLaunches() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE_AND_CAMERA);
        start(LoginActivity.class);
        host.tap("@取消");
        for (int i = 0; i < 9; i++) {
            start(LoginActivity.class);
            assertNull(host.dialog());
        }
        start(LoginActivity.class);
        assertNotNull(host.findText("版本升级"));
    }

    @Test
    public void smsCodeIsRequestedCheckedAndLeadsToRegisterOrReset() {
        start(GetSmsActivity.class, "type", "register");
        // Checks run in this order: empty phone, then a ten-digit phone, then an empty code on
        // submit.
        tapLater("bt_getSms");
        assertEquals("请输入手机号", toast());
        host.type("et_phone", "1370006001");
        tapLater("bt_getSms");
        assertEquals("手机号格式错误", toast());
        host.type("et_phone", "13700060011");
        tapLater("tv_ok");
        assertEquals("短信验证码不能为空", toast());
        tapLater("bt_getSms");
        assertEquals("获取验证码成功", toast());
        // The app fills in nothing, so the test reads the code the server recorded for the phone.
        assertEquals("", text("et_sms"));                         // the code comes by SMS alone
        String code = server.sms.get("13700060011");
        // Picks a code that surely differs from the real one.
        host.type("et_sms", code.equals("000000") ? "111111" : "000000");
        tapLater("tv_ok");
        assertEquals("验证码错误", toast());
        host.type("et_sms", code);
        tapLater("tv_ok");
        assertTrue(host.top() instanceof RegisterActivity);
        assertEquals("13700060011", host.top().getIntent().getStringExtra("phone"));

        // The same phone with type "forget" leads to ForgetActivity after a new code is requested
        // and read.
        start(GetSmsActivity.class, "type", "forget");
        host.type("et_phone", "13700060011");
        tapLater("bt_getSms");
        host.type("et_sms", server.sms.get("13700060011"));
        tapLater("tv_ok");
        assertTrue(host.top() instanceof ForgetActivity);
    }

    @Test
    public void aNewUserRegistersLogsInAndPicksACommunity() {
        start(RegisterActivity.class, "phone", "13700060021");
        host.type("et_password", "abc123");
        host.type("et_password_sure", "abc124");
        tapLater("tv_ok");
        assertEquals("两次密码不一致", toast());
        host.type("et_password_sure", "abc123");
        tapLater("tv_ok");
        assertTrue(ShadowToast.showedToast("注册成功"));
        assertTrue(host.top() instanceof LoginActivity);
        host.type("et_zhanghao", "13700060021");
        host.type("et_password", "abc123");
        tapLater("tv_ok");
        // A new user has no community, so login opens the picker, which lists three.
        assertTrue(host.top() instanceof AllCommunityListActivity);
        assertEquals(3, ((AdapterView<?>) host.find("listView")).getCount());
        host.row("listView", 2);
        assertTrue(host.top() instanceof HomeActivity);

        // The community picked in row 2 is stored on the server, so a fresh login goes straight
        // home with 10002.
        logIn("13700060021", "abc123");                          // the server keeps the community
        assertTrue(host.top() instanceof HomeActivity);
        assertTrue(user().getString("userInfo", "").contains("\"communityNo\":\"10002\""));
        start(RegisterActivity.class, "phone", "13700060021");   // a phone registers once
        host.type("et_password", "abc123");
        host.type("et_password_sure", "abc123");
        tapLater("tv_ok");
        assertEquals("该手机号已注册", toast());
    }

    @Test
    public void resetPasswordLetsTheUserLogInWithTheNewOne() {
        register("13700060031", "123456");
        start(ForgetActivity.class, "phone", "13700060031");
        tapLater("tv_ok");
        assertEquals("密码不能为空", toast());
        host.type("et_password", "654321");
        host.type("et_password_sure", "654321");
        tapLater("tv_ok");
        assertTrue(ShadowToast.showedToast("设置密码成功"));
        assertTrue(host.top() instanceof LoginActivity);
        // The old password fails after the reset.
        logIn("13700060031", "123456");
        assertEquals("密码错误", toast());
        logIn("13700060031", "654321");
        assertTrue(host.top() instanceof AllCommunityListActivity);
    }

    @Test
    public void homeShellSavesCommunityAndStoreAndAsksAGuestToLogIn() {
        logIn("13800000002", "123456");
        assertTrue(host.top() instanceof HomeActivity);
        // Login stores the community picture path and store values as strings, such as freight
        // "6.0".
        assertEquals("ryw-api/img/community2.png", user().getString("communityImg", null));
        assertEquals("阳光生鲜超市", user().getString("storeName", null));
        assertEquals("6.0", user().getString("storeFreight", null));
        assertEquals("58.0", user().getString("storeFullMoney", null));
        host.tap("@分类");
        assertTrue(host.find("iv_order_main").isShown());

        // Clearing the preferences makes the next start a guest.
        user().edit().clear().commit();                           // a guest
        start(HomeActivity.class);
        host.tap("@分类");
        host.tap("iv_order_main");
        assertEquals("需要登陆才能使用相关功能,是否登陆", text("title"));
        host.tap("ok");
        assertTrue(host.top() instanceof LoginActivity);
        // The default is true, so this passes only if the app wrote islogin false when it opened
        // the login screen.
        assertFalse(user().getBoolean("islogin", true));
    }

    @Test
    public void changePasswordLogsOutAndTheNewPasswordWorks() {
        register("13700060041", "123456");
        logIn("13700060041", "123456");
        start(ChangePasswordActivity.class);
        host.type("et_password", "222222");
        host.type("et_password_sure", "222223");
        tapLater("tv_ok");
        // The SMS code is checked before the two passwords are compared.
        assertEquals("短信验证码不能为空", toast());
        tapLater("bt_getSms");
        host.type("et_sms", server.sms.get("13700060041"));
        tapLater("tv_ok");
        assertEquals("两次密码不一致", toast());
        host.type("et_password_sure", "222222");
        tapLater("tv_ok");
        assertTrue(ShadowToast.showedToast("修改密码成功,请用新密码重新登陆"));
        assertTrue(host.top() instanceof LoginActivity);
        assertFalse(user().getBoolean("islogin", true));
        logIn("13700060041", "222222");
        assertTrue(host.top() instanceof AllCommunityListActivity);
    }

    @Test
    public void changePhoneLogsOutAndTheNewPhoneLogsIn() {
        register("13700060051", "123456");
        logIn("13700060051", "123456");
        start(ChangePhoneActivity.class);
        // A ten-digit new phone is refused before any code is sent.
        host.type("et_new_phone", "1370006005");
        tapLater("bt_getSms");
        assertEquals("手机号格式错误", toast());
        host.type("et_new_phone", "13700060052");
        tapLater("bt_getSms");
        // The code goes to the new number.
        host.type("et_sms", server.sms.get("13700060052"));
        tapLater("tv_ok");
        assertEquals("密码不能为空", toast());
        // The password entered is checked against the current one.
        host.type("et_password", "000000");
        tapLater("tv_ok");
        assertEquals("密码错误", toast());
        host.type("et_password", "123456");
        tapLater("tv_ok");
        assertTrue(ShadowToast.showedToast("更换手机成功,请用新手机号重新登陆"));
        assertTrue(host.top() instanceof LoginActivity);
        logIn("13700060052", "123456");
        // The new number logs in with the unchanged password.
        assertTrue(host.top() instanceof AllCommunityListActivity);
    }

    @Test
    public void homePageShowsTheFeedAndOpensPostsAndSections() {
        logIn("13800000001", "123456");
        HomeFragment home = host.show(new HomeFragment());
        int cards = ((RecyclerView) host.find("recyclerView")).getAdapter().getItemCount();
        int goods = ((RecyclerView) host.find("id_recyclerview")).getAdapter().getItemCount();
        assertTrue(cards > 0 && goods > 0);
        // The row shows at most three goods, even when the feed has more.
        assertEquals(Math.min(3, goods), ((LinearLayout) host.find("ll_father")).getChildCount());
        assertTrue(((AdapterView<?>) host.find("listView_home")).getCount() > 0);
        host.tap("image_right");
        assertEquals("暂无消息", toast());
        host.tap("ll_two");
        assertTrue(host.top() instanceof CommunityListActivity);
        // The second section opens the community list with type "2".
        assertEquals("2", host.top().getIntent().getStringExtra("type"));
        host.back();
        host.row("listView_home", 0);
        assertTrue(host.top() instanceof BbsDetailsActivity);
        host.back();
        ((LinearLayout) home.getView().findViewById(R.id.ll_father)).getChildAt(0).findViewById(R.id.rl_father).performClick();
        host.settle(500);
        assertTrue(host.top() instanceof BbsDetailsActivity);

        // Without a stored user, the section tap opens no list.
        user().edit().clear().commit();                           // a guest opens no section
        host.show(new HomeFragment());
        host.tap("ll_frend");
        assertFalse(host.top() instanceof CommunityListActivity);
    }

    @Test
    public void scanningAQrCodeShowsItsText() {
        // No login is needed to scan.
        host.show(new HomeFragment());
        host.tap("iv_sao");
        assertEquals("没有同意所需要的权限", toast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE_AND_CAMERA);
        host.tap("iv_sao");                                       // nothing in front of the camera
        assertEquals("解析二维码失败", toast());

        // Puts a code in front of the camera; finally clears it so later tests see no code.
        System.setProperty("standin.scan", "ZS:10000");          // a code in front of the camera
        try {
            host.tap("iv_sao");
        } finally {
            System.clearProperty("standin.scan");
        }
        assertEquals("解析结果:ZS:10000", toast());
    }

    @Test
    public void communitySectionsOpenForAUserOnly() {
        logIn("13800000001", "123456");
        host.show(new CommunityFragment());
        // The property-fee section only toasts.
        host.tap("ll_property_free");
        assertEquals("开发中", toast());
        host.tap("ll_zone");
        // Each section opens the list with its own type, "0" here and "3" for the next one.
        assertEquals("0", host.top().getIntent().getStringExtra("type"));
        host.back();
        host.tap("ll_talkback");
        assertEquals("3", host.top().getIntent().getStringExtra("type"));
        host.back();
        host.tap("ll_repairs");
        assertTrue(host.top() instanceof RepairListActivity);

        user().edit().clear().commit();
        host.show(new CommunityFragment());
        host.tap("ll_zone");
        assertFalse(host.top() instanceof CommunityListActivity);
    }

    @Test
    public void myProfileShowsTheUserAndChangesItsAvatarAndDetails() throws Exception {
        register("13700060061", "123456");
        logIn("13700060061", "123456");
        start(MyCentreActivity.class);
        assertEquals("13700060061", text("et_phone"));
        // Places a picture in the public Pictures folder so the picker's first row has a file to
        // upload.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Files.copy(getClass().getResourceAsStream("/standin/placeholder.png"), new File(pictures, "me.png").toPath());
        host.tap("iv_head");
        host.row("list", 0);
        host.settle(1000);
        // The uploaded head path arrives as a sticky UserHeadMessage.
        String head = EventBus.getDefault().getStickyEvent(UserHeadMessage.class).getHeadIcon();
        assertTrue(head.startsWith("ryw-api/upload/headIcon/"));

        host.tap("tv_right");
        assertTrue(host.top() instanceof EditMyInfoActivity);
        // Tapping the phone field only toasts that it cannot be changed.
        host.tap("et_phone");
        assertEquals("手机不可更改", toast());
        host.type("et_name", "王小二");
        host.type("et_sex", "男");
        host.tap("bt_ok");
        assertEquals("修改成功！", toast());
        assertTrue(host.top() instanceof MyCentreActivity);      // reloaded from the server
        assertEquals("王小二", text("tv_name"));
        // Both name and sex show the saved values after returning to MyCentreActivity.
        assertEquals("男", text("et_sex"));
    }

    @Test
    public void mineShowsTheStoredUserThenTheNameJustSaved() {
        register("13700060071", "123456");
        logIn("13700060071", "123456");
        host.show(new MineFragment());
        // Before any edit, the name shown is the phone number.
        assertEquals("13700060071", text("tv_name"));            // the server names a new user by phone
        start(EditMyInfoActivity.class);
        host.type("et_name", "赵六");
        host.tap("bt_ok");
        // The fragment shows the new name as soon as it is saved.
        assertEquals("赵六", text("tv_name"));
    }

    @Test
    public void homeShellHoldsOneHomePage() {
        start(HomeActivity.class);
        int homes = 0;
        // Counts GouHomeFragment instances among the shell's fragments; exactly one must exist.
        for (Fragment f : ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof GouHomeFragment) homes++;
        }
        assertEquals(1, homes);
    }

    @Test
    public void homeRowsShowAPostWithoutPictures() {
        // The screen only provides a context for the views built below.
        android.app.Activity screen = start(GetSmsActivity.class);
        // A post with an empty picture list goes through all three views, and building them must
        // not throw.
        List<HomeAllItemGson.DataBean.BbsListBean> posts = Collections.singletonList(new Gson().fromJson(
                "{\"bbsContent\":\"无图的帖子\",\"bbsImagePathList\":[]}", HomeAllItemGson.DataBean.BbsListBean.class));
        LinearLayout parent = new LinearLayout(screen);
        new SecondHandView(screen, posts.get(0));
        new HousekeepingAdapter(screen, posts).getView(0, null, parent);
        GameGoodAdapter goods = new GameGoodAdapter(screen, posts);
        EasyRVHolder row = goods.onCreateViewHolder(parent, 0);
        goods.onBindViewHolder(row, 0);
        assertEquals("无图的帖子", ((TextView) row.getView(R.id.tv_shopName)).getText().toString());
    }

    @Test
    public void aFailedUpdateDownloadClosesItsLoadingDialog() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE_AND_CAMERA);
        start(LoginActivity.class);
        // Points the server setting at a port where nothing listens, after the dialog is up, so
        // the download fails.
        System.setProperty("zhishu.server", "http://127.0.0.1:1");   // the server can no longer be reached
        host.tap("@确定");
        host.settle(500);
        assertEquals("安装包下载失败", toast());
        // The failure must also close the loading dialog.
        assertNull(host.dialog());
    }
}
