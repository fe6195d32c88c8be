/*
 * Part of the API server stand-in: the home area — the recommend feed (banners, live anchors,
 * ranking cards, category rows), the category pages, the anchors page, the goods lists, the
 * brand/theme goods pages and the operations (campaign) pages. Answers are computed from the seed
 * catalogue (goods, anchors, lives), the home seed under "home" and the caller's state.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.ToLongFunction;

final class HomeApi {

    private final ApiServer server;
    private final GoodsApi goodsApi;
    private final AnchorApi anchorApi;
    private final RankingApi rankingApi;

    private HomeApi(ApiServer server) {
        this.server = server;
        this.goodsApi = new GoodsApi(server);
        this.anchorApi = new AnchorApi(server);
        this.rankingApi = new RankingApi(server);
    }

    static void register(ApiServer server) {
        HomeApi api = new HomeApi(server);
        server.route("home/home", api::home);
        server.route("goodsCategory/tags", api::tags);
        server.route("goods/flagRecommend", api::flagRecommend);
        server.route("goodsCategory/tagsDetailTemplate", api::tagsDetailTemplate);
        server.route("goods/tagDetailGoods", api::tagDetailGoods);
        server.route("goods/record", api::goodsRecord);
        server.route("anchor/recommend2", api::recommendAnchors);
        server.route("popular/popularSelection", call -> api.activity(call, "popularSelections"));
        server.route("popular/themeActivity", call -> api.activity(call, "themeActivities"));
        server.route("ad/findOperationActivity", api::operationActivity);
    }

    private JsonObject home() {
        return server.data.getAsJsonObject("home");
    }

    private List<JsonObject> homeList(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : home().getAsJsonArray(key)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static int intOf(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    private static <T> List<T> top(List<T> list, ToLongFunction<T> measure, int n) {
        List<T> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparingLong(measure).reversed());
        return Catalogue.page(sorted, 0, n);
    }

    // ---- the recommend feed ----

    private static JsonArray firstThree(JsonArray ranking) {
        JsonArray top = new JsonArray();
        for (int i = 0; i < Math.min(3, ranking.size()); i++) {
            top.add(ranking.get(i));
        }
        return top;
    }

    private JsonObject rankingGoods(JsonObject goods, long hotValue) {
        JsonObject item = goodsApi.summary(goods, null);
        item.addProperty("hotValue", hotValue);
        return item;
    }

    /** The live anchors first, then those with a next live, then the rest; most followers first. */
    private List<JsonObject> anchorsByLive() {
        List<JsonObject> anchors = Catalogue.all(server, "anchors");
        anchors.sort(Comparator.comparingLong((JsonObject a) -> a.get("liveStatus").getAsInt() == 1 ? 2
                : a.get("nextLiveId").getAsInt() > 0 ? 1 : 0).thenComparingLong(a -> a.get("followerCount").getAsLong()).reversed());
        return anchors;
    }

    /**
     * Banners, the live anchors row and the four ranking cards, each the top three of what the
     * rankings order by (goods by sales and by searches, anchors by sales and by followers).
     */
    private ApiServer.Answer home(ApiServer.Call call) {
        String userId = Catalogue.userId(server, call);
        JsonObject head = new JsonObject();
        head.add("banners", home().get("banners"));
        JsonArray anchors = new JsonArray();
        for (JsonObject anchor : anchorsByLive()) {
            anchors.add(anchorApi.info(anchor, userId));
        }
        head.add("anchors", anchors);
        List<JsonObject> goods = Catalogue.all(server, "goods");
        JsonArray hotSale = new JsonArray();
        for (JsonObject g : top(goods, RankingApi::sellCount, 3)) {
            hotSale.add(rankingGoods(g, RankingApi.sellCount(g)));
        }
        head.add("hotSaleGoodsList", hotSale);
        JsonArray hotSearch = new JsonArray();
        for (JsonObject g : top(goods, g -> SearchApi.timesSearched(server, g), 3)) {
            hotSearch.add(rankingGoods(g, SearchApi.timesSearched(server, g)));
        }
        head.add("hotSearchGoodsList", hotSearch);
        head.add("saleAnchors", firstThree(rankingApi.anchorRanking(true)));
        head.add("hotAnchors", firstThree(rankingApi.anchorRanking(false)));
        return ApiServer.ok(head);
    }

    /** The feed's category rows (their goods come one page at a time from goods/flagRecommend). */
    private ApiServer.Answer tags(ApiServer.Call call) {
        JsonArray tags = new JsonArray();
        for (JsonObject tag : homeList("tags")) {
            JsonObject row = new JsonObject();
            Catalogue.copy(tag, row, "flag", "tagId", "title", "notes");
            row.addProperty("pageNum", 0);
            row.add("goodsCollection", new JsonArray());
            tags.add(row);
        }
        return ApiServer.ok(tags);
    }

    private JsonObject tag(String field, int value) {
        for (JsonObject tag : homeList("tags")) {
            if (intOf(tag, field) == value) {
                return tag;
            }
        }
        return null;
    }

    /** The goods of the goods category, by id. */
    private List<JsonObject> goodsOfCategory(int categoryId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : Catalogue.all(server, "goods")) {
            if (intOf(g, "categoryId") == categoryId) {
                list.add(g);
            }
        }
        return list;
    }

    /**
     * pageSize goods of the row's category, page pageNum. The pages go round, so the row's
     * "another batch" starts again at the first page after the last.
     */
    private ApiServer.Answer flagRecommend(ApiServer.Call call) {
        JsonObject tag = tag("flag", call.intParam("flag", 0));
        if (tag == null) {
            return ApiServer.fail(1004, "分类不存在");
        }
        String userId = Catalogue.userId(server, call);
        int size = call.intParam("pageSize", 3);
        List<JsonObject> goods = goodsOfCategory(tag.get("categoryId").getAsInt());
        int pages = Math.max(1, (goods.size() + size - 1) / size);
        JsonArray list = new JsonArray();
        for (JsonObject g : Catalogue.page(goods, call.intParam("pageNum", 0) % pages, size)) {
            list.add(goodsApi.summary(g, userId));
        }
        return ApiServer.ok(list);
    }

    /** The category page: its banner and its label tabs. */
    private ApiServer.Answer tagsDetailTemplate(ApiServer.Call call) {
        JsonObject tag = tag("flag", call.intParam("flag", 0));
        if (tag == null || tag.get("tagId").getAsInt() != call.intParam("tagId", 0)) {
            return ApiServer.fail(1004, "分类不存在");
        }
        JsonObject detail = new JsonObject();
        Catalogue.copy(tag, detail, "tagId", "title", "bannerImage", "type");
        JsonArray labels = new JsonArray();
        for (JsonElement e : tag.getAsJsonArray("labels")) {
            JsonObject label = new JsonObject();
            Catalogue.copy(e.getAsJsonObject(), label, "labelId", "name");
            labels.add(label);
        }
        detail.add("labels", labels);
        return ApiServer.ok(detail);
    }

    /** The filters the goods lists share: sales platforms, price range, follower count. */
    static boolean passes(JsonObject goods, JsonObject item, ApiServer.Call call) {
        List<String> platforms = call.params.get("salesPlatforms");
        if (platforms != null && !platforms.isEmpty() && !platforms.contains(goods.get("salesPlatform").getAsString())) {
            return false;
        }
        double price = goods.get("price").getAsDouble();
        String min = call.param("minPrice");
        String max = call.param("maxPrice");
        if (min != null && !min.isEmpty() && price < Double.parseDouble(min)) {
            return false;
        }
        if (max != null && !max.isEmpty() && price > Double.parseDouble(max)) {
            return false;
        }
        if ("true".equals(call.param("onlyOnlineAnchor")) && intOf(item, "liveStatus") != 1) {
            return false;
        }
        return intOf(item, "followerCount") >= call.intParam("minFollowerCount", 0);
    }

    /** A goods card of the category and goods lists (liveId: the live the card opens). */
    private JsonObject card(JsonObject goods, String userId) {
        JsonObject item = goodsApi.summary(goods, userId);
        item.addProperty("liveId", intOf(item, "liveInfoId"));
        return item;
    }

    private JsonArray filteredPage(List<JsonObject> goods, ApiServer.Call call) {
        String userId = Catalogue.userId(server, call);
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject g : goods) {
            JsonObject item = card(g, userId);
            if (passes(g, item, call)) {
                cards.add(item);
            }
        }
        return Catalogue.array(Catalogue.page(cards, call.intParam("pageNum", 0), Catalogue.PAGE_SIZE));
    }

    /** A tab of the category page: the label's goods, filtered, ten a page. */
    private ApiServer.Answer tagDetailGoods(ApiServer.Call call) {
        JsonObject tag = tag("tagId", call.intParam("tagId", 0));
        if (tag == null) {
            return ApiServer.fail(1004, "分类不存在");
        }
        int labelId = call.intParam("labelIds", 0);
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement e : tag.getAsJsonArray("labels")) {
            JsonObject label = e.getAsJsonObject();
            if (label.get("labelId").getAsInt() == labelId) {
                for (JsonElement id : label.getAsJsonArray("goodsIds")) {
                    goods.add(Catalogue.goods(server, id.getAsInt()));
                }
            }
        }
        return ApiServer.ok(filteredPage(goods, call));
    }

    /** The goods list: the goods of category tab tabId (all goods without one, 0 or below), filtered. */
    private ApiServer.Answer goodsRecord(ApiServer.Call call) {
        int tabId = call.intParam("tabId", 0);
        List<JsonObject> goods = tabId <= 0 ? Catalogue.all(server, "goods") : goodsOfCategory(tabId);
        return ApiServer.ok(filteredPage(goods, call));
    }

    // ---- the anchors page ----

    /**
     * Anchors, ten a page (live first, then by followers), filtered by live platform, follower
     * count, followed only and live only.
     */
    private ApiServer.Answer recommendAnchors(ApiServer.Call call) {
        String userId = Catalogue.userId(server, call);
        List<String> platforms = call.params.get("livePlatforms");
        List<JsonObject> anchors = new ArrayList<>();
        for (JsonObject anchor : anchorsByLive()) {
            int id = anchor.get("id").getAsInt();
            if (platforms != null && !platforms.isEmpty() && !platforms.contains(anchor.get("livePlatform").getAsString())) {
                continue;
            }
            if (anchor.get("followerCount").getAsLong() < call.intParam("minFollowerCount", 0)) {
                continue;
            }
            if ("true".equals(call.param("onlyLikeAnchor"))
                    && (userId == null || !Catalogue.contains(Catalogue.userList(server, "follows", userId), id))) {
                continue;
            }
            if ("true".equals(call.param("onlyOnlineAnchor")) && anchor.get("liveStatus").getAsInt() != 1) {
                continue;
            }
            anchors.add(anchorApi.info(anchor, userId));
        }
        return ApiServer.ok(Catalogue.array(Catalogue.page(anchors, call.intParam("pageNum", 0), Catalogue.PAGE_SIZE)));
    }

    // ---- brand (popular selection) and theme pages ----

    private ApiServer.Answer activity(ApiServer.Call call, String key) {
        for (JsonObject activity : homeList(key)) {
            if (activity.get("id").getAsInt() != call.intParam("id", 0)) {
                continue;
            }
            JsonObject page = new JsonObject();
            Catalogue.copy(activity, page, "id", "name", "backgroundImage", "areaBackgroundColor", "shareImage");
            JsonArray goodsList = new JsonArray();
            for (JsonElement id : activity.getAsJsonArray("goodsIds")) {
                JsonObject item = goodsApi.summary(Catalogue.goods(server, id.getAsInt()), null);
                goodsList.add(item);
            }
            page.add("goodsList", goodsList);
            return ApiServer.ok(page);
        }
        return ApiServer.fail(1005, "活动不存在");
    }

    // ---- operations pages ----

    /**
     * The campaign page; its detail travels as a JSON string. Each notice goods carries the
     * caller's reminder of it (lockGoodsId, and hit while one of its anchors sells it live).
     */
    private ApiServer.Answer operationActivity(ApiServer.Call call) {
        String userId = Catalogue.userId(server, call);
        for (JsonObject operation : homeList("operations")) {
            if (operation.get("id").getAsInt() != call.intParam("id", 0)) {
                continue;
            }
            JsonObject detail = operation.getAsJsonObject("detail").deepCopy();
            JsonArray notices = new JsonArray();
            if (detail.has("noticeAnchors")) {
                for (JsonElement e : detail.remove("noticeAnchors").getAsJsonArray()) {
                    JsonObject anchor = Catalogue.anchor(server, e.getAsInt());
                    JsonObject next = Catalogue.nextLive(server, anchor.get("nextLiveId").getAsInt());
                    JsonObject notice = new JsonObject();
                    notice.add("anchorId", anchor.get("id"));
                    notice.add("nickName", anchor.get("nickname"));
                    notice.add("avatar", anchor.get("avatar"));
                    notice.add("previewId", anchor.get("nextLiveId"));
                    notice.add("nextLiveTime", next.get("nextLiveTime"));
                    JsonArray goodsList = new JsonArray();
                    for (JsonElement pre : next.getAsJsonArray("goods")) {
                        JsonObject goods = Catalogue.goods(server, pre.getAsJsonObject().get("goodsId").getAsInt());
                        JsonObject item = new JsonObject();
                        item.add("goodsId", goods.get("id"));
                        Catalogue.copy(goods, item, "title", "picture", "price", "detailUrl", "extId", "salesPlatform", "salesPlatformId");
                        item.add("nextLiveTime", next.get("nextLiveTime"));
                        JsonObject reminder = RemindApi.reminderFor(server, userId, goods.get("id").getAsInt(), anchor.get("id").getAsInt());
                        if (reminder != null) {
                            item.add("lockGoodsId", reminder.get("id"));
                            item.addProperty("hit", RemindApi.hitLive(server, reminder) != null);
                        }
                        goodsList.add(item);
                    }
                    notice.add("noticeGoodsList", goodsList);
                    notices.add(notice);
                }
            }
            detail.add("noticeAnchorList", notices);
            JsonObject page = new JsonObject();
            Catalogue.copy(operation, page, "id", "name", "templateCode", "isDefault");
            page.addProperty("detailJSON", new Gson().toJson(detail));
            return ApiServer.ok(page);
        }
        return ApiServer.fail(1005, "活动不存在");
    }
}
