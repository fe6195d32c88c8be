/*
 * Part of the API server stand-in: goods detail and its lists, comments, like and collect toggles,
 * buy links, the caller's collection, browse and track logs (and the browse history), goods
 * categories and the share (lottery) task. Answers are
 * computed from the seed catalogue and the caller's state kept in the data.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class GoodsApi {

    private final ApiServer server;

    GoodsApi(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        GoodsApi api = new GoodsApi(server);
        server.route("goods/recommend_detail", api::recommendDetail);
        server.route("goods/record_detail", api::recordDetail);
        server.route("goods/findSimilar", api::findSimilar);
        server.route("goods/findSameLive", api::findSameLive);
        server.route("goods/findGoodsLink", api::findGoodsLink);
        server.route("goods/likeGoods", api::likeGoods);
        server.route("goods/addToCollection", api::addToCollection);
        server.route("goodsCategory/customCategories", call -> ApiServer.ok(server.data.getAsJsonArray("goodsCategories")));
        server.route("comment/findGoodsComment", api::findComments);
        server.route("comment/commentGoods", api::commentGoods);
        server.route("comment/likeGoodsComment", call -> api.voteComment(call, "liked", "disliked"));
        server.route("comment/dislikeGoodsComment", call -> api.voteComment(call, "disliked", "liked"));
        server.route("comment/deleteGoodsComment", api::deleteComment);
        server.route("comment/reportGoodsComment", api::reportComment);
        server.route("goodsViewLog/log", api::browseLog);
        server.route("goodsViewLog/log2", api::browseHistory);
        server.route("goods/collections", api::collections);
        server.route("goods/removeCollections", api::removeCollections);
        server.route("track/log", api::trackLog);
        server.route("lottery/finishLotteryTask", api::finishLotteryTask);
    }

    // ---- goods ----

    /** Likes, collections and comments of the goods, and whether the caller did each. */
    JsonObject status(JsonObject goods, String userId) {
        int id = goods.get("id").getAsInt();
        JsonObject status = new JsonObject();
        status.addProperty("liked", userId != null && Catalogue.contains(Catalogue.userList(server, "goodsLikes", userId), id));
        status.addProperty("likes", goods.get("likes").getAsInt());
        status.addProperty("collected", userId != null && Catalogue.contains(Catalogue.userList(server, "goodsCollections", userId), id));
        status.addProperty("collections", goods.get("collections").getAsInt());
        List<JsonObject> comments = comments(id);
        status.addProperty("comments", comments.size());
        boolean commented = false;
        for (JsonObject c : comments(id, true)) {
            commented |= c.get("userId").getAsString().equals(userId);
        }
        status.addProperty("commented", commented);
        status.addProperty("disliked", false);
        status.addProperty("dislikes", 0);
        return status;
    }

    /** A goods as the goods lists show it, with its state for the caller and its anchors. */
    JsonObject summary(JsonObject goods, String userId) {
        JsonObject item = new JsonObject();
        Catalogue.copy(goods, item, "id", "title", "subTitle", "picture", "price", "markPrice", "sellCount",
                "shopName", "salesPlatform", "salesPlatformId", "detailUrl", "extId");
        item.addProperty("goodsId", goods.get("id").getAsInt());
        for (java.util.Map.Entry<String, JsonElement> e : status(goods, userId).entrySet()) {
            item.add(e.getKey(), e.getValue());
        }
        List<JsonObject> lives = Catalogue.livesSelling(server, goods.get("id").getAsInt());
        JsonArray anchorList = new JsonArray();
        for (JsonObject live : lives) {
            JsonObject anchor = Catalogue.anchor(server, live.get("anchorId").getAsInt());
            JsonObject a = new JsonObject();
            Catalogue.copy(anchor, a, "id", "avatar", "nickname", "liveStatus");
            a.add("price", goods.get("price"));
            anchorList.add(a);
        }
        item.add("anchorList", anchorList);
        if (!lives.isEmpty()) {
            JsonObject live = lives.get(0);
            JsonObject anchor = Catalogue.anchor(server, live.get("anchorId").getAsInt());
            item.addProperty("anchorId", anchor.get("id").getAsInt());
            Catalogue.copy(anchor, item, "nickname", "avatar", "followerCount", "livePlatform");
            item.addProperty("liveInfoId", live.get("id").getAsInt());
            item.add("liveStatus", live.get("liveStatus"));
        }
        return item;
    }

    /** One live that sold the goods, as the live-record list shows it (id is the anchor's). */
    private JsonObject liveRecord(JsonObject goods, JsonObject live, String userId) {
        JsonObject anchor = Catalogue.anchor(server, live.get("anchorId").getAsInt());
        JsonObject record = new JsonObject();
        record.addProperty("id", anchor.get("id").getAsInt());
        record.addProperty("goodsId", String.valueOf(goods.get("id").getAsInt()));
        record.add("liveId", live.get("liveId"));
        record.addProperty("liveInfoId", live.get("id").getAsInt());
        record.add("liveTitle", live.get("title"));
        Catalogue.copy(live, record, "coverImage", "liveUrl", "liveStreamUrl", "liveStatus");
        Catalogue.copy(anchor, record, "avatar", "nickname", "livePlatform");
        Catalogue.copy(goods, record, "price", "markPrice", "subTitle", "detailUrl", "extId", "salesPlatformId");
        JsonObject reminder = RemindApi.reminderFor(server, userId, goods.get("id").getAsInt(), anchor.get("id").getAsInt());
        if (reminder != null) {
            record.addProperty("lockGoodsId", reminder.get("id").getAsInt());
            record.addProperty("hit", RemindApi.hitLive(server, reminder) != null);
        }
        return record;
    }

    private ApiServer.Answer recommendDetail(ApiServer.Call call) {
        JsonObject goods = Catalogue.goods(server, call.intParam("goodsId", 0));
        if (goods == null) {
            return ApiServer.fail(1001, "商品不存在");
        }
        String userId = Catalogue.userId(server, call);
        int goodsId = goods.get("id").getAsInt();
        List<JsonObject> lives = Catalogue.livesSelling(server, goodsId);
        JsonObject live = Catalogue.live(server, call.intParam("liveInfoId", 0));
        if (live == null && !lives.isEmpty()) {
            live = lives.get(0);
        }
        JsonObject detail = new JsonObject();
        Catalogue.copy(goods, detail, "id", "title", "subTitle", "picture", "descImages", "price", "markPrice",
                "sellCount", "shopName", "salesPlatform", "salesPlatformId", "extId", "detailUrl");
        for (java.util.Map.Entry<String, JsonElement> e : status(goods, userId).entrySet()) {
            detail.add(e.getKey(), e.getValue());
        }
        JsonArray records = new JsonArray();
        for (JsonObject l : lives) {
            records.add(liveRecord(goods, l, userId));
        }
        detail.add("takeGoodsLiveRecordList", records);
        JsonArray others = new JsonArray();
        if (live != null) {
            JsonObject anchor = Catalogue.anchor(server, live.get("anchorId").getAsInt());
            detail.addProperty("anchorId", anchor.get("id").getAsInt());
            Catalogue.copy(anchor, detail, "nickname", "avatar", "livePlatform");
            detail.addProperty("liveInfoId", live.get("id").getAsInt());
            Catalogue.copy(live, detail, "coverImage", "liveStatus", "viewCount", "liveUrl", "liveStreamUrl");
            detail.add("live_ext_id", live.get("liveId"));
            for (JsonElement id : live.getAsJsonArray("goodsIds")) {
                if (id.getAsInt() != goodsId) {
                    JsonObject other = Catalogue.goods(server, id.getAsInt());
                    JsonObject item = new JsonObject();
                    Catalogue.copy(other, item, "title", "subTitle", "picture", "sellCount", "price", "detailUrl",
                            "salesPlatformId", "extId");
                    item.add("livePlatform", anchor.get("livePlatform"));
                    others.add(item);
                }
            }
        }
        detail.add("goodsList", others);
        detail.addProperty("hasSameLiveGoods", others.size() > 0);
        return ApiServer.ok(detail);
    }

    /** A goods with the anchors that sold it (the older goods screen without a live). */
    private ApiServer.Answer recordDetail(ApiServer.Call call) {
        JsonObject goods = Catalogue.goods(server, call.intParam("goodsId", 0));
        if (goods == null) {
            return ApiServer.fail(1001, "商品不存在");
        }
        String userId = Catalogue.userId(server, call);
        JsonObject detail = new JsonObject();
        Catalogue.copy(goods, detail, "id", "picture", "title", "subTitle", "salesPlatformId", "detailUrl", "extId",
                "sellCount", "markPrice", "price", "salesPlatform");
        JsonArray anchors = new JsonArray();
        for (JsonObject live : Catalogue.livesSelling(server, goods.get("id").getAsInt())) {
            anchors.add(liveRecord(goods, live, userId));
        }
        detail.add("anchorList", anchors);
        return ApiServer.ok(detail);
    }

    /** Other goods of the same category, pageNum from 0. */
    private ApiServer.Answer findSimilar(ApiServer.Call call) {
        JsonObject goods = Catalogue.goods(server, call.intParam("goodsId", 0));
        if (goods == null) {
            return ApiServer.fail(1001, "商品不存在");
        }
        String userId = Catalogue.userId(server, call);
        List<JsonObject> similar = new ArrayList<>();
        for (JsonObject other : Catalogue.all(server, "goods")) {
            if (other != goods && other.get("categoryId").getAsInt() == goods.get("categoryId").getAsInt()) {
                similar.add(summary(other, userId));
            }
        }
        return ApiServer.ok(Catalogue.page(similar, call.intParam("pageNum", 0), Catalogue.PAGE_SIZE));
    }

    /** The other goods of the live, pageNum from 0. */
    private ApiServer.Answer findSameLive(ApiServer.Call call) {
        JsonObject live = Catalogue.live(server, call.intParam("liveInfoId", 0));
        if (live == null) {
            return ApiServer.fail(1002, "直播不存在");
        }
        String userId = Catalogue.userId(server, call);
        int goodsId = call.intParam("goodsId", 0);
        List<JsonObject> same = new ArrayList<>();
        for (JsonElement id : live.getAsJsonArray("goodsIds")) {
            if (id.getAsInt() != goodsId) {
                same.add(summary(Catalogue.goods(server, id.getAsInt()), userId));
            }
        }
        return ApiServer.ok(Catalogue.page(same, call.intParam("pageNum", 0), Catalogue.PAGE_SIZE));
    }

    private ApiServer.Answer findGoodsLink(ApiServer.Call call) {
        JsonObject goods = Catalogue.goods(server, call.intParam("goodsId", 0));
        if (goods == null) {
            return ApiServer.fail(1001, "商品不存在");
        }
        JsonObject link = new JsonObject();
        link.addProperty("goodsId", goods.get("id").getAsInt());
        Catalogue.copy(goods, link, "salesPlatform", "salesPlatformId", "detailUrl", "extId");
        return ApiServer.ok(link);
    }

    /** Toggles the caller's mark on the goods and moves the goods's count with it. */
    private ApiServer.Answer toggle(ApiServer.Call call, String listKey, String countField) {
        String userId = Catalogue.userId(server, call);
        if (userId == null) {
            return ApiServer.notLoggedIn();
        }
        JsonObject goods = Catalogue.goods(server, call.intParam("goodsId", 0));
        if (goods == null) {
            return ApiServer.fail(1001, "商品不存在");
        }
        boolean on = Catalogue.toggle(Catalogue.userList(server, listKey, userId), goods.get("id").getAsInt());
        goods.addProperty(countField, goods.get(countField).getAsInt() + (on ? 1 : -1));
        return ApiServer.ok(status(goods, userId));
    }

    private ApiServer.Answer likeGoods(ApiServer.Call call) {
        return toggle(call, "goodsLikes", "likes");
    }

    private ApiServer.Answer addToCollection(ApiServer.Call call) {
        return toggle(call, "goodsCollections", "collections");
    }

    // ---- comments ----

    /** The goods's approved comments, newest (highest id) first; with pending ones if asked. */
    List<JsonObject> comments(int goodsId, boolean withPending) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : Catalogue.all(server, "comments")) {
            if (c.get("goodsId").getAsInt() == goodsId && (withPending || c.get("reviewState").getAsInt() == 1)) {
                list.add(c);
            }
        }
        list.sort((a, b) -> b.get("userCommentGoodsId").getAsInt() - a.get("userCommentGoodsId").getAsInt());
        return list;
    }

    List<JsonObject> comments(int goodsId) {
        return comments(goodsId, false);
    }

    private JsonObject votes(String userId) {
        JsonObject all = server.data.getAsJsonObject("commentVotes");
        if (!all.has(userId)) {
            JsonObject v = new JsonObject();
            v.add("liked", new JsonArray());
            v.add("disliked", new JsonArray());
            all.add(userId, v);
        }
        return all.getAsJsonObject(userId);
    }

    private int countVotes(int commentId, String kind) {
        int n = 0;
        for (java.util.Map.Entry<String, JsonElement> e : server.data.getAsJsonObject("commentVotes").entrySet()) {
            if (Catalogue.contains(e.getValue().getAsJsonObject().getAsJsonArray(kind), commentId)) {
                n++;
            }
        }
        return n;
    }

    /** A comment as the caller sees it: counts, own votes, and whether it may delete or report it. */
    private JsonObject commentItem(JsonObject c, String userId) {
        int id = c.get("userCommentGoodsId").getAsInt();
        JsonObject item = new JsonObject();
        Catalogue.copy(c, item, "userCommentGoodsId", "avatar", "nickname", "content", "createTime", "reviewState");
        item.addProperty("likes", countVotes(id, "liked"));
        item.addProperty("dislikes", countVotes(id, "disliked"));
        item.addProperty("liked", userId != null && Catalogue.contains(votes(userId).getAsJsonArray("liked"), id));
        item.addProperty("disliked", userId != null && Catalogue.contains(votes(userId).getAsJsonArray("disliked"), id));
        boolean own = c.get("userId").getAsString().equals(userId);
        item.addProperty("deletable", own);
        item.addProperty("reportable", !own);
        item.addProperty("reports", c.getAsJsonArray("reportedBy").size());
        return item;
    }

    /**
     * A page of approved comments older than lastMinUserCommentGoodsId (0: from the newest), of
     * pageSize (10 when not given); minUserCommentGoodsId is the smallest id on the page.
     */
    private ApiServer.Answer findComments(ApiServer.Call call) {
        int goodsId = call.intParam("goodsId", 0);
        if (Catalogue.goods(server, goodsId) == null) {
            return ApiServer.fail(1001, "商品不存在");
        }
        String userId = Catalogue.userId(server, call);
        int lastMin = call.intParam("lastMinUserCommentGoodsId", 0);
        int pageSize = call.intParam("pageSize", 10);
        List<JsonObject> all = comments(goodsId);
        JsonArray page = new JsonArray();
        int min = lastMin;
        for (JsonObject c : all) {
            int id = c.get("userCommentGoodsId").getAsInt();
            if ((lastMin == 0 || id < lastMin) && page.size() < pageSize) {
                page.add(commentItem(c, userId));
                min = id;
            }
        }
        JsonObject rsp = new JsonObject();
        rsp.addProperty("minUserCommentGoodsId", min);
        rsp.addProperty("total", all.size());
        rsp.add("comments", page);
        return ApiServer.ok(rsp);
    }

    /** Takes the caller's comment for review (it shows once approved); code 1020 rejects it. */
    private ApiServer.Answer commentGoods(ApiServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return ApiServer.notLoggedIn();
        }
        JsonObject goods = Catalogue.goods(server, call.intParam("goodsId", 0));
        if (goods == null) {
            return ApiServer.fail(1001, "商品不存在");
        }
        String content = call.param("content") == null ? "" : call.param("content").trim();
        if (content.isEmpty()) {
            return ApiServer.fail(1020, "评论内容不能为空");
        }
        for (JsonElement word : server.data.getAsJsonArray("commentBannedWords")) {
            if (content.contains(word.getAsString())) {
                return ApiServer.fail(1020, "评论含有违规内容，请修改后再发布");
            }
        }
        List<JsonObject> all = Catalogue.all(server, "comments");
        JsonObject c = new JsonObject();
        c.addProperty("userCommentGoodsId", Catalogue.nextId(all, "userCommentGoodsId"));
        c.add("goodsId", goods.get("id"));
        c.add("userId", user.get("userId"));
        c.add("nickname", user.get("nickname"));
        c.add("avatar", user.get("avatar"));
        c.addProperty("content", content);
        c.addProperty("createTime", Catalogue.nowSeconds());
        c.addProperty("reviewState", 0);
        c.add("reportedBy", new JsonArray());
        server.data.getAsJsonArray("comments").add(c);
        return ApiServer.ok(status(goods, user.get("userId").getAsString()));
    }

    private JsonObject comment(int id) {
        return Catalogue.find(server, "comments", "userCommentGoodsId", id);
    }

    /** Toggles the caller's vote of one kind; it clears the opposite vote. */
    private ApiServer.Answer voteComment(ApiServer.Call call, String kind, String opposite) {
        String userId = Catalogue.userId(server, call);
        if (userId == null) {
            return ApiServer.notLoggedIn();
        }
        JsonObject c = comment(call.intParam("userCommentGoodsId", 0));
        if (c == null) {
            return ApiServer.fail(1021, "评论不存在");
        }
        int id = c.get("userCommentGoodsId").getAsInt();
        JsonObject votes = votes(userId);
        if (Catalogue.toggle(votes.getAsJsonArray(kind), id) && Catalogue.contains(votes.getAsJsonArray(opposite), id)) {
            Catalogue.toggle(votes.getAsJsonArray(opposite), id);
        }
        JsonObject item = commentItem(c, userId);
        JsonObject status = new JsonObject();
        Catalogue.copy(item, status, "userCommentGoodsId", "liked", "likes", "disliked", "dislikes");
        return ApiServer.ok(status);
    }

    /** Deletes the caller's own comment. */
    private ApiServer.Answer deleteComment(ApiServer.Call call) {
        String userId = Catalogue.userId(server, call);
        if (userId == null) {
            return ApiServer.notLoggedIn();
        }
        JsonObject c = comment(call.intParam("userCommentGoodsId", 0));
        if (c == null) {
            return ApiServer.fail(1021, "评论不存在");
        }
        if (!c.get("userId").getAsString().equals(userId)) {
            return ApiServer.fail(1022, "只能删除自己的评论");
        }
        server.data.getAsJsonArray("comments").remove(c);
        JsonObject goods = Catalogue.goods(server, c.get("goodsId").getAsInt());
        JsonObject status = status(goods, userId);
        JsonObject rsp = new JsonObject();
        rsp.add("goodsId", goods.get("id"));
        rsp.add("commented", status.get("commented"));
        rsp.add("comments", status.get("comments"));
        return ApiServer.ok(rsp);
    }

    /** Records the caller's report of someone else's comment, once. */
    private ApiServer.Answer reportComment(ApiServer.Call call) {
        String userId = Catalogue.userId(server, call);
        if (userId == null) {
            return ApiServer.notLoggedIn();
        }
        JsonObject c = comment(call.intParam("userCommentGoodsId", 0));
        if (c == null) {
            return ApiServer.fail(1021, "评论不存在");
        }
        if (c.get("userId").getAsString().equals(userId)) {
            return ApiServer.fail(1023, "不能举报自己的评论");
        }
        for (JsonElement e : c.getAsJsonArray("reportedBy")) {
            if (e.getAsString().equals(userId)) {
                return ApiServer.fail(1024, "您已举报过该评论");
            }
        }
        c.getAsJsonArray("reportedBy").add(userId);
        return ApiServer.ok(null);
    }

    // ---- collection ----

    /** The caller's collected goods, last collected first, with the keyword (if any) in the title. */
    private ApiServer.Answer collections(ApiServer.Call call) {
        String userId = Catalogue.userId(server, call);
        if (userId == null) {
            return ApiServer.notLoggedIn();
        }
        String keyword = call.param("keyword") == null ? "" : call.param("keyword").trim();
        JsonArray ids = Catalogue.userList(server, "goodsCollections", userId);
        List<JsonObject> list = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject goods = Catalogue.goods(server, ids.get(i).getAsInt());
            if (goods != null && goods.get("title").getAsString().contains(keyword)) {
                list.add(summary(goods, userId));
            }
        }
        return ApiServer.ok(list);
    }

    /** Takes the goods (goodsIds) out of the caller's collection; each goods's count drops by one. */
    private ApiServer.Answer removeCollections(ApiServer.Call call) {
        String userId = Catalogue.userId(server, call);
        if (userId == null) {
            return ApiServer.notLoggedIn();
        }
        List<String> goodsIds = call.params.get("goodsIds");
        if (goodsIds == null || goodsIds.isEmpty()) {
            return ApiServer.fail(1001, "请选择需要删除的收藏商品");
        }
        JsonArray collected = Catalogue.userList(server, "goodsCollections", userId);
        for (String id : goodsIds) {
            int goodsId = Integer.parseInt(id);
            if (Catalogue.contains(collected, goodsId)) {
                Catalogue.toggle(collected, goodsId);
                JsonObject goods = Catalogue.goods(server, goodsId);
                goods.addProperty("collections", goods.get("collections").getAsInt() - 1);
            }
        }
        return ApiServer.ok(null);
    }

    // ---- logs and tasks ----

    private ApiServer.Answer browseLog(ApiServer.Call call) {
        if (Catalogue.goods(server, call.intParam("goodsId", 0)) == null) {
            return ApiServer.fail(1001, "商品不存在");
        }
        JsonObject log = new JsonObject();
        log.addProperty("goodsId", call.intParam("goodsId", 0));
        log.addProperty("userId", Catalogue.userId(server, call));
        log.addProperty("time", Catalogue.nowSeconds());
        server.data.getAsJsonArray("goodsViewLogs").add(log);
        return ApiServer.ok(null);
    }

    /**
     * The goods the caller viewed (the goods detail logs each view), last viewed first, each once;
     * pageNum from 0, pageSize (10 when not given) a page.
     */
    private ApiServer.Answer browseHistory(ApiServer.Call call) {
        String userId = Catalogue.userId(server, call);
        if (userId == null) {
            return ApiServer.notLoggedIn();
        }
        List<Integer> seen = new ArrayList<>();
        List<JsonObject> list = new ArrayList<>();
        JsonArray logs = server.data.getAsJsonArray("goodsViewLogs");
        for (int i = logs.size() - 1; i >= 0; i--) {
            JsonObject log = logs.get(i).getAsJsonObject();
            int goodsId = log.get("goodsId").getAsInt();
            if (log.has("userId") && !log.get("userId").isJsonNull() && log.get("userId").getAsString().equals(userId)
                    && !seen.contains(goodsId)) {
                seen.add(goodsId);
                list.add(summary(Catalogue.goods(server, goodsId), userId));
            }
        }
        return ApiServer.ok(Catalogue.page(list, call.intParam("pageNum", 0), call.intParam("pageSize", Catalogue.PAGE_SIZE)));
    }

    private ApiServer.Answer trackLog(ApiServer.Call call) {
        JsonObject log = new JsonObject();
        log.addProperty("goodsId", call.intParam("goodsId", 0));
        log.addProperty("platform", call.param("platform"));
        log.addProperty("type", call.param("type"));
        log.addProperty("userId", Catalogue.userId(server, call));
        server.data.getAsJsonArray("trackLogs").add(log);
        return ApiServer.ok(null);
    }

    /** Records that the caller did a lottery task (1 share goods, 2 share anchor, 4 follow...). */
    private ApiServer.Answer finishLotteryTask(ApiServer.Call call) {
        String userId = Catalogue.userId(server, call);
        if (userId == null) {
            return ApiServer.notLoggedIn();
        }
        JsonObject task = new JsonObject();
        task.addProperty("userId", userId);
        task.addProperty("taskType", call.param("taskType"));
        task.addProperty("lotteryActivityId", call.param("lotteryActivityId"));
        server.data.getAsJsonArray("lotteryTasks").add(task);
        return ApiServer.ok(null);
    }
}
