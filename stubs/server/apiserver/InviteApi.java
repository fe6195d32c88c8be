/*
 * Stand-in endpoints of the invite activity (邀请有礼): the activity and its entrance, each user's
 * progress, writing a friend's referral code, claiming prizes with a delivery address, and the
 * invite and prize records. Seeded from the "invite" key of api-data.json; what users write and
 * claim is kept in that data in memory.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class InviteApi {

    private static final int PAGE_SIZE = 20;

    private final ApiServer server;
    private final JsonObject invite;

    private InviteApi(ApiServer server) {
        this.server = server;
        this.invite = server.data.getAsJsonObject("invite");
    }

    static void register(ApiServer server) {
        InviteApi api = new InviteApi(server);
        server.route("ad/findActivityEntrance3", api::entrance);
        server.route("ad/findReferralCode", api::findReferralCode);
        server.route("inviteActivity/inviteActivity", api::activity);
        server.route("inviteActivity/myProgress", api::progress);
        server.route("inviteActivity/writeReferralCode", api::writeReferralCode);
        server.route("inviteActivity/findLastConsignee", api::lastConsignee);
        server.route("inviteActivity/receivePrize", api::receivePrize);
        server.route("inviteActivity/record", api::records);
        server.route("inviteActivity/prizeRecord", api::prizeRecords);
    }

    /** The entrances of the invite, lucky-draw and recommend activities that are on now (none when none is). */
    private ApiServer.Answer entrance(ApiServer.Call call) {
        JsonObject answer = new JsonObject();
        for (JsonElement e : invite.getAsJsonArray("activities")) {
            JsonObject activity = e.getAsJsonObject();
            if (activity.get("online").getAsBoolean()) {
                JsonObject entrance = new JsonObject();
                entrance.addProperty("id", activity.get("id").getAsInt());
                entrance.addProperty("entranceType", 3);
                entrance.add("entranceImage", activity.get("entranceImage"));
                answer.add("inviteActivity", entrance);
            }
        }
        JsonObject lottery = PrizeApi.onlineLottery(server);
        if (lottery != null) {
            JsonObject entrance = new JsonObject();
            entrance.addProperty("id", lottery.get("lotteryActivityId").getAsInt());
            entrance.addProperty("entranceType", 4);
            entrance.add("entranceImage", lottery.get("entranceImage"));
            entrance.add("entranceImageLarge", lottery.get("entranceImageLarge"));
            answer.add("lotteryActivity", entrance);
        }
        JsonObject zhongcao = CampaignApi.onlineZhongcao(server);
        if (zhongcao != null) {
            JsonObject entrance = new JsonObject();
            entrance.addProperty("id", zhongcao.get("id").getAsInt());
            entrance.addProperty("entranceType", 11);
            entrance.add("entranceImage", zhongcao.get("entranceImage"));
            entrance.add("entranceImageLarge", zhongcao.get("entranceImageLarge"));
            answer.add("zhongcaoActivity", entrance);
        }
        return ApiServer.ok(answer);
    }

    /** The caller's referral code, which the lucky draw's shares carry (activityType 4). */
    private ApiServer.Answer findReferralCode(ApiServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return ApiServer.notLoggedIn();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("referralCode", referralCode(userId(user)));
        return ApiServer.ok(answer);
    }

    /** The activity with its prizes; for a logged-in caller each prize carries the caller's state. */
    private ApiServer.Answer activity(ApiServer.Call call) {
        JsonObject activity = activity(call.intParam("id", 0));
        if (activity == null) {
            return ApiServer.fail(1, "活动不存在");
        }
        JsonObject user = server.user(call);
        JsonObject answer = activity.deepCopy();
        for (JsonElement prize : answer.getAsJsonArray("prizes")) {
            JsonObject p = prize.getAsJsonObject();
            p.addProperty("status", user == null ? 0 : prizeState(user, activity, p));
        }
        return ApiServer.ok(answer);
    }

    private ApiServer.Answer progress(ApiServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return ApiServer.notLoggedIn();
        }
        JsonObject activity = activity(call.intParam("id", 0));
        if (activity == null) {
            return ApiServer.fail(1, "活动不存在");
        }
        int activityId = activity.get("id").getAsInt();
        JsonArray records = inviteRecords(user, activityId);
        JsonArray prizeRecords = prizeRecords(user, activityId);
        JsonArray myPrizes = new JsonArray();
        for (JsonElement prize : activity.getAsJsonArray("prizes")) {
            JsonObject state = new JsonObject();
            state.addProperty("id", prize.getAsJsonObject().get("id").getAsInt());
            state.addProperty("receiveState", prizeState(user, activity, prize.getAsJsonObject()));
            myPrizes.add(state);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("referralCode", referralCode(userId(user)));
        answer.add("records", records);
        answer.addProperty("totalRecords", records.size());
        answer.add("prizeRecords", prizeRecords);
        answer.addProperty("totalPrizeRecords", prizeRecords.size());
        answer.add("myPrizes", myPrizes);
        answer.addProperty("writeable", writtenBy(userId(user), activityId) == null);
        return ApiServer.ok(answer);
    }

    /** Stores the friend's code for the user, once per activity, when it is a known code of another user. */
    private ApiServer.Answer writeReferralCode(ApiServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return ApiServer.notLoggedIn();
        }
        JsonObject activity = activity(call.intParam("id", 0));
        if (activity == null) {
            return ApiServer.fail(1, "活动不存在");
        }
        int activityId = activity.get("id").getAsInt();
        String code = call.param("referralCode") == null ? "" : call.param("referralCode").trim();
        if (code.isEmpty()) {
            return ApiServer.fail(1, "请输入邀请码");
        }
        String inviterId = ownerOf(code);
        if (inviterId == null) {
            return ApiServer.fail(1, "邀请码不存在");
        }
        if (inviterId.equals(userId(user))) {
            return ApiServer.fail(1, "不能填写自己的邀请码");
        }
        if (writtenBy(userId(user), activityId) != null) {
            return ApiServer.fail(1, "已填写过邀请码");
        }
        JsonObject written = new JsonObject();
        written.addProperty("id", nextId(invite.getAsJsonArray("written")));
        written.addProperty("userId", userId(user));
        written.addProperty("nickname", user.get("nickname").getAsString());
        written.addProperty("referralCode", code);
        written.addProperty("activityId", activityId);
        written.addProperty("createTime", System.currentTimeMillis());
        invite.getAsJsonArray("written").add(written);
        return ApiServer.ok(null);
    }

    /** The delivery address the user gave last, or no data when none was given yet. */
    private ApiServer.Answer lastConsignee(ApiServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return ApiServer.notLoggedIn();
        }
        JsonObject last = null;
        for (JsonElement e : invite.getAsJsonArray("prizeRecords")) {
            JsonObject record = e.getAsJsonObject();
            if (record.get("userId").getAsString().equals(userId(user))
                    && (last == null || record.get("createTime").getAsLong() > last.get("createTime").getAsLong())) {
                last = record;
            }
        }
        return ApiServer.ok(last == null ? null : consignee(last));
    }

    /** Claims a prize the user has invited enough friends for, once, to the address given. */
    private ApiServer.Answer receivePrize(ApiServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return ApiServer.notLoggedIn();
        }
        JsonObject activity = activity(call.intParam("id", 0));
        if (activity == null) {
            return ApiServer.fail(1, "活动不存在");
        }
        JsonObject prize = null;
        for (JsonElement e : activity.getAsJsonArray("prizes")) {
            if (e.getAsJsonObject().get("id").getAsInt() == call.intParam("prizeId", 0)) {
                prize = e.getAsJsonObject();
            }
        }
        if (prize == null) {
            return ApiServer.fail(1, "奖品不存在");
        }
        String name = call.param("consigneeName");
        String phone = call.param("consigneePhone");
        String address = call.param("consigneeAddress");
        if (isEmpty(name) || isEmpty(phone) || isEmpty(address)) {
            return ApiServer.fail(1, "请填写完整的收货信息");
        }
        switch (prizeState(user, activity, prize)) {
            case 2:
                return ApiServer.fail(1, "该奖品已领取");
            case 0:
                return ApiServer.fail(1, "邀请人数不足");
            default:
                break;
        }
        JsonArray all = invite.getAsJsonArray("prizeRecords");
        JsonObject record = new JsonObject();
        record.addProperty("id", nextId(all));
        record.addProperty("userId", userId(user));
        record.addProperty("activityId", activity.get("id").getAsInt());
        record.addProperty("prizeId", prize.get("id").getAsInt());
        record.addProperty("name", prize.get("name").getAsString());
        record.addProperty("createTime", System.currentTimeMillis());
        record.addProperty("isSent", false);
        record.addProperty("consigneeName", name);
        record.addProperty("consigneePhone", phone);
        record.addProperty("consigneeAddress", address);
        all.add(record);
        return ApiServer.ok(consignee(record));
    }

    /** The friends who wrote the user's code: in one activity (inviteId), or in all of them. */
    private ApiServer.Answer records(ApiServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return ApiServer.notLoggedIn();
        }
        return ApiServer.ok(page(inviteRecords(user, activityFilter(call)), call.intParam("pageNum", 0)));
    }

    /** The prizes the user claimed: in one activity (inviteId), or in all of them. */
    private ApiServer.Answer prizeRecords(ApiServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return ApiServer.notLoggedIn();
        }
        return ApiServer.ok(page(prizeRecords(user, activityFilter(call)), call.intParam("pageNum", 0)));
    }

    // ---- data

    private JsonObject activity(int id) {
        for (JsonElement e : invite.getAsJsonArray("activities")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The activity id the records are asked for, or 0 for every activity. */
    private static int activityFilter(ApiServer.Call call) {
        return call.intParam("inviteId", 0);
    }

    private static String userId(JsonObject user) {
        return user.get("userId").getAsString();
    }

    /** The user's own referral code; a user without one gets one made from the user id. */
    private String referralCode(String userId) {
        JsonObject codes = invite.getAsJsonObject("referralCodes");
        if (!codes.has(userId)) {
            codes.addProperty(userId, "FS" + userId);
        }
        return codes.get(userId).getAsString();
    }

    private String ownerOf(String code) {
        JsonObject codes = invite.getAsJsonObject("referralCodes");
        for (String userId : codes.keySet()) {
            if (codes.get(userId).getAsString().equalsIgnoreCase(code)) {
                return userId;
            }
        }
        return null;
    }

    private JsonObject writtenBy(String userId, int activityId) {
        for (JsonElement e : invite.getAsJsonArray("written")) {
            JsonObject written = e.getAsJsonObject();
            if (written.get("userId").getAsString().equals(userId) && written.get("activityId").getAsInt() == activityId) {
                return written;
            }
        }
        return null;
    }

    /** Newest first: the friends who wrote the user's code, in the activity (0: in any). */
    private JsonArray inviteRecords(JsonObject user, int activityId) {
        String code = referralCode(userId(user));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : invite.getAsJsonArray("written")) {
            JsonObject written = e.getAsJsonObject();
            if (written.get("referralCode").getAsString().equalsIgnoreCase(code)
                    && (activityId == 0 || written.get("activityId").getAsInt() == activityId)) {
                JsonObject record = new JsonObject();
                record.addProperty("id", written.get("id").getAsInt());
                record.addProperty("name", written.get("nickname").getAsString());
                record.addProperty("createTime", written.get("createTime").getAsLong());
                found.add(record);
            }
        }
        return newestFirst(found);
    }

    /** Newest first: the prizes the user claimed in the activity (0: in any). */
    private JsonArray prizeRecords(JsonObject user, int activityId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : invite.getAsJsonArray("prizeRecords")) {
            JsonObject record = e.getAsJsonObject();
            if (record.get("userId").getAsString().equals(userId(user))
                    && (activityId == 0 || record.get("activityId").getAsInt() == activityId)) {
                found.add(record.deepCopy());
            }
        }
        return newestFirst(found);
    }

    /** 2 claimed, 1 enough friends invited to claim, 0 not yet enough. */
    private int prizeState(JsonObject user, JsonObject activity, JsonObject prize) {
        int activityId = activity.get("id").getAsInt();
        for (JsonElement e : prizeRecords(user, activityId)) {
            if (e.getAsJsonObject().get("prizeId").getAsInt() == prize.get("id").getAsInt()) {
                return 2;
            }
        }
        return inviteRecords(user, activityId).size() >= prize.get("count").getAsInt() ? 1 : 0;
    }

    private static JsonObject consignee(JsonObject record) {
        JsonObject consignee = new JsonObject();
        consignee.addProperty("id", record.get("id").getAsInt());
        consignee.add("consigneeName", record.get("consigneeName"));
        consignee.add("consigneePhone", record.get("consigneePhone"));
        consignee.add("consigneeAddress", record.get("consigneeAddress"));
        return consignee;
    }

    private static JsonArray newestFirst(List<JsonObject> records) {
        records.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        JsonArray array = new JsonArray();
        records.forEach(array::add);
        return array;
    }

    private static JsonArray page(JsonArray all, int pageNum) {
        JsonArray page = new JsonArray();
        for (int i = pageNum * PAGE_SIZE; i < Math.min(all.size(), (pageNum + 1) * PAGE_SIZE); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static int nextId(JsonArray all) {
        int max = 0;
        for (JsonElement e : all) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
