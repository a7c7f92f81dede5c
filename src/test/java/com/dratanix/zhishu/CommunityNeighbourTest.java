/*
 * Robolectric tests of the community screens: neighbour posts and comments, repair reports,
 * second-hand posts with a picture, the zone tabs, parcel lockers, houses and relations. Most
 * tests create a logged-in user with newUser and seed server records through ryw. They then start
 * a screen and drive it with host taps and typing. Each test checks both what the views show and
 * what the server holds when queried again through ryw. The rows and count helpers read paged
 * server answers and list sizes.
 */
package com.dratanix.zhishu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dratanix.zhishu.ui.community.ai.activity.BbsDetailsActivity;
import com.dratanix.zhishu.ui.community.ai.activity.CommunityListActivity;
import com.dratanix.zhishu.ui.community.ai.activity.RepairListActivity;
import com.dratanix.zhishu.ui.community.ai.activity.SecondHomeAddActivity;
import com.dratanix.zhishu.ui.community.cloud.activity.CloudChestActivity;
import com.dratanix.zhishu.ui.community.cloud.activity.CloudToPayActivity;
import com.dratanix.zhishu.ui.community.repairs.activity.RepairsPublishActivity;
import com.dratanix.zhishu.ui.community.zone.activity.ComPostMainActivity;
import com.dratanix.zhishu.ui.community.zone.activity.ComPostPublishActivity;
import com.dratanix.zhishu.ui.user.house.activity.AddHouseActivity;
import com.dratanix.zhishu.ui.user.house.activity.HouseManageActivity;
import com.dratanix.zhishu.ui.user.relation.activity.AddRelationActivity;
import com.dratanix.zhishu.ui.user.relation.activity.RelationManageActivity;
import com.dratanix.zhishu.ui.user.relation.activity.SearchPersonActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** J57–J62, J65–J68: the community's posts, comments, repairs, zone tabs, parcel lockers, houses and relations. */
public class CommunityNeighbourTest extends AppTest {


    /**
     * Unwraps a paged answer's data.root array; Gson's getAsJsonObject gives null for a missing
     * "data", so such an answer ends in a NullPointerException here.
     */
    private static JsonArray rows(JsonObject answer) {
        return answer.getAsJsonObject("data").getAsJsonArray("root");
    }

    /**
     * Looks the view up by its id name and reads its adapter count; a view that is not an
     * AdapterView fails with ClassCastException.
     */
    private int count(String list) {
        return ((AdapterView<?>) host.find(list)).getCount();
    }


    @Test
    public void j57_aPostListLoadsMorePagesAndRefreshStartsOver() throws Exception {
        String uuid = newUser("13988570001", "10002");
        // Eleven posts are one more than a page of ten, so loading more has exactly one row to
        // add.
        for (int i = 1; i <= 11; i++) {
            ryw("community/neighborhood/saveNeighborhood.do", "uuid", uuid, "bbsType", 3, "bbsContent", "家政" + i);
        }
        // The "type" extra matches the bbsType 3 used when seeding, so all eleven posts belong to
        // this list.
        start(CommunityListActivity.class, "type", "3");
        assertEquals("家政服务", text("tv_title"));
        assertEquals(10, count("listview"));
        SmartRefreshLayout pull = (SmartRefreshLayout) host.find("refreshLayout");
        // Loading more fetches the second page and appends it, so the count goes from 10 to 11
        // rather than being replaced.
        pull.autoLoadmore();
        host.settle(800);
        assertEquals(11, count("listview"));
        host.passTime(2000);
        assertFalse(pull.autoLoadmore());                     // the last page is in
        // A refresh starts over from page one: 10 rows, not the 11 already shown plus 10 more.
        pull.autoRefresh();
        host.settle(800);
        assertEquals(10, count("listview"));

        // The tapped post is on the refreshed first page, so the test relies on the newest post
        // being listed first.
        host.tap("@家政11");
        assertTrue(host.top() instanceof BbsDetailsActivity);
        assertEquals("家政11", text("tv_bbs_content"));
        host.back();                                          // back on the list: page 1 again, not appended
        assertEquals(10, count("listview"));
    }

    @Test
    public void j58_aCommentIsSentAndShownButAnEmptyOneIsNot() throws Exception {
        String uuid = newUser("13988580001", "10002");
        // The new post's id comes from the save answer's data.id and is passed to the details
        // screen as "pkid".
        String id = ryw("community/neighborhood/saveNeighborhood.do", "uuid", uuid, "bbsType", 0, "bbsContent", "谁家的猫")
                .getAsJsonObject("data").get("id").getAsString();
        start(BbsDetailsActivity.class, "pkid", id);
        assertEquals("谁家的猫", text("tv_bbs_content"));
        host.tap("sendIv");                                   // nothing typed: nothing sent
        // With nothing typed, no comment row appears.
        assertEquals(0, count("ll_words"));

        host.type("tv_word", "是我家的");
        host.tap("sendIv");
        // A sent comment clears the input box.
        assertEquals("", text("tv_word"));
        assertEquals(1, count("ll_words"));
        assertNotNull(host.findText("是我家的"));
        // The server holds exactly one reply, so the earlier empty tap sent nothing.
        assertEquals(1, ryw("community/findByPkId.do", "pkId", id).getAsJsonObject("data")
                .getAsJsonArray("bbsCommentReplyList").size());
    }

