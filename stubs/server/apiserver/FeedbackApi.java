/*
 * Stand-in endpoint of the feedback screen: keeps each user's feedback (text, contact and the
 * number of pictures sent with it) in the server's data.
 */
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackApi {

    private FeedbackApi() {
    }

    static void register(ApiServer server) {
        server.route("user/feedback", call -> submit(server, call));
    }

    /** Multipart parts "content", "contact" and one "images" part a picture. */
    private static ApiServer.Answer submit(ApiServer server, ApiServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return ApiServer.notLoggedIn();
        }
        String content = call.param("content");
        if (content == null || content.trim().isEmpty()) {
            return ApiServer.fail(1, "反馈内容不能为空");
        }
        List<String> images = call.params.get("images");
        JsonObject feedback = new JsonObject();
        feedback.addProperty("userId", user.get("userId").getAsString());
        feedback.addProperty("content", content);
        feedback.addProperty("contact", call.param("contact") == null ? "" : call.param("contact"));
        feedback.addProperty("images", images == null ? 0 : images.size());
        feedback.addProperty("createTime", System.currentTimeMillis());
        server.data.getAsJsonArray("feedback").add(feedback);
        return ApiServer.ok(null);
    }

    /** The feedback the user has sent, oldest first (no endpoint of the app reads it back). */
    public static List<JsonObject> sentBy(ApiServer server, String userId) {
        List<JsonObject> sent = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonArray("feedback")) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                sent.add(e.getAsJsonObject());
            }
        }
        return sent;
    }
}
