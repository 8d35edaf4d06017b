/*
 * Stand-in for the shop server's logic (the server can't be had here): in-memory state seeded
 * from seed.json, and one method per path the app calls, each answer computed from the state
 * and the request. Money is in cents, times in unix seconds or "yyyy-MM-dd HH:mm:ss" text.
 * What the app never does itself (shipping an order, a third-party payment completing, reading
 * a captcha off a phone) is done through the public Java methods at the end.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

public class ShopApi {
    private static final long TOKEN_SECONDS = 30L * 24 * 3600;

    /** A refusal: its message is what the app shows. */
    public static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    interface Endpoint {
        Object handle(ShopServer.Request r);
    }

    static class Member {
        int memberid;
        String mobile, password, nickname = "", realname = "", headimg = "", birth = "", province = "", city = "", mark;
        int sex, identity = 1, balance, integral;
        Integer inviter;
        String joinDate = now();
    }

    static class Goods {
        int goodsid, categoryid, indexid, listtype, sendcost;
        String name, brand, activity_img, content;
        List<String> images;
        List<Attribute> attributes = new ArrayList<>();
        Map<String, Sku> skus = new LinkedHashMap<>();
    }

    static class Attribute {
        String name;
        List<String> values;
    }

    static class Sku {
        int price, originalprice, stock;
    }

    static class Line {
        int goodsid, count, price;
        String sku;
    }

    static class Address {
        int addressid, memberid, isdefault;
        String username, mobile, province, city, area, address;
    }

    static class Coupon {
        int mycouponid, memberid, fullmoney, reducemoney;
        String name;
        long start, end;
        boolean used;
    }

    static class Order {
        String ordernumber, createtime, remark = "";
        int memberid, status = 1, goodsTotal, sendcost, discountCoupon, discountIntegral, integral, total, couponId;
        Address address;
        List<Line> lines = new ArrayList<>();
        Map<String, Object> delivery;
    }

    static class Payment {
        String paynumber;
        int memberid, money;
        List<String> orders = new ArrayList<>();
        boolean paid;
    }

    static class Post {
        int id, memberid, cgId;
        String title, content, video = "", videoFace = "", time = now();
        List<String> images = new ArrayList<>();
        Set<Integer> likes = new HashSet<>();
    }

    static class Comment {
        int id, postId, memberid;
        String content, time = now();
        List<Comment> replies = new ArrayList<>();
    }

    private final Map<String, Endpoint> routes = new HashMap<>();
    private final String baseUrl;
    private final Function<ShopServer.Upload, String> uploadStore;
    private final Random random = new Random();
    private int nextId = 1000;

    private final JsonObject seed;
    private final Map<Integer, Member> members = new LinkedHashMap<>();
    private final Map<String, Object[]> tokens = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<Integer, Goods> goods = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> carts = new LinkedHashMap<>();
    private final Map<Integer, Address> addresses = new LinkedHashMap<>();
    private final Map<Integer, Coupon> coupons = new LinkedHashMap<>();
    private final Map<Integer, Set<Integer>> grantedTemplates = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Payment> payments = new HashMap<>();
    private final List<Map<String, Object>> balanceLogs = new ArrayList<>();
    private final List<Map<String, Object>> integralLogs = new ArrayList<>();
    private final Map<Integer, Map<String, Object>> bankCards = new LinkedHashMap<>();
    private final List<Map<String, Object>> withdraws = new ArrayList<>();
    private final Map<Integer, Post> posts = new LinkedHashMap<>();
    private final Map<Integer, Comment> comments = new LinkedHashMap<>();

    ShopApi(String baseUrl, Function<ShopServer.Upload, String> uploadStore) {
        this.baseUrl = baseUrl;
        this.uploadStore = uploadStore;
        seed = new Gson().fromJson(new InputStreamReader(ShopApi.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8), JsonObject.class);
        loadSeed();
        routes();
    }

    synchronized Object call(String path, ShopServer.Request r) {
        Endpoint endpoint = routes.get(path);
        if (endpoint == null) {
            throw new Fail("接口不存在：" + path);
        }
        return endpoint.handle(r);
    }

    // ---------------------------------------------------------------- helpers

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static long seconds() {
        return System.currentTimeMillis() / 1000;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Map<String, Object> ok() {
        return map("issuccess", 1);
    }

    private String url(String name) {
        return name == null || name.isEmpty() || name.startsWith("http") ? name : baseUrl + "uploads/" + name;
    }

    private static String need(ShopServer.Request r, String key) {
        String value = r.get(key);
        if (value == null || value.trim().isEmpty()) {
            throw new Fail("缺少参数" + key);
        }
        return value.trim();
    }

    private static int intOf(ShopServer.Request r, String key, int def) {
        String value = r.get(key);
        if (value == null || value.isEmpty() || "null".equals(value)) {
            return def;
        }
        return (int) Math.round(Double.parseDouble(value));
    }

    private static <T> List<T> page(List<T> list, ShopServer.Request r) {
        int from = Math.max(0, intOf(r, "from", 0));
        int limit = intOf(r, "limit", 20);
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(list.size(), from + limit)));
    }

    private Member member(ShopServer.Request r) {
        String token = r.get("token");
        Object[] entry = token == null ? null : tokens.get(token);
        if (entry == null || (long) entry[1] < seconds()) {
            throw new Fail("请先登录");
        }
        return members.get((Integer) entry[0]);
    }

    private Member optionalMember(ShopServer.Request r) {
        try {
            return member(r);
        } catch (Fail e) {
            return null;
        }
    }

    private Member byMobile(String mobile) {
        for (Member m : members.values()) {
            if (m.mobile.equals(mobile)) {
                return m;
            }
        }
        return null;
    }

    private Member byMark(String mark) {
        for (Member m : members.values()) {
            if (m.mark.equals(mark)) {
                return m;
            }
        }
        throw new Fail("用户不存在");
    }

    private Map<String, Object> token(Member m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        long expiry = seconds() + TOKEN_SECONDS;
        tokens.put(token, new Object[]{m.memberid, expiry});
        return map("token", token, "failuretime", expiry, "memberid", m.memberid, "isexist", true);
    }

    private void checkCaptcha(String mobile, int type, String code, boolean consume) {
        String key = mobile + "#" + type;
        if (code == null || !code.equals(captchas.get(key))) {
            throw new Fail("验证码错误");
        }
        if (consume) {
            captchas.remove(key);
        }
    }

    private String sendCaptcha(String mobile, int type) {
        String code = String.format("%06d", random.nextInt(1000000));
        captchas.put(mobile + "#" + type, code);
        System.out.println("[captcha] " + mobile + " type " + type + ": " + code);
        return code;
    }

    // ---------------------------------------------------------------- seed

    private void loadSeed() {
        Gson gson = new Gson();
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            Goods g = gson.fromJson(e, Goods.class);
            goods.put(g.goodsid, g);
        }
        for (JsonElement e : seed.getAsJsonArray("members")) {
            Member m = gson.fromJson(e, Member.class);
            m.mark = "M" + m.memberid;
            members.put(m.memberid, m);
        }
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            Post p = gson.fromJson(e, Post.class);
            p.id = ++nextId;
            posts.put(p.id, p);
        }
    }

    // ---------------------------------------------------------------- views of the state

    private Map<String, Object> memberJson(Member m) {
        long ordercount = orders.values().stream().filter(o -> o.memberid == m.memberid).count();
        return map("memberid", m.memberid, "mobile", m.mobile, "nickname", m.nickname, "realname", m.realname,
                "headimg", url(m.headimg), "sex", m.sex, "birth", m.birth, "province", m.province, "city", m.city,
                "balance", m.balance, "integral", m.integral, "ordercount", ordercount, "identity", m.identity);
    }

    private List<Map<String, Object>> attributesJson(Goods g) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Attribute a : g.attributes) {
            list.add(map("name", a.name, "attributevalue", a.values));
        }
        return list;
    }

    private Map<String, Object> goodsJson(Goods g) {
        int minprice = Integer.MAX_VALUE, maxprice = 0, minorig = Integer.MAX_VALUE, maxorig = 0, stock = 0;
        for (Sku s : g.skus.values()) {
            minprice = Math.min(minprice, s.price);
            maxprice = Math.max(maxprice, s.price);
            minorig = Math.min(minorig, s.originalprice);
            maxorig = Math.max(maxorig, s.originalprice);
            stock += s.stock;
        }
        List<String> images = g.images.stream().map(this::url).collect(Collectors.toList());
        return map("goodsid", g.goodsid, "name", g.name, "brand", g.brand, "image", images, "activity_img", url(g.activity_img),
                "minprice", minprice, "maxprice", maxprice, "minoriginalprice", minorig, "maxoriginalprice", maxorig,
                "sendcost", g.sendcost, "stock", stock, "indexid", g.indexid, "content", g.content, "skuattribute", attributesJson(g));
    }

    private Goods goods(int id) {
        Goods g = goods.get(id);
        if (g == null) {
            throw new Fail("商品不存在！");
        }
        return g;
    }

    private Sku sku(Goods g, String key) {
        Sku s = g.skus.get(key == null || key.isEmpty() ? "-" : key);
        if (s == null) {
            throw new Fail("请选择商品属性");
        }
        return s;
    }

    /** Stock and price range of every full key and every key with "-" for unchosen attributes. */
    private Map<String, Map<String, String>> skulist(Goods g) {
        Map<String, Map<String, String>> out = new LinkedHashMap<>();
        int n = g.attributes.size();
        List<List<String>> choices = new ArrayList<>();
        for (Attribute a : g.attributes) {
            List<String> c = new ArrayList<>(a.values);
            c.add("-");
            choices.add(c);
        }
        List<String[]> keys = new ArrayList<>();
        keys.add(new String[n]);
        for (int i = 0; i < n; i++) {
            List<String[]> grown = new ArrayList<>();
            for (String[] k : keys) {
                for (String v : choices.get(i)) {
                    String[] copy = k.clone();
                    copy[i] = v;
                    grown.add(copy);
                }
            }
            keys = grown;
        }
        for (String[] k : keys) {
            int stock = 0, min = Integer.MAX_VALUE, max = 0;
            for (Map.Entry<String, Sku> e : g.skus.entrySet()) {
                String[] parts = n == 0 ? new String[0] : e.getKey().split("_");
                boolean match = true;
                for (int i = 0; i < n; i++) {
                    match &= "-".equals(k[i]) || k[i].equals(parts[i]);
                }
                if (match) {
                    stock += e.getValue().stock;
                    min = Math.min(min, e.getValue().price);
                    max = Math.max(max, e.getValue().price);
                }
            }
            String key = n == 0 ? "-" : String.join("_", k);
            if (n > 0 && Arrays.stream(k).allMatch("-"::equals)) {
                out.put("-", map3(stock, min, max));
            }
            out.put(key, map3(stock, min, max));
        }
        return out;
    }

    private static Map<String, String> map3(int stock, int min, int max) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("stock", String.valueOf(stock));
        m.put("minprice", String.valueOf(min == Integer.MAX_VALUE ? 0 : min));
        m.put("maxprice", String.valueOf(max));
        return m;
    }

    private Map<String, Object> lineJson(Line l) {
        Goods g = goods(l.goodsid);
        Map<String, Object> m = goodsJson(g);
        m.put("sku", l.sku);
        m.put("goodscount", l.count);
        m.put("goodsprice", l.price);
        return m;
    }

    private Map<String, Object> addressJson(Address a) {
        return map("addressid", a.addressid, "username", a.username, "mobile", a.mobile, "province", a.province,
                "city", a.city, "area", a.area, "address", a.address, "isdefault", a.isdefault);
    }

    private Map<String, Object> couponJson(Coupon c) {
        return map("mycouponid", c.mycouponid, "name", c.name, "fullmoney", c.fullmoney, "reducemoney", c.reducemoney,
                "start_time", c.start, "end_time", c.end);
    }

    private Map<String, Object> orderJson(Order o) {
        Address a = o.address;
        return map("ordernumber", o.ordernumber, "status", o.status, "createtime", o.createtime, "name", a.username,
                "mobile", a.mobile, "province", a.province, "city", a.city, "area", a.area, "address", a.address,
                "discount_coupon", o.discountCoupon, "discount_integral", o.discountIntegral, "total", o.total,
                "sendcost", o.sendcost, "remark", o.remark,
                "goods", o.lines.stream().map(this::lineJson).collect(Collectors.toList()));
    }

    private Map<String, Object> postJson(Post p, Member viewer) {
        Member author = members.get(p.memberid);
        long commentCount = comments.values().stream().filter(c -> c.postId == p.id).count();
        return map("id", p.id, "title", p.title, "content", p.content, "cg_id", p.cgId, "category_name", categoryName(p.cgId),
                "name", author.nickname, "head_img", url(author.headimg), "release_time", p.time,
                "image", p.images.stream().map(this::url).collect(Collectors.toList()), "video", url(p.video),
                "video_face_url", url(p.videoFace), "likenumber", p.likes.size(), "commentnumber", commentCount,
                "islike", viewer != null && p.likes.contains(viewer.memberid) ? 1 : 0, "isCheck", 0);
    }

    /** A seed list of categories, each picture as an address on this server. */
    private List<Map<String, Object>> categories(String list, String id) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(list)) {
            JsonObject c = e.getAsJsonObject();
            rows.add(map(id, c.get(id).getAsInt(), "name", c.get("name").getAsString(), "image", url(c.get("image").getAsString())));
        }
        return rows;
    }

    private String categoryName(int cgId) {
        for (JsonElement e : seed.getAsJsonArray("socialcategories")) {
            if (e.getAsJsonObject().get("cg_id").getAsInt() == cgId) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    private Post post(ShopServer.Request r) {
        Post p = posts.get(intOf(r, "id", 0));
        if (p == null) {
            throw new Fail("帖子不存在");
        }
        return p;
    }

    private Order order(Member m, String ordernumber) {
        Order o = orders.get(ordernumber);
        if (o == null || o.memberid != m.memberid) {
            throw new Fail("订单不存在");
        }
        return o;
    }

    // ---------------------------------------------------------------- orders and money

    private Coupon usableCoupon(Member m, int mycouponid, int goodsTotal) {
        if (mycouponid <= 0) {
            return null;
        }
        Coupon c = coupons.get(mycouponid);
        if (c == null || c.memberid != m.memberid || c.used || c.end < seconds()) {
            throw new Fail("优惠券不可用");
        }
        if (c.fullmoney > goodsTotal) {
            throw new Fail("未达到优惠券使用条件");
        }
        return c;
    }

    private List<Line> cartLines(Member m, ShopServer.Request r) {
        List<Line> lines = new ArrayList<>();
        for (int i = 0; r.get("cartids[" + i + "]") != null; i++) {
            Map<String, Object> cart = carts.get(Integer.parseInt(r.get("cartids[" + i + "]")));
            if (cart == null || (int) cart.get("memberid") != m.memberid) {
                throw new Fail("购物车商品不存在");
            }
            Line l = new Line();
            l.goodsid = (int) cart.get("goodsid");
            l.sku = (String) cart.get("sku");
            l.count = (int) cart.get("count");
            l.price = sku(goods(l.goodsid), l.sku).price;
            lines.add(l);
        }
        if (lines.isEmpty()) {
            throw new Fail("请选择要结算的商品");
        }
        return lines;
    }

    private Line goodsLine(ShopServer.Request r) {
        Line l = new Line();
        l.goodsid = intOf(r, "goodsid", 0);
        l.count = Math.max(1, intOf(r, "count", 1));
        l.sku = r.get("sku") == null ? "-" : r.get("sku");
        l.price = sku(goods(l.goodsid), l.sku).price;
        return l;
    }

    private static int total(List<Line> lines) {
        return lines.stream().mapToInt(l -> l.price * l.count).sum();
    }

    private int sendcost(List<Line> lines) {
        return lines.stream().mapToInt(l -> goods(l.goodsid).sendcost).max().orElse(0);
    }

    /** Points usable on an order: at most 10% of the amount (1 point = 1 yuan), and what the member has. */
    private static int mayIntegral(Member m, int total) {
        return Math.max(0, Math.min(m.integral, total / 1000));
    }

    private Map<String, Object> confirm(Member m, List<Line> lines, ShopServer.Request r) {
        int goodsTotal = total(lines);
        Coupon c = usableCoupon(m, intOf(r, "mycouponid", 0), goodsTotal);
        return map("total", goodsTotal - (c == null ? 0 : c.reducemoney));
    }

    private Map<String, Object> createOrder(Member m, List<Line> lines, ShopServer.Request r) {
        Address a = addresses.get(intOf(r, "addressid", 0));
        if (a == null || a.memberid != m.memberid) {
            throw new Fail("请先添加收货地址！");
        }
        for (Line l : lines) {
            if (sku(goods(l.goodsid), l.sku).stock < l.count) {
                throw new Fail("库存不足");
            }
        }
        Order o = new Order();
        o.ordernumber = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + (++nextId);
        o.createtime = now();
        o.memberid = m.memberid;
        o.lines = lines;
        o.goodsTotal = total(lines);
        Coupon c = usableCoupon(m, intOf(r, "mycouponid", 0), o.goodsTotal);
        o.discountCoupon = c == null ? 0 : c.reducemoney;
        o.integral = intOf(r, "integral", 0);
        if (o.integral > mayIntegral(m, o.goodsTotal - o.discountCoupon)) {
            throw new Fail("积分不足");
        }
        o.discountIntegral = o.integral * 100;
        o.sendcost = sendcost(lines);
        o.total = o.goodsTotal - o.discountCoupon + o.sendcost - o.discountIntegral;
        o.remark = r.get("remark") == null ? "" : r.get("remark");
        Address snapshot = new Gson().fromJson(new Gson().toJson(a), Address.class);
        o.address = snapshot;
        for (Line l : lines) {
            sku(goods(l.goodsid), l.sku).stock -= l.count;
        }
        if (c != null) {
            c.used = true;
            o.couponId = c.mycouponid;
        }
        if (o.integral > 0) {
            m.integral -= o.integral;
            integralLog(m, 2, o.integral, o);
        }
        orders.put(o.ordernumber, o);
        return map("ordernumber", o.ordernumber, "money", o.total, "sendcost", o.sendcost, "paynumber", "");
    }

    private void integralLog(Member m, int changeType, int num, Order o) {
        integralLogs.add(0, map("memberid", m.memberid, "ordername", goods(o.lines.get(0).goodsid).name, "ordernumber", o.ordernumber,
                "createtime", seconds(), "change_type", changeType, "integral_num", num));
    }

    private void balanceLog(Member m, int type, int money) {
        balanceLogs.add(0, map("memberid", m.memberid, "type", type, "money", money, "balance", m.balance, "createtime", now()));
    }

    /** Pays an order (status 1 → 2). */
    private void markPaid(Order o) {
        if (o.status != 1) {
            throw new Fail("订单状态已改变");
        }
        o.status = 2;
    }

    private Map<String, Object> moneyList(Member m, ShopServer.Request r, Set<Integer> types) {
        List<Map<String, Object>> rows = balanceLogs.stream()
                .filter(l -> (int) l.get("memberid") == m.memberid && types.contains((Integer) l.get("type")))
                .collect(Collectors.toList());
        int total = rows.stream().mapToInt(l -> (int) l.get("money")).sum();
        return map("count", rows.size(), "total_money", String.valueOf(total), "list", page(rows, r));
    }

    private List<Member> team(Member m) {
        return members.values().stream().filter(d -> d.inviter != null && d.inviter == m.memberid).collect(Collectors.toList());
    }

    /** What a member has paid for, all time or this month only. */
    private int paidTotal(Member m, boolean thisMonth) {
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        return orders.values().stream().filter(o -> o.memberid == m.memberid && o.status >= 2)
                .filter(o -> !thisMonth || o.createtime.startsWith(month))
                .mapToInt(o -> o.total).sum();
    }

    private Map<String, Object> teamJson(Member m, List<Member> list) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Member d : list) {
            int rebate = balanceLogs.stream().filter(l -> (int) l.get("memberid") == m.memberid && (int) l.get("type") == 5
                    && Integer.valueOf(d.memberid).equals(l.get("from"))).mapToInt(l -> (int) l.get("money")).sum();
            rows.add(map("member_mark", d.mark, "mobile", d.mobile, "headimg", url(d.headimg), "realname", d.realname.isEmpty() ? d.mobile : d.realname,
                    "join_date", d.joinDate.split(" ")[0], "total_money", paidTotal(d, false), "rebate", rebate, "user_type", d.identity));
        }
        List<Member> all = team(m);
        return map("usercount", all.size(), "month_sale", all.stream().mapToInt(d -> paidTotal(d, true)).sum(),
                "total_sale", all.stream().mapToInt(d -> paidTotal(d, false)).sum(), "list", rows);
    }

    private List<Map<String, Object>> commentsJson(Post p, ShopServer.Request r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Comment> list = comments.values().stream().filter(c -> c.postId == p.id).collect(Collectors.toList());
        Collections.reverse(list);
        for (Comment c : page(list, r)) {
            Member author = members.get(c.memberid);
            List<Map<String, Object>> preview = new ArrayList<>();
            for (Comment reply : c.replies.subList(0, Math.min(3, c.replies.size()))) {
                preview.add(map("name", members.get(reply.memberid).nickname, "content", reply.content));
            }
            rows.add(map("comment_id", c.id, "name", author.nickname, "head_img", url(author.headimg), "content", c.content,
                    "comment_time", c.time, "reply_count", c.replies.size(), "reply", preview));
        }
        return rows;
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // accounts
        routes.put("api/captcha/send/mobile", r -> {
            String mobile = need(r, "mobile");
            int type = intOf(r, "type", 1);
            if (type == 1 && byMobile(mobile) != null) {
                throw new Fail("用户已存在！");
            }
            if (type == 2 && byMobile(mobile) == null) {
                throw new Fail("手机号不存在！");
            }
            sendCaptcha(mobile, type);
            return map("issuccess", true);
        });
        routes.put("api/captcha/check/mobile", r -> {
            String key = need(r, "mobile") + "#" + intOf(r, "type", 1);
            return map("istrue", r.get("captcha") != null && r.get("captcha").equals(captchas.get(key)) ? 1 : 0);
        });
        routes.put("api/captcha/send/member", r -> {
            sendCaptcha(member(r).mobile, intOf(r, "type", 9));
            return map("issuccess", true);
        });
        routes.put("api/captcha/check/member", r -> {
            Member m = member(r);
            String key = m.mobile + "#" + intOf(r, "type", 9);
            return map("istrue", r.get("captcha") != null && r.get("captcha").equals(captchas.get(key)) ? 1 : 0);
        });
        routes.put("api/member/mobile/check", r -> map("isexist", byMobile(need(r, "mobile")) != null));
        routes.put("api/member/register", r -> {
            String mobile = need(r, "account");
            if (byMobile(mobile) != null) {
                throw new Fail("用户已存在！");
            }
            checkCaptcha(mobile, 1, r.get("captcha"), true);
            Member m = new Member();
            m.memberid = ++nextId;
            m.mobile = mobile;
            m.password = need(r, "password").toLowerCase(Locale.US);
            m.mark = "M" + m.memberid;
            members.put(m.memberid, m);
            Map<String, Object> token = token(m);
            token.put("isexist", false);
            return token;
        });
        routes.put("api/member/login", r -> {
            Member m = byMobile(need(r, "account"));
            if (m == null || !m.password.equalsIgnoreCase(need(r, "password"))) {
                throw new Fail("账号或密码错误");
            }
            return token(m);
        });
        routes.put("api/member/editpwd/usemobile", r -> {
            String mobile = need(r, "mobile");
            Member m = byMobile(mobile);
            if (m == null) {
                throw new Fail("手机号不存在！");
            }
            checkCaptcha(mobile, 2, r.get("captcha"), true);
            m.password = need(r, "newpassword").toLowerCase(Locale.US);
            tokens.values().removeIf(t -> (int) t[0] == m.memberid);
            return ok();
        });
        routes.put("api/member/info", r -> memberJson(member(r)));
        routes.put("api/member/edit", r -> {
            Member m = member(r);
            m.realname = need(r, "realname");
            m.nickname = need(r, "nickname");
            if (r.get("headimg") != null && !r.get("headimg").isEmpty()) {
                m.headimg = r.get("headimg");
            }
            m.sex = intOf(r, "sex", m.sex);
            m.birth = need(r, "birth");
            m.province = need(r, "province");
            m.city = need(r, "city");
            return ok();
        });
        Endpoint upload = r -> {
            member(r);
            List<String> paths = new ArrayList<>();
            for (ShopServer.Upload file : r.files.values()) {
                paths.add(url(uploadStore.apply(file)));
            }
            if (paths.isEmpty()) {
                throw new Fail("请选择文件");
            }
            return map("list", Collections.singletonList(map("path", paths)));
        };
        routes.put("api/member/uploads", upload);
        routes.put("api/member/uploads-video", upload);
        routes.put("api/member/my-card", r -> {
            Member m = member(r);
            return map("headimg", url(m.headimg), "nickname", m.nickname, "qrcode", baseUrl + "invite?mark=" + m.mark);
        });
        routes.put("api/member/my-user", r -> {
            Member m = member(r);
            List<Member> list = team(m);
            boolean byTotal = intOf(r, "sort_type", 2) == 2;
            Map<String, Object> json = teamJson(m, list);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> rows = (List<Map<String, Object>>) json.get("list");
            Comparator<Map<String, Object>> order = Comparator.comparingInt(row -> (int) row.get(byTotal ? "total_money" : "rebate"));
            rows.sort(intOf(r, "sort", 1) == 1 ? order.reversed() : order);
            return json;
        });
        routes.put("api/member/my-user/list", r -> {
            Member m = member(r);
            String search = r.get("search");
            List<Member> list = team(m).stream().filter(d -> search == null || search.isEmpty()
                    || d.realname.contains(search) || d.mobile.contains(search)).collect(Collectors.toList());
            return teamJson(m, list);
        });
        routes.put("api/member/share/info", r -> {
            Goods g = goods(intOf(r, "goods_id", 0));
            Member m = optionalMember(r);
            return map("goodsname", g.name, "goodsimg", url(g.images.get(0)),
                    "url", baseUrl + "share/goods/" + g.goodsid + (m == null ? "" : "?mark=" + m.mark));
        });
        routes.put("api/member/integral/detail", r -> {
            Member m = member(r);
            int type = intOf(r, "type", 1);
            List<Map<String, Object>> rows = integralLogs.stream().filter(l -> (int) l.get("memberid") == m.memberid)
                    .filter(l -> type == 1 || (int) l.get("change_type") == type - 1).collect(Collectors.toList());
            return map("list", page(rows, r));
        });

        // settings pages and the version file
        JsonObject pages = seed.getAsJsonObject("pages");
        for (String page : new String[]{"clause/use", "privacy-policy", "pay/protocol", "about-us", "integral-rule"}) {
            routes.put("api/set/" + page, r -> map("content", pages.get(page).getAsString()));
        }
        routes.put("api/set/service/tel", r -> map("content", seed.get("servicetel").getAsString()));
        routes.put("NewAppApkInfoJson.txt", r -> new Gson().fromJson(seed.get("apk"), Map.class));

        // catalogue
        routes.put("api/banner/list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                list.add(map("image", url(b.get("image").getAsString()), "type", b.get("type").getAsInt(),
                        "resourceid", b.get("resourceid").getAsInt(), "url", b.get("url").getAsString()));
            }
            return map("banner", list);
        });
        routes.put("api/goodscategory/list/recomand", r -> map("category", categories("categories", "categoryid")));
        routes.put("api/goods/list", r -> {
            int type = intOf(r, "type", 0);
            int category = intOf(r, "categoryids[0]", 0);
            List<Goods> list = goods.values().stream()
                    .filter(g -> type == 0 || g.listtype == type)
                    .filter(g -> category == 0 || g.categoryid == category)
                    .sorted(Comparator.comparingInt(g -> type == 1 ? g.indexid : 0))
                    .collect(Collectors.toList());
            return map("goods", page(list, r).stream().map(this::goodsJson).collect(Collectors.toList()));
        });
        routes.put("api/goods/info", r -> goodsJson(goods(intOf(r, "goodsid", 0))));
        routes.put("api/goods/info/sku", r -> map("skulist", skulist(goods(intOf(r, "goodsid", 0)))));

        // cart
        routes.put("api/cart/add", r -> {
            Member m = member(r);
            Goods g = goods(intOf(r, "carts[0][goodsid]", 0));
            String key = r.get("carts[0][sku]") == null ? "-" : r.get("carts[0][sku]");
            int count = Math.max(1, intOf(r, "carts[0][count]", 1));
            Map<String, Object> line = carts.values().stream().filter(c -> (int) c.get("memberid") == m.memberid
                    && (int) c.get("goodsid") == g.goodsid && key.equals(c.get("sku"))).findFirst().orElse(null);
            int total = count + (line == null ? 0 : (int) line.get("count"));
            if (sku(g, key).stock < total) {
                throw new Fail("库存不足");
            }
            if (line == null) {
                int id = ++nextId;
                carts.put(id, map("cartid", id, "memberid", m.memberid, "goodsid", g.goodsid, "sku", key, "count", total));
            } else {
                line.put("count", total);
            }
            return ok();
        });
        routes.put("api/cart/list", r -> {
            Member m = member(r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : carts.values()) {
                if ((int) c.get("memberid") != m.memberid) {
                    continue;
                }
                Goods g = goods((int) c.get("goodsid"));
                Sku s = sku(g, (String) c.get("sku"));
                list.add(map("cartid", c.get("cartid"), "goodsid", g.goodsid, "name", g.name, "image", url(g.images.get(0)),
                        "cartprice", s.price, "count", c.get("count"), "stock", s.stock, "sku", c.get("sku"), "skuattribute", attributesJson(g)));
            }
            Collections.reverse(list);
            return map("cart", page(list, r));
        });
        routes.put("api/cart/delete", r -> {
            Member m = member(r);
            for (String id : need(r, "cartids").split(",")) {
                Map<String, Object> c = carts.get(Integer.parseInt(id.trim()));
                if (c != null && (int) c.get("memberid") == m.memberid) {
                    carts.remove(Integer.parseInt(id.trim()));
                }
            }
            return ok();
        });

        // addresses
        routes.put("api/address/list", r -> {
            Member m = member(r);
            List<Map<String, Object>> list = addresses.values().stream().filter(a -> a.memberid == m.memberid)
                    .map(this::addressJson).collect(Collectors.toList());
            return map("addresslist", list);
        });
        routes.put("api/address/add", r -> {
            Member m = member(r);
            Address a = new Address();
            a.addressid = ++nextId;
            a.memberid = m.memberid;
            fillAddress(a, r);
            boolean first = addresses.values().stream().noneMatch(x -> x.memberid == m.memberid);
            addresses.put(a.addressid, a);
            if (first || intOf(r, "isdefault", 0) == 1) {
                makeDefault(a);
            }
            return map("addressid", a.addressid);
        });
        routes.put("api/address/edit", r -> {
            fillAddress(address(r), r);
            return ok();
        });
        routes.put("api/address/delete", r -> {
            Address a = address(r);
            addresses.remove(a.addressid);
            if (a.isdefault == 1) {
                addresses.values().stream().filter(x -> x.memberid == a.memberid).reduce((x, y) -> y).ifPresent(this::makeDefault);
            }
            return ok();
        });
        routes.put("api/address/default", r -> {
            makeDefault(address(r));
            return ok();
        });
        routes.put("api/address/info", r -> addressJson(address(r)));
        routes.put("api/address/info/default", r -> {
            Member m = member(r);
            return addresses.values().stream().filter(a -> a.memberid == m.memberid && a.isdefault == 1).findFirst()
                    .map(this::addressJson).orElseThrow(() -> new Fail("请先添加收货地址！"));
        });

        // checkout and orders
        routes.put("api/order/confirm/goods", r -> {
            Member m = member(r);
            Line l = goodsLine(r);
            Map<String, Object> json = lineJson(l);
            json.putAll(confirm(m, Collections.singletonList(l), r));
            return json;
        });
        routes.put("api/order/confirm/cart", r -> {
            Member m = member(r);
            List<Line> lines = cartLines(m, r);
            Map<String, Object> json = confirm(m, lines, r);
            json.put("cart", lines.stream().map(this::lineJson).collect(Collectors.toList()));
            return json;
        });
        routes.put("api/delivery/sendcost", r -> {
            member(r);
            return map("sendcost", sendcost(Collections.singletonList(goodsLine(r))));
        });
        routes.put("api/delivery/cartsendcost", r -> map("sendcost", sendcost(cartLines(member(r), r))));
        routes.put("api/order/use-integral", r -> {
            Member m = member(r);
            return map("my_integral", (double) m.integral, "may_integral", (double) mayIntegral(m, intOf(r, "total", 0)));
        });
        routes.put("api/order/add", r -> {
            Member m = member(r);
            return createOrder(m, new ArrayList<>(Collections.singletonList(goodsLine(r))), r);
        });
        routes.put("api/order/add/cart", r -> {
            Member m = member(r);
            List<Line> lines = cartLines(m, r);
            Map<String, Object> result = createOrder(m, lines, r);
            for (int i = 0; r.get("cartids[" + i + "]") != null; i++) {
                carts.remove(Integer.parseInt(r.get("cartids[" + i + "]")));
            }
            return result;
        });
        routes.put("api/order/count", r -> {
            Member m = member(r);
            List<Map<String, Object>> counts = new ArrayList<>();
            for (int type = 1; type <= 4; type++) {
                int status = type - 1;
                boolean all = type == 1;
                counts.add(map("type", type, "count", orders.values().stream()
                        .filter(o -> o.memberid == m.memberid && (all || o.status == status)).count()));
            }
            return map("ordercount", counts);
        });
        routes.put("api/order/list/goods", r -> {
            Member m = member(r);
            int type = intOf(r, "type", 1);
            int owner = type == 5 ? teamMember(m, need(r, "member_mark")).memberid : m.memberid;
            List<Order> list = orders.values().stream().filter(o -> o.memberid == owner)
                    .filter(o -> type == 1 || type == 5 || o.status == type - 1).collect(Collectors.toList());
            Collections.reverse(list);
            return map("count", list.size(), "order", page(list, r).stream().map(this::orderJson).collect(Collectors.toList()));
        });
        routes.put("api/order/info/goods", r -> {
            Member m = member(r);
            String mark = r.get("member_mark");
            Member owner = mark == null || mark.isEmpty() ? m : teamMember(m, mark);
            return orderJson(order(owner, need(r, "ordernumber")));
        });
        routes.put("api/order/close", r -> {
            Member m = member(r);
            Order o = order(m, need(r, "ordernumber"));
            if (o.status != 1) {
                throw new Fail("只能关闭待付款的订单");
            }
            o.status = 0;
            for (Line l : o.lines) {
                sku(goods(l.goodsid), l.sku).stock += l.count;
            }
            if (o.couponId > 0) {
                coupons.get(o.couponId).used = false;
            }
            m.integral += o.integral;
            return ok();
        });
        routes.put("api/order/confirm", r -> {
            Member m = member(r);
            Order o = order(m, need(r, "ordernumber"));
            if (o.status != 3) {
                throw new Fail("订单尚未发货");
            }
            o.status = 4;
            int points = o.total / 100;
            if (points > 0) {
                m.integral += points;
                integralLog(m, 1, points, o);
            }
            Member inviter = m.inviter == null ? null : members.get(m.inviter);
            if (inviter != null) {
                int rebate = o.total * 5 / 100;
                inviter.balance += rebate;
                balanceLog(inviter, 5, rebate);
                balanceLogs.get(0).put("from", m.memberid);
            }
            return ok();
        });
        routes.put("api/order/delete", r -> {
            Member m = member(r);
            Order o = order(m, need(r, "ordernumber"));
            if (o.status != 0 && o.status != 4) {
                throw new Fail("订单进行中，不能删除");
            }
            orders.remove(o.ordernumber);
            return ok();
        });
        routes.put("api/delivery/info", r -> {
            Order o = order(member(r), need(r, "ordernumber"));
            if (o.delivery == null) {
                throw new Fail("订单尚未发货");
            }
            return o.delivery;
        });

        // payments, balance, withdrawals, bank cards
        routes.put("api/trade/pay/balance", r -> {
            Member m = member(r);
            Order o = order(m, need(r, "ordernumber"));
            if (o.status != 1) {
                throw new Fail("订单状态已改变");
            }
            if (m.balance < o.total) {
                throw new Fail("账户余额不足");
            }
            markPaid(o);
            m.balance -= o.total;
            balanceLog(m, 1, o.total);
            return map("issuccess", true);
        });
        routes.put("api/trade/pay/thirdparty", r -> {
            Member m = member(r);
            Payment p = new Payment();
            p.paynumber = "P" + seconds() + (++nextId);
            p.memberid = m.memberid;
            for (String number : r.all("ordernumbers[]")) {
                Order o = order(m, number);
                if (o.status != 1) {
                    throw new Fail("订单状态已改变");
                }
                p.orders.add(number);
                p.money += o.total;
            }
            if (p.orders.isEmpty()) {
                throw new Fail("请选择要支付的订单");
            }
            payments.put(p.paynumber, p);
            return map("paynumber", p.paynumber, "money", p.money);
        });
        routes.put("api/trade/recharge", r -> {
            Member m = member(r);
            int money = intOf(r, "money", 0);
            if (money <= 0) {
                throw new Fail("请输入充值金额");
            }
            Payment p = new Payment();
            p.paynumber = "R" + seconds() + (++nextId);
            p.memberid = m.memberid;
            p.money = money;
            payments.put(p.paynumber, p);
            return map("paynumber", p.paynumber, "money", money);
        });
        routes.put("api/trade/withdraw/add", r -> {
            Member m = member(r);
            checkCaptcha(m.mobile, 9, r.get("captcha"), true);
            Map<String, Object> card = bankCards.get(intOf(r, "bindid", 0));
            if (card == null || (int) card.get("memberid") != m.memberid) {
                throw new Fail("请选择要提现的银行卡");
            }
            int money = intOf(r, "money", 0);
            if (money <= 0) {
                throw new Fail("请输入提现金额大于0");
            }
            if (money > m.balance) {
                throw new Fail("用户余额不足");
            }
            m.balance -= money;
            balanceLog(m, 4, money);
            String tradenumber = "W" + seconds() + (++nextId);
            withdraws.add(0, map("memberid", m.memberid, "tradenumber", tradenumber, "bank", card.get("bankname"),
                    "account", card.get("account"), "money", money, "status", 1, "createtime", now()));
            return map("tradenumber", tradenumber);
        });
        routes.put("api/trade/withdraw/list", r -> {
            Member m = member(r);
            List<Map<String, Object>> rows = withdraws.stream().filter(w -> (int) w.get("memberid") == m.memberid).collect(Collectors.toList());
            int total = rows.stream().mapToInt(w -> (int) w.get("money")).sum();
            return map("count", rows.size(), "total_money", String.valueOf(total), "withdraw", page(rows, r));
        });
        routes.put("api/trade/income/detail", r -> moneyList(member(r), r, new HashSet<>(Arrays.asList(2, 5))));
        routes.put("api/trade/expend/detail", r -> moneyList(member(r), r, new HashSet<>(Arrays.asList(1, 4))));
        routes.put("api/bindbank/list", r -> {
            Member m = member(r);
            return map("list", bankCards.values().stream().filter(c -> (int) c.get("memberid") == m.memberid).collect(Collectors.toList()));
        });
        routes.put("api/bindbank/detail", r -> {
            Member m = member(r);
            Map<String, Object> card = bankCards.get(intOf(r, "bindid", 0));
            if (card == null || (int) card.get("memberid") != m.memberid) {
                throw new Fail("银行卡不存在");
            }
            return card;
        });
        routes.put("api/bindbank/my/bind", r -> {
            Member m = member(r);
            int id = ++nextId;
            bankCards.put(id, map("bindid", id, "memberid", m.memberid, "bankname", need(r, "bankname"), "name", need(r, "name"), "account", need(r, "account")));
            return map("issuccess", true);
        });

        // coupons
        routes.put("api/coupon/grant", r -> {
            Member m = member(r);
            Set<Integer> granted = grantedTemplates.computeIfAbsent(m.memberid, k -> new HashSet<>());
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("coupons")) {
                JsonObject t = e.getAsJsonObject();
                if (granted.add(t.get("id").getAsInt())) {
                    Coupon c = new Coupon();
                    c.mycouponid = ++nextId;
                    c.memberid = m.memberid;
                    c.name = t.get("name").getAsString();
                    c.fullmoney = t.get("fullmoney").getAsInt();
                    c.reducemoney = t.get("reducemoney").getAsInt();
                    c.start = seconds();
                    c.end = c.start + t.get("days").getAsLong() * 24 * 3600;
                    coupons.put(c.mycouponid, c);
                    list.add(couponJson(c));
                }
            }
            return map("issuccess", !list.isEmpty(), "list", list);
        });
        routes.put("api/coupon/goods/list", r -> {
            Member m = member(r);
            return map("list", coupons.values().stream().filter(c -> c.memberid == m.memberid && !c.used && c.end >= seconds())
                    .map(this::couponJson).collect(Collectors.toList()));
        });
        routes.put("api/coupon/mycoupon/list", r -> {
            Member m = member(r);
            int type = intOf(r, "type", 1);
            long now = seconds();
            return map("list", coupons.values().stream().filter(c -> c.memberid == m.memberid)
                    .filter(c -> type == 2 ? c.used : !c.used && (type == 1) == (c.end >= now))
                    .map(this::couponJson).collect(Collectors.toList()));
        });

        // social
        routes.put("api/social/category", r -> map("list", categories("socialcategories", "cg_id")));
        routes.put("api/social/list", r -> {
            Member viewer = optionalMember(r);
            int cg = intOf(r, "cg_id", 0);
            List<Post> list = posts.values().stream().filter(p -> cg == 0 || p.cgId == cg).collect(Collectors.toList());
            Collections.reverse(list);
            return map("list", page(list, r).stream().map(p -> postJson(p, viewer)).collect(Collectors.toList()));
        });
        routes.put("api/social/my/release", r -> {
            Member m = member(r);
            List<Post> list = posts.values().stream().filter(p -> p.memberid == m.memberid).collect(Collectors.toList());
            Collections.reverse(list);
            return map("list", page(list, r).stream().map(p -> postJson(p, m)).collect(Collectors.toList()));
        });
        routes.put("api/social/like", r -> {
            post(r).likes.add(member(r).memberid);
            return ok();
        });
        routes.put("api/social/cancel/like", r -> {
            post(r).likes.remove(member(r).memberid);
            return ok();
        });
        routes.put("api/social/detail", r -> postJson(post(r), optionalMember(r)));
        routes.put("api/social/comment/list", r -> map("list", commentsJson(post(r), r)));
        routes.put("api/social/like/list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int id : post(r).likes) {
                list.add(map("name", members.get(id).nickname, "head_img", url(members.get(id).headimg)));
            }
            return map("list", page(list, r));
        });
        routes.put("api/social/comment", r -> {
            Member m = member(r);
            Comment c = new Comment();
            c.id = ++nextId;
            c.postId = post(r).id;
            c.memberid = m.memberid;
            c.content = need(r, "content");
            comments.put(c.id, c);
            return ok();
        });
        routes.put("api/social/reply", r -> {
            Member m = member(r);
            Comment parent = comments.get(intOf(r, "comment_id", 0));
            if (parent == null) {
                throw new Fail("评论不存在");
            }
            Comment reply = new Comment();
            reply.id = ++nextId;
            reply.memberid = m.memberid;
            reply.content = need(r, "content");
            parent.replies.add(reply);
            return map("issuccess", 1, "id", String.valueOf(reply.id));
        });
        routes.put("api/social/reply/list", r -> {
            Comment parent = comments.get(intOf(r, "comment_id", 0));
            if (parent == null) {
                throw new Fail("评论不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Comment reply : page(parent.replies, r)) {
                list.add(map("name", members.get(reply.memberid).nickname, "content", reply.content));
            }
            return map("list", list);
        });
        routes.put("api/social/release/dynamic", r -> {
            Member m = member(r);
            Post p = new Post();
            p.id = ++nextId;
            p.memberid = m.memberid;
            p.cgId = intOf(r, "cg_id", 0);
            p.title = need(r, "title");
            p.content = need(r, "content");
            for (int i = 0; r.get("image[" + i + "]") != null; i++) {
                p.images.add(r.get("image[" + i + "]"));
            }
            p.video = r.get("video") == null ? "" : r.get("video");
            posts.put(p.id, p);
            return ok();
        });
        routes.put("api/social/delete", r -> {
            Member m = member(r);
            for (String id : need(r, "ids").split(",")) {
                Post p = posts.get(Integer.parseInt(id.trim()));
                if (p != null && p.memberid == m.memberid) {
                    posts.remove(p.id);
                }
            }
            return ok();
        });
    }

    private Member teamMember(Member m, String mark) {
        Member d = byMark(mark);
        if (d.inviter == null || d.inviter != m.memberid) {
            throw new Fail("不是您的团队成员");
        }
        return d;
    }

    private Address address(ShopServer.Request r) {
        Member m = member(r);
        Address a = addresses.get(intOf(r, "addressid", 0));
        if (a == null || a.memberid != m.memberid) {
            throw new Fail("地址不存在");
        }
        return a;
    }

    private static void fillAddress(Address a, ShopServer.Request r) {
        a.username = need(r, "username");
        a.mobile = need(r, "mobile");
        a.province = need(r, "province");
        a.city = need(r, "city");
        a.area = r.get("area") == null ? "" : r.get("area");
        a.address = need(r, "address");
    }

    private void makeDefault(Address a) {
        for (Address x : addresses.values()) {
            if (x.memberid == a.memberid) {
                x.isdefault = x == a ? 1 : 0;
            }
        }
    }

    // ---------------------------------------------------------------- what only the shop does

    /** The code last sent to a mobile for a captcha type (1 register, 2 password, 9 withdraw). */
    public synchronized String lastCaptcha(String mobile, int type) {
        return captchas.get(mobile + "#" + type);
    }

    /** The shop ships a paid order (status 2 → 3) by express. */
    public synchronized void shipOrder(String ordernumber, String company, String number) {
        Order o = orders.get(ordernumber);
        if (o == null || o.status != 2) {
            throw new Fail("订单不能发货");
        }
        o.status = 3;
        o.delivery = map("type", 1, "expresscompany", company, "expressnumber", number, "deliverytime", seconds());
    }

    /** The payment provider reports a third-party payment or a recharge as paid. */
    public synchronized void completePayment(String paynumber) {
        Payment p = payments.get(paynumber);
        if (p == null || p.paid) {
            throw new Fail("支付单不存在");
        }
        p.paid = true;
        Member m = members.get(p.memberid);
        if (p.orders.isEmpty()) {
            m.balance += p.money;
            balanceLog(m, 2, p.money);
        } else {
            for (String number : p.orders) {
                markPaid(orders.get(number));
            }
        }
    }

    /** The shop sets a member's level (1..4) and who invited them. */
    public synchronized void setMember(String mobile, int identity, String inviterMobile) {
        Member m = byMobile(mobile);
        m.identity = identity;
        m.inviter = inviterMobile == null ? null : byMobile(inviterMobile).memberid;
    }

    /** The shop restocks (or sells out of) one SKU of a goods item. */
    public synchronized void setStock(int goodsid, String sku, int stock) {
        sku(goods(goodsid), sku).stock = stock;
    }

    /** The shop publishes a new app version in its version file. */
    public synchronized void offerVersion(int versioncode, String versionname, String url, String desc) {
        JsonObject apk = new JsonObject();
        apk.addProperty("versioncode", versioncode);
        apk.addProperty("versionname", versionname);
        apk.addProperty("url", url);
        apk.addProperty("desc", desc);
        seed.add("apk", apk);
    }

    public synchronized List<String> paynumbers() {
        return new ArrayList<>(payments.keySet());
    }
}