    @Test
    public void j59_aRepairReportMadeFromTheListShowsInIt() throws Exception {
        String uuid = newUser("13988590001", "10000");
        start(RepairListActivity.class);
        // A new user starts with no repair reports.
        assertEquals(0, count("listview"));
        host.tap("tv_right");
        assertTrue(host.top() instanceof RepairsPublishActivity);
        host.tap("tv_save");                                  // no description
        // The form stays open when the description is missing, with only a toast as feedback.
        assertEquals("请描述故障情况", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof RepairsPublishActivity);

        host.type("et_content", "单元门锁坏了");                 // the fault type as preselected
        host.type("et_address", "7栋1单元");
        host.tap("tv_save");
        assertTrue(host.top() instanceof RepairListActivity);
        assertNotNull(host.findText("单元门锁坏了"));
        // The first row of the user's fault page is the report just made; its fault type is the
        // preselected one and its appointment type is "0".
        JsonObject fault = rows(ryw("community/fault/findByPage.do", "uuid", uuid)).get(0).getAsJsonObject();
        assertEquals("水电", fault.get("bbsFaultType").getAsString());
        assertEquals("0", fault.get("bbsAppointmentType").getAsString());
    }

    @Test
    public void j60_aSecondHandPostWithAPictureIsUploadedThenListed() throws Exception {
        String uuid = newUser("13988600001", "10002");
        // A PNG is put into the public Pictures folder so the picker has one image to offer.
        // Files.copy without options throws if bike.png already exists.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (InputStream png = standin.StandInServer.class.getResourceAsStream("placeholder.png")) {
            Files.copy(png, new File(pictures, "bike.png").toPath());
        }
        start(CommunityListActivity.class, "type", "2");
        host.tap("tv_right");
        assertTrue(host.top() instanceof SecondHomeAddActivity);
        host.tap("tv_save");                                  // no content: a warning, nothing sent
        // This warning is read from the toast's view, not through getTextOfLatestToast.
        assertEquals("请输入发布内容", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertTrue(host.top() instanceof SecondHomeAddActivity);

        host.type("et_content", "九成新童车");
        host.type("et_money", "99");
        // The picker lists the copied picture; row 0 selects it, and the confirm button is found
        // by its label, which counts one of nine.
        host.tap("tv_add");
        host.row("list", 0);
        host.tap("@确定(1/9)");
        assertEquals(2, count("gridview"));                   // the picture and the add cell
        host.tap("tv_save");
        assertTrue(host.top() instanceof CommunityListActivity);
        ((SmartRefreshLayout) host.find("refreshLayout")).autoRefresh();
        host.settle(800);
        assertEquals("九成新童车", text("tv_content"));
        JsonObject post = rows(ryw("community/neighborhood/findByPage.do", "uuid", uuid, "bbsType", 2)).get(0).getAsJsonObject();
        assertEquals("99", post.get("publishPrice").getAsString());
        // The stored image path lies under the server's upload directory, so the picture was
        // uploaded, not only shown.
        assertTrue(post.getAsJsonArray("bbsImagePathList").get(0).getAsJsonObject().get("imagePath").getAsString()
                .startsWith("ryw-api/upload/communityImage/"));
    }

    @Test
    public void j61_theZoneTabsShowAllPostsAndMineAndTheCameraPublishes() throws Exception {
        // The neighbour posts first; the second newUser call makes a different user the one logged
        // in.
        String neighbour = newUser("13988610002", "10002");
        ryw("community/neighborhood/saveNeighborhood.do", "uuid", neighbour, "bbsType", 0, "bbsContent", "邻居的帖子");
        newUser("13988610001", "10002");
        start(ComPostMainActivity.class);
        assertNotNull(host.findText("邻居的帖子"));            // 全部
        host.tap("image_right");
        assertTrue(host.top() instanceof ComPostPublishActivity);
        assertEquals("邻里分享", text("tv_title"));
        host.type("et_content", "我的第一帖");
        host.tap("tv_save");
        assertTrue(host.top() instanceof ComPostMainActivity);

        host.tap("ll2");                                      // 我的
        assertNotNull(host.findText("我的第一帖"));
        // The mine tab leaves out the neighbour's post, and switching back to the first tab shows
        // it again.
        assertNull(host.findText("邻居的帖子"));
        host.tap("ll1");
        assertNotNull(host.findText("邻居的帖子"));
    }

