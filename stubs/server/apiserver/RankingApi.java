/*
 * Part of the API server stand-in: the rankings. Goods rankings have one option a goods category;
 * hot sale orders the category's goods by sales, hot search by how often their titles were
 * searched. Anchor rankings order the anchors by the sales of the goods their lives sold, or by
 * their followers. Also the rankings' background, rule and next hourly update.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class RankingApi {

    private final ApiServer server;

    RankingApi(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        RankingApi api = new RankingApi(server);
        server.route("rank/hotSaleRankOptions", call -> ApiServer.ok(server.data.getAsJsonArray("goodsCategories")));
        server.route("rank/hotSearchRankOptions", call -> ApiServer.ok(server.data.getAsJsonArray("goodsCategories")));
        server.route("rank/hotSaleRankGoods", api::hotSaleGoods);
        server.route("rank/hotSearchRankGoods", api::hotSearchGoods);
        server.route("rank/rankBackground", api::background);
        server.route("rank/rankNextUpdateTimeAndBackground", api::nextUpdateAndBackground);
        server.route("rank/anchorRankSale", call -> ApiServer.ok(api.anchorRanking(true)));
        server.route("rank/anchorRankHot", call -> ApiServer.ok(api.anchorRanking(false)));
        server.route("rank/anchorRankRule", api::anchorRule);
    }

    private JsonObject rankings() {
        return server.data.getAsJsonObject("rankings");
    }

    /** The sales count of a goods; counts such as "3w" or "3万" are in tens of thousands. */
    static long sellCount(JsonObject goods) {
        String count = goods.get("sellCount").getAsString().trim();
        if (count.endsWith("w") || count.endsWith("W") || count.endsWith("万")) {
            return (long) (Double.parseDouble(count.substring(0, count.length() - 1)) * 10000);
        }
        return count.isEmpty() ? 0 : (long) Double.parseDouble(count);
    }

    private List<JsonObject> goodsOfCategory(int categoryId) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject item : Catalogue.all(server, "goods")) {
            if (item.get("categoryId").getAsInt() == categoryId) {
                goods.add(item);
            }
        }
        return goods;
    }

    /** The goods of a category, best-selling first; each says why it is on the list. */
    private ApiServer.Answer hotSaleGoods(ApiServer.Call call) {
        List<JsonObject> goods = goodsOfCategory(call.intParam("id", 0));
        goods.sort(Comparator.comparingLong(RankingApi::sellCount).reversed());
        int pageNum = call.intParam("pageNum", 0);
        JsonArray page = new JsonArray();
        int rank = Math.max(pageNum, 0) * Catalogue.PAGE_SIZE;
        for (JsonObject item : Catalogue.page(goods, pageNum, Catalogue.PAGE_SIZE)) {
            JsonObject row = ranked(item);
            row.addProperty("reason", "同类热卖第" + (++rank) + "名");
            page.add(row);
        }
        return ApiServer.ok(page);
    }

    /**
     * The goods of a category on one platform (0: every platform), most searched first (a logged
     * search counts for each goods whose title contains its keyword), with their latest anchor.
     */
    private ApiServer.Answer hotSearchGoods(ApiServer.Call call) {
        int platform = call.intParam("salesPlatform", 0);
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject item : goodsOfCategory(call.intParam("id", 0))) {
            if (platform == 0 || item.get("salesPlatform").getAsInt() == platform) {
                goods.add(item);
            }
        }
        goods.sort(Comparator.comparingInt((JsonObject item) -> SearchApi.timesSearched(server, item)).reversed()
                .thenComparing(Comparator.comparingLong(RankingApi::sellCount).reversed()));
        JsonArray page = new JsonArray();
        for (JsonObject item : Catalogue.page(goods, call.intParam("pageNum", 0), Catalogue.PAGE_SIZE)) {
            JsonObject row = ranked(item);
            row.addProperty("hotValue", String.valueOf(SearchApi.timesSearched(server, item)));
            List<JsonObject> lives = Catalogue.livesSelling(server, item.get("id").getAsInt());
            if (!lives.isEmpty()) {
                JsonObject anchor = Catalogue.anchor(server, lives.get(0).get("anchorId").getAsInt());
                row.addProperty("anchorId", String.valueOf(anchor.get("id").getAsInt()));
                Catalogue.copy(anchor, row, "nickname", "avatar");
            }
            page.add(row);
        }
        return ApiServer.ok(page);
    }

    /** A goods as a ranking row (GoodsRanking). */
    private static JsonObject ranked(JsonObject goods) {
        JsonObject row = new JsonObject();
        row.add("goodsId", goods.get("id"));
        Catalogue.copy(goods, row, "title", "subTitle", "picture", "price", "markPrice", "sellCount", "salesPlatform",
                "salesPlatformId", "extId", "detailUrl");
        return row;
    }

    private ApiServer.Answer background(ApiServer.Call call) {
        JsonObject background = new JsonObject();
        background.add("backgroundImage", rankings().get("background"));
        return ApiServer.ok(background);
    }

    /** The search page's ranking banner and when the rankings next update (the next full hour, in s). */
    private ApiServer.Answer nextUpdateAndBackground(ApiServer.Call call) {
        JsonObject banner = new JsonObject();
        banner.add("backgroundImage", rankings().get("searchBanner"));
        banner.addProperty("nextUpdateTime",
                Instant.now().truncatedTo(ChronoUnit.HOURS).plus(1, ChronoUnit.HOURS).getEpochSecond());
        return ApiServer.ok(banner);
    }

    /**
     * The anchors ranked by sales (of the goods their lives sold) or by popularity (their
     * followers), best first.
     */
    JsonArray anchorRanking(boolean bySales) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject anchor : Catalogue.all(server, "anchors")) {
            Set<Integer> sold = new LinkedHashSet<>();
            for (JsonObject live : Catalogue.all(server, "lives")) {
                if (live.get("anchorId").getAsInt() == anchor.get("id").getAsInt()) {
                    for (JsonElement goodsId : live.getAsJsonArray("goodsIds")) {
                        sold.add(goodsId.getAsInt());
                    }
                }
            }
            long sales = 0;
            for (int goodsId : sold) {
                sales += sellCount(Catalogue.goods(server, goodsId));
            }
            JsonObject row = new JsonObject();
            row.add("anchorId", anchor.get("id"));
            Catalogue.copy(anchor, row, "nickname", "avatar", "livePlatform", "liveStatus");
            row.addProperty("salesVolume", sales);
            row.add("hotRank", anchor.get("followerCount"));
            rows.add(row);
        }
        String key = bySales ? "salesVolume" : "hotRank";
        rows.sort(Comparator.comparingLong((JsonObject row) -> row.get(key).getAsLong()).reversed());
        return Catalogue.array(Catalogue.page(rows, 0, rankings().get("anchorCount").getAsInt()));
    }

    private ApiServer.Answer anchorRule(ApiServer.Call call) {
        JsonObject rule = new JsonObject();
        rule.add("rule", rankings().get("anchorRule"));
        return ApiServer.ok(rule);
    }
}
