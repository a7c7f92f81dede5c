// Stand-in for the community backend under /ryw-api/api/ (ApiService, and RywApiService on the same
// paths): users and SMS codes, communities, posts and comments, repairs, houses, relations and the
// community shop (goods, carts, addresses, orders), kept in memory, seeded from community-seed.json.
// Payment is never completed here: orders stay unpaid. Not part of the app.
package standin;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Registers request handlers on the given server, nearly all of them under the /ryw-api/api/
 * prefix, and answers them from one shared map of named tables, each a list of row maps in which
 * whole seed numbers are first turned into ints. The requesting user is the user row whose uuid
 * equals the request's uuid parameter. Rows are matched by comparing String.valueOf of both sides,
 * so int ids and string parameters still match. One counter, nextId, numbers new rows and upload
 * paths and is appended to order codes. Newest-first lists reverse insertion order, and page()
 * slices with a 1-based page and a limit, both clamped to at least 1.
 */
@SuppressWarnings("unchecked")
public class CommunityApi {

    private final Map<String, List<Map<String, Object>>> db;
    /** 手机号 -> 最近发出的短信验证码 */
    private final Map<String, String> codes = new HashMap<>();
    /** 上传的图片, 按答复给客户端的路径 */
    final Map<String, byte[]> images = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 1000;

    static void register(StandInServer s) throws IOException {
        new CommunityApi(s);
    }

    private CommunityApi(StandInServer s) throws IOException {
        db = StandInServer.seed("community-seed.json");
        whole(db);
        users(s);
        posts(s);
        houses(s);
        shop(s);
        orders(s);
    }

    private void on(StandInServer s, String path, StandInServer.Route r) {
        s.route("/ryw-api/api/" + path, r);
    }