    @Test
    public void j62_theUnpaidLockerOpensItsFeeWhichStaysUnpaid() {
        start(CloudChestActivity.class);
        // Four lockers come from the server's seed; row 1 is already paid and only shows a toast.
        assertEquals(4, count("irc"));
        host.row("irc", 1);
        assertEquals("已经付款了", ShadowToast.getTextOfLatestToast());
        // Row 0 is the unpaid locker; paying from its fee screen fails and leaves the fee unpaid.
        host.row("irc", 0);
        assertTrue(host.top() instanceof CloudToPayActivity);
        host.tap("tv_pay");
        assertEquals("本机暂不支持支付，费用未支付", text("tv_state"));
    }

    @Test
    public void j65_j66_aHouseAppliedForIsListedAndCanBeDeleted() throws Exception {
        String uuid = newUser("13988650001", "10000");
        start(HouseManageActivity.class);
        assertEquals(0, count("listView"));
        host.tap("image_right");
        host.tap("bt_ok");                                    // empty form: the server refuses it
        // The server's refusal is shown as a toast, and the form stays open.
        assertEquals("社区不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof AddHouseActivity);

        host.type("et_communityNo", "10001");
        host.type("et_houseName", "新家");
        host.type("et_owerName", "王五");
        host.type("et_houseNo", "5-1-101");
        host.tap("bt_ok");
        assertEquals("添加房屋成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof HouseManageActivity);
        // The new house shows in the manage list's row, and the server holds the community number
        // that was typed.
        assertEquals("新家", text("et_houseName"));
        assertEquals("10001", rows(ryw("community/ownerApply/findByPage.do", "uuid", uuid)).get(0).getAsJsonObject().get("communityNo").getAsString());
        // Deleting asks for confirmation; after "ok" the list and the server's records are both
        // empty.
        host.tap("rv_del");
        host.tap("ok");
        assertEquals(0, count("listView"));
        assertEquals(0, rows(ryw("community/ownerApply/findByPage.do", "uuid", uuid)).size());
    }

    @Test
    public void j67_j68_aPersonFoundByPhoneIsAddedToMyHouseAndCanBeRemoved() throws Exception {
        // The first user is the person to be found; the second is the one logged in.
        newUser("13988670002", "10000");
        String uuid = newUser("13988670001", "10000");
        // An owner application gives the logged-in user a house, so the address picker on the
        // relation form has an option to choose.
        ryw("community/ownerApply/applyOwner.do", "uuid", uuid, "alias", "老房子", "applyName", "赵六",
                "applyHouseNo", "7-1-301", "communityNo", "10000");
        start(RelationManageActivity.class);
        assertEquals(0, count("listView"));
        host.tap("image_right");
        // No user has this number, so the search stays on its screen and shows a toast.
        host.type("et_phone", "13988670009");
        host.tap("tv_search");                                // nobody has that phone
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof SearchPersonActivity);

        host.type("et_phone", "13988670002");
        host.tap("tv_search");
        assertTrue(host.top() instanceof AddRelationActivity);
        // The found phone number is carried over to the add form.
        assertEquals("13988670002", text("et_phone"));
        host.tap("@租客");
        host.tap("et_address");
        host.tap("@老房子");                                  // the options picker
        assertEquals("老房子", text("et_address"));
        host.tap("bt_ok");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof RelationManageActivity);
        // The new relation row shows the relation type chosen on the form.
        assertEquals("租客", text("tv_rl"));

        host.tap("btnDelete");
        host.tap("ok");
        assertEquals(0, count("listView"));
        // After the delete is confirmed, the server holds no relation for the user.
        assertEquals(0, rows(ryw("community/ownerRelation/findByPage.do", "uuid", uuid)).size());
    }

    @Test
    public void aPostThatIsGoneSaysSoAndLeavesNoLoadingDialog() {
        // The server holds no post with this id.
        start(BbsDetailsActivity.class, "pkid", "999999");
        assertEquals("帖子不存在", ShadowToast.getTextOfLatestToast());
        // The loading dialog is dismissed when the fetch fails, not left open over the toast.
        assertNull(host.dialog());
    }

    @Test
    public void aPostTheServerRefusesKeepsItsForm() {
        start(SecondHomeAddActivity.class, "type", "3");      // no one logged in: the server refuses the post
        host.type("et_content", "上门保洁");
        host.tap("tv_save");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof SecondHomeAddActivity);
        // The typed content is still in the form after the refusal, so nothing was cleared on
        // failure.
        assertEquals("上门保洁", text("et_content"));
    }
}
