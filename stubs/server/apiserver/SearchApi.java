/*
 * Stand-in endpoints of the search: the searches made (kept as a log: the user's history and the
 * hot words come from it), suggestions, goods and anchor results with their filters and paging,
 * and the goods recommended when nothing matches.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class SearchApi {

    static final int PAGE_SIZE = 10;
    private static final int HOT_WORDS = 10;
    private static final int HISTORY = 10;
    private static final int SUGGESTIONS = 10;
    private static final int RECOMMENDED = 6;

    private final ApiServer server;

    private SearchApi(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        SearchApi api = new SearchApi(server);
        server.route("search/log", api::log);
        server.route("search/userHistory", api::userHistory);
        server.route("search/cleanUserHistory", api::cleanUserHistory);
        server.route("search/history", api::hotWords);
        server.route("search/suggest", api::suggest);
        server.route("search/goodsInfo", api::goodsInfo);
        server.route("search/anchorInfo", api::anchorInfo);
        server.route("search/recommendGoods", api::recommendGoods);
    }

    private JsonArray searchLog() {
        return server.data.getAsJsonArray("searchLog");
    }

    /** How often a keyword contained in the goods' title was searched. */
    static int timesSearched(ApiServer server, JsonObject goods) {
        String title = goods.get("title").getAsString();
        int times = 0;
        for (JsonElement e : server.data.getAsJsonArray("searchLog")) {
            if (title.contains(e.getAsJsonObject().get("keyword").getAsString())) {
                times++;
            }
        }
        return times;
    }

    /** Logs a search; a signed-in user's search also goes into their history. */
    private ApiServer.Answer log(ApiServer.Call call) {
        String keyword = call.param("keyword");
        if (keyword == null || keyword.trim().isEmpty()) {
            return ApiServer.fail(1, "搜索内容为空");
        }
        JsonObject user = server.user(call);
        JsonObject entry = new JsonObject();
        entry.addProperty("userId", user == null ? "" : user.get("userId").getAsString());
        entry.addProperty("keyword", keyword.trim());
        searchLog().add(entry);
        return ApiServer.ok(null);
    }

    /** The user's latest distinct searches, newest first (cleared ones left out). */
    private ApiServer.Answer userHistory(ApiServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return ApiServer.notLoggedIn();
        }
        String userId = user.get("userId").getAsString();
        JsonArray history = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (int i = searchLog().size() - 1; i >= 0 && history.size() < HISTORY; i--) {
            JsonObject entry = searchLog().get(i).getAsJsonObject();
            String keyword = entry.get("keyword").getAsString();
            if (userId.equals(entry.get("userId").getAsString()) && !entry.has("cleared") && seen.add(keyword)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", i + 1);
                item.addProperty("text", keyword);
                history.add(item);
            }
        }
        return ApiServer.ok(history);
    }

    /** Clears the user's history; the searches still count for the hot words. */
    private ApiServer.Answer cleanUserHistory(ApiServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return ApiServer.notLoggedIn();
        }
        for (JsonElement e : searchLog()) {
            if (user.get("userId").getAsString().equals(e.getAsJsonObject().get("userId").getAsString())) {
                e.getAsJsonObject().addProperty("cleared", true);
            }
        }
        return ApiServer.ok(null);
    }

    /** The most searched keywords of everyone, most first. */
    private ApiServer.Answer hotWords(ApiServer.Call call) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonElement e : searchLog()) {
            counts.merge(e.getAsJsonObject().get("keyword").getAsString(), 1, Integer::sum);
        }
        List<Map.Entry<String, Integer>> words = new ArrayList<>(counts.entrySet());
        words.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        JsonArray hot = new JsonArray();
        for (int i = 0; i < Math.min(HOT_WORDS, words.size()); i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", i + 1);
            item.addProperty("text", words.get(i).getKey());
            hot.add(item);
        }
        return ApiServer.ok(hot);
    }

    /** Goods titles containing what was typed so far. */
    private ApiServer.Answer suggest(ApiServer.Call call) {
        String keyword = call.param("keyword") == null ? "" : call.param("keyword").trim().toLowerCase(Locale.ROOT);
        JsonArray suggestions = new JsonArray();
        if (!keyword.isEmpty()) {
            for (JsonObject goods : Catalog.goods(server)) {
                String title = goods.get("title").getAsString();
                if (title.toLowerCase(Locale.ROOT).contains(keyword) && suggestions.size() < SUGGESTIONS) {
                    suggestions.add(title);
                }
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("requestId", UUID.randomUUID().toString());
        content.add("suggestions", suggestions);
        return ApiServer.ok(content);
    }

    /**
     * One page of the goods whose title contains the keyword, narrowed by the filters the results
     * page sends (platforms, price range, the anchor's followers, followed or live anchors only)
     * and in the order asked for.
     */
    private ApiServer.Answer goodsInfo(ApiServer.Call call) {
        JsonObject user = server.user(call);
        String keyword = call.param("keyword") == null ? "" : call.param("keyword").trim().toLowerCase(Locale.ROOT);
        List<String> platforms = call.params.getOrDefault("salesPlatforms", List.of());
        Double minPrice = decimal(call.param("minPrice"));
        Double maxPrice = decimal(call.param("maxPrice"));
        long minFollowers = call.intParam("minFollowerCount", 0);
        boolean followedOnly = "true".equals(call.param("onlyLikeAnchor"));
        boolean liveOnly = "true".equals(call.param("onlyOnlineAnchor"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject goods : Catalog.goods(server)) {
            JsonObject anchor = Catalog.anchor(server, goods.get("anchorId").getAsInt());
            double price = goods.get("price").getAsDouble();
            boolean matches = !keyword.isEmpty() && goods.get("title").getAsString().toLowerCase(Locale.ROOT).contains(keyword)
                    && (platforms.isEmpty() || platforms.contains(goods.get("salesPlatform").getAsString()))
                    && (minPrice == null || price >= minPrice) && (maxPrice == null || price <= maxPrice)
                    && (minFollowers == 0 || anchor != null && anchor.get("followerCount").getAsLong() >= minFollowers)
                    && (!followedOnly || Catalog.follows(user, goods.get("anchorId").getAsInt()))
                    && (!liveOnly || goods.get("liveStatus").getAsInt() == 1);
            if (matches) {
                found.add(goods);
            }
        }
        String sort = call.param("sort") == null ? "" : call.param("sort");
        if (sort.equals("sellCount DESC")) {
            found.sort(Comparator.comparingLong(Catalog::sellCount).reversed());
        } else if (sort.startsWith("price")) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(goods -> goods.get("price").getAsDouble());
            found.sort(sort.endsWith("DESC") ? byPrice.reversed() : byPrice);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject goods : found) {
            rows.add(goodsRow(goods, user));
        }
        return ApiServer.ok(page(rows, call.intParam("pageNum", 0)));
    }

    /** One page of the anchors whose nickname contains the keyword, with whether the user follows each. */
    private ApiServer.Answer anchorInfo(ApiServer.Call call) {
        JsonObject user = server.user(call);
        String keyword = call.param("keyword") == null ? "" : call.param("keyword").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject anchor : Catalog.anchors(server)) {
            if (!keyword.isEmpty() && anchor.get("nickname").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
                JsonObject row = new JsonObject();
                for (String field : new String[] {"id", "nickname", "avatar", "followerCount", "livePlatform",
                        "liveStatus", "coverImage"}) {
                    row.add(field, anchor.get(field));
                }
                row.addProperty("isFollow", Catalog.follows(user, anchor.get("id").getAsInt()) ? 1 : 0);
                rows.add(row);
            }
        }
        return ApiServer.ok(page(rows, call.intParam("pageNum", 0)));
    }

    /** The best-selling goods, offered when a search finds nothing. */
    private ApiServer.Answer recommendGoods(ApiServer.Call call) {
        JsonObject user = server.user(call);
        List<JsonObject> goods = new ArrayList<>(Catalog.goods(server));
        goods.sort(Comparator.comparingLong(Catalog::sellCount).reversed());
        JsonArray rows = new JsonArray();
        goods.stream().limit(RECOMMENDED).forEach(item -> rows.add(goodsRow(item, user)));
        return ApiServer.ok(rows);
    }

    /** A goods as a search result (SearchGoodsAll): the live anchor, or else the anchor offline. */
    private JsonObject goodsRow(JsonObject goods, JsonObject user) {
        JsonObject row = new JsonObject();
        for (String field : new String[] {"id", "title", "subTitle", "picture", "price", "markPrice", "sellCount",
                "shopName", "liveStatus", "liveInfoId", "livePlatform", "likes", "anchorId"}) {
            row.add(field, goods.get(field));
        }
        row.addProperty("liked", Catalog.likes(user, goods.get("id").getAsInt()));
        JsonObject anchor = Catalog.anchor(server, goods.get("anchorId").getAsInt());
        if (anchor != null) {
            row.add("followerCount", anchor.get("followerCount"));
            if (goods.get("liveStatus").getAsInt() == 1) {
                row.add("nickname", anchor.get("nickname"));
                row.add("avatar", anchor.get("avatar"));
            } else {
                JsonObject offline = new JsonObject();
                offline.add("anchorId", anchor.get("id"));
                offline.add("nickname", anchor.get("nickname"));
                offline.add("avatar", anchor.get("avatar"));
                JsonArray offlineAnchors = new JsonArray();
                offlineAnchors.add(offline);
                row.add("offlineAnchors", offlineAnchors);
            }
        }
        return row;
    }

    /** The paging envelope of the search results (SearchGoodsNewBean / SearchHostNewBean). */
    private static JsonObject page(List<JsonObject> rows, int pageNum) {
        int totalPage = (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        JsonArray dataList = new JsonArray();
        for (int i = pageNum * PAGE_SIZE; i < Math.min(rows.size(), (pageNum + 1) * PAGE_SIZE); i++) {
            dataList.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("currentPage", pageNum);
        page.addProperty("prevPage", Math.max(0, pageNum - 1));
        page.addProperty("nextPage", pageNum + 1 < totalPage ? pageNum + 1 : pageNum);
        page.addProperty("pageSize", PAGE_SIZE);
        page.addProperty("totalCount", rows.size());
        page.addProperty("totalPage", totalPage);
        page.add("dataList", dataList);
        return page;
    }

    private static Double decimal(String value) {
        return value == null || value.trim().isEmpty() ? null : Double.valueOf(value.trim());
    }
}
