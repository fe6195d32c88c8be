/*
 * Stand-in endpoint of the system notices ("系统小二"): every user reads the same notices, newest
 * first, a page at a time.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class NoticeApi {

    static final int PAGE_SIZE = 10;

    private NoticeApi() {
    }

    static void register(ApiServer server) {
        server.route("msg/system", call -> systemNotices(server, call));
    }

    /** Page pageNum (from 0) of the system notices, with the paging fields of the app's bean. */
    private static ApiServer.Answer systemNotices(ApiServer server, ApiServer.Call call) {
        if (server.user(call) == null) {
            return ApiServer.notLoggedIn();
        }
        List<JsonObject> notices = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonObject("notices").getAsJsonArray("system")) {
            notices.add(e.getAsJsonObject());
        }
        notices.sort(Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed());
        int page = Math.max(0, call.intParam("pageNum", 0));
        int totalPage = (notices.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        JsonArray dataList = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(notices.size(), (page + 1) * PAGE_SIZE); i++) {
            dataList.add(notices.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("currentPage", page);
        answer.addProperty("pageSize", PAGE_SIZE);
        answer.addProperty("totalCount", notices.size());
        answer.addProperty("prevPage", Math.max(0, page - 1));
        answer.addProperty("nextPage", page + 1 < totalPage ? page + 1 : page);
        answer.addProperty("totalPage", totalPage);
        answer.add("dataList", dataList);
        return ApiServer.ok(answer);
    }
}
