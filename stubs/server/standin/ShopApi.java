// Stand-in for the shop backend behind com.galmevik.http.PlayBuyApiService (/ec-api/api/): members, SMS
// codes, goods, cart, addresses, orders, games, check-in, collections and history kept in memory, seeded
// from shop-seed.json. Payment only answers a payment request: nothing here ever marks an order paid.
package standin;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

class ShopApi {

    /** A refused request: answered as a failed envelope carrying this message. */
    static class No extends RuntimeException {
        No(String why) {
            super(why);
        }
    }

    static final int SIGN_BONUS = 10, WELCOME_BONUS = 50;
    static final String PAY_KEY = "standin-pay-key";

    private final StandInServer s;
    private final Map<String, List<Map<String, Object>>> db;
    private final Map<String, String> codes = new HashMap<>();   // "phone/operationType" -> SMS code
    private final Map<String, byte[]> files = new HashMap<>();   // uploaded pictures by served path
    private final Random random = new Random();
    private int ids = 1000, orderNos = 100000;

    static void register(StandInServer s) throws IOException {
        new ShopApi(s).routes();
    }

    private ShopApi(StandInServer s) throws IOException {
        this.s = s;
        db = StandInServer.seed("shop-seed.json");
        for (List<Map<String, Object>> rows : db.values())
            for (Map<String, Object> row : rows)   // Gson reads every number as a double: whole ones back to int
                row.replaceAll((k, v) -> v instanceof Double && (Double) v % 1 == 0 ? (Object) ((Double) v).intValue() : v);
        for (String table : new String[]{"cart", "orders", "footprints", "checkins"})
            db.putIfAbsent(table, new ArrayList<>());
        for (Map<String, Object> g : t("games")) g.put("gamesIndex", s.url() + g.get("gamesIndex"));
    }

    // ---- the small store ----

    private List<Map<String, Object>> t(String table) {
        return db.get(table);
    }

    private List<Map<String, Object>> where(String table, String key, Object value) {
        return t(table).stream().filter(r -> String.valueOf(value).equals(String.valueOf(r.get(key))))
                .collect(Collectors.toList());
    }

