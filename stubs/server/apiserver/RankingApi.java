/*
 * Stand-in endpoints of the rankings: the goods ranking options and their goods (hot sale by
 * sales, hot search by how often the goods' titles were searched), the anchor rankings (sales of
 * the anchor's goods, followers) and their rule, and the rankings' background and next update.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class RankingApi {

    static final int PAGE_SIZE = 10;

    private final ApiServer server;

    private RankingApi(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        RankingApi api = new RankingApi(server);
        server.route("rank/hotSaleRankOptions", call -> ApiServer.ok(api.options("hotSale")));
        server.route("rank/hotSearchRankOptions", call -> ApiServer.ok(api.options("hotSearch")));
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

    /** The options of a goods ranking, without their goods lists. */
    private JsonArray options(String ranking) {
        JsonArray options = new JsonArray();
        for (JsonElement e : rankings().getAsJsonArray(ranking)) {
            JsonObject option = new JsonObject();
            option.add("id", e.getAsJsonObject().get("id"));
            option.add("name", e.getAsJsonObject().get("name"));
            options.add(option);
        }
        return options;
    }

    private List<JsonObject> goodsOf(String ranking, int optionId) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement e : rankings().getAsJsonArray(ranking)) {
            if (e.getAsJsonObject().get("id").getAsInt() == optionId) {
                for (JsonElement id : e.getAsJsonObject().getAsJsonArray("goodsIds")) {
                    JsonObject item = Catalog.goods(server, id.getAsInt());
                    if (item != null) {
                        goods.add(item);
                    }
                }
            }
        }
        return goods;
    }

    /** The goods of a hot-sale option, best-selling first; each says why it is on the list. */
    private ApiServer.Answer hotSaleGoods(ApiServer.Call call) {
        List<JsonObject> goods = goodsOf("hotSale", call.intParam("id", 0));
        goods.sort(Comparator.comparingLong(Catalog::sellCount).reversed());
        int from = call.intParam("pageNum", 0) * PAGE_SIZE;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(goods.size(), from + PAGE_SIZE); i++) {
            JsonObject row = ranked(goods.get(i));
            row.addProperty("reason", "同类热卖第" + (i + 1) + "名");
            page.add(row);
        }
        return ApiServer.ok(page);
    }

    /**
     * The goods of a hot-search option on one platform (0: every platform), most searched first:
     * a logged search counts for every goods whose title contains its keyword.
     */
    private ApiServer.Answer hotSearchGoods(ApiServer.Call call) {
        int platform = call.intParam("salesPlatform", 0);
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject item : goodsOf("hotSearch", call.intParam("id", 0))) {
            if (platform == 0 || item.get("salesPlatform").getAsInt() == platform) {
                goods.add(item);
            }
        }
        goods.sort(Comparator.comparingInt((JsonObject item) -> SearchApi.timesSearched(server, item)).reversed()
                .thenComparing(Comparator.comparingLong(Catalog::sellCount).reversed()));
        int from = call.intParam("pageNum", 0) * PAGE_SIZE;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(goods.size(), from + PAGE_SIZE); i++) {
            JsonObject row = ranked(goods.get(i));
            row.addProperty("hotValue", String.valueOf(SearchApi.timesSearched(server, goods.get(i))));
            JsonObject anchor = Catalog.anchor(server, goods.get(i).get("anchorId").getAsInt());
            if (anchor != null) {
                row.add("nickname", anchor.get("nickname"));
                row.add("avatar", anchor.get("avatar"));
            }
            page.add(row);
        }
        return ApiServer.ok(page);
    }

    /** A goods as a ranking row (GoodsRanking). */
    private static JsonObject ranked(JsonObject goods) {
        JsonObject row = new JsonObject();
        row.add("goodsId", goods.get("id"));
        for (String field : new String[] {"title", "subTitle", "picture", "price", "markPrice", "sellCount",
                "salesPlatform", "anchorId"}) {
            row.add(field, goods.get(field));
        }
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
     * The anchors ranked by sales (the sales of the goods they sell) or by popularity (their
     * followers), best first.
     */
    private JsonArray anchorRanking(boolean bySales) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject anchor : Catalog.anchors(server)) {
            long sales = 0;
            for (JsonObject goods : Catalog.goods(server)) {
                if (goods.get("anchorId").getAsInt() == anchor.get("id").getAsInt()) {
                    sales += Catalog.sellCount(goods);
                }
            }
            JsonObject row = new JsonObject();
            row.add("anchorId", anchor.get("id"));
            row.add("nickname", anchor.get("nickname"));
            row.add("avatar", anchor.get("avatar"));
            row.add("livePlatform", anchor.get("livePlatform"));
            row.add("liveStatus", anchor.get("liveStatus"));
            row.addProperty("salesVolume", sales);
            row.add("hotRank", anchor.get("followerCount"));
            rows.add(row);
        }
        rows.sort(Comparator.comparingLong((JsonObject row) -> row.get(bySales ? "salesVolume" : "hotRank").getAsLong())
                .reversed());
        JsonArray ranking = new JsonArray();
        rows.stream().limit(rankings().get("anchorCount").getAsInt()).forEach(ranking::add);
        return ranking;
    }

    private ApiServer.Answer anchorRule(ApiServer.Call call) {
        JsonObject rule = new JsonObject();
        rule.add("rule", rankings().get("anchorRule"));
        return ApiServer.ok(rule);
    }
}
