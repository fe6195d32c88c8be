/*
 * Part of the API server stand-in: the activity pages — the hot goods tab's head (theme pages,
 * brand selections and the special activity on now), the special-activity pages with their goods
 * groups, the recommend (种草) activity with its goods
 * groups and the caller's on-sale reminders on them, and the price comparison of an activity's
 * goods (the lives that sold it, cheapest first, and the trailers that will). Answers are computed
 * from the seed data under "campaigns", the theme pages and selections under "home" and the shared
 * catalogue (goods, anchors, lives, nextLives).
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
    private final GoodsApi goodsApi;

    private CampaignApi(ApiServer server) {
        this.server = server;
        this.goodsApi = new GoodsApi(server);
    }

    static void register(ApiServer server) {
        CampaignApi api = new CampaignApi(server);
        server.route("popular/activity", api::hotActivePage);
        server.route("popular/specialActivity", api::specialActivity);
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

    // ---- the hot goods tab's head and the special activities ----

    /** An entry of the head: the page's id, name and image; it opens the page (jumpType 1). */
    private static JsonObject entry(JsonObject page, String image) {
        JsonObject entry = new JsonObject();
        entry.add("id", page.get("id"));
        entry.add("title", page.get("name"));
        entry.add("imageUrl", page.get(image));
        entry.addProperty("jumpType", 1);
        entry.add("jumpId", page.get("id"));
        return entry;
    }

    private static JsonArray entries(JsonArray pages) {
        JsonArray out = new JsonArray();
        for (JsonElement e : pages) {
            out.add(entry(e.getAsJsonObject(), "backgroundImage"));
        }
        return out;
    }

    /** The theme pages (the banner), the brand selections and the special activity on now (if one is). */
    private ApiServer.Answer hotActivePage(ApiServer.Call call) {
        JsonObject home = server.data.getAsJsonObject("home");
        JsonObject answer = new JsonObject();
        answer.add("themeActivities", entries(home.getAsJsonArray("themeActivities")));
        answer.add("popularSelections", entries(home.getAsJsonArray("popularSelections")));
        for (JsonElement e : area(server).getAsJsonArray("specialActivities")) {
            if (e.getAsJsonObject().get("online").getAsBoolean()) {
                answer.add("specialActivity", entry(e.getAsJsonObject(), "imageUrl"));
            }
        }
        return ApiServer.ok(answer);
    }

    /** A special-activity page with its groups of goods (a default page has none: the app lists hot goods). */
    private ApiServer.Answer specialActivity(ApiServer.Call call) {
        JsonObject page = byId(area(server).getAsJsonArray("specialActivities"), call.intParam("id", 0));
        if (page == null) {
            return ApiServer.fail(1005, "活动不存在");
        }
        String userId = Catalogue.userId(server, call);
        JsonObject answer = new JsonObject();
        Catalogue.copy(page, answer, "id", "name", "backgroundImage", "areaBackgroundColor", "panelBackgroundColor",
                "panelFontColor", "shareImage", "isDefault");
        JsonArray groups = new JsonArray();
        for (JsonElement g : page.getAsJsonArray("groups")) {
            JsonObject group = new JsonObject();
            Catalogue.copy(g.getAsJsonObject(), group, "id", "name");
            JsonArray goodsList = new JsonArray();
            for (JsonElement id : g.getAsJsonObject().getAsJsonArray("goodsIds")) {
                goodsList.add(goodsApi.summary(Catalogue.goods(server, id.getAsInt()), userId));
            }
            group.add("goodsList", goodsList);
            groups.add(group);
        }
        answer.add("groups", groups);
        return ApiServer.ok(answer);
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
