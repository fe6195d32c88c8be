/*
 * The goods and anchors the ranking, search and reminder endpoints answer from, and what a user
 * follows or likes among them.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Catalog {

    private Catalog() {
    }

    static List<JsonObject> goods(ApiServer server) {
        return objects(server.data.getAsJsonObject("rankSearch").getAsJsonArray("goods"));
    }

    static List<JsonObject> anchors(ApiServer server) {
        return objects(server.data.getAsJsonObject("rankSearch").getAsJsonArray("anchors"));
    }

    static JsonObject goods(ApiServer server, int id) {
        return byId(goods(server), id);
    }

    static JsonObject anchor(ApiServer server, int id) {
        return byId(anchors(server), id);
    }

    /** The sales count of a goods; counts such as "3w" or "3万" are in tens of thousands. */
    static long sellCount(JsonObject goods) {
        String count = goods.get("sellCount").getAsString().trim();
        if (count.endsWith("w") || count.endsWith("W") || count.endsWith("万")) {
            return (long) (Double.parseDouble(count.substring(0, count.length() - 1)) * 10000);
        }
        return count.isEmpty() ? 0 : (long) Double.parseDouble(count);
    }

    /** Whether the user follows the anchor. */
    static boolean follows(JsonObject user, int anchorId) {
        return user != null && contains(user.getAsJsonArray("followAnchors"), anchorId);
    }

    /** Whether the user liked the goods. */
    static boolean likes(JsonObject user, int goodsId) {
        return user != null && contains(user.getAsJsonArray("likedGoods"), goodsId);
    }

    private static boolean contains(JsonArray ids, int id) {
        if (ids != null) {
            for (JsonElement e : ids) {
                if (e.getAsInt() == id) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonObject byId(List<JsonObject> items, int id) {
        for (JsonObject item : items) {
            if (item.get("id").getAsInt() == id) {
                return item;
            }
        }
        return null;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }
}
