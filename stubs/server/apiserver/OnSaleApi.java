/*
 * Part of the API server stand-in: the anchors and goods the on-sale reminder screens offer. The
 * goods of an anchor are those of the anchor's next live and of its lives, each with the caller's
 * reminder of it for that anchor (created through lockGoods/record, see RemindApi) and whether
 * that reminder is hit.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class OnSaleApi {

    /** Anchors with at least this many followers are the VVIP anchors. */
    private static final int VVIP_FOLLOWERS = 50000;

    private final ApiServer server;

    private OnSaleApi(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        OnSaleApi api = new OnSaleApi(server);
        server.route("lockGoods2/findAnchor", api::findAnchor);
        server.route("lockGoods2/findVvipAnchor", api::findVvipAnchor);
        server.route("lockGoods/recommendAnchorName", api::recommendAnchors);
        server.route("lockGoods/findGoods", api::findGoods);
    }

    /** The anchors, most followed first. */
    private List<JsonObject> anchorsByFollowers() {
        List<JsonObject> anchors = Catalogue.all(server, "anchors");
        anchors.sort(Comparator.comparingInt((JsonObject anchor) -> anchor.get("followerCount").getAsInt()).reversed());
        return anchors;
    }

    /** An anchor as the anchor columns show it (FondSetBean). */
    private static JsonObject anchorRow(JsonObject anchor) {
        JsonObject row = new JsonObject();
        Catalogue.copy(anchor, row, "id", "nickname", "avatar", "followerCount", "livePlatform", "liveStatus");
        row.add("anchorId", anchor.get("id"));
        return row;
    }

    private static JsonArray rows(List<JsonObject> anchors) {
        JsonArray rows = new JsonArray();
        for (JsonObject anchor : anchors) {
            rows.add(anchorRow(anchor));
        }
        return rows;
    }

    /** One page of the anchors (pageNum from 0, pageSize of them). */
    private ApiServer.Answer findAnchor(ApiServer.Call call) {
        int pageSize = call.intParam("pageSize", Catalogue.PAGE_SIZE);
        return ApiServer.ok(rows(Catalogue.page(anchorsByFollowers(), call.intParam("pageNum", 0), pageSize)));
    }

    private ApiServer.Answer findVvipAnchor(ApiServer.Call call) {
        List<JsonObject> vvip = new ArrayList<>();
        for (JsonObject anchor : anchorsByFollowers()) {
            if (anchor.get("followerCount").getAsInt() >= VVIP_FOLLOWERS) {
                vvip.add(anchor);
            }
        }
        return ApiServer.ok(rows(vvip));
    }

    /** The size most followed anchors. */
    private ApiServer.Answer recommendAnchors(ApiServer.Call call) {
        return ApiServer.ok(rows(Catalogue.page(anchorsByFollowers(), 0, call.intParam("size", Catalogue.PAGE_SIZE))));
    }

    /**
     * One page of the anchor's goods whose title contains the keyword (all for none): those of its
     * next live first, then those of its lives, newest first. Without an anchor (a search across
     * all of them), the goods of every anchor, most followed first, each once.
     */
    private ApiServer.Answer findGoods(ApiServer.Call call) {
        List<JsonObject> anchors = new ArrayList<>();
        if (call.param("anchorId") == null) {
            anchors.addAll(anchorsByFollowers());
        } else {
            JsonObject anchor = Catalogue.anchor(server, call.intParam("anchorId", 0));
            if (anchor == null) {
                return ApiServer.fail(1003, "主播不存在");
            }
            anchors.add(anchor);
        }
        String userId = Catalogue.userId(server, call);
        String keyword = call.param("keyword") == null ? "" : call.param("keyword").trim().toLowerCase(Locale.ROOT);
        Map<Integer, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject anchor : anchors) {
            goodsOf(anchor, userId, rows);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows.values()) {
            if (keyword.isEmpty() || row.get("title").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
                found.add(row);
            }
        }
        return ApiServer.ok(Catalogue.array(Catalogue.page(found, call.intParam("pageNum", 0), Catalogue.PAGE_SIZE)));
    }

    /** Adds the anchor's goods not yet in rows: those of its next live, then of its lives, newest first. */
    private void goodsOf(JsonObject anchor, String userId, Map<Integer, JsonObject> rows) {
        int anchorId = anchor.get("id").getAsInt();
        JsonObject next = Catalogue.nextLive(server, anchor.get("nextLiveId").getAsInt());
        if (next != null) {
            for (JsonElement e : next.getAsJsonArray("goods")) {
                JsonObject row = goodsRow(e.getAsJsonObject().get("goodsId").getAsInt(), anchor, userId);
                row.add("nextLiveTime", next.get("nextLiveTime"));
                row.add("livePreDetailId", e.getAsJsonObject().get("livePreDetailId"));
                rows.putIfAbsent(row.get("id").getAsInt(), row);
            }
        }
        List<JsonObject> lives = new ArrayList<>();
        for (JsonObject live : Catalogue.all(server, "lives")) {
            if (live.get("anchorId").getAsInt() == anchorId) {
                lives.add(live);
            }
        }
        lives.sort((a, b) -> Long.compare(b.get("startTime").getAsLong(), a.get("startTime").getAsLong()));
        for (JsonObject live : lives) {
            for (JsonElement goodsId : live.getAsJsonArray("goodsIds")) {
                JsonObject row = goodsRow(goodsId.getAsInt(), anchor, userId);
                if (live.get("liveStatus").getAsInt() == 1) {
                    row.add("liveInfoId", live.get("id"));
                    row.add("liveStatus", live.get("liveStatus"));
                }
                rows.putIfAbsent(row.get("id").getAsInt(), row);
            }
        }
    }

    /**
     * A goods as the reminder goods lists show it (LockGoodsRecord): with the anchor selling it and
     * the caller's reminder of it for that anchor.
     */
    private JsonObject goodsRow(int goodsId, JsonObject anchor, String userId) {
        int anchorId = anchor.get("id").getAsInt();
        JsonObject goods = Catalogue.goods(server, goodsId);
        JsonObject row = new JsonObject();
        Catalogue.copy(anchor, row, "avatar", "nickname");
        row.add("id", goods.get("id"));
        row.add("goodsId", goods.get("id"));
        Catalogue.copy(goods, row, "title", "subTitle", "picture", "price", "markPrice", "salesPlatform",
                "salesPlatformId", "extId", "detailUrl");
        JsonObject reminder = RemindApi.reminderFor(server, userId, goodsId, anchorId);
        if (reminder != null) {
            row.add("lockGoodsId", reminder.get("id"));
            row.addProperty("hit", RemindApi.hitLive(server, reminder) != null);
        }
        return row;
    }
}
