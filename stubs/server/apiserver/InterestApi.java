/*
 * Part of the API server stand-in: the user's interest (category) preferences: the categories to
 * choose from, the user's choice (kept on the user in memory) and saving it.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class InterestApi {

    private static final int MAX_CATEGORIES = 3;

    private final ApiServer server;

    private InterestApi(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        InterestApi api = new InterestApi(server);
        server.route("userLikeCustomCategory/customCategories", api::customCategories);
        server.route("userLikeCustomCategory/findSetting", api::findSetting);
        server.route("userLikeCustomCategory/setting", api::setting);
    }

    private JsonArray categories() {
        return server.data.getAsJsonArray("interestCategories");
    }

    private JsonObject category(int id) {
        for (JsonElement e : categories()) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Every category the user can choose from. */
    private ApiServer.Answer customCategories(ApiServer.Call call) {
        return ApiServer.ok(categories());
    }

    /** The categories the user chose, in the order chosen; empty when none were saved. */
    private ApiServer.Answer findSetting(ApiServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return ApiServer.notLoggedIn();
        }
        JsonArray chosen = new JsonArray();
        if (user.has("likeCustomCategories")) {
            for (JsonElement id : user.getAsJsonArray("likeCustomCategories")) {
                chosen.add(category(id.getAsInt()));
            }
        }
        return ApiServer.ok(chosen);
    }

    /** Saves one to three known categories as the user's choice, replacing the earlier one. */
    private ApiServer.Answer setting(ApiServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return ApiServer.notLoggedIn();
        }
        List<String> ids = call.params.get("likeCustomCategories");
        if (ids == null || ids.isEmpty()) {
            return ApiServer.fail(1, "请最少选择一个分类");
        }
        if (ids.size() > MAX_CATEGORIES) {
            return ApiServer.fail(1, "最多只能选3个");
        }
        JsonArray chosen = new JsonArray();
        for (String id : ids) {
            int categoryId = Integer.parseInt(id);
            if (category(categoryId) == null) {
                return ApiServer.fail(1, "分类不存在");
            }
            chosen.add(categoryId);
        }
        user.add("likeCustomCategories", chosen);
        return ApiServer.ok(null);
    }
}
