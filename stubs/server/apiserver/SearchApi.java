/*
 * Part of the API server stand-in: search. The searches made are kept as a log, from which come the
 * user's history and the hot words; suggestions; goods and anchor results with their filters and
 * paging; and the goods recommended when nothing matches.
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
            for (JsonObject goods : Catalogue.all(server, "goods")) {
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
        String userId = Catalogue.userId(server, call);
        String keyword = call.param("keyword") == null ? "" : call.param("keyword").trim().toLowerCase(Locale.ROOT);
        List<String> platforms = call.params.getOrDefault("salesPlatforms", List.of());
        Double minPrice = decimal(call.param("minPrice"));
        Double maxPrice = decimal(call.param("maxPrice"));
        long minFollowers = call.intParam("minFollowerCount", 0);
        boolean followedOnly = "true".equals(call.param("onlyLikeAnchor"));
        boolean liveOnly = "true".equals(call.param("onlyOnlineAnchor"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject goods : Catalogue.all(server, "goods")) {
            JsonObject row = goodsRow(goods, userId);
            double price = goods.get("price").getAsDouble();
            boolean matches = !keyword.isEmpty() && goods.get("title").getAsString().toLowerCase(Locale.ROOT).contains(keyword)
                    && (platforms.isEmpty() || platforms.contains(goods.get("salesPlatform").getAsString()))
                    && (minPrice == null || price >= minPrice) && (maxPrice == null || price <= maxPrice)
                    && (minFollowers == 0 || row.has("followerCount") && row.get("followerCount").getAsLong() >= minFollowers)
                    && (!followedOnly || userId != null && row.has("anchorId")
                        && Catalogue.contains(Catalogue.userList(server, "follows", userId), row.get("anchorId").getAsInt()))
                    && (!liveOnly || row.has("liveStatus") && row.get("liveStatus").getAsInt() == 1);
            if (matches) {
                found.add(row);
            }
        }
        String sort = call.param("sort") == null ? "" : call.param("sort");
        if (sort.equals("sellCount DESC")) {
            found.sort(Comparator.comparingLong(RankingApi::sellCount).reversed());
        } else if (sort.startsWith("price")) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(row -> row.get("price").getAsDouble());
            found.sort(sort.endsWith("DESC") ? byPrice.reversed() : byPrice);
        }
        return ApiServer.ok(page(found, call.intParam("pageNum", 0)));
    }

    /** One page of the anchors whose nickname contains the keyword, with whether the caller follows each. */
    private ApiServer.Answer anchorInfo(ApiServer.Call call) {
        String userId = Catalogue.userId(server, call);
        String keyword = call.param("keyword") == null ? "" : call.param("keyword").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject anchor : Catalogue.all(server, "anchors")) {
            if (!keyword.isEmpty() && anchor.get("nickname").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
                JsonObject row = new JsonObject();
                Catalogue.copy(anchor, row, "id", "nickname", "avatar", "followerCount", "livePlatform", "liveStatus");
                JsonObject live = Catalogue.live(server, anchor.get("liveInfoId").getAsInt());
                if (live != null) {
                    Catalogue.copy(live, row, "liveId", "coverImage");
                }
                JsonObject next = Catalogue.nextLive(server, anchor.get("nextLiveId").getAsInt());
                if (next != null) {
                    row.add("nextLiveTime", next.get("nextLiveTime"));
                }
                boolean follows = userId != null
                        && Catalogue.contains(Catalogue.userList(server, "follows", userId), anchor.get("id").getAsInt());
                row.addProperty("isFollow", follows ? 1 : 0);
                rows.add(row);
            }
        }
        return ApiServer.ok(page(rows, call.intParam("pageNum", 0)));
    }

    /** The best-selling goods, offered when a search finds nothing. */
    private ApiServer.Answer recommendGoods(ApiServer.Call call) {
        String userId = Catalogue.userId(server, call);
        List<JsonObject> goods = Catalogue.all(server, "goods");
        goods.sort(Comparator.comparingLong(RankingApi::sellCount).reversed());
        JsonArray rows = new JsonArray();
        goods.stream().limit(RECOMMENDED).forEach(item -> rows.add(goodsRow(item, userId)));
        return ApiServer.ok(rows);
    }

    /**
     * A goods as a search result (SearchGoodsAll): the goods list's summary (the live selling it
     * and its anchor), and the anchor as offline when that live is over.
     */
    private JsonObject goodsRow(JsonObject goods, String userId) {
        JsonObject row = new GoodsApi(server).summary(goods, userId);
        if (row.has("liveStatus") && row.get("liveStatus").getAsInt() != 1) {
            JsonObject offline = new JsonObject();
            offline.add("anchorId", row.get("anchorId"));
            Catalogue.copy(row, offline, "nickname", "avatar");
            JsonArray offlineAnchors = new JsonArray();
            offlineAnchors.add(offline);
            row.add("offlineAnchors", offlineAnchors);
        }
        return row;
    }

    /** The paging envelope of the search results (SearchGoodsNewBean / SearchHostNewBean). */
    private static JsonObject page(List<JsonObject> rows, int pageNum) {
        int totalPage = (rows.size() + Catalogue.PAGE_SIZE - 1) / Catalogue.PAGE_SIZE;
        JsonArray dataList = new JsonArray();
        for (int i = pageNum * Catalogue.PAGE_SIZE; i < Math.min(rows.size(), (pageNum + 1) * Catalogue.PAGE_SIZE); i++) {
            dataList.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("currentPage", pageNum);
        page.addProperty("prevPage", Math.max(0, pageNum - 1));
        page.addProperty("nextPage", pageNum + 1 < totalPage ? pageNum + 1 : pageNum);
        page.addProperty("pageSize", Catalogue.PAGE_SIZE);
        page.addProperty("totalCount", rows.size());
        page.addProperty("totalPage", totalPage);
        page.add("dataList", dataList);
        return page;
    }

    private static Double decimal(String value) {
        return value == null || value.trim().isEmpty() ? null : Double.valueOf(value.trim());
    }
}
