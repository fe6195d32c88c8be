/*
 * Stand-in endpoints of the account (J21) beyond login: binding a phone number to the logged-in
 * user (e.g. after a WeChat login), checked against the SMS code that auth/sendsms made, and the
 * profile's gender and avatar. Works on the "users" of api-data.json.
 */
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AccountApi {

    private final ApiServer server;

    private AccountApi(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        AccountApi api = new AccountApi(server);
        server.route("user/bindPhone", api::bindPhone);
        server.route("user/gender", api::gender);
        server.route("user/avatar", api::avatar);
    }

    /**
     * Binds the phone to the caller once the SMS code matches; code 1009 when the phone already
     * belongs to another user. Answers the caller's login (LoginBean) with a new token.
     */
    private ApiServer.Answer bindPhone(ApiServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return ApiServer.notLoggedIn();
        }
        String phone = call.param("phone");
        String code = call.param("code");
        if (phone == null || code == null || !code.equals(server.smsCodeSentTo(phone))) {
            return ApiServer.fail(1002, "验证码错误");
        }
        for (JsonElement e : server.data.getAsJsonArray("users")) {
            JsonObject other = e.getAsJsonObject();
            if (other != user && phone.equals(other.get("phone").getAsString())) {
                return ApiServer.fail(1009, "该手机号已注册");
            }
        }
        server.useSmsCode(phone);
        user.addProperty("phone", phone);
        JsonObject login = user.deepCopy();
        login.addProperty("token", server.loginToken(user.get("userId").getAsString()));
        return ApiServer.ok(login);
    }

    /** Sets the caller's gender: 1 male, 2 female. */
    private ApiServer.Answer gender(ApiServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return ApiServer.notLoggedIn();
        }
        int gender = call.intParam("gender", 0);
        if (gender != 1 && gender != 2) {
            return ApiServer.fail(1, "请选择性别");
        }
        user.addProperty("gender", gender);
        return ApiServer.ok(null);
    }

    /** Takes the uploaded picture (part "avatar") as the caller's avatar and answers its address. */
    private ApiServer.Answer avatar(ApiServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return ApiServer.notLoggedIn();
        }
        String file = call.param("avatar");
        if (file == null || file.isEmpty()) {
            return ApiServer.fail(1, "请选择头像");
        }
        String url = "https://img.example/avatar/" + user.get("userId").getAsString() + "/" + file;
        user.addProperty("avatar", url);
        JsonObject answer = new JsonObject();
        answer.addProperty("avatar", url);
        return ApiServer.ok(answer);
    }
}
