/*
 * Part of the API server stand-in: lookups in the seed catalogue (goods, anchors, lives) and the
 * per-user lists the goods, anchor and reminder endpoints keep in the data.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Catalogue {

    static final int PAGE_SIZE = 10;

    private Catalogue() {
    }

    static List<JsonObject> all(ApiServer server, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonArray(key)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The object of the array under key whose idField equals id, or null. */
    static JsonObject find(ApiServer server, String key, String idField, int id) {
        for (JsonObject o : all(server, key)) {
            if (o.get(idField).getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    static JsonObject goods(ApiServer server, int id) {
        return find(server, "goods", "id", id);
    }

    static JsonObject anchor(ApiServer server, int id) {
        return find(server, "anchors", "id", id);
    }

    static JsonObject live(ApiServer server, int id) {
        return find(server, "lives", "id", id);
    }

    static JsonObject nextLive(ApiServer server, int id) {
        return find(server, "nextLives", "id", id);
    }

    /** The lives that sell the goods, newest first. */
    static List<JsonObject> livesSelling(ApiServer server, int goodsId) {
        List<JsonObject> lives = new ArrayList<>();
        for (JsonObject live : all(server, "lives")) {
            if (contains(live.getAsJsonArray("goodsIds"), goodsId)) {
                lives.add(live);
            }
        }
        lives.sort((a, b) -> Long.compare(b.get("startTime").getAsLong(), a.get("startTime").getAsLong()));
        return lives;
    }

    /** The caller's user id, or null when the call has no valid login. */
    static String userId(ApiServer server, ApiServer.Call call) {
        JsonObject user = server.user(call);
        return user == null ? null : user.get("userId").getAsString();
    }

    /** The user's list under key (an object of user id to id list), created when missing. */
    static JsonArray userList(ApiServer server, String key, String userId) {
        JsonObject byUser = server.data.getAsJsonObject(key);
        if (!byUser.has(userId)) {
            byUser.add(userId, new JsonArray());
        }
        return byUser.getAsJsonArray(userId);
    }

    static boolean contains(JsonArray array, int id) {
        for (JsonElement e : array) {
            if (e.getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    /** Adds the id when absent, removes it when present; answers whether it is now present. */
    static boolean toggle(JsonArray array, int id) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).getAsInt() == id) {
                array.remove(i);
                return false;
            }
        }
        array.add(id);
        return true;
    }

    /** Page pageNum (from 0) of size items. */
    static <T> List<T> page(List<T> all, int pageNum, int size) {
        int from = Math.min(Math.max(pageNum, 0) * size, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    static JsonArray array(List<JsonObject> objects) {
        JsonArray array = new JsonArray();
        for (JsonObject o : objects) {
            array.add(o);
        }
        return array;
    }

    static int nextId(List<JsonObject> objects, String idField) {
        int max = 0;
        for (JsonObject o : objects) {
            max = Math.max(max, o.get(idField).getAsInt());
        }
        return max + 1;
    }

    static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String field : fields) {
            if (from.has(field)) {
                to.add(field, from.get(field).deepCopy());
            }
        }
    }
}