    private Map<String, Object> find(String table, String key, Object value) {
        List<Map<String, Object>> l = where(table, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(Map<String, Object> r, String k) {
        Object v = r.get(k);
        return v == null ? "" : String.valueOf(v);
    }

    static double d(Map<String, Object> r, String k) {
        Object v = r.get(k);
        return v instanceof Number ? ((Number) v).doubleValue() : str(r, k).isEmpty() ? 0 : Double.parseDouble(str(r, k));
    }

    static int n(Map<String, Object> r, String k) {
        return (int) d(r, k);
    }

    static Comparator<Map<String, Object>> byNum(String k) {
        return Comparator.comparingDouble(r -> d(r, k));
    }

    static boolean empty(String v) {
        return v == null || v.isEmpty() || "null".equals(v);
    }

    static void check(boolean ok, String why) {
        if (!ok) throw new No(why);
    }

    static String now(String pattern) {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern));
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** The numbers in an id list as sent: "[3,4]", "3" or a JSON array of strings. */
    static List<String> idList(String v) {
        return v == null ? Collections.<String>emptyList() : Arrays.stream(v.split("[^0-9]+"))
                .filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    /** Page "offset" (from 1, as the app counts) of "limit" rows. */
    static <T> List<T> page(List<T> l, StandInServer.Req r, int limit) {
        int size = Math.max(1, r.num("limit", limit));
        int from = Math.min(l.size(), (Math.max(r.num("offset", 1), 1) - 1) * size);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    static Map<String, Object> rows(List<?> l, StandInServer.Req r, int limit) {
        return map("rows", page(l, r, limit), "total", l.size());
    }

    static Map<String, Object> okMsg(Object data, String msg) {
        Map<String, Object> m = StandInServer.ok(data);
        m.put("msg", msg);
        m.put("message", msg);
        return m;
    }

    private void on(String path, StandInServer.Route h) {
        s.route("/ec-api/api/" + path, r -> {
            try {
                return h.handle(r);
            } catch (No e) {
                return fail(e.getMessage());
            }
        });
    }

    private Map<String, Object> member(String uuid) {
        Map<String, Object> m = find("members", "memberUuid", uuid);
        check(m != null && !empty(uuid), "用户不存在，请重新登录");
        return m;
    }

    private Map<String, Object> good(String goodsNo) {
        Map<String, Object> g = find("goods", "goodsNo", goodsNo);
        check(g != null, "商品不存在");
        return g;
    }

    private String parent(String categoryNo) {
        Map<String, Object> c = find("categories", "categoryNo", categoryNo);
        return c == null ? "" : str(c, "parentNo");
    }

    /** Goods of a category or of its sub-categories; all goods for no category. */
    private List<Map<String, Object>> inCategory(String cat) {
        return t("goods").stream().filter(g -> empty(cat) || "0".equals(cat) || cat.equals(str(g, "categoryNo"))
                || cat.equals(parent(str(g, "categoryNo")))).collect(Collectors.toList());
    }

    /** Guess-you-like: goods not in the cart, those of the browsed or carted categories first, then best sellers. */
    private List<Map<String, Object>> guess(String uuid) {
        Set<String> cats = new HashSet<>(), inCart = new HashSet<>();
        for (Map<String, Object> c : where("cart", "memberUuid", uuid)) {
            inCart.add(str(c, "goodsNo"));
            cats.add(parent(str(c, "categoryNo")));
        }
        for (Map<String, Object> f : where("footprints", "memberUuid", uuid)) cats.add(parent(str(f, "categoryNo")));
        List<Map<String, Object>> l = new ArrayList<>(t("goods"));
        l.removeIf(g -> inCart.contains(str(g, "goodsNo")));
        l.sort(Comparator.comparing((Map<String, Object> g) -> !cats.contains(parent(str(g, "categoryNo"))))
                .thenComparing(byNum("saleCount").reversed()));
        return top(l);
    }

    static List<Map<String, Object>> top(List<Map<String, Object>> l) {
        return new ArrayList<>(l.subList(0, Math.min(6, l.size())));
    }

    private Map<String, Object> user(Map<String, Object> m) {
        return map("memberUuid", m.get("memberUuid"), "nickName", m.get("nickName"), "avatar", m.get("avatar"),
                "birth", m.get("birth"), "sex", m.get("sex"), "mobile", m.get("phone"), "integral", m.get("integral"));
    }

    private Map<String, Object> newMember(String phone, String password, String nickName, String avatar, int sex) {
        String uuid = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> m = map("memberUuid", uuid, "phone", phone, "password", password, "nickName", nickName,
                "avatar", empty(avatar) ? "/upload/avatar/default.png" : avatar, "birth", "", "sex", sex, "integral", WELCOME_BONUS);
        t("members").add(m);
        t("notifies").add(map("notifyId", ++ids, "memberUuid", uuid, "title", "欢迎加入",
                "content", "送你 " + WELCOME_BONUS + " 狗粮，玩游戏赢好礼；每天签到再得 " + SIGN_BONUS + "。",
                "gmtCreate", now("yyyy-MM-dd HH:mm:ss")));
        return m;
    }

    /** Checks and uses up the SMS code sent to this phone for this operation type. */
    private void code(String phone, String code, String type) {
        check(code != null && code.equals(codes.get(phone + "/" + type)), "验证码错误");
        codes.remove(phone + "/" + type);
    }

    /** Stores an uploaded Base64 picture under a new path (below /ec-api, like every shop picture). */
    private String save(String kind, String base64) {
        check(!empty(base64), "没有图片");
        byte[] b;
        try {
            b = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new No("图片格式不对");
        }
        String path = "/upload/" + kind + "/" + (++ids) + (b.length > 1 && b[0] == (byte) 0xFF && b[1] == (byte) 0xD8 ? ".jpg" : ".png");
        files.put("/ec-api" + path, b);
        return path;
    }

    private boolean signed(Map<String, Object> m, LocalDate day) {
        return t("checkins").stream().anyMatch(c -> c.get("memberUuid").equals(m.get("memberUuid")) && c.get("day").equals(day.toString()));
    }

    private Map<String, Object> cartLine(String uuid, String id) {
        Object u = member(uuid).get("memberUuid");
        Map<String, Object> c = find("cart", "id", id);
        check(c != null && u.equals(c.get("memberUuid")), "购物车里没有这件商品");
        return c;
    }

    private Map<String, Object> address(String uuid, String addressId) {
        Object u = member(uuid).get("memberUuid");
        Map<String, Object> a = find("addresses", "addressId", addressId);
        check(a != null && u.equals(a.get("memberUuid")), "收货地址不存在");
        return a;
    }

    private void setDefault(Map<String, Object> a) {
        for (Map<String, Object> x : where("addresses", "memberUuid", a.get("memberUuid"))) x.put("isDefault", 0);
        a.put("isDefault", 1);
    }

    private void fill(Map<String, Object> a, StandInServer.Req r) {
        for (String k : new String[]{"name", "mobile", "province", "city", "area", "address"})
            if (r.str(k) != null) a.put(k, r.str(k));
        if (r.str("isDefault") != null) a.put("isDefault", r.num("isDefault", 0) == 1 ? 1 : 0);
    }

    private Map<String, Object> order(String uuid, String orderNo) {
        Object u = member(uuid).get("memberUuid");
        Map<String, Object> o = find("orders", "orderNo", orderNo);
        check(o != null && u.equals(o.get("memberUuid")), "订单不存在");
        return o;
    }

    /** An order line in the shape the app sends it (CartItemGoodBean), priced from the goods. */
    private Map<String, Object> line(String goodsNo, String spec, int count, String discountNo) {
        Map<String, Object> g = good(goodsNo);
        check(count >= 1, "商品数量不对");
        return map("discountNo", discountNo, "goodCount", count, "goodsNo", goodsNo, "specifications", spec,
                "goodsThumbnail", g.get("goodsThumbnail"), "goodsPrice", money(d(g, "originalPrice")),
                "goodsRetailPrice", money(d(g, "retailPrice")), "goodsName", g.get("goodsName"));
    }

    static byte[] digest(String alg, String text) throws Exception {
        return MessageDigest.getInstance(alg).digest(text.getBytes(StandardCharsets.UTF_8));
    }

    static String join(Map<String, Object> p, boolean encode) throws IOException {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, Object> e : p.entrySet())
            b.append(b.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                    .append(encode ? URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8") : e.getValue());
        return b.toString();
    }

    /** Game pages and uploaded pictures are not JSON. */
    private void pages() {
        s.route("/ec-api/games/{page}", r -> {
            Map<String, Object> g = find("games", "gamesIndex", s.url() + "/ec-api/games/" + r.str("page"));
            String html = g == null ? "<h1>没有这个游戏</h1>" : "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                    + g.get("gamesName") + "</title></head><body><h1>" + g.get("gamesName") + "</h1><p>" + g.get("gamesDesc")
                    + "</p><button onclick=\"window.app&&app.appBack()\">返回</button></body></html>";
            return new StandInServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        s.route("/ec-api/upload/{kind}/{file}", r -> {
            byte[] b = files.get("/ec-api/upload/" + r.str("kind") + "/" + r.str("file"));
            return new StandInServer.Raw(r.str("file").endsWith(".jpg") ? "image/jpeg" : "image/png", b == null ? StandInServer.PNG : b);
        });
    }

    private void routes() {
        pages();

        // ---- sign-up, login, SMS codes ----
        on("sendVerifyCode", r -> {
            String phone = r.str("username"), type = r.str("operationType");
            check(phone != null && phone.matches("1\\d{10}"), "请输入正确的手机号");
            check(!"0".equals(type) || find("members", "phone", phone) == null, "该手机号已注册");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone + "/" + type, code);
            s.sms.put(phone, code);
            System.out.println("[SMS " + phone + "] 验证码 " + code);
            return okMsg(null, "验证码已发送");
        });
        on("register", r -> {
            String phone = r.str("username");
            check(find("members", "phone", phone) == null, "该手机号已注册");
            check(!empty(r.str("password")), "请输入密码");
            code(phone, r.str("verifyCode"), "0");
            newMember(phone, r.str("password"), "用户" + phone.substring(phone.length() - 4), "", 1);
            return okMsg(null, "注册成功");
        });
        on("resetPassword", r -> {
            Map<String, Object> m = find("members", "phone", r.str("username"));
            check(m != null, "该手机号未注册");
            check(!empty(r.str("password")), "请输入密码");
            code(r.str("username"), r.str("verifyCode"), "1");
            m.put("password", r.str("password"));
            return okMsg(null, "密码已修改");
        });
        on("login", r -> {
            Map<String, Object> m = find("members", "phone", r.str("username"));
            check(m != null, "该手机号未注册");
            check(!str(m, "password").isEmpty() && str(m, "password").equals(r.str("password")), "密码错误");
            return okMsg(map("user", user(m)), "登录成功");
        });
        on("theThirdRegister", r -> {
            check(!empty(r.str("openId")), "授权信息不完整");
            Map<String, Object> m = find("members", "openId", r.str("openId"));
            if (m == null) {
                m = newMember("", "", empty(r.str("nickName")) ? "玩家" : r.str("nickName"), r.str("headUrl"), "1".equals(r.str("sex")) ? 1 : 0);
                m.put("openId", r.str("openId"));
                m.put("loginType", r.str("loginType"));
            }
            // "register" while no phone is bound yet: the app then asks for one (bindMobile)
            return ok(map("optType", str(m, "phone").isEmpty() ? "register" : "login", "user", user(m)));
        });
        on("bindMobile", r -> {
            Map<String, Object> m = member(r.str("uuid")), other = find("members", "phone", r.str("mobile"));
            check(other == null || other == m, "该手机号已绑定其他账号");
            code(r.str("mobile"), r.str("verifyCode"), "1");
            m.put("phone", r.str("mobile"));
            return okMsg(null, "绑定成功");
        });

        // ---- member ----
        on("member/member/queryMemberInfoByUuid/{uuid}", r -> ok(map("member", user(member(r.str("uuid"))))));
        on("member/member/update", r -> {
            Map<String, Object> m = member(r.str("memberUuid"));
            if (r.str("nickName") != null) m.put("nickName", r.str("nickName"));
            if (r.str("birth") != null) m.put("birth", r.str("birth"));
            if (r.str("sex") != null) m.put("sex", r.num("sex", 1));
            return okMsg(null, "保存成功");
        });
        on("member/member/uploadAvatar.do", r -> {
            Map<String, Object> m = member(r.str("uuid"));
            m.put("avatar", save("avatar", r.str("file")));
            return ok(map("url", Collections.singletonList(m.get("avatar"))));
        });
        on("uploadImage.do", r -> ok(map("url", Collections.singletonList(save(empty(r.str("uploadImageType")) ? "image" : r.str("uploadImageType"), r.str("fileImg"))))));

        // ---- categories, goods, home ----
        on("base/category/selectCategoryList", r -> {
            Map<String, List<Object>> groups = new LinkedHashMap<>();   // id "0": top level; else the parent's categoryNo
            for (Map<String, Object> c : t("categories"))
                groups.computeIfAbsent(str(c, "parentNo"), k -> new ArrayList<>()).add(c);
            List<Object> data = new ArrayList<>();
            groups.forEach((id, type) -> data.add(map("id", id, "type", type)));
            return ok(data);
        });
        on("index/index/category", r -> ok(where("categories", "parentNo", "0")));
        on("base/goods/list", r -> {
            List<Map<String, Object>> l = inCategory(r.str("categoryNo"));
            switch (r.num("flag", 1)) {   // the tabs: 1 综合, 2 销量, 3 新品, 4 价格 (orderBy asc/desc)
                case 2:
                    l.sort(byNum("saleCount").reversed());
                    break;
                case 3:
                    l.sort(Comparator.comparing((Map<String, Object> g) -> str(g, "gmtCreate")).reversed());
                    break;
                case 4:
                    l.sort("desc".equals(r.str("orderBy")) ? byNum("retailPrice").reversed() : byNum("retailPrice"));
                    break;
                default:
                    l.sort(byNum("goodsId"));
            }
            int limit = Math.max(1, r.num("limit", 2));   // the app sends no limit: pages of two, so a sub-category of the seed has a second page
            // PlayTypeToGoodsActivity compares total with its page number: total is the count of pages
            return ok(map("rows", page(l, r, limit), "total", (l.size() + limit - 1) / limit));
        });
        on("base/goods/getGoods", r -> {
            Map<String, Object> g = good(r.str("goodsNo"));
            String uuid = r.str("uuid"), day = LocalDate.now().toString();
            if (find("members", "memberUuid", uuid) != null) {   // browsing history: once per good and day, newest first
                t("footprints").removeIf(f -> f.get("memberUuid").equals(uuid) && f.get("goodsNo").equals(g.get("goodsNo")) && f.get("day").equals(day));
                t("footprints").add(0, map("footprintId", ++ids, "memberUuid", uuid, "goodsNo", g.get("goodsNo"),
                        "categoryNo", g.get("categoryNo"), "day", day));
            }
            return ok(map("goodsDO", g));
        });
        on("base/specification/selectProduct/{goodsNo}", r -> {
            Map<String, Object> g = good(r.str("goodsNo"));
            List<Object> l = new ArrayList<>();
            for (Object spec : (List<?>) g.get("specifications"))
                l.add(map("goodsNo", g.get("goodsNo"), "specifications", spec, "price", g.get("retailPrice")));
            return ok(l);
        });
        on("base/goods/selectLikeGoodsCategory/{goodsNo}", r -> {
            Map<String, Object> g = good(r.str("goodsNo"));
            List<Map<String, Object>> l = inCategory(parent(str(g, "categoryNo")));
            l.remove(g);
            return ok(l);
        });
        on("base/goods/selectLikeGoods", r -> ok(guess(r.str("uuid"))));
        on("index/index/index", r -> {
            String cat = r.str("categoryNo");
            List<Map<String, Object>> l = inCategory(cat), news = new ArrayList<>(l), hot = new ArrayList<>(l);
            news.sort(Comparator.comparing((Map<String, Object> g) -> str(g, "gmtCreate")).reversed());
            hot.sort(byNum("saleCount").reversed());
            return ok(map("isNew", news.isEmpty() ? 0 : 1,
                    "bannerList", t("banners").stream().filter(b -> str(b, "categoryNo").isEmpty() || str(b, "categoryNo").equals(cat)).collect(Collectors.toList()),
                    "newGoodsList", top(news), "recommendList", top(hot), "likeList", guess(r.str("uuid"))));
        });

        // ---- games and check-in ("dog food" points) ----
        on("games/games/list", r -> ok(rows(t("games"), r, 10)));
        on("games/games/findByGoodsNo", r -> {
            Map<String, Object> g = find("games", "gamesNo", good(r.str("goodsNo")).get("gamesNo"));
            check(g != null, "这件商品暂时没有游戏");
            return ok(map("games", g));
        });
        on("games/gamesRecord/playGames", r -> {
            Map<String, Object> g = find("games", "gamesNo", r.str("gamesNo")), m = member(r.str("userId"));
            check(g != null, "游戏不存在");
            int cost = n(g, "consumeIntegral"), have = n(m, "integral");
            check(have >= cost, "狗粮不够：玩一次要 " + cost + "，你只有 " + have);
            m.put("integral", have - cost);
            g.put("gamesCount", n(g, "gamesCount") + 1);
            return ok(have - cost);
        });
        on("integral/integralCheckIn/checkIn/{uuid}", r -> {
            Map<String, Object> m = member(r.str("uuid"));
            check(!signed(m, LocalDate.now()), "今天已经签到过了");
            t("checkins").add(map("memberUuid", m.get("memberUuid"), "day", LocalDate.now().toString()));
            m.put("integral", n(m, "integral") + SIGN_BONUS);
            return ok("狗粮+" + SIGN_BONUS + "，");   // the app toasts data + "签到成功"
        });
        on("integral/integralCheckIn/checkInListByWeek/{uuid}", r -> {
            Map<String, Object> m = empty(r.str("uuid")) ? null : member(r.str("uuid"));   // a guest sees an empty week
            LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                LocalDate day = monday.plusDays(i);
                l.add(map("checkInDay", day.format(DateTimeFormatter.ofPattern("MM-dd")), "status", m != null && signed(m, day) ? 1 : 0));
            }
            return ok(map("checkInList", l));
        });

        // ---- collections, history, messages ----
        on("member/memberCollect/list", r -> {   // with "ids" (goods numbers) the app's delete
            Object u = member(r.str("uuid")).get("memberUuid");
            if (r.str("ids") != null) {
                List<String> nos = idList(r.str("ids"));
                t("collects").removeIf(c -> c.get("memberUuid").equals(u) && nos.contains(str(c, "goodsNo")));
                return okMsg(null, "已删除");
            }
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : where("collects", "memberUuid", u)) {
                Map<String, Object> g = good(str(c, "goodsNo"));
                l.add(map("id", c.get("collectId"), "no", g.get("goodsNo"), "name", g.get("goodsName"), "picUrl", g.get("goodsThumbnail"),
                        "retailPrice", g.get("retailPrice"), "originalPrice", g.get("originalPrice")));
            }
            return ok(rows(l, r, 10));
        });
        on("member/memberFootprint/list", r -> {
            Map<String, List<Object>> days = new LinkedHashMap<>();
            for (Map<String, Object> f : where("footprints", "memberUuid", member(r.str("uuid")).get("memberUuid"))) {
                Map<String, Object> g = good(str(f, "goodsNo"));
                days.computeIfAbsent(str(f, "day"), k -> new ArrayList<>()).add(map("footprintId", f.get("footprintId"),
                        "goodsNo", g.get("goodsNo"), "goodsName", g.get("goodsName"), "goodsPicUrl", g.get("goodsThumbnail"),
                        "categoryNo", g.get("categoryNo"), "retailPrice", g.get("retailPrice"), "originalPrice", g.get("originalPrice")));
            }
            List<Object> l = new ArrayList<>();
            days.forEach((day, list) -> l.add(map("day", day, "dataList", list)));
            return ok(rows(l, r, 10));
        });
        on("base/notify/selectNotifyByMemberUuid/{memberUuid}", r -> {
            Object u = member(r.str("memberUuid")).get("memberUuid");
            List<Map<String, Object>> l = t("notifies").stream().filter(x -> str(x, "memberUuid").isEmpty() || u.equals(x.get("memberUuid")))
                    .sorted(byNum("notifyId").reversed()).collect(Collectors.toList());
            return ok(map("rows", l, "total", l.size()));
        });

        // ---- cart ----
        on("mall/cart/addCart", r -> {
            Object u = member(r.str("memberUuid")).get("memberUuid");
            Map<String, Object> g = good(r.str("goodsNo"));
            String spec = r.str("goodsAttribute") == null ? "" : r.str("goodsAttribute");
            int count = Math.max(1, r.num("goodsCount", 1));
            Map<String, Object> c = t("cart").stream().filter(x -> x.get("memberUuid").equals(u) && x.get("goodsNo").equals(g.get("goodsNo"))
                    && x.get("goodsAttribute").equals(spec)).findFirst().orElse(null);
            if (c != null) c.put("goodsCount", n(c, "goodsCount") + count);
            else t("cart").add(map("id", ++ids, "memberUuid", u, "goodsNo", g.get("goodsNo"), "goodsName", g.get("goodsName"),
                    "goodsThumbnail", g.get("goodsThumbnail"), "goodsAttribute", spec, "goodsPrice", g.get("originalPrice"),
                    "goodsRetailPrice", g.get("retailPrice"), "categoryNo", g.get("categoryNo"), "goodsCount", count, "checked", 1));
            return okMsg(null, "已加入购物车");
        });
        on("mall/cart/list", r -> {
            List<Map<String, Object>> l = where("cart", "memberUuid", member(r.str("uuid")).get("memberUuid"));
            return ok(map("cardList", page(l, r, 120), "total", l.size()));
        });
        on("mall/cart/editCartCount", r -> {
            Map<String, Object> c = cartLine(r.str("memberUuid"), r.str("id"));
            int count = n(c, "goodsCount") + (r.num("flag", 1) < 0 ? -1 : 1);
            check(count >= 1, "至少要买一件");
            c.put("goodsCount", count);
            return ok(count);
        });
        on("mall/cart/editCartCheck", r -> {
            if (r.str("checked") == null) {   // getCartNum posts only memberUuid to this path: the number of goods in the cart
                return ok(where("cart", "memberUuid", member(r.str("memberUuid")).get("memberUuid")).stream().mapToInt(c -> n(c, "goodsCount")).sum());
            }
            List<String> chosen = idList(r.str("ids"));
            for (Map<String, Object> c : where("cart", "memberUuid", member(r.str("uuid")).get("memberUuid")))
                if (chosen.contains(str(c, "id"))) c.put("checked", r.num("checked", 0) == 1 ? 1 : 0);
            return ok(null);
        });
        on("mall/cart/deteteCart", r -> {
            Object u = member(r.str("uuid")).get("memberUuid");
            List<String> chosen = idList(r.str("ids"));
            t("cart").removeIf(c -> c.get("memberUuid").equals(u) && chosen.contains(str(c, "id")));
            return okMsg(null, "已删除");
        });

        // ---- addresses ----
        on("member/memberAddress/queryDefaultAddressByUuid/{uuid}", r -> {
            Map<String, Object> a = where("addresses", "memberUuid", member(r.str("uuid")).get("memberUuid")).stream()
                    .filter(x -> n(x, "isDefault") == 1).findFirst().orElse(null);
            return ok(a == null ? null : map("address", a));
        });
        on("member/memberAddress/list", r -> ok(rows(where("addresses", "memberUuid", member(r.str("uuid")).get("memberUuid")), r, 10)));
        on("member/memberAddress/setDefaultAddress/{uuid}/{addressId}", r -> {
            setDefault(address(r.str("uuid"), r.str("addressId")));
            return okMsg(null, "已设为默认地址");
        });
        on("member/memberAddress/remove", r -> {
            Map<String, Object> a = find("addresses", "addressId", r.str("addressId"));
            check(a != null, "收货地址不存在");
            t("addresses").remove(a);
            List<Map<String, Object>> rest = where("addresses", "memberUuid", a.get("memberUuid"));
            if (n(a, "isDefault") == 1 && !rest.isEmpty()) setDefault(rest.get(0));
            return okMsg(null, "已删除");
        });
        on("member/memberAddress/save", r -> {
            Map<String, Object> a = map("addressId", ++ids, "memberUuid", member(r.str("memberUuid")).get("memberUuid"),
                    "name", "", "mobile", "", "province", "", "city", "", "area", "", "address", "", "isDefault", 0);
            fill(a, r);
            check(!str(a, "name").isEmpty() && !str(a, "mobile").isEmpty() && !str(a, "address").isEmpty(), "请填写收货人、电话和详细地址");
            t("addresses").add(a);
            if (n(a, "isDefault") == 1 || where("addresses", "memberUuid", a.get("memberUuid")).size() == 1) setDefault(a);
            return okMsg(null, "保存成功");
        });
        on("member/memberAddress/update", r -> {
            Map<String, Object> a = address(r.str("memberUuid"), r.str("addressId"));
            fill(a, r);
            if (n(a, "isDefault") == 1) setDefault(a);
            return okMsg(null, "保存成功");
        });

        // ---- orders (status: -1 已取消, 0 待付款, 1 待发货, 2 待收货, 3 已完成) ----
        on("mall/mallOrder/submitOrder", r -> {
            Object u = member(r.str("uuid")).get("memberUuid");
            Map<String, Object> a = address(r.str("uuid"), r.str("defaultAddressId"));
            List<Map<String, Object>> cart = where("cart", "memberUuid", u), lines = new ArrayList<>(), used = new ArrayList<>();
            JsonElement given = r.json.get("mallOrderDTOList");
            if (given != null && given.isJsonArray() && given.getAsJsonArray().size() > 0) {
                for (JsonElement e : given.getAsJsonArray()) {   // the lines as sent, priced here; the same lines leave the cart
                    StandInServer.Req q = new StandInServer.Req();
                    q.json = e.getAsJsonObject();
                    String spec = q.str("specifications") == null ? "" : q.str("specifications");
                    lines.add(line(q.str("goodsNo"), spec, q.num("goodCount", 1), q.str("discountNo")));
                    for (Map<String, Object> c : cart)
                        if (str(c, "goodsNo").equals(q.str("goodsNo")) && str(c, "goodsAttribute").equals(spec)) used.add(c);
                }
            } else {   // no lines sent: the checked cart lines
                for (Map<String, Object> c : cart)
                    if (n(c, "checked") == 1) {
                        lines.add(line(str(c, "goodsNo"), str(c, "goodsAttribute"), n(c, "goodsCount"), ""));
                        used.add(c);
                    }
            }
            check(!lines.isEmpty(), "没有要结算的商品");
            String no = String.valueOf(++orderNos);
            t("orders").add(0, map("orderNo", no, "memberUuid", u, "orderStatus", "0",
                    "payMoney", money(lines.stream().mapToDouble(l -> d(l, "goodsRetailPrice") * n(l, "goodCount")).sum()),
                    "goodsCount", lines.stream().mapToInt(l -> n(l, "goodCount")).sum(), "mallOrderDTOList", lines,
                    "receiver", a.get("name"), "mobile", a.get("mobile"),
                    "receiverAddress", str(a, "province") + str(a, "city") + str(a, "area") + str(a, "address"),
                    "buyerMessage", r.str("buyerMessage"), "placeOrderType", r.str("placeOrderType"), "payWay", "",
                    "gmtCreate", now("yyyy-MM-dd HH:mm:ss")));
            t("cart").removeAll(used);
            return okMsg(map("orderNo", no), "下单成功");
        });
        on("mall/mallOrder/list", r -> {
            String status = r.str("orderStatus");
            List<Map<String, Object>> l = where("orders", "memberUuid", member(r.str("uuid")).get("memberUuid")).stream()
                    .filter(o -> empty(status) || Arrays.asList(status.split(",")).contains(o.get("orderStatus"))).collect(Collectors.toList());
            return ok(rows(l, r, 10));
        });
        on("mall/mallOrder/getOrderByOrderNo", r -> ok(order(r.str("uuid"), r.str("orderNo"))));
        on("mall/mallOrder/closeOrder", r -> {
            Map<String, Object> o = order(r.str("uuid"), r.str("orderNo"));
            check("0".equals(o.get("orderStatus")), "只能取消待付款的订单");
            o.put("orderStatus", "-1");
            o.put("closeReason", r.str("closeReason"));
            return okMsg(null, "订单已取消");
        });
        on("mall/mallOrder/finishOrder", r -> {
            Map<String, Object> o = order(r.str("uuid"), r.str("orderNo"));
            check("2".equals(o.get("orderStatus")), "订单还没有发货");
            o.put("orderStatus", "3");
            return okMsg(null, "已确认收货");
        });
        on("mall/mallOrder/batchRemove", r -> {
            List<Map<String, Object>> gone = new ArrayList<>();
            for (String no : idList(r.str("orderNos"))) {
                Map<String, Object> o = order(r.str("uuid"), no);
                check("-1".equals(o.get("orderStatus")) || "3".equals(o.get("orderStatus")), "只能删除已取消或已完成的订单");
                gone.add(o);
            }
            t("orders").removeAll(gone);
            return okMsg(null, "已删除");
        });
        on("mall/mallOrder/modifyMallOrderPayWay", r -> {   // payWay "1" WeChat, "0" Alipay; the order stays unpaid
            Map<String, Object> o = order(r.str("uuid"), r.str("orderNo"));
            check("0".equals(o.get("orderStatus")), "订单不是待付款状态");
            o.put("payWay", r.str("payWay"));
            o.put("paySource", r.str("paySource"));
            String no = str(o, "orderNo"), ts = String.valueOf(System.currentTimeMillis() / 1000);
            Map<String, Object> p = new TreeMap<>();
            if ("1".equals(r.str("payWay"))) {
                p.put("appid", "YOUR_WECHAT_APP_ID");
                p.put("partnerid", "1900000109");
                p.put("prepayid", "wx" + ts + no);
                p.put("package", "Sign=WXPay");
                p.put("noncestr", String.format("%032x", new BigInteger(1, digest("MD5", no + ts))).substring(0, 16));
                p.put("timestamp", ts);
                p.put("sign", String.format("%032X", new BigInteger(1, digest("MD5", join(p, false) + "&key=" + PAY_KEY))));
                return ok(p);
            }
            p.put("app_id", "2016000000000000");
            p.put("biz_content", StandInServer.GSON.toJson(map("out_trade_no", no, "total_amount", o.get("payMoney"),
                    "subject", "订单" + no, "product_code", "QUICK_MSECURITY_PAY")));
            p.put("charset", "utf-8");
            p.put("method", "alipay.trade.app.pay");
            p.put("sign_type", "RSA2");
            p.put("timestamp", now("yyyy-MM-dd HH:mm:ss"));
            p.put("version", "1.0");
            // Alipay's RSA2 signs this sorted, unencoded string with SHA256withRSA and the
            // merchant's private key. Here the sign is a Base64 SHA-256 hash of that string with
            // PAY_KEY appended, and no RSA key is involved.
            String sign = Base64.getEncoder().encodeToString(digest("SHA-256", join(p, false) + PAY_KEY));
            return ok(join(p, true) + "&sign=" + URLEncoder.encode(sign, "UTF-8"));
        });
    }
}
