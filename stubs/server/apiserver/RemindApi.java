/*
 * Part of the API server stand-in: on-sale reminders (开卖提醒) — creating them from a goods's live
 * records or a trailer, the caller's records, deleting them, the live state of a hit one — and the
 * notices built from them and from the anchors the caller follows. A reminder is hit while one of
 * its anchors is live selling its goods. A reminder added by hand names no goods (goodsId 0), only
 * a keyword: it is hit while one of its anchors is live selling a goods whose title holds it.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class RemindApi {

    private final ApiServer server;

    private RemindApi(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        RemindApi api = new RemindApi(server);
        server.route("lockGoods/record", call -> api.create(call, call.params.get("anchorIds"), 0));
        server.route("lockGoods2/record", call -> api.create(call, listOf(call.param("anchorId")), call.intParam("livePreDetailId", 0)));
        server.route("lockGoods/deleteRecord", api::delete);
        server.route("lockGoods/findRecord", api::findRecord);
        server.route("lockGoods/hitLiveStatus", api::hitLiveStatus);
        server.route("msg/anchorOnline", api::anchorOnlineNotices);
        server.route("msg/lockGoods", api::lockGoodsNotices);
    }

    private static List<String> listOf(String value) {
        List<String> list = new ArrayList<>();
        if (value != null) {
            list.add(value);
        }
        return list;
    }

    private List<JsonObject> recordsOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject record : Catalogue.all(server, "lockGoodsRecords")) {
            if (record.get("userId").getAsString().equals(userId)) {
                list.add(record);
            }
        }
        list.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        return list;
    }

    /** The user's reminder of the goods that watches the anchor, or null. */
    static JsonObject reminderFor(ApiServer server, String userId, int goodsId, int anchorId) {
        if (userId == null) {
            return null;
        }
        for (JsonObject record : Catalogue.all(server, "lockGoodsRecords")) {
            if (record.get("userId").getAsString().equals(userId) && record.get("goodsId").getAsInt() == goodsId
                    && Catalogue.contains(record.getAsJsonArray("anchorIds"), anchorId)) {
                return record;
            }
        }
        return null;
    }

    /** The live on air of one of the reminder's anchors that sells its goods, or null. */
    static JsonObject hitLive(ApiServer server, JsonObject record) {
        List<JsonObject> lives = Catalogue.all(server, "lives");
        lives.sort((a, b) -> Long.compare(b.get("startTime").getAsLong(), a.get("startTime").getAsLong()));
        for (JsonObject live : lives) {
            if (live.get("liveStatus").getAsInt() == 1
                    && Catalogue.contains(record.getAsJsonArray("anchorIds"), live.get("anchorId").getAsInt())
                    && goodsOf(server, record, live) != null) {
                return live;
            }
        }
        return null;
    }

    /**
     * The reminder's goods: the one it names, or for a reminder by keyword the first goods of the
     * live whose title holds the keyword (null without such a live).
     */
    static JsonObject goodsOf(ApiServer server, JsonObject record, JsonObject live) {
        int goodsId = record.get("goodsId").getAsInt();
        if (goodsId != 0) {
            return live == null || Catalogue.contains(live.getAsJsonArray("goodsIds"), goodsId)
                    ? Catalogue.goods(server, goodsId) : null;
        }
        if (live != null) {
            for (JsonElement id : live.getAsJsonArray("goodsIds")) {
                JsonObject goods = Catalogue.goods(server, id.getAsInt());
                if (goods.get("title").getAsString().contains(record.get("goodsKeyword").getAsString())) {
                    return goods;
                }
            }
        }
        return null;
    }

    /**
     * Creates the caller's reminder of a goods (or, with goodsId 0, of a keyword) for the anchors;
     * answers its id. Code 1015 when the caller already has a reminder of the goods (of the
     * keyword), 1013 when the caller's list is full.
     */
    private ApiServer.Answer create(ApiServer.Call call, List<String> anchorIds, int livePreDetailId) {
        String userId = Catalogue.userId(server, call);
        if (userId == null) {
            return ApiServer.notLoggedIn();
        }
        int goodsId = call.intParam("goodsId", 0);
        JsonObject goods = Catalogue.goods(server, goodsId);
        String keyword = call.param("goodsKeyword") == null ? "" : call.param("goodsKeyword").trim();
        if (goods == null && (goodsId != 0 || keyword.isEmpty())) {
            return ApiServer.fail(1001, "商品不存在");
        }
        if (anchorIds == null || anchorIds.isEmpty()) {
            return ApiServer.fail(1012, "请选择主播");
        }
        JsonArray anchors = new JsonArray();
        for (String id : anchorIds) {
            if (Catalogue.anchor(server, Integer.parseInt(id)) == null) {
                return ApiServer.fail(1003, "主播不存在");
            }
            anchors.add(Integer.parseInt(id));
        }
        for (JsonObject record : recordsOf(userId)) {
            if (record.get("goodsId").getAsInt() == goodsId
                    && (goodsId != 0 || record.get("goodsKeyword").getAsString().equals(keyword))) {
                return ApiServer.fail(1015, "您已创建相同的提醒请勿重复");
            }
        }
        if (recordsOf(userId).size() >= server.data.get("lockGoodsLimit").getAsInt()) {
            return ApiServer.fail(1013, "开卖提醒数量达到上限");
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", Catalogue.nextId(Catalogue.all(server, "lockGoodsRecords"), "id"));
        record.addProperty("userId", userId);
        record.addProperty("goodsId", goodsId);
        record.addProperty("goodsKeyword", call.param("goodsKeyword") == null ? goods.get("title").getAsString() : call.param("goodsKeyword"));
        if (call.param("picture") != null) {
            record.addProperty("picture", call.param("picture"));
        }
        record.add("anchorIds", anchors);
        record.addProperty("livePreDetailId", livePreDetailId);
        record.addProperty("createTime", Catalogue.nowSeconds());
        server.data.getAsJsonArray("lockGoodsRecords").add(record);
        return ApiServer.ok(record.get("id").getAsInt());
    }

    /** Deletes one of the caller's reminders, or all of them for lockGoodsId 0. */
    private ApiServer.Answer delete(ApiServer.Call call) {
        String userId = Catalogue.userId(server, call);
        if (userId == null) {
            return ApiServer.notLoggedIn();
        }
        int id = call.intParam("lockGoodsId", 0);
        JsonArray all = server.data.getAsJsonArray("lockGoodsRecords");
        boolean removed = false;
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject record = all.get(i).getAsJsonObject();
            if (record.get("userId").getAsString().equals(userId) && (id == 0 || record.get("id").getAsInt() == id)) {
                all.remove(i);
                removed = true;
            }
        }
        return removed || id == 0 ? ApiServer.ok(null) : ApiServer.fail(1014, "提醒不存在");
    }

    /** The caller's reminders, newest first, with the goods and the anchors they watch. */
    private ApiServer.Answer findRecord(ApiServer.Call call) {
        String userId = Catalogue.userId(server, call);
        if (userId == null) {
            return ApiServer.notLoggedIn();
        }
        JsonArray list = new JsonArray();
        for (JsonObject record : recordsOf(userId)) {
            JsonObject live = hitLive(server, record);
            JsonObject goods = goodsOf(server, record, live);
            JsonObject item = new JsonObject();
            item.add("id", record.get("id"));
            item.add("lockGoodsId", record.get("id"));
            item.addProperty("goodsId", goods == null ? 0 : goods.get("id").getAsInt());
            Catalogue.copy(record, item, "goodsKeyword", "livePreDetailId", "picture");
            if (goods != null) {
                Catalogue.copy(goods, item, "title", "subTitle", "picture", "price", "markPrice", "salesPlatform",
                        "salesPlatformId", "extId", "detailUrl");
            } else {
                item.add("title", record.get("goodsKeyword"));
            }
            JsonArray anchors = new JsonArray();
            for (JsonElement anchorId : record.getAsJsonArray("anchorIds")) {
                JsonObject anchor = Catalogue.anchor(server, anchorId.getAsInt());
                JsonObject a = new JsonObject();
                a.add("anchorId", anchor.get("id"));
                a.add("anchorKeyword", anchor.get("nickname"));
                a.add("avatar", anchor.get("avatar"));
                anchors.add(a);
            }
            item.add("anchors", anchors);
            item.addProperty("hit", live != null);
            if (live != null) {
                item.add("liveInfoId", live.get("id"));
                item.add("liveStatus", live.get("liveStatus"));
            }
            list.add(item);
        }
        return ApiServer.ok(list);
    }

    /** Where the reminder's goods is sold now: the hit live, or live status 0 when none. */
    private ApiServer.Answer hitLiveStatus(ApiServer.Call call) {
        String userId = Catalogue.userId(server, call);
        if (userId == null) {
            return ApiServer.notLoggedIn();
        }
        JsonObject record = Catalogue.find(server, "lockGoodsRecords", "id", call.intParam("lockGoodsId", 0));
        if (record == null || !record.get("userId").getAsString().equals(userId)) {
            return ApiServer.fail(1014, "提醒不存在");
        }
        JsonObject live = hitLive(server, record);
        JsonObject goods = goodsOf(server, record, live);
        JsonObject msg = new JsonObject();
        msg.addProperty("goodsId", goods == null ? 0 : goods.get("id").getAsInt());
        msg.addProperty("liveInfoId", live == null ? 0 : live.get("id").getAsInt());
        msg.addProperty("liveStatus", live == null ? 0 : 1);
        return ApiServer.ok(msg);
    }

    /** A page (from 0, 10 a page) of notices, newest first, as the notice screens read it. */
    private JsonObject noticePage(List<JsonObject> notices, int pageNum) {
        notices.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        int totalPage = (notices.size() + Catalogue.PAGE_SIZE - 1) / Catalogue.PAGE_SIZE;
        JsonObject page = new JsonObject();
        page.addProperty("currentPage", pageNum);
        page.addProperty("pageSize", Catalogue.PAGE_SIZE);
        page.addProperty("totalCount", notices.size());
        page.addProperty("totalPage", totalPage);
        page.addProperty("prevPage", Math.max(pageNum - 1, 0));
        page.addProperty("nextPage", Math.min(pageNum + 1, Math.max(totalPage - 1, 0)));
        page.add("dataList", Catalogue.array(Catalogue.page(notices, pageNum, Catalogue.PAGE_SIZE)));
        return page;
    }

    private ApiServer.Answer anchorOnlineNotices(ApiServer.Call call) {
        String userId = Catalogue.userId(server, call);
        if (userId == null) {
            return ApiServer.notLoggedIn();
        }
        return ApiServer.ok(noticePage(anchorOnline(userId), call.intParam("pageNum", 0)));
    }

    /** The user's notices (type 1): one for every live of the anchors the user follows. */
    static List<JsonObject> anchorOnline(ApiServer server, String userId) {
        return new RemindApi(server).anchorOnline(userId);
    }

    private List<JsonObject> anchorOnline(String userId) {
        JsonArray follows = Catalogue.userList(server, "follows", userId);
        List<JsonObject> notices = new ArrayList<>();
        for (JsonObject live : Catalogue.all(server, "lives")) {
            if (!Catalogue.contains(follows, live.get("anchorId").getAsInt())) {
                continue;
            }
            JsonObject anchor = Catalogue.anchor(server, live.get("anchorId").getAsInt());
            JsonObject notice = new JsonObject();
            notice.add("id", live.get("id"));
            notice.addProperty("type", "1");
            Catalogue.copy(live, notice, "liveId", "title", "liveUrl", "liveStatus");
            notice.add("liveInfoId", live.get("id"));
            notice.add("picture", live.get("coverImage"));
            notice.add("createTime", live.get("startTime"));
            notice.add("anchorId", anchor.get("id"));
            Catalogue.copy(anchor, notice, "avatar", "nickname", "livePlatform");
            notice.addProperty("content", anchor.get("nickname").getAsString() + "开播了：" + live.get("title").getAsString());
            notices.add(notice);
        }
        return notices;
    }

    private ApiServer.Answer lockGoodsNotices(ApiServer.Call call) {
        String userId = Catalogue.userId(server, call);
        if (userId == null) {
            return ApiServer.notLoggedIn();
        }
        return ApiServer.ok(noticePage(lockGoods(userId), call.intParam("pageNum", 0)));
    }

    /** The user's notices (type 2): one for every reminder of the user that is hit. */
    static List<JsonObject> lockGoods(ApiServer server, String userId) {
        return new RemindApi(server).lockGoods(userId);
    }

    private List<JsonObject> lockGoods(String userId) {
        List<JsonObject> notices = new ArrayList<>();
        for (JsonObject record : recordsOf(userId)) {
            JsonObject live = hitLive(server, record);
            if (live == null) {
                continue;
            }
            JsonObject goods = goodsOf(server, record, live);
            JsonObject anchor = Catalogue.anchor(server, live.get("anchorId").getAsInt());
            JsonObject notice = new JsonObject();
            notice.add("id", record.get("id"));
            notice.addProperty("type", "2");
            notice.add("goodsId", goods.get("id"));
            Catalogue.copy(goods, notice, "title", "subTitle", "picture", "price", "markPrice", "salesPlatform",
                    "detailUrl", "extId");
            notice.add("livePrice", goods.get("price"));
            notice.add("liveMarkPrice", goods.get("markPrice"));
            notice.add("liveInfoId", live.get("id"));
            Catalogue.copy(live, notice, "liveId", "liveUrl", "liveStatus");
            notice.add("createTime", live.get("startTime"));
            notice.add("anchorId", anchor.get("id"));
            Catalogue.copy(anchor, notice, "avatar", "nickname", "livePlatform");
            notice.addProperty("content", goods.get("title").getAsString() + "开卖了");
            notices.add(notice);
        }
        return notices;
    }
}
