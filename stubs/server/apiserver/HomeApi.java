/*
 * Stand-in endpoints of the home area: the recommend feed (banners, live anchors, ranking cards,
 * category rows), the category pages, the anchors page, the goods and brand/theme goods lists and
 * the operations (campaign) pages with their on-sale reminders. Answers are computed from the seed
 * data under "home" in api-data.json (which names goods and anchors by id) and from the request.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.ToDoubleFunction;

final class HomeApi {

    /** Goods a page of the category and goods lists, anchors a page of the anchors page. */
    static final int PAGE_SIZE = 10;
    /** The most on-sale reminders a user may keep (more answers 1013). */
    static final int REMIND_LIMIT = 20;

    private final ApiServer server;
    private final Gson gson = new Gson();

    private HomeApi(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        HomeApi api = new HomeApi(server);
        server.route("home/home", api::home);
        server.route("goodsCategory/tags", api::categoryTags);
        server.route("goods/flagRecommend", api::flagRecommend);
        server.route("goodsCategory/tagsDetailTemplate", api::tagsDetailTemplate);
        server.route("goods/tagDetailGoods", api::tagDetailGoods);
        server.route("goodsCategory/customCategories", api::customCategories);
        server.route("goods/record", api::goodsRecord);
        server.route("anchor/recommend2", api::recommendAnchors);
        server.route("popular/popularSelection", call -> api.activity(call, "popularSelections"));
        server.route("popular/themeActivity", call -> api.activity(call, "themeActivities"));
        server.route("ad/findOperationActivity", api::operationActivity);
        server.route("lockGoods/record", api::createReminder);
    }

    // ---- seed data ----

    private JsonObject home() {
        return server.data.getAsJsonObject("home");
    }

    private JsonArray goods() {
        return server.data.getAsJsonArray("goods");
    }

    private JsonArray anchors() {
        return server.data.getAsJsonArray("anchors");
    }

    private JsonObject goodsById(int id) {
        return byId(goods(), id);
    }

    private JsonObject anchorById(int id) {
        return byId(anchors(), id);
    }

    private static JsonObject byId(JsonArray array, int id) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsDouble();
    }

    private static int integer(JsonObject o, String key) {
        return (int) num(o, key);
    }

    private static List<Integer> ints(JsonArray array) {
        List<Integer> out = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) {
                out.add(e.getAsInt());
            }
        }
        return out;
    }

    private static <T> List<T> page(List<T> all, int pageNum, int size) {
        int from = Math.max(0, pageNum) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    // ---- per-user state ----

    /** Whether the caller (if logged in) likes the goods. */
    private boolean liked(JsonObject user, int goodsId) {
        return user != null && user.has("likedGoods") && ints(user.getAsJsonArray("likedGoods")).contains(goodsId);
    }

    private boolean follows(JsonObject user, int anchorId) {
        return user != null && user.has("followedAnchors") && ints(user.getAsJsonArray("followedAnchors")).contains(anchorId);
    }

    private JsonArray reminders() {
        if (!server.data.has("lockGoods")) {
            server.data.add("lockGoods", new JsonArray());
        }
        return server.data.getAsJsonArray("lockGoods");
    }

    /** The caller's reminder on the goods, or null. */
    private JsonObject reminderOf(JsonObject user, int goodsId) {
        if (user == null) {
            return null;
        }
        for (JsonElement e : reminders()) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "userId").equals(str(user, "userId")) && integer(r, "goodsId") == goodsId) {
                return r;
            }
        }
        return null;
    }

    // ---- the shapes the app's beans read ----

    private JsonObject anchorBrief(JsonObject anchor, double price) {
        JsonObject a = new JsonObject();
        a.addProperty("id", integer(anchor, "id"));
        a.addProperty("nickname", str(anchor, "nickname"));
        a.addProperty("avatar", str(anchor, "avatar"));
        a.addProperty("liveStatus", integer(anchor, "liveStatus"));
        a.addProperty("price", price);
        return a;
    }

    /** A goods row as GoodsDetailMsg (the home category rows). */
    private JsonObject goodsDetailMsg(JsonObject g, JsonObject user) {
        JsonObject anchor = anchorById(integer(g, "anchorId"));
        JsonObject o = new JsonObject();
        int id = integer(g, "id");
        o.addProperty("id", id);
        o.addProperty("goodsId", id);
        for (String key : new String[] {"title", "subTitle", "picture", "sellCount", "shopName", "detailUrl", "extId", "salesPlatformId"}) {
            o.addProperty(key, str(g, key));
        }
        o.addProperty("price", num(g, "price"));
        o.addProperty("markPrice", num(g, "markPrice"));
        o.addProperty("salesPlatform", integer(g, "salesPlatform"));
        o.addProperty("anchorId", integer(g, "anchorId"));
        o.addProperty("nickname", str(anchor, "nickname"));
        o.addProperty("avatar", str(anchor, "avatar"));
        o.addProperty("followerCount", integer(anchor, "followerCount"));
        o.addProperty("livePlatform", integer(anchor, "livePlatform"));
        o.addProperty("liveStatus", integer(anchor, "liveStatus"));
        o.addProperty("liveInfoId", integer(anchor, "liveStatus") == 1 ? integer(anchor, "liveInfoId") : 0);
        o.addProperty("likes", integer(g, "likes"));
        o.addProperty("liked", liked(user, id));
        o.addProperty("comments", integer(g, "comments"));
        o.addProperty("collections", integer(g, "collections"));
        return o;
    }

    /** A goods card as SentimentGoodsBean (category pages, goods lists). */
    private JsonObject sentimentGoods(JsonObject g, JsonObject user) {
        JsonObject anchor = anchorById(integer(g, "anchorId"));
        JsonObject o = new JsonObject();
        int id = integer(g, "id");
        o.addProperty("id", id);
        for (String key : new String[] {"title", "subTitle", "picture", "sellCount", "shopName"}) {
            o.addProperty(key, str(g, key));
        }
        o.addProperty("price", num(g, "price"));
        o.addProperty("markPrice", num(g, "markPrice"));
        o.addProperty("nickname", str(anchor, "nickname"));
        o.addProperty("avatar", str(anchor, "avatar"));
        o.addProperty("livePlatform", integer(anchor, "livePlatform"));
        o.addProperty("liveStatus", integer(anchor, "liveStatus"));
        o.addProperty("liveInfoId", integer(anchor, "liveStatus") == 1 ? integer(anchor, "liveInfoId") : 0);
        o.addProperty("liveId", integer(anchor, "liveStatus") == 1 ? integer(anchor, "liveInfoId") : 0);
        o.addProperty("likes", integer(g, "likes"));
        o.addProperty("liked", liked(user, id));
        o.addProperty("comments", integer(g, "comments"));
        JsonArray anchorList = new JsonArray();
        if (anchor != null) {
            anchorList.add(anchorBrief(anchor, num(g, "price")));
            o.add("anchorInfo", anchorBrief(anchor, num(g, "price")));
        }
        o.add("anchorList", anchorList);
        return o;
    }

    /** A goods row of a brand/theme page as ActiveItem. */
    private JsonObject activeItem(JsonObject g) {
        JsonObject anchor = anchorById(integer(g, "anchorId"));
        JsonObject o = new JsonObject();
        o.addProperty("goodsId", integer(g, "id"));
        for (String key : new String[] {"title", "subTitle", "picture", "sellCount", "detailUrl", "extId", "salesPlatformId"}) {
            o.addProperty(key, str(g, key));
        }
        o.addProperty("price", num(g, "price"));
        o.addProperty("markPrice", num(g, "markPrice"));
        o.addProperty("salesPlatform", integer(g, "salesPlatform"));
        o.addProperty("anchorId", integer(g, "anchorId"));
        o.addProperty("nickname", str(anchor, "nickname"));
        o.addProperty("avatar", str(anchor, "avatar"));
        o.addProperty("liveStatus", integer(anchor, "liveStatus"));
        o.addProperty("liveInfoId", integer(anchor, "liveStatus") == 1 ? integer(anchor, "liveInfoId") : 0);
        return o;
    }

    /** An anchor card as HostLiveBean1 (nextLiveTime in seconds). */
    private JsonObject hostLive(JsonObject a, JsonObject user) {
        JsonObject o = new JsonObject();
        for (String key : new String[] {"nickname", "avatar", "liveId", "liveTitle", "coverImage", "liveUrl", "liveStreamUrl", "nextLiveTitle"}) {
            o.addProperty(key, str(a, key));
        }
        for (String key : new String[] {"id", "followerCount", "livePlatform", "liveStatus", "liveInfoId", "nextLiveId", "nextLiveTime", "viewCount"}) {
            o.addProperty(key, integer(a, key));
        }
        o.addProperty("baichuanLive", a.has("baichuanLive") && a.get("baichuanLive").getAsBoolean());
        o.addProperty("isFollow", follows(user, integer(a, "id")) ? 1 : 0);
        return o;
    }

    private JsonObject rankingGoods(JsonObject g, int rankValue) {
        JsonObject o = activeItem(g);
        o.addProperty("hotValue", rankValue);
        o.addProperty("livePlatform", integer(anchorById(integer(g, "anchorId")), "livePlatform"));
        return o;
    }

    private JsonObject rankingAnchor(JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("anchorId", integer(a, "id"));
        o.addProperty("nickname", str(a, "nickname"));
        o.addProperty("avatar", str(a, "avatar"));
        o.addProperty("liveStatus", integer(a, "liveStatus"));
        o.addProperty("livePlatform", integer(a, "livePlatform"));
        o.addProperty("salesPlatform", integer(a, "livePlatform"));
        o.addProperty("salesVolume", integer(a, "salesVolume"));
        o.addProperty("hotRank", integer(a, "hotRank"));
        return o;
    }

    // ---- the recommend feed ----

    private List<JsonObject> sorted(JsonArray array, ToDoubleFunction<JsonObject> key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparingDouble(key).reversed());
        return list;
    }

    /**
     * Banners, the live anchors row (live anchors first, then those with a trailer, most followers
     * first) and the four ranking cards, each the top three of its measure.
     */
    private ApiServer.Answer home(ApiServer.Call call) {
        JsonObject user = server.user(call);
        JsonObject head = new JsonObject();
        head.add("banners", home().getAsJsonArray("banners"));

        JsonArray anchors = new JsonArray();
        List<JsonObject> byLive = sorted(anchors(), a -> (integer(a, "liveStatus") == 1 ? 2e9 : integer(a, "nextLiveTime") > 0 ? 1e9 : 0)
                + integer(a, "followerCount"));
        for (JsonObject a : page(byLive, 0, 8)) {
            anchors.add(hostLive(a, user));
        }
        head.add("anchors", anchors);

        JsonArray hotSale = new JsonArray();
        for (JsonObject g : page(sorted(goods(), g -> num(g, "sellCount")), 0, 3)) {
            hotSale.add(rankingGoods(g, integer(g, "sellCount")));
        }
        head.add("hotSaleGoodsList", hotSale);
        JsonArray hotSearch = new JsonArray();
        for (JsonObject g : page(sorted(goods(), g -> num(g, "searchCount")), 0, 3)) {
            hotSearch.add(rankingGoods(g, integer(g, "searchCount")));
        }
        head.add("hotSearchGoodsList", hotSearch);
        JsonArray saleAnchors = new JsonArray();
        for (JsonObject a : page(sorted(anchors(), a -> num(a, "salesVolume")), 0, 3)) {
            saleAnchors.add(rankingAnchor(a));
        }
        head.add("saleAnchors", saleAnchors);
        JsonArray hotAnchors = new JsonArray();
        for (JsonObject a : page(sorted(anchors(), a -> num(a, "hotRank")), 0, 3)) {
            hotAnchors.add(rankingAnchor(a));
        }
        head.add("hotAnchors", hotAnchors);
        head.addProperty("nextUpdateTime", integer(home(), "rankNextUpdateTime"));
        return ApiServer.ok(head);
    }

    private JsonObject category(int flag) {
        for (JsonElement e : home().getAsJsonArray("categories")) {
            if (integer(e.getAsJsonObject(), "flag") == flag) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The category rows of the feed, without goods (each row asks goods/flagRecommend). */
    private ApiServer.Answer categoryTags(ApiServer.Call call) {
        JsonArray tags = new JsonArray();
        for (JsonElement e : home().getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject t = new JsonObject();
            t.addProperty("flag", integer(c, "flag"));
            t.addProperty("tagId", integer(c, "tagId"));
            t.addProperty("title", str(c, "title"));
            t.addProperty("notes", str(c, "notes"));
            t.addProperty("pageNum", 0);
            t.add("goodsCollection", new JsonArray());
            tags.add(t);
        }
        return ApiServer.ok(tags);
    }

    /** The goods ids of a category, in seed order, optionally only those carrying a label. */
    private List<Integer> categoryGoods(JsonObject category, int labelId) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : category.getAsJsonArray("goods")) {
            JsonObject entry = e.getAsJsonObject();
            if (labelId == 0 || ints(entry.getAsJsonArray("labelIds")).contains(labelId)) {
                ids.add(integer(entry, "goodsId"));
            }
        }
        return ids;
    }

    /**
     * pageSize goods of the category's page pageNum. Pages go round: past the last page the first
     * comes again, so a row's "another batch" never runs dry.
     */
    private ApiServer.Answer flagRecommend(ApiServer.Call call) {
        JsonObject category = category(call.intParam("flag", 0));
        if (category == null) {
            return ApiServer.fail(1, "没有这个分类");
        }
        int size = call.intParam("pageSize", 3);
        List<Integer> ids = categoryGoods(category, 0);
        int pages = Math.max(1, (ids.size() + size - 1) / size);
        JsonObject user = server.user(call);
        JsonArray out = new JsonArray();
        for (int id : page(ids, call.intParam("pageNum", 0) % pages, size)) {
            out.add(goodsDetailMsg(goodsById(id), user));
        }
        return ApiServer.ok(out);
    }

    /** The category page: banner and its label tabs. */
    private ApiServer.Answer tagsDetailTemplate(ApiServer.Call call) {
        JsonObject category = category(call.intParam("flag", 0));
        if (category == null || integer(category, "tagId") != call.intParam("tagId", 0)) {
            return ApiServer.fail(1, "没有这个分类");
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("tagId", integer(category, "tagId"));
        detail.addProperty("title", str(category, "title"));
        detail.addProperty("bannerImage", str(category, "bannerImage"));
        detail.addProperty("type", integer(category, "type"));
        JsonArray labels = new JsonArray();
        for (JsonElement e : category.getAsJsonArray("labels")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject label = new JsonObject();
            label.addProperty("labelId", integer(l, "labelId"));
            label.addProperty("name", str(l, "name"));
            label.addProperty("title", str(l, "name"));
            labels.add(label);
        }
        detail.add("labels", labels);
        return ApiServer.ok(detail);
    }

    /** The filters the goods lists share: platforms, price range, followed or live anchors. */
    private boolean passes(JsonObject g, ApiServer.Call call, JsonObject user) {
        List<String> platforms = call.params.get("salesPlatforms");
        if (platforms != null && !platforms.isEmpty() && !platforms.contains(String.valueOf(integer(g, "salesPlatform")))) {
            return false;
        }
        String min = call.param("minPrice");
        String max = call.param("maxPrice");
        if (min != null && !min.isEmpty() && num(g, "price") < Double.parseDouble(min)) {
            return false;
        }
        if (max != null && !max.isEmpty() && num(g, "price") > Double.parseDouble(max)) {
            return false;
        }
        JsonObject anchor = anchorById(integer(g, "anchorId"));
        if ("true".equals(call.param("onlyOnlineAnchor")) && integer(anchor, "liveStatus") != 1) {
            return false;
        }
        if ("true".equals(call.param("onlyLikeAnchor")) && !follows(user, integer(g, "anchorId"))) {
            return false;
        }
        return integer(anchor, "followerCount") >= call.intParam("minFollowerCount", 0);
    }

    /** A category page tab's goods: its label, filtered, ten a page. */
    private ApiServer.Answer tagDetailGoods(ApiServer.Call call) {
        JsonObject category = null;
        for (JsonElement e : home().getAsJsonArray("categories")) {
            if (integer(e.getAsJsonObject(), "tagId") == call.intParam("tagId", 0)) {
                category = e.getAsJsonObject();
            }
        }
        if (category == null) {
            return ApiServer.fail(1, "没有这个分类");
        }
        JsonObject user = server.user(call);
        List<JsonObject> matching = new ArrayList<>();
        for (int id : categoryGoods(category, call.intParam("labelIds", 0))) {
            JsonObject g = goodsById(id);
            if (passes(g, call, user)) {
                matching.add(g);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject g : page(matching, call.intParam("pageNum", 0), PAGE_SIZE)) {
            out.add(sentimentGoods(g, user));
        }
        return ApiServer.ok(out);
    }

    /** The goods tabs (custom categories). */
    private ApiServer.Answer customCategories(ApiServer.Call call) {
        JsonArray tabs = new JsonArray();
        for (JsonElement e : home().getAsJsonArray("customCategories")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject tab = new JsonObject();
            tab.addProperty("id", integer(c, "id"));
            tab.addProperty("name", str(c, "name"));
            tabs.add(tab);
        }
        return ApiServer.ok(tabs);
    }

    /** The goods list: a tab's goods (tab 0 or none: all), filtered, ten a page. */
    private ApiServer.Answer goodsRecord(ApiServer.Call call) {
        int tabId = call.intParam("tabId", 0);
        List<Integer> tabGoods = null;
        for (JsonElement e : home().getAsJsonArray("customCategories")) {
            if (tabId != 0 && integer(e.getAsJsonObject(), "id") == tabId) {
                tabGoods = ints(e.getAsJsonObject().getAsJsonArray("goodsIds"));
            }
        }
        JsonObject user = server.user(call);
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement e : goods()) {
            JsonObject g = e.getAsJsonObject();
            if ((tabGoods == null || tabGoods.contains(integer(g, "id"))) && passes(g, call, user)) {
                matching.add(g);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject g : page(matching, call.intParam("pageNum", 0), PAGE_SIZE)) {
            out.add(sentimentGoods(g, user));
        }
        return ApiServer.ok(out);
    }

    // ---- the anchors page ----

    /**
     * Anchors, ten a page, filtered by live platform, follower count, followed and live only;
     * timeRange 1/2/3 keeps anchors whose next live falls yesterday/today/tomorrow.
     */
    private ApiServer.Answer recommendAnchors(ApiServer.Call call) {
        JsonObject user = server.user(call);
        List<String> platforms = call.params.get("livePlatforms");
        int timeRange = call.intParam("timeRange", 0);
        long today = java.time.LocalDate.now(java.time.ZoneId.systemDefault()).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject a : sorted(anchors(), a -> (integer(a, "liveStatus") == 1 ? 2e9 : 0) + integer(a, "followerCount"))) {
            int id = integer(a, "id");
            if (platforms != null && !platforms.isEmpty() && !platforms.contains(String.valueOf(integer(a, "livePlatform")))) {
                continue;
            }
            if (integer(a, "followerCount") < call.intParam("minFollowerCount", 0)) {
                continue;
            }
            if ("true".equals(call.param("onlyLikeAnchor")) && !follows(user, id)) {
                continue;
            }
            if ("true".equals(call.param("onlyOnlineAnchor")) && integer(a, "liveStatus") != 1) {
                continue;
            }
            long next = integer(a, "nextLiveTime");
            if (timeRange != 0 && (next < today + (timeRange - 2) * 86400L || next >= today + (timeRange - 1) * 86400L)) {
                continue;
            }
            matching.add(a);
        }
        JsonArray out = new JsonArray();
        for (JsonObject a : page(matching, call.intParam("pageNum", 0), PAGE_SIZE)) {
            out.add(hostLive(a, user));
        }
        return ApiServer.ok(out);
    }

    // ---- brand (popular selection) and theme pages ----

    private ApiServer.Answer activity(ApiServer.Call call, String key) {
        int id = call.intParam("id", 0);
        for (JsonElement e : home().getAsJsonArray(key)) {
            JsonObject a = e.getAsJsonObject();
            if (integer(a, "id") == id) {
                JsonObject out = new JsonObject();
                out.addProperty("id", id);
                for (String k : new String[] {"name", "backgroundImage", "areaBackgroundColor", "panelBackgroundColor", "panelFontColor", "shareImage"}) {
                    out.addProperty(k, str(a, k));
                }
                JsonArray list = new JsonArray();
                for (int goodsId : ints(a.getAsJsonArray("goodsIds"))) {
                    list.add(activeItem(goodsById(goodsId)));
                }
                out.add("goodsList", list);
                return ApiServer.ok(out);
            }
        }
        return ApiServer.fail(1, "活动不存在");
    }

    // ---- operations pages and reminders ----

    /**
     * The campaign page. Its detail travels as a JSON string; each notice goods carries the
     * caller's reminder on it (lockGoodsId, and hit once the goods is on sale).
     */
    private ApiServer.Answer operationActivity(ApiServer.Call call) {
        int id = call.intParam("id", 0);
        JsonObject user = server.user(call);
        for (JsonElement e : home().getAsJsonArray("operations")) {
            JsonObject op = e.getAsJsonObject();
            if (integer(op, "id") != id) {
                continue;
            }
            JsonObject detail = op.getAsJsonObject("detail").deepCopy();
            JsonArray noticeAnchors = new JsonArray();
            for (JsonElement n : op.getAsJsonObject("detail").getAsJsonArray("noticeAnchors")) {
                JsonObject notice = n.getAsJsonObject();
                JsonObject anchor = anchorById(integer(notice, "anchorId"));
                JsonObject entry = new JsonObject();
                entry.addProperty("anchorId", integer(anchor, "id"));
                entry.addProperty("nickName", str(anchor, "nickname"));
                entry.addProperty("avatar", str(anchor, "avatar"));
                entry.addProperty("nextLiveTime", integer(anchor, "nextLiveTime"));
                entry.addProperty("previewId", integer(anchor, "nextLiveId"));
                JsonArray goodsList = new JsonArray();
                for (int goodsId : ints(notice.getAsJsonArray("goodsIds"))) {
                    JsonObject g = goodsById(goodsId);
                    JsonObject item = new JsonObject();
                    item.addProperty("goodsId", goodsId);
                    for (String k : new String[] {"title", "picture", "detailUrl", "extId", "salesPlatformId"}) {
                        item.addProperty(k, str(g, k));
                    }
                    item.addProperty("price", num(g, "price"));
                    item.addProperty("salesPlatform", integer(g, "salesPlatform"));
                    item.addProperty("nextLiveTime", integer(anchor, "nextLiveTime"));
                    JsonObject reminder = reminderOf(user, goodsId);
                    if (reminder != null) {
                        item.addProperty("lockGoodsId", integer(reminder, "id"));
                        item.addProperty("hit", integer(anchor, "liveStatus") == 1);
                    }
                    goodsList.add(item);
                }
                entry.add("noticeGoodsList", goodsList);
                noticeAnchors.add(entry);
            }
            detail.remove("noticeAnchors");
            detail.add("noticeAnchorList", noticeAnchors);
            JsonObject out = new JsonObject();
            out.addProperty("id", id);
            out.addProperty("name", str(op, "name"));
            out.addProperty("templateCode", str(op, "templateCode"));
            out.addProperty("isDefault", op.get("isDefault").getAsBoolean());
            out.addProperty("detailJSON", gson.toJson(detail));
            return ApiServer.ok(out);
        }
        return ApiServer.fail(1, "活动不存在");
    }

    /**
     * Creates an on-sale reminder of the caller for the goods (with the anchors it follows):
     * 1015 if one exists already, 1013 once the caller holds REMIND_LIMIT.
     */
    private ApiServer.Answer createReminder(ApiServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return ApiServer.notLoggedIn();
        }
        int goodsId = call.intParam("goodsId", 0);
        if (reminderOf(user, goodsId) != null) {
            return ApiServer.fail(1015, "您已创建相同的提醒");
        }
        int count = 0;
        int maxId = 0;
        for (JsonElement e : reminders()) {
            JsonObject r = e.getAsJsonObject();
            maxId = Math.max(maxId, integer(r, "id"));
            if (str(r, "userId").equals(str(user, "userId"))) {
                count++;
            }
        }
        if (count >= REMIND_LIMIT) {
            return ApiServer.fail(1013, "开卖清单数量达到上限");
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", maxId + 1);
        r.addProperty("userId", str(user, "userId"));
        r.addProperty("goodsId", goodsId);
        r.addProperty("goodsKeyword", call.param("goodsKeyword"));
        r.addProperty("picture", call.param("picture"));
        JsonArray anchorIds = new JsonArray();
        List<String> ids = call.params.get("anchorIds");
        if (ids != null) {
            for (String a : ids) {
                anchorIds.add(Integer.parseInt(a));
            }
        }
        r.add("anchorIds", anchorIds);
        r.addProperty("createTime", System.currentTimeMillis() / 1000);
        reminders().add(r);
        return ApiServer.ok(r.get("id").getAsInt());
    }
}