    // ---------------------------------------------------------------- 用户
    private void users(StandInServer s) {
        on(s, "appLogin.do", r -> {
            Map<String, Object> u = find("users", "mobile", r.str("phone"));
            if (u == null) return fail("该手机号未注册");
            if (!String.valueOf(u.get("password")).equals(r.str("password"))) return fail("密码错误");
            return ok(view(u));
        });
        on(s, "register.do", r -> {
            String phone = r.str("phone"), pwd = r.str("password");
            if (empty(phone) || empty(pwd)) return fail("手机号和密码不能为空");
            if (find("users", "mobile", phone) != null) return fail("该手机号已注册");
            Map<String, Object> u = m("uuid", UUID.randomUUID().toString().replace("-", ""), "mobile", phone,
                    "password", pwd, "realName", phone, "sex", "", "birth", "", "address", "", "idCard", "",
                    "headIcon", "ryw-api/img/head.png", "communityNo", "");
            t("users").add(u);
            return ok(m("uuid", u.get("uuid")));
        });
        on(s, "sendVerifyCode.do", r -> {
            if (empty(r.str("phone"))) return fail("手机号不能为空");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(r.str("phone"), code);
            s.sms.put(r.str("phone"), code);
            System.out.println("[SMS " + r.str("phone") + "] 验证码 " + code);
            return ok(m("phone", r.str("phone")));
        });
        on(s, "checkVerifyCode.do", r -> code(r.str("phone"), r.str("verifyCode"))
                ? ok(m("phone", r.str("phone"))) : fail("验证码错误"));
        on(s, "modifyUserPassword.do", r -> {
            Map<String, Object> u = find("users", "mobile", r.str("phone"));
            if (u == null) return fail("该手机号未注册");
            if (empty(r.str("password"))) return fail("密码不能为空");
            u.put("password", r.str("password"));
            return ok(m("mobile", u.get("mobile")));
        });
        on(s, "user/modifiyPassword.do", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            if (!code((String) u.get("mobile"), r.str("verifyCode"))) return fail("验证码错误");
            if (empty(r.str("password"))) return fail("密码不能为空");
            codes.remove(u.get("mobile"));
            u.put("password", r.str("password"));
            return ok(m("uuid", u.get("uuid")));
        });
        on(s, "user/modifiyMobile.do", r -> {
            Map<String, Object> u = user(r);
            String mobile = r.str("mobile");
            if (u == null) return fail("请先登录");
            if (!code(mobile, r.str("verifyCode"))) return fail("验证码错误");
            if (!String.valueOf(u.get("password")).equals(r.str("password"))) return fail("密码错误");
            if (find("users", "mobile", mobile) != null) return fail("该手机号已被使用");
            codes.remove(mobile);
            u.put("mobile", mobile);
            return ok(view(u));
        });
        on(s, "user/queryUserInfoByUserId.do", r -> user(r) == null ? fail("用户不存在") : ok(view(user(r))));
        on(s, "user/queryUserInfoByMobile.do", r -> {
            Map<String, Object> u = find("users", "mobile", r.str("phone"));
            return u == null ? fail("用户不存在") : ok(view(u));
        });
        on(s, "user/updateUserInfoByUserId.do", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            for (String k : new String[] {"realName", "sex", "birth", "address", "idCard", "headIcon"}) {
                if (r.str(k) != null) u.put(k, r.str(k));
            }
            return ok(view(u));
        });
        on(s, "user/versionUpdating.do", r -> ok(t("version").get(0)));
        on(s, "uploadImage.do", r -> {
            String type = empty(r.str("uploadImageType")) ? "image" : r.str("uploadImageType");
            String file = r.str("fileImg");
            if (empty(file)) return fail("请选择图片");
            List<String> pics = new ArrayList<>();
            if (file.trim().startsWith("[")) {
                for (JsonElement e : JsonParser.parseString(file).getAsJsonArray()) {
                    pics.add(e.isJsonObject() ? e.getAsJsonObject().get("fileImg").getAsString() : e.getAsString());
                }
            } else {
                pics.add(file);
            }
            List<byte[]> bytes = new ArrayList<>();
            try {
                for (String pic : pics) bytes.add(Base64.getMimeDecoder().decode(pic));
            } catch (IllegalArgumentException e) {
                return fail("图片格式错误");
            }
            List<String> url = new ArrayList<>();
            for (byte[] b : bytes) {
                String path = "ryw-api/upload/" + type + "/" + nextId++ + ".png";
                images.put(path, b);
                url.add(path);
            }
            return ok(m("url", url));
        });
        // 上传的图片按其路径取回
        s.route("/ryw-api/upload/{type}/{file}", r -> {
            byte[] b = images.get("ryw-api/upload/" + r.str("type") + "/" + r.str("file"));
            return new StandInServer.Raw("image/png", b == null ? StandInServer.PNG : b);
        });
        on(s, "community/findAll.do", r -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : t("communities")) {
                list.add(m("communityNo", c.get("communityNo"), "communityName", c.get("communityName")));
            }
            return ok(list);
        });
        on(s, "user/modifiyUserCommunityNo.do", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            if (find("communities", "communityNo", r.str("communityNo")) == null) return fail("社区不存在");
            u.put("communityNo", r.str("communityNo"));
            return ok(view(u));
        });
        on(s, "ad/queryAdImage.do", r -> ok(m("adImage", t("ads"))));
        on(s, "ad/queryCommunityImage.do", r -> ok(m("backgroundImage", community(user(r)).get("backgroundImage"))));
        on(s, "mall/store/queryStoreLogo.do", r -> {
            Map<String, Object> c = community(user(r));
            return ok(m("mallStore", m("storeName", c.get("storeName"), "storeLogo", c.get("storeLogo")),
                    "mallFreight", freight(c)));
        });
    }

    // ---------------------------------------------------------------- 帖子: 0 邻里分享, 1 报修, 2 二手, 3 家政
    private void posts(StandInServer s) {
        on(s, "community/findBbsList.do", r -> {
            List<Object> data = new ArrayList<>();
            String[][] parts = {{"0", "邻里分享"}, {"2", "二手流转"}, {"3", "家政服务"}};
            for (String[] part : parts) {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> p : newest(where("posts", "bbsType", part[0]))) {
                    // 首页卡片都要显示第一张图
                    if (list.size() < 6 && !((List<Object>) p.get("images")).isEmpty()) list.add(post(p));
                }
                data.add(m("paraKey", part[0], "paraName", part[1], "bbsList", list));
            }
            return ok(data);
        });
        on(s, "community/neighborhood/findByPage.do", r -> {
            Map<String, Object> u = user(r);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> p : newest(where("posts", "bbsType", r.str("bbsType")))) {
                if (u == null || empty((String) u.get("communityNo")) || u.get("communityNo").equals(p.get("communityNo"))) {
                    list.add(post(p));
                }
            }
            return ok(page(list, r));
        });
        on(s, "community/fault/findByPage.do", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> p : newest(where("posts", "bbsType", "1"))) {
                if (u.get("uuid").equals(p.get("uuid"))) list.add(post(p));
            }
            return ok(page(list, r));
        });
        on(s, "community/neighborhood/saveNeighborhood.do", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            if (empty(r.str("bbsContent"))) return fail("内容不能为空");
            String mobile = empty(r.str("publisherMobile")) ? (String) u.get("mobile") : r.str("publisherMobile");
            Map<String, Object> p = add("posts", "uuid", u.get("uuid"), "communityNo", u.get("communityNo"),
                    "bbsType", r.num("bbsType", 0), "bbsTitle", "", "bbsContent", r.str("bbsContent"),
                    "publishPrice", empty(r.str("publishPrice")) ? "" : r.str("publishPrice"), "publisherMobile", mobile,
                    "gmtCreate", now(), "status", 1, "likeCount", 0, "images", strings(r, "imagePaths", null));
            return ok(m("id", p.get("id")));
        });
        on(s, "community/fault/saveFault.do", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            if (empty(r.str("bbsContent"))) return fail("请描述故障");
            Map<String, Object> p = add("posts", "uuid", u.get("uuid"), "communityNo", u.get("communityNo"),
                    "bbsType", 1, "bbsTitle", "", "bbsContent", r.str("bbsContent"), "publishPrice", "",
                    "publisherMobile", u.get("mobile"), "gmtCreate", now(), "status", 1, "likeCount", 0,
                    "bbsFaultType", r.str("bbsFaultType"), "bbsFaultAddress", r.str("bbsFaultAddress"),
                    "bbsAppointmentType", r.str("bbsAppointmentType"), "bbsAppointmentTime", r.str("bbsAppointmentTime"),
                    "bbsAcceptStatus", "0", "images", strings(r, "imagePaths", null));
            return ok(m("id", p.get("id")));
        });
        on(s, "community/findByPkId.do", r -> {
            Map<String, Object> p = find("posts", "id", r.str("pkId"));
            return p == null ? fail("帖子不存在") : ok(post(p));
        });
        on(s, "community/reply/saveReply.do", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            Map<String, Object> p = find("posts", "id", r.str("bbsId"));
            if (p == null) return fail("帖子不存在");
            if (empty(r.str("replyContent"))) return fail("评论不能为空");
            add("comments", "bbsId", p.get("id"), "uuid", u.get("uuid"), "commentReply", r.str("replyContent"),
                    "gmtCommentTime", now());
            return ok(m("bbsId", p.get("id")));
        });
    }

    /** A post as the list/detail beans read it: publisher, pictures and comments joined in. */
    private Map<String, Object> post(Map<String, Object> p) {
        Map<String, Object> v = new LinkedHashMap<>(p);
        Map<String, Object> u = find("users", "uuid", p.get("uuid"));
        v.remove("images");
        v.put("realName", u == null ? "" : u.get("realName"));
        v.put("headIcon", u == null ? "" : u.get("headIcon"));
        v.put("gmtCreateBy", p.get("uuid"));
        v.put("bbsImagePathList", paths(p.get("images")));
        List<Object> words = new ArrayList<>();
        for (Map<String, Object> c : where("comments", "bbsId", p.get("id"))) {
            Map<String, Object> cu = find("users", "uuid", c.get("uuid"));
            words.add(m("commentHeadIcon", cu == null ? "" : cu.get("headIcon"),
                    "commentRealName", cu == null ? "" : cu.get("realName"), "commentReply", c.get("commentReply"),
                    "gmtCommentTime", c.get("gmtCommentTime"), "gmtCommentReplyBy", c.get("uuid")));
        }
        v.put("bbsCommentReplyList", words);
        v.put("bbsLikeReplyList", new ArrayList<>());
        v.put("commentCount", words.size());
        return v;
    }

    // ---------------------------------------------------------------- 房屋与关系
    private void houses(StandInServer s) {
        on(s, "community/ownerApply/applyOwner.do", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            Map<String, Object> c = find("communities", "communityNo", r.str("communityNo"));
            if (c == null) return fail("社区不存在");
            if (empty(r.str("applyName")) || empty(r.str("applyHouseNo"))) return fail("请填写姓名和房号");
            if (house(u, r.str("communityNo"), r.str("applyHouseNo")) != null) return fail("该房屋已申请");
            return ok(add("houses", "uuid", u.get("uuid"), "alias", r.str("alias"), "applyName", r.str("applyName"),
                    "applyMobile", r.str("applyMobile"), "applyIdCard", r.str("applyIdCard"),
                    "communityNo", c.get("communityNo"), "communityName", c.get("communityName"),
                    "applyHouseNo", r.str("applyHouseNo")));
        });
        on(s, "community/ownerApply/findByPage.do", r -> {
            Map<String, Object> u = user(r);
            return u == null ? fail("请先登录") : ok(page(where("houses", "uuid", u.get("uuid")), r));
        });
        on(s, "community/ownerApply/deleteById.do", r -> {
            Map<String, Object> h = mine("houses", r);
            if (h == null) return fail("房屋不存在");
            t("houses").remove(h);
            for (Map<String, Object> rel : where("relations", "uuid", h.get("uuid"))) {
                if (h.get("communityNo").equals(rel.get("communityNo")) && h.get("applyHouseNo").equals(rel.get("houseNo"))) {
                    t("relations").remove(rel);
                }
            }
            return ok(m("id", h.get("id")));
        });
        on(s, "community/ownerRelation/findByPage.do", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> rel : where("relations", "uuid", u.get("uuid"))) {
                Map<String, Object> ru = find("users", "uuid", rel.get("relationUuid"));
                Map<String, Object> h = house(u, (String) rel.get("communityNo"), (String) rel.get("houseNo"));
                list.add(m("id", rel.get("id"), "name", ru == null ? "" : ru.get("realName"),
                        "mobile", ru == null ? "" : ru.get("mobile"), "relation", rel.get("relation"),
                        "communityName", h == null ? "" : h.get("communityName"), "houseNo", rel.get("houseNo"),
                        "houseAlias", h == null ? "" : h.get("alias"), "headIcon", ru == null ? "" : ru.get("headIcon")));
            }
            return ok(page(list, r));
        });
        on(s, "community/ownerRelation/saveRelation.do", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            if (find("users", "uuid", r.str("relationUuid")) == null) return fail("关联的用户不存在");
            if (house(u, r.str("communityNo"), r.str("houseNo")) == null) return fail("请选择您的房屋");
            if (empty(r.str("relation"))) return fail("请选择关系");
            for (Map<String, Object> rel : where("relations", "uuid", u.get("uuid"))) {
                if (rel.get("relationUuid").equals(r.str("relationUuid")) && rel.get("houseNo").equals(r.str("houseNo"))
                        && rel.get("communityNo").equals(r.str("communityNo"))) return fail("已添加过该关系");
            }
            return ok(add("relations", "uuid", u.get("uuid"), "relationUuid", r.str("relationUuid"),
                    "relation", r.str("relation"), "communityNo", r.str("communityNo"), "houseNo", r.str("houseNo")));
        });
        on(s, "community/ownerRelation/deleteById.do", r -> {
            Map<String, Object> rel = mine("relations", r);
            if (rel == null) return fail("关系不存在");
            t("relations").remove(rel);
            return ok(m("id", rel.get("id")));
        });
    }

    private Map<String, Object> house(Map<String, Object> u, String communityNo, String houseNo) {
        for (Map<String, Object> h : where("houses", "uuid", u.get("uuid"))) {
            if (h.get("communityNo").equals(communityNo) && h.get("applyHouseNo").equals(houseNo)) return h;
        }
        return null;
    }

    // ---------------------------------------------------------------- 社区商城: 商品, 购物车, 地址
    private void shop(StandInServer s) {
        on(s, "mall/good/findCategory.do", r -> ok(t("categories")));
        on(s, "mall/good/findGoodList.do", r -> {
            Map<String, Object> u = user(r);
            String cat = r.str("categoryNo"), name = r.str("goodName");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> g : t("goods")) {
                if ((empty(cat) || cat.equals(g.get("categoryNo"))) && (empty(name) || ((String) g.get("goodName")).contains(name.trim()))) {
                    list.add(good(g, u));
                }
            }
            return ok(page(list, r));
        });
        on(s, "mall/good/queryByGoodNo.do", r -> {
            Map<String, Object> g = find("goods", "goodNo", r.str("goodNo"));
            if (g == null) return fail("商品不存在");
            Map<String, Object> good = good(g, user(r));
            for (String k : new String[] {"weight", "qualityTime", "packing"}) good.put(k, g.get(k));
            return ok(m("mallGood", good, "mallFreight", freight(community(user(r)))));
        });
        on(s, "mall/cart/findCartGoodAmount.do", r -> user(r) == null ? fail("请先登录") : ok(cartNum(user(r))));
        on(s, "mall/cart/addCartGood.do", r -> change(r, true));
        on(s, "mall/cart/modifyCartGoodAmount.do", r -> change(r, "add".equals(r.str("modifiedType"))));
        on(s, "mall/cart/findCartList.do", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            List<Object> root = new ArrayList<>();
            for (Map<String, Object> c : where("cart", "uuid", u.get("uuid"))) {
                Map<String, Object> g = find("goods", "goodNo", c.get("goodNo"));
                Map<String, Object> line = m("id", c.get("id"), "goodNo", g.get("goodNo"), "goodName", g.get("goodName"),
                        "realPrice", g.get("realPrice"), "amount", c.get("amount"), "maxAmount", g.get("amount"),
                        "imagePathList", paths(g.get("images")));
                // 同一路径两种读法: CartGoodsGson 读 root 里的每行, CartListGson 把每行当一组读 mallCartList
                line.put("mallCartList", Collections.singletonList(new LinkedHashMap<>(line)));
                root.add(line);
            }
            return ok(m("root", root, "cartGoodTotal", m("goodPrice", cartNum(u).get("goodPrice"))));
        });
        on(s, "mall/cart/deleteCartByPkIds.do", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            List<String> ids = strings(r, "pkidBean", "pkId");
            for (Map<String, Object> c : where("cart", "uuid", u.get("uuid"))) {
                if (ids.contains(String.valueOf(c.get("id")))) t("cart").remove(c);
            }
            return ok(cartNum(u));
        });
        on(s, "mall/cart/clearCartGood.do", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            t("cart").removeAll(where("cart", "uuid", u.get("uuid")));
            return ok(cartNum(u));
        });
        on(s, "mall/address/findAddressByUserName.do", r -> user(r) == null ? fail("请先登录") : ok(where("addresses", "uuid", r.str("uuid"))));
        on(s, "mall/address/findDefaultAddressByUserName.do", r -> {
            if (user(r) == null) return fail("请先登录");
            for (Map<String, Object> a : where("addresses", "uuid", r.str("uuid"))) {
                if ("1".equals(a.get("isDefault"))) return ok(a);
            }
            return ok(null);
        });
        on(s, "mall/address/AddAddressByUserName.do", r -> {
            if (user(r) == null) return fail("请先登录");
            if (empty(r.str("receiver")) || empty(r.str("mobile")) || empty(r.str("address"))) return fail("请填写完整的收货信息");
            Map<String, Object> a = add("addresses", "uuid", r.str("uuid"), "isDefault", "0");
            return address(a, r);
        });
        on(s, "mall/address/UpdateAddressByUserName.do", r -> {
            Map<String, Object> a = mine("addresses", r);
            return a == null ? fail("地址不存在") : address(a, r);
        });
        on(s, "mall/address/deleteAddressByUserName.do", r -> {
            Map<String, Object> a = mine("addresses", r);
            if (a == null) return fail("地址不存在");
            t("addresses").remove(a);
            List<Map<String, Object>> rest = where("addresses", "uuid", a.get("uuid"));
            if ("1".equals(a.get("isDefault")) && !rest.isEmpty()) rest.get(0).put("isDefault", "1");
            return ok(m("id", a.get("id")));
        });
        on(s, "mall/address/setDefaultAddress.do", r -> {
            Map<String, Object> a = mine("addresses", r);
            if (a == null) return fail("地址不存在");
            for (Map<String, Object> o : where("addresses", "uuid", a.get("uuid"))) o.put("isDefault", o == a ? "1" : "0");
            return ok(a);
        });
    }

    private Map<String, Object> good(Map<String, Object> g, Map<String, Object> u) {
        int inCart = 0;
        for (Map<String, Object> c : u == null ? new ArrayList<Map<String, Object>>() : where("cart", "uuid", u.get("uuid"))) {
            if (g.get("goodNo").equals(c.get("goodNo"))) inCart += (Integer) c.get("amount");
        }
        return m("goodNo", g.get("goodNo"), "goodName", g.get("goodName"), "realPrice", g.get("realPrice"),
                "amount", g.get("amount"), "cartGoodAmount", inCart, "imagePathList", paths(g.get("images")));
    }

    private Map<String, Object> cartNum(Map<String, Object> u) {
        int n = 0;
        double price = 0;
        for (Map<String, Object> c : where("cart", "uuid", u.get("uuid"))) {
            int amount = (Integer) c.get("amount");
            n += amount;
            price += amount * d(find("goods", "goodNo", c.get("goodNo")).get("realPrice"));
        }
        return m("cartGoodAmount", n, "goodPrice", money(price));
    }

    /** Adds to or takes from the user's cart line of a good; the answer carries the good's stock. */
    private Object change(StandInServer.Req r, boolean add) {
        Map<String, Object> u = user(r);
        if (u == null) return fail("请先登录");
        Map<String, Object> g = find("goods", "goodNo", r.str("goodNo"));
        if (g == null) return fail("商品不存在");
        int n = Math.max(1, r.num("amount", 1)), stock = (Integer) g.get("amount");
        Map<String, Object> line = null;
        for (Map<String, Object> c : where("cart", "uuid", u.get("uuid"))) {
            if (g.get("goodNo").equals(c.get("goodNo"))) line = c;
        }
        int have = line == null ? 0 : (Integer) line.get("amount");
        if (add && have + n > stock) return fail("库存不足");
        if (!add && line == null) return fail("购物车中没有该商品");
        if (line == null) line = add("cart", "uuid", u.get("uuid"), "goodNo", g.get("goodNo"));
        line.put("amount", add ? have + n : have - n);
        if ((Integer) line.get("amount") <= 0) t("cart").remove(line);
        return ok(m("goodInventoryAmount", stock, "cartGoodAmount", cartNum(u).get("cartGoodAmount")));
    }

    private Object address(Map<String, Object> a, StandInServer.Req r) {
        for (String k : new String[] {"receiver", "mobile", "sex", "address", "detailAddress"}) {
            if (r.str(k) != null) a.put(k, r.str(k));
        }
        List<Map<String, Object>> all = where("addresses", "uuid", a.get("uuid"));
        if ("1".equals(r.str("isDefault")) || all.size() == 1) {
            for (Map<String, Object> o : all) o.put("isDefault", o == a ? "1" : "0");
        }
        return ok(a);
    }

    // ---------------------------------------------------------------- 订单 (0 待支付, 1/2 配送中, 3 已完成, -1 已取消)
    private void orders(StandInServer s) {
        on(s, "mall/order/addOrder.do", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            Map<String, Object> a = find("addresses", "id", r.str("addressId"));
            if (a == null || !u.get("uuid").equals(a.get("uuid"))) return fail("收货地址不能为空");
            List<String> ids = strings(r, "cartIds", "cartId");
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Map<String, Object> c : where("cart", "uuid", u.get("uuid"))) {
                if (ids.contains(String.valueOf(c.get("id")))) lines.add(c);
            }
            if (lines.isEmpty()) return fail("请选择商品");
            double goods = 0;
            int count = 0;
            List<Object> details = new ArrayList<>();
            for (Map<String, Object> c : lines) {
                Map<String, Object> g = find("goods", "goodNo", c.get("goodNo"));
                int n = (Integer) c.get("amount");
                if (n > (Integer) g.get("amount")) return fail(g.get("goodName") + "库存不足");
                goods += n * d(g.get("realPrice"));
                count += n;
                details.add(m("goodNo", g.get("goodNo"), "goodName", g.get("goodName"), "price", g.get("realPrice"),
                        "amount", n, "defaultImagePath", ((List<Object>) g.get("images")).get(0)));
            }
            for (Map<String, Object> c : lines) {
                Map<String, Object> g = find("goods", "goodNo", c.get("goodNo"));
                g.put("amount", (Integer) g.get("amount") - (Integer) c.get("amount"));
                t("cart").remove(c);
            }
            Map<String, Object> store = community(u);
            double freight = goods >= d(store.get("fullMoney")) ? 0 : d(store.get("freight"));
            double pay = money(goods + freight);
            String bol = "ZS" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + nextId;
            add("orders", "uuid", u.get("uuid"), "bolCode", bol, "orderNo", bol, "orderStatus", "0", "cancelRemark", "",
                    "gmtCreate", now(), "storeName", store.get("storeName"), "storeLogo", store.get("storeLogo"),
                    "goodAmount", count, "payMoney", pay, "receiver", a.get("receiver"), "mobile", a.get("mobile"),
                    "receiverAddress", a.get("address") + "" + a.get("detailAddress"), "mallOrderDetailList", details);
            return ok(m("bolCode", bol, "payMoney", pay));
        });
        on(s, "mall/order/findOrderList.do", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> o : newest(where("orders", "uuid", u.get("uuid")))) {
                if (empty(r.str("orderStatus")) || r.str("orderStatus").equals(o.get("orderStatus"))) list.add(o);
            }
            return ok(page(list, r));
        });
        on(s, "mall/order/findOrderByOrderNo.do", r -> {
            Map<String, Object> o = order(r);
            return o == null ? fail("订单不存在") : ok(o);
        });
        on(s, "mall/order/cancelOrderById.do", r -> {
            Map<String, Object> o = mine("orders", r);
            if (o == null) return fail("订单不存在");
            if ("-1".equals(o.get("orderStatus"))) return ok(m("id", o.get("id")));   // 已取消: 再取消一次无妨
            if (!"0".equals(o.get("orderStatus"))) return fail("订单已不能取消");
            o.put("orderStatus", "-1");
            o.put("cancelRemark", empty(r.str("cancelReason")) ? "用户取消订单" : r.str("cancelReason"));
            for (Map<String, Object> line : (List<Map<String, Object>>) o.get("mallOrderDetailList")) {
                Map<String, Object> g = find("goods", "goodNo", line.get("goodNo"));
                if (g != null) g.put("amount", (Integer) g.get("amount") + (Integer) line.get("amount"));
            }
            return ok(m("id", o.get("id")));
        });
        on(s, "mall/order/deleteOrderByPkIds.do", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return fail("请先登录");
            List<String> ids = strings(r, "pkidBean", "pkId");
            for (Map<String, Object> o : where("orders", "uuid", u.get("uuid"))) {
                if (ids.contains(String.valueOf(o.get("id")))) t("orders").remove(o);
            }
            return ok(m("deleted", ids));
        });
        on(s, "mall/order/orderAgain.do", r -> {
            Map<String, Object> o = mine("orders", r);
            if (o == null) return fail("订单不存在");
            Map<String, Object> u = user(r);
            for (Map<String, Object> line : (List<Map<String, Object>>) o.get("mallOrderDetailList")) {
                StandInServer.Req add = new StandInServer.Req();
                add.params.put("uuid", (String) u.get("uuid"));
                add.params.put("goodNo", String.valueOf(line.get("goodNo")));
                add.params.put("amount", String.valueOf(line.get("amount")));
                Map<String, Object> answer = (Map<String, Object>) change(add, true);
                if (!(Boolean) answer.get("success")) return answer;
            }
            return ok(cartNum(u));
        });
        // 支付: 只答复一个支付请求, 订单始终未支付
        on(s, "mall/order/orderPay.do", r -> {
            Map<String, Object> o = order(r);
            if (o == null) return fail("订单不存在");
            if (!"0".equals(o.get("orderStatus"))) return fail("订单不可支付");
            return ok(m("bolCode", o.get("bolCode"), "payMoney", o.get("payMoney"), "payType", r.str("payType"),
                    "payStatus", "0"));
        });
        on(s, "mall/order/orderPayCompleted.do", r -> {
            Map<String, Object> o = order(r);
            if (o == null) return fail("订单不存在");
            return "0".equals(o.get("orderStatus")) ? fail("订单未支付") : ok(m("orderStatus", o.get("orderStatus")));
        });
    }

    /** An order of the requesting user by bolCode / orderNo / pkId. */
    private Map<String, Object> order(StandInServer.Req r) {
        Map<String, Object> o = find("orders", "bolCode", r.str("bolCode") != null ? r.str("bolCode") : r.str("orderNo"));
        if (o == null) return mine("orders", r);
        return o.get("uuid").equals(r.str("uuid")) ? o : null;
    }

    // ---------------------------------------------------------------- helpers
    private List<Map<String, Object>> t(String table) {
        List<Map<String, Object>> rows = db.get(table);
        if (rows == null) db.put(table, rows = new ArrayList<>());
        return rows;
    }

    private Map<String, Object> find(String table, String key, Object value) {
        List<Map<String, Object>> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<Map<String, Object>> where(String table, String key, Object value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : t(table)) {
            if (value != null && String.valueOf(value).equals(String.valueOf(row.get(key)))) rows.add(row);
        }
        return rows;
    }

    /** A row of the table with the request's pkId that belongs to the request's user. */
    private Map<String, Object> mine(String table, StandInServer.Req r) {
        Map<String, Object> row = find(table, "id", r.str("pkId"));
        return row != null && row.get("uuid").equals(r.str("uuid")) ? row : null;
    }

    private Map<String, Object> user(StandInServer.Req r) {
        return find("users", "uuid", r.str("uuid"));
    }

    /** The user's community; without one, the first community. */
    private Map<String, Object> community(Map<String, Object> u) {
        Map<String, Object> c = u == null ? null : find("communities", "communityNo", u.get("communityNo"));
        return c == null ? t("communities").get(0) : c;
    }

    private static Map<String, Object> freight(Map<String, Object> c) {
        return m("showInfo", c.get("showInfo"), "fullMoney", d(c.get("fullMoney")), "freight", d(c.get("freight")));
    }

    private Map<String, Object> add(String table, Object... kv) {
        Map<String, Object> row = m("id", nextId++);
        row.putAll(m(kv));
        t(table).add(row);
        return row;
    }

    private boolean code(String phone, String code) {
        return phone != null && code != null && code.equals(codes.get(phone));
    }

    private static Map<String, Object> view(Map<String, Object> u) {
        Map<String, Object> v = new LinkedHashMap<>(u);
        v.remove("password");
        return v;
    }

    private static Map<String, Object> page(List<?> all, StandInServer.Req r) {
        int limit = Math.max(1, r.num("limit", 10)), from = Math.min(all.size(), (Math.max(1, r.num("page", 1)) - 1) * limit);
        return m("totalPage", (all.size() + limit - 1) / limit, "totalProperty", all.size(),
                "root", new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit))));
    }

    private static <T> List<T> newest(List<T> rows) {
        List<T> copy = new ArrayList<>(rows);
        Collections.reverse(copy);
        return copy;
    }

    private static List<Object> paths(Object images) {
        List<Object> list = new ArrayList<>();
        for (Object path : (List<Object>) images) list.add(m("imagePath", path));
        return list;
    }

    /** A JSON array of the body as strings: plain strings, or the given key of each object. */
    private static List<String> strings(StandInServer.Req r, String name, String key) {
        List<String> list = new ArrayList<>();
        JsonElement e = r.json.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : (JsonArray) e) {
                JsonElement v = item.isJsonObject() ? item.getAsJsonObject().get(key) : item;
                if (v != null && !v.isJsonNull()) list.add(v.getAsString());
            }
        }
        return list;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static double d(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : empty((String) o) ? 0 : Double.parseDouble((String) o);
    }

    private static double money(double x) {
        return Math.round(x * 100) / 100.0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Seed numbers arrive as doubles: whole ones become ints (ids, amounts, types). */
    private static Object whole(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return ((Double) o).intValue();
        if (o instanceof Map) for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) e.setValue(whole(e.getValue()));
        if (o instanceof List) {
            List<Object> list = (List<Object>) o;
            for (int i = 0; i < list.size(); i++) list.set(i, whole(list.get(i)));
        }
        return o;
    }
}
