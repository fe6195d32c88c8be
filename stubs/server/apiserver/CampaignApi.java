/*
 * Part of the API server stand-in: the activity pages — the recommend (种草) activity with its goods
 * groups and the caller's on-sale reminders on them, and the price comparison of an activity's
 * goods (the lives that sold it, cheapest first, and the trailers that will). Answers are computed
 * from the seed data under "campaigns" and the shared catalogue (goods, anchors, lives, nextLives).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class CampaignApi {

    private final ApiServer server;

    private CampaignApi(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        CampaignApi api = new CampaignApi(server);
        server.route("zhongcao/zhongcaoActivity", api::zhongcaoActivity);
        server.route("ad/findGoodsPriceCompare", api::priceCompare);
    }

    private static JsonObject area(ApiServer server) {
        return server.data.getAsJsonObject("campaigns");
    }

    private static JsonObject byId(JsonArray array, int id) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The recommend activity on now, for the home entrances (null when none is). */
    static JsonObject onlineZhongcao(ApiServer server) {
        for (JsonElement e : area(server).getAsJsonArray("zhongcao")) {
            if (e.getAsJsonObject().get("online").getAsBoolean()) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- the recommend activity ----

    /** The activity with its groups; each goods carries its anchor and the caller's reminder on it. */
    private ApiServer.Answer zhongcaoActivity(ApiServer.Call call) {
        JsonObject activity = byId(area(server).getAsJsonArray("zhongcao"), call.intParam("id", 0));
        if (activity == null) {
            return ApiServer.fail(1, "活动不存在");
        }
        String userId = Catalogue.userId(server, call);
        JsonObject answer = new JsonObject();
        Catalogue.copy(activity, answer, "id", "name", "shareImage", "backgroundImage");
        JsonArray groups = new JsonArray();
        for (JsonElement g : activity.getAsJsonArray("groups")) {
            JsonObject group = new JsonObject();
            Catalogue.copy(g.getAsJsonObject(), group, "id", "name");
            JsonArray goodsList = new JsonArray();
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("goods")) {
                goodsList.add(recommendGoods(e.getAsJsonObject(), userId));
            }
            group.add("goodsList", goodsList);
            groups.add(group);
        }
        answer.add("groups", groups);
        return ApiServer.ok(answer);
    }

    /**
     * A goods of a group: a catalogue goods, or one not on sale yet (goodsId 0) described in the
     * group itself; with its anchor, the anchor's live and the caller's reminder (lockGoodsId,
     * hit while the anchor is live selling it).
     */
    private JsonObject recommendGoods(JsonObject entry, String userId) {
        int goodsId = entry.has("goodsId") ? entry.get("goodsId").getAsInt() : 0;
        JsonObject goods = goodsId == 0 ? entry : Catalogue.goods(server, goodsId);
        JsonObject item = new JsonObject();
        Catalogue.copy(goods, item, "title", "subTitle", "picture", "price", "markPrice", "sellCount",
                "salesPlatform", "salesPlatformId", "detailUrl", "extId");
        item.addProperty("id", goodsId);
        item.addProperty("goodsId", goodsId);
        int anchorId = entry.get("anchorId").getAsInt();
        JsonObject anchor = Catalogue.anchor(server, anchorId);
        item.addProperty("anchorId", anchorId);
        Catalogue.copy(anchor, item, "avatar", "nickname", "liveStatus", "livePlatform", "followerCount");
        item.add("liveInfoId", anchor.get("liveInfoId"));
        JsonObject reminder = RemindApi.reminderFor(server, userId, goodsId, anchorId);
        if (reminder != null) {
            item.addProperty("lockGoodsId", reminder.get("id").getAsInt());
            item.addProperty("hit", RemindApi.hitLive(server, reminder) != null);
        }
        return item;
    }

    // ---- price comparison ----

    /**
     * The activity's goods at itemIndex (from 0) of itemTotal: its price history (the lives that
     * sold it, at their prices, cheapest first) and its previews (trailers that will sell it).
     */
    private ApiServer.Answer priceCompare(ApiServer.Call call) {
        JsonObject compare = byId(area(server).getAsJsonArray("priceCompares"), call.intParam("id", 0));
        if (compare == null) {
            return ApiServer.fail(1, "活动不存在");
        }
        JsonArray items = compare.getAsJsonArray("items");
        int index = call.intParam("itemIndex", 0);
        if (index < 0 || index >= items.size()) {
            return ApiServer.fail(1, "没有更多商品");
        }
        JsonObject entry = items.get(index).getAsJsonObject();
        int goodsId = entry.get("goodsId").getAsInt();
        JsonObject goods = Catalogue.goods(server, goodsId);
        JsonObject prices = entry.getAsJsonObject("livePrices");

        List<JsonObject> histories = new ArrayList<>();
        for (JsonObject live : Catalogue.livesSelling(server, goodsId)) {
            String liveId = live.get("id").getAsString();
            JsonObject history = anchorRow(live.get("anchorId").getAsInt(), goodsId);
            history.addProperty("type", 0);
            history.add("takeGoodsTime", live.get("startTime"));
            history.add("coverImage", live.get("coverImage"));
            history.add("price", prices.has(liveId) ? prices.get(liveId) : goods.get("price"));
            histories.add(history);
        }
        histories.sort(Comparator.comparingDouble(h -> h.get("price").getAsDouble()));

        JsonArray previews = new JsonArray();
        for (JsonObject next : Catalogue.all(server, "nextLives")) {
            for (JsonElement g : next.getAsJsonArray("goods")) {
                if (g.getAsJsonObject().get("goodsId").getAsInt() == goodsId) {
                    JsonObject preview = anchorRow(next.get("anchorId").getAsInt(), goodsId);
                    preview.addProperty("previewId", next.get("id").getAsInt());
                    preview.add("takeGoodsTime", next.get("nextLiveTime"));
                    preview.add("coverImage", next.get("coverImage"));
                    preview.add("price", goods.get("price"));
                    previews.add(preview);
                }
            }
        }

        JsonObject answer = new JsonObject();
        answer.addProperty("itemId", goodsId);
        answer.addProperty("itemIndex", index);
        answer.addProperty("itemTotal", items.size());
        Catalogue.copy(goods, answer, "picture", "title", "price");
        answer.add("shareImage", compare.get("shareImage"));
        answer.add("histories", Catalogue.array(histories));
        answer.add("previews", previews);
        return ApiServer.ok(answer);
    }

    private JsonObject anchorRow(int anchorId, int goodsId) {
        JsonObject anchor = Catalogue.anchor(server, anchorId);
        JsonObject row = new JsonObject();
        row.addProperty("goodsId", goodsId);
        row.addProperty("anchorId", anchorId);
        Catalogue.copy(anchor, row, "nickname", "avatar", "livePlatform", "followerCount");
        return row;
    }
}
