/*
 * Part of the API server stand-in: anchors and their lives — profile, goods on sale now, live
 * history, all goods, the next live's trailer, follow and live reminder toggles, the anchors the
 * caller follows, live summary,
 * likes and the live's goods list. Computed from the seed catalogue and the caller's state.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AnchorApi {

    private final ApiServer server;
    private final GoodsApi goodsApi;

    AnchorApi(ApiServer server) {
        this.server = server;
        this.goodsApi = new GoodsApi(server);
    }

    static void register(ApiServer server) {
        AnchorApi api = new AnchorApi(server);
        server.route("anchor/baseInfo", api::baseInfo);
        server.route("anchor/onlinePage", api::onlinePage);
        server.route("anchor/histories", api::histories);
        server.route("anchor/allGoods", api::allGoods);
        server.route("anchor/nextLiveGoods", api::nextLiveGoods);
        server.route("user/follow_anchor", api::follow);
        server.route("user/likeAnchors", api::followedAnchors);
        server.route("liveInfo/findLiveSummary", api::liveSummary);
        server.route("liveInfo/likeLive", api::likeLive);
        server.route("liveInfo/goodsList", api::liveGoods);
        server.route("liveInfo/lockLive", api::lockLive);
    }

    /** The anchor's lives, newest first. */
    private List<JsonObject> livesOf(int anchorId) {
        List<JsonObject> lives = new ArrayList<>();
        for (JsonObject live : Catalogue.all(server, "lives")) {
            if (live.get("anchorId").getAsInt() == anchorId) {
                lives.add(live);
            }
        }
        lives.sort((a, b) -> Long.compare(b.get("startTime").getAsLong(), a.get("startTime").getAsLong()));
        return lives;
    }

    /** The anchor's profile, live now, next live (with the caller's reminder) and follow state. */
    private ApiServer.Answer baseInfo(ApiServer.Call call) {
        JsonObject anchor = Catalogue.anchor(server, call.intParam("anchorId", 0));
        if (anchor == null) {
            return ApiServer.fail(1003, "主播不存在");
        }
        return ApiServer.ok(info(anchor, Catalogue.userId(server, call)));
    }

    /** The anchor as its cards and header show it, with the caller's follow and live reminder. */
    JsonObject info(JsonObject anchor, String userId) {
        int id = anchor.get("id").getAsInt();
        JsonObject info = new JsonObject();
        Catalogue.copy(anchor, info, "id", "nickname", "avatar", "followerCount", "livePlatform", "liveStatus",
                "liveInfoId", "nextLiveId", "baichuanLive");
        info.addProperty("isFollow", userId != null && Catalogue.contains(Catalogue.userList(server, "follows", userId), id) ? 1 : 0);
        List<JsonObject> lives = livesOf(id);
        JsonObject live = Catalogue.live(server, anchor.get("liveInfoId").getAsInt());
        JsonObject next = Catalogue.nextLive(server, anchor.get("nextLiveId").getAsInt());
        JsonObject shown = live != null ? live : lives.isEmpty() ? null : lives.get(0);
        if (shown != null) {
            Catalogue.copy(shown, info, "liveId", "coverImage", "liveUrl", "h5Url", "viewCount", "startTime");
            info.add("liveTitle", shown.get("title"));
            info.add("title", shown.get("title"));
            info.add("createTime", shown.get("startTime"));
        }
        if (live != null) {
            info.add("liveStreamUrl", live.get("liveStreamUrl"));
            JsonObject online = new JsonObject();
            Catalogue.copy(live, online, "liveId", "liveUrl", "h5Url", "startTime", "title", "coverImage", "liveStatus");
            online.add("liveInfoId", live.get("id"));
            online.add("livePlatform", anchor.get("livePlatform"));
            info.add("onlineInfo", online);
            JsonArray goodsList = new JsonArray();
            for (JsonElement g : live.getAsJsonArray("goodsIds")) {
                JsonObject item = new JsonObject();
                Catalogue.copy(Catalogue.goods(server, g.getAsInt()), item, "id", "title", "subTitle", "picture",
                        "shopName", "price", "markPrice", "sellCount");
                goodsList.add(item);
            }
            info.add("goodsList", goodsList);
        }
        if (next != null) {
            if (live == null) {
                info.add("coverImage", next.get("coverImage"));
            }
            info.add("nextLiveTime", next.get("nextLiveTime"));
            info.add("nextLiveTitle", next.get("title"));
            info.add("nextLiveCoverImage", next.get("coverImage"));
            JsonObject nextLive = new JsonObject();
            nextLive.add("nextLiveId", next.get("id"));
            nextLive.add("nextLiveTime", next.get("nextLiveTime"));
            nextLive.add("nextLiveCoverImage", next.get("coverImage"));
            Catalogue.copy(next, nextLive, "title", "coverImage");
            Catalogue.copy(anchor, nextLive, "followerCount", "livePlatform", "liveStatus");
            if (userId != null && Catalogue.contains(Catalogue.userList(server, "liveLocks", userId), next.get("id").getAsInt())) {
                nextLive.add("lockLiveId", next.get("id"));
            }
            info.add("nextLive", nextLive);
        }
        return info;
    }

    /** A goods of the anchor as its goods lists show it. */
    private JsonObject goodsInfo(JsonObject goods, JsonObject live, String userId) {
        JsonObject item = new JsonObject();
        Catalogue.copy(goods, item, "id", "title", "subTitle", "picture", "shopName", "salesPlatformId", "sellCount",
                "price", "markPrice", "salesPlatform", "detailUrl", "extId");
        item.add("goodsCustomerCategoryId", goods.get("categoryId"));
        item.addProperty("state", 0);
        item.addProperty("anchorId", String.valueOf(live.get("anchorId").getAsInt()));
        item.add("liveInfoId", live.get("id"));
        for (Map.Entry<String, JsonElement> e : goodsApi.status(goods, userId).entrySet()) {
            item.add(e.getKey(), e.getValue());
        }
        return item;
    }

    /** The goods of a live on air, pageNum from 0. */
    private ApiServer.Answer onlinePage(ApiServer.Call call) {
        JsonObject live = Catalogue.live(server, call.intParam("liveInfoId", 0));
        if (live == null) {
            return ApiServer.fail(1002, "直播不存在");
        }
        String userId = Catalogue.userId(server, call);
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement id : live.getAsJsonArray("goodsIds")) {
            goods.add(goodsInfo(Catalogue.goods(server, id.getAsInt()), live, userId));
        }
        return ApiServer.ok(Catalogue.page(goods, call.intParam("pageNum", 0), Catalogue.PAGE_SIZE));
    }

    /** The anchor's lives, newest first, each with the pictures of its goods; pageNum from 0. */
    private ApiServer.Answer histories(ApiServer.Call call) {
        int anchorId = call.intParam("anchorId", 0);
        if (Catalogue.anchor(server, anchorId) == null) {
            return ApiServer.fail(1003, "主播不存在");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject live : livesOf(anchorId)) {
            JsonObject item = new JsonObject();
            Catalogue.copy(live, item, "id", "title", "liveId", "liveStatus", "liveUrl", "h5Url", "coverImage",
                    "viewCount", "startTime");
            item.add("createTime", live.get("startTime"));
            JsonArray goods = new JsonArray();
            for (JsonElement id : live.getAsJsonArray("goodsIds")) {
                JsonObject g = new JsonObject();
                Catalogue.copy(Catalogue.goods(server, id.getAsInt()), g, "id", "picture");
                goods.add(g);
            }
            item.add("goodsList", goods);
            list.add(item);
        }
        return ApiServer.ok(Catalogue.page(list, call.intParam("pageNum", 0), Catalogue.PAGE_SIZE));
    }

    private static Double price(String text) {
        return text == null || text.trim().isEmpty() ? null : Double.valueOf(text.trim());
    }

    /**
     * Every goods the anchor sold, from its newest live on, filtered by keyword (in the title),
     * price range (minPrice/maxPrice, empty for none) and category (tabId above 0); pageNum from 0.
     */
    private ApiServer.Answer allGoods(ApiServer.Call call) {
        int anchorId = call.intParam("anchorId", 0);
        if (Catalogue.anchor(server, anchorId) == null) {
            return ApiServer.fail(1003, "主播不存在");
        }
        String userId = Catalogue.userId(server, call);
        String keyword = call.param("keyword") == null ? "" : call.param("keyword").trim();
        Double min = price(call.param("minPrice"));
        Double max = price(call.param("maxPrice"));
        int tabId = call.intParam("tabId", 0);
        List<Integer> seen = new ArrayList<>();
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject live : livesOf(anchorId)) {
            for (JsonElement e : live.getAsJsonArray("goodsIds")) {
                JsonObject g = Catalogue.goods(server, e.getAsInt());
                double p = g.get("price").getAsDouble();
                if (seen.contains(e.getAsInt()) || !g.get("title").getAsString().contains(keyword)
                        || (min != null && p < min) || (max != null && p > max)
                        || (tabId > 0 && g.get("categoryId").getAsInt() != tabId)) {
                    continue;
                }
                seen.add(e.getAsInt());
                goods.add(goodsInfo(g, live, userId));
            }
        }
        JsonObject rsp = new JsonObject();
        rsp.add("dataList", Catalogue.array(Catalogue.page(goods, call.intParam("pageNum", 0), Catalogue.PAGE_SIZE)));
        return ApiServer.ok(rsp);
    }

    /**
     * The next live's trailer: its goods (type 1, with the caller's reminder) or, when it lists no
     * goods, its pictures (type 0).
     */
    private ApiServer.Answer nextLiveGoods(ApiServer.Call call) {
        JsonObject next = Catalogue.nextLive(server, call.intParam("nextLiveId", 0));
        if (next == null) {
            return ApiServer.fail(1004, "暂无直播预告");
        }
        String userId = Catalogue.userId(server, call);
        JsonObject anchor = Catalogue.anchor(server, next.get("anchorId").getAsInt());
        JsonArray list = new JsonArray();
        for (JsonElement e : next.getAsJsonArray("goods")) {
            JsonObject pre = e.getAsJsonObject();
            JsonObject goods = Catalogue.goods(server, pre.get("goodsId").getAsInt());
            JsonObject item = new JsonObject();
            Catalogue.copy(goods, item, "id", "title", "subTitle", "picture", "price", "markPrice", "sellCount",
                    "salesPlatform", "salesPlatformId", "shopName", "detailUrl", "extId");
            item.add("goodsId", goods.get("id"));
            item.add("livePreDetailId", pre.get("livePreDetailId"));
            item.addProperty("type", 1);
            item.add("anchorId", anchor.get("id"));
            Catalogue.copy(anchor, item, "nickname", "avatar", "liveStatus");
            item.add("nextLiveTime", next.get("nextLiveTime"));
            JsonObject reminder = RemindApi.reminderFor(server, userId, goods.get("id").getAsInt(), anchor.get("id").getAsInt());
            if (reminder != null) {
                item.add("lockGoodsId", reminder.get("id"));
                item.addProperty("hit", RemindApi.hitLive(server, reminder) != null);
            }
            list.add(item);
        }
        int i = 0;
        for (JsonElement image : next.getAsJsonArray("images")) {
            JsonObject item = new JsonObject();
            item.addProperty("id", ++i);
            item.addProperty("type", 0);
            item.add("nextLiveImage", image);
            item.add("anchorId", anchor.get("id"));
            list.add(item);
        }
        return ApiServer.ok(list);
    }

    /** Toggles the caller's follow of the anchor; the anchor's fan count and the user's follows move with it. */
    private ApiServer.Answer follow(ApiServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return ApiServer.notLoggedIn();
        }
        JsonObject anchor = Catalogue.anchor(server, call.intParam("anchorId", 0));
        if (anchor == null) {
            return ApiServer.fail(1003, "主播不存在");
        }
        JsonArray follows = Catalogue.userList(server, "follows", user.get("userId").getAsString());
        boolean following = Catalogue.toggle(follows, anchor.get("id").getAsInt());
        anchor.addProperty("followerCount", anchor.get("followerCount").getAsInt() + (following ? 1 : -1));
        user.addProperty("follows", follows.size());
        JsonObject msg = new JsonObject();
        msg.addProperty("isFollow", following);
        msg.add("followerCount", anchor.get("followerCount"));
        return ApiServer.ok(msg);
    }

    /**
     * The anchors the caller follows, last followed first: each with its live on air (stream,
     * title, cover) or else its next live (time in seconds, title) and its last live's start.
     */
    private ApiServer.Answer followedAnchors(ApiServer.Call call) {
        String userId = Catalogue.userId(server, call);
        if (userId == null) {
            return ApiServer.notLoggedIn();
        }
        JsonArray follows = Catalogue.userList(server, "follows", userId);
        JsonArray list = new JsonArray();
        for (int i = follows.size() - 1; i >= 0; i--) {
            JsonObject anchor = Catalogue.anchor(server, follows.get(i).getAsInt());
            JsonObject item = new JsonObject();
            Catalogue.copy(anchor, item, "id", "nickname", "avatar", "followerCount", "livePlatform", "liveStatus",
                    "baichuanLive");
            JsonObject live = Catalogue.live(server, anchor.get("liveInfoId").getAsInt());
            if (live != null && live.get("liveStatus").getAsInt() == 1) {
                Catalogue.copy(live, item, "liveId", "coverImage", "liveStreamUrl", "title");
                item.add("liveTitle", live.get("title"));
            }
            JsonObject next = Catalogue.nextLive(server, anchor.get("nextLiveId").getAsInt());
            if (next != null) {
                item.add("preLiveId", next.get("id"));
                item.add("nextLiveTime", next.get("nextLiveTime"));
                item.add("nextLiveTitle", next.get("title"));
                if (live == null) {
                    item.add("coverImage", next.get("coverImage"));
                }
            }
            List<JsonObject> lives = livesOf(anchor.get("id").getAsInt());
            if (!lives.isEmpty()) {
                item.add("lastLiveTime", lives.get(0).get("startTime"));
            }
            list.add(item);
        }
        return ApiServer.ok(list);
    }

    private ApiServer.Answer liveSummary(ApiServer.Call call) {
        JsonObject live = Catalogue.live(server, call.intParam("liveInfoId", 0));
        if (live == null) {
            return ApiServer.fail(1002, "直播不存在");
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("goodsCount", live.getAsJsonArray("goodsIds").size());
        summary.add("likes", live.get("likes"));
        return ApiServer.ok(summary);
    }

    /** One more like of the live from a logged-in viewer. */
    private ApiServer.Answer likeLive(ApiServer.Call call) {
        if (server.user(call) == null) {
            return ApiServer.notLoggedIn();
        }
        JsonObject live = Catalogue.live(server, call.intParam("liveInfoId", 0));
        if (live == null) {
            return ApiServer.fail(1002, "直播不存在");
        }
        live.addProperty("likes", live.get("likes").getAsInt() + 1);
        return ApiServer.ok(null);
    }

    /** The goods of a live with its anchor, pageNum from 0. */
    private ApiServer.Answer liveGoods(ApiServer.Call call) {
        JsonObject live = Catalogue.live(server, call.intParam("liveInfoId", 0));
        if (live == null) {
            return ApiServer.fail(1002, "直播不存在");
        }
        JsonObject anchor = Catalogue.anchor(server, live.get("anchorId").getAsInt());
        String userId = Catalogue.userId(server, call);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : live.getAsJsonArray("goodsIds")) {
            JsonObject goods = Catalogue.goods(server, e.getAsInt());
            JsonObject item = goodsInfo(goods, live, userId);
            item.add("goodsId", goods.get("id"));
            Catalogue.copy(anchor, item, "avatar", "nickname");
            item.add("liveStatus", live.get("liveStatus"));
            list.add(item);
        }
        return ApiServer.ok(Catalogue.page(list, call.intParam("pageNum", 0), Catalogue.PAGE_SIZE));
    }

    /** Toggles the caller's reminder of the next live; lockLiveId is set while reminded. */
    private ApiServer.Answer lockLive(ApiServer.Call call) {
        String userId = Catalogue.userId(server, call);
        if (userId == null) {
            return ApiServer.notLoggedIn();
        }
        JsonObject next = Catalogue.nextLive(server, call.intParam("nextLiveId", 0));
        if (next == null) {
            return ApiServer.fail(1004, "暂无直播预告");
        }
        boolean locked = Catalogue.toggle(Catalogue.userList(server, "liveLocks", userId), next.get("id").getAsInt());
        JsonObject msg = new JsonObject();
        if (locked) {
            msg.add("lockLiveId", next.get("id"));
        }
        return ApiServer.ok(msg);
    }
}
