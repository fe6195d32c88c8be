/*
 * Stand-in endpoints of the messages: the system notices ("系统小二", every user reads the same
 * ones, newest first, a page at a time), and per user the three message types (0 system, 1 the
 * followed anchors' lives, 2 hit on-sale reminders) with their unread counts, which clearing
 * resets: a message is unread until the user clears the unread ones.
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
        server.route("msg/statistic", call -> statistic(server, call));
        server.route("msg/unreadCount", call -> unreadCount(server, call));
        server.route("msg/cleanUnread", call -> cleanUnread(server, call));
    }

    private static List<JsonObject> systemList(ApiServer server) {
        List<JsonObject> notices = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonObject("notices").getAsJsonArray("system")) {
            notices.add(e.getAsJsonObject());
        }
        return notices;
    }

    /** The user's messages of a type (0 system, 1 anchor online, 2 on-sale reminder). */
    private static List<JsonObject> messages(ApiServer server, String userId, int type) {
        return type == 0 ? systemList(server)
                : type == 1 ? RemindApi.anchorOnline(server, userId) : RemindApi.lockGoods(server, userId);
    }

    /** How many of the user's messages of the type are unread. */
    static int unread(ApiServer server, String userId, int type) {
        JsonArray read = Catalogue.userList(server, "readMessages", userId);
        int count = 0;
        for (JsonObject message : messages(server, userId, type)) {
            boolean isRead = false;
            for (JsonElement key : read) {
                isRead |= key.getAsString().equals(type + ":" + message.get("id").getAsInt());
            }
            count += isRead ? 0 : 1;
        }
        return count;
    }

    static int totalUnread(ApiServer server, String userId) {
        return unread(server, userId, 0) + unread(server, userId, 1) + unread(server, userId, 2);
    }

    /**
     * The newest message of each type that has any, with the type's unread count (createTime in
     * ms), and the total unread count.
     */
    private static ApiServer.Answer statistic(ApiServer server, ApiServer.Call call) {
        String userId = Catalogue.userId(server, call);
        if (userId == null) {
            return ApiServer.notLoggedIn();
        }
        JsonArray lastMessages = new JsonArray();
        for (int type = 0; type <= 2; type++) {
            List<JsonObject> list = messages(server, userId, type);
            if (list.isEmpty()) {
                continue;
            }
            list.sort(Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed());
            JsonObject newest = list.get(0);
            JsonObject last = new JsonObject();
            last.add("id", newest.get("id"));
            last.addProperty("type", type);
            last.add("content", newest.get(type == 0 ? "content" : type == 1 ? "nickname" : "title"));
            last.addProperty("unreadCount", unread(server, userId, type));
            last.addProperty("createTime", newest.get("createTime").getAsLong() * 1000);
            lastMessages.add(last);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("totalUnreadCount", totalUnread(server, userId));
        answer.add("lastMessages", lastMessages);
        return ApiServer.ok(answer);
    }

    /** The personal centre's badges: unread on-sale reminder messages and all unread messages. */
    private static ApiServer.Answer unreadCount(ApiServer server, ApiServer.Call call) {
        String userId = Catalogue.userId(server, call);
        if (userId == null) {
            return ApiServer.notLoggedIn();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("lockGoodsMessageUnreadCount", unread(server, userId, 2));
        answer.addProperty("totalUnreadCount", totalUnread(server, userId));
        return ApiServer.ok(answer);
    }

    /** Marks every message the user has now as read. */
    private static ApiServer.Answer cleanUnread(ApiServer server, ApiServer.Call call) {
        String userId = Catalogue.userId(server, call);
        if (userId == null) {
            return ApiServer.notLoggedIn();
        }
        JsonArray read = Catalogue.userList(server, "readMessages", userId);
        for (int type = 0; type <= 2; type++) {
            for (JsonObject message : messages(server, userId, type)) {
                String key = type + ":" + message.get("id").getAsInt();
                boolean known = false;
                for (JsonElement e : read) {
                    known |= e.getAsString().equals(key);
                }
                if (!known) {
                    read.add(key);
                }
            }
        }
        return ApiServer.ok(null);
    }

    /** Page pageNum (from 0) of the system notices, with the paging fields of the app's bean. */
    private static ApiServer.Answer systemNotices(ApiServer server, ApiServer.Call call) {
        if (server.user(call) == null) {
            return ApiServer.notLoggedIn();
        }
        List<JsonObject> notices = systemList(server);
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
