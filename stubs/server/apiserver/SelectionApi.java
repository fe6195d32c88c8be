/*
 * Part of the API server stand-in: the older home screen's pages — the selection feed
 * (goods/recommend) with its entrances, banners and anchors live now, the follow page (followed or
 * else popular, brand and recommended anchors, and the followed anchors' goods) and the drawer's
 * followed-anchor strip. Answers are computed from the shared catalogue (goods, anchors, lives),
 * the caller's follows and the seed under "selection".
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class SelectionApi {

    private static final int POPULAR = 3;

    private final ApiServer server;
    private final GoodsApi goodsApi;

    private SelectionApi(ApiServer server) {
        this.server = server;
        this.goodsApi = new GoodsApi(server);
    }

    static void register(ApiServer server) {
        SelectionApi api = new SelectionApi(server);
        server.route("goods/recommend", api::recommend);
        server.route("follow/followAnchorGoods", api::followedGoods);
        server.route("follow/followOrHotAnchor", api::followOrHot);
        server.route("user/list_follow_anchor", api::followedList);
        server.route("anchor/findHotOnlineByHobby", api::hotOnline);
        server.route("ad/findActivityEntrance2", api::entrances);
        server.route("ad/findBanner", api::banners);
    }

    private JsonObject seed() {
        return server.data.getAsJsonObject("selection");
    }

    private List<Integer> follows(String userId) {
        List<Integer> ids = new ArrayList<>();
        if (userId != null) {
            for (JsonElement e : Catalogue.userList(server, "follows", userId)) {
                ids.add(0, e.getAsInt());
            }
        }
        return ids;
    }

    /**
     * Goods cards of category tab tabId (every category for 0), filtered as the other goods lists
     * are and, with onlyLikeAnchor, to goods whose anchor the caller follows; ten a page.
     */
    private JsonArray goodsPage(List<JsonObject> goods, ApiServer.Call call, String userId) {
        int tabId = call.intParam("tabId", 0);
        boolean followedOnly = "true".equals(call.param("onlyLikeAnchor"));
        List<Integer> follows = follows(userId);
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject g : goods) {
            JsonObject card = goodsApi.summary(g, userId);
            boolean followed = card.has("anchorId") && follows.contains(card.get("anchorId").getAsInt());
            card.addProperty("isFollow", followed);
            if ((tabId == 0 || g.get("categoryId").getAsInt() == tabId) && HomeApi.passes(g, card, call)
                    && (!followedOnly || followed)) {
                cards.add(card);
            }
        }
        return Catalogue.array(Catalogue.page(cards, call.intParam("pageNum", 0), Catalogue.PAGE_SIZE));
    }

    private ApiServer.Answer recommend(ApiServer.Call call) {
        return ApiServer.ok(goodsPage(Catalogue.all(server, "goods"), call, Catalogue.userId(server, call)));
    }

    /** The goods the followed anchors' lives sell (a login is needed). */
    private ApiServer.Answer followedGoods(ApiServer.Call call) {
        String userId = Catalogue.userId(server, call);
        if (userId == null) {
            return ApiServer.notLoggedIn();
        }
        List<Integer> follows = follows(userId);
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : Catalogue.all(server, "goods")) {
            for (JsonObject live : Catalogue.livesSelling(server, g.get("id").getAsInt())) {
                if (follows.contains(live.get("anchorId").getAsInt()) && !goods.contains(g)) {
                    goods.add(g);
                }
            }
        }
        return ApiServer.ok(goodsPage(goods, call, userId));
    }

    private JsonObject anchorCard(JsonObject anchor, List<Integer> follows) {
        JsonObject card = new JsonObject();
        Catalogue.copy(anchor, card, "id", "nickname", "avatar", "livePlatform", "liveStatus", "followerCount");
        card.addProperty("anchorId", anchor.get("id").getAsInt());
        card.addProperty("isFollow", follows.contains(anchor.get("id").getAsInt()));
        return card;
    }

    private JsonArray anchorCards(List<JsonObject> anchors, List<Integer> follows) {
        JsonArray cards = new JsonArray();
        for (JsonObject anchor : anchors) {
            cards.add(anchorCard(anchor, follows));
        }
        return cards;
    }

    /**
     * The anchors the caller follows, last followed first; with none, the most followed anchors,
     * the brand anchors and the other anchors live now or with a live announced.
     */
    private ApiServer.Answer followOrHot(ApiServer.Call call) {
        List<Integer> follows = follows(Catalogue.userId(server, call));
        JsonObject answer = new JsonObject();
        if (!follows.isEmpty()) {
            List<JsonObject> followed = new ArrayList<>();
            for (int id : follows) {
                followed.add(Catalogue.anchor(server, id));
            }
            answer.add("followAnchors", anchorCards(followed, follows));
            return ApiServer.ok(answer);
        }
        List<JsonObject> anchors = Catalogue.all(server, "anchors");
        anchors.sort(Comparator.comparingLong((JsonObject a) -> a.get("followerCount").getAsLong()).reversed());
        List<JsonObject> popular = Catalogue.page(anchors, 0, POPULAR);
        List<JsonObject> brand = new ArrayList<>();
        List<JsonObject> recommend = new ArrayList<>();
        for (JsonObject anchor : anchors) {
            if (Catalogue.contains(seed().getAsJsonArray("brandAnchorIds"), anchor.get("id").getAsInt())) {
                brand.add(anchor);
            } else if (!popular.contains(anchor)
                    && (anchor.get("liveStatus").getAsInt() == 1 || anchor.get("nextLiveId").getAsInt() > 0)) {
                recommend.add(anchor);
            }
        }
        answer.add("popularAnchors", anchorCards(popular, follows));
        answer.add("brandAnchors", anchorCards(brand, follows));
        answer.add("recommendAnchors", anchorCards(recommend, follows));
        return ApiServer.ok(answer);
    }

    /** The drawer's strip: the followed anchors, last followed first, ten a page. */
    private ApiServer.Answer followedList(ApiServer.Call call) {
        String userId = Catalogue.userId(server, call);
        if (userId == null) {
            return ApiServer.notLoggedIn();
        }
        List<JsonObject> list = new ArrayList<>();
        for (int id : follows(userId)) {
            JsonObject item = new JsonObject();
            Catalogue.copy(Catalogue.anchor(server, id), item, "id", "nickname", "avatar");
            list.add(item);
        }
        return ApiServer.ok(Catalogue.array(Catalogue.page(list, call.intParam("pageNum", 0), Catalogue.PAGE_SIZE)));
    }

    /** The anchors live now, most followed first, at most limit of them. */
    private ApiServer.Answer hotOnline(ApiServer.Call call) {
        List<Integer> follows = follows(Catalogue.userId(server, call));
        List<JsonObject> live = new ArrayList<>();
        for (JsonObject anchor : Catalogue.all(server, "anchors")) {
            if (anchor.get("liveStatus").getAsInt() == 1) {
                live.add(anchorCard(anchor, follows));
            }
        }
        live.sort(Comparator.comparingLong((JsonObject a) -> a.get("followerCount").getAsLong()).reversed());
        return ApiServer.ok(Catalogue.array(Catalogue.page(live, 0, call.intParam("limit", POPULAR))));
    }

    /** The activity entrances that are on. */
    private ApiServer.Answer entrances(ApiServer.Call call) {
        JsonArray on = new JsonArray();
        for (JsonElement e : seed().getAsJsonArray("entrances")) {
            if (e.getAsJsonObject().get("online").getAsBoolean()) {
                on.add(e);
            }
        }
        return ApiServer.ok(on);
    }

    /** The ad banners of the page type (every type without one), in their order. */
    private ApiServer.Answer banners(ApiServer.Call call) {
        String type = call.param("type");
        List<JsonObject> banners = new ArrayList<>();
        for (JsonElement e : seed().getAsJsonArray("banners")) {
            if (type == null || type.equals(e.getAsJsonObject().get("type").getAsString())) {
                banners.add(e.getAsJsonObject());
            }
        }
        banners.sort(Comparator.comparingInt(b -> b.get("sort").getAsInt()));
        return ApiServer.ok(Catalogue.array(banners));
    }
}
