/*
 * Stand-in endpoints of the lottery's winnings: the phone-credit balance (the user's
 * lotteryBalance) with its exchange records, and the prize records with their delivery address.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class PrizeApi {

    private PrizeApi() {
    }

    static void register(ApiServer server) {
        server.route("lottery/findBalanceAndRechargeRecords", call -> balanceAndRecords(server, call));
        server.route("lottery/recharge", call -> recharge(server, call));
        server.route("lottery/findPrizeRecords", call -> prizeRecords(server, call));
        server.route("lottery/editConsignee", call -> editConsignee(server, call));
    }

    private static JsonObject area(ApiServer server) {
        return server.data.getAsJsonObject("prize");
    }

    /** The user's entries of one list of the area, newest first, without the userId. */
    private static List<JsonObject> ofUser(ApiServer server, String list, JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : area(server).getAsJsonArray(list)) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("userId").getAsString().equals(user.get("userId").getAsString())) {
                found.add(entry);
            }
        }
        found.sort(Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed());
        return found;
    }

    private static JsonArray withoutUser(List<JsonObject> entries) {
        JsonArray out = new JsonArray();
        for (JsonObject entry : entries) {
            JsonObject copy = entry.deepCopy();
            copy.remove("userId");
            out.add(copy);
        }
        return out;
    }

    private static ApiServer.Answer balanceAndRecords(ApiServer server, ApiServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return ApiServer.notLoggedIn();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("balance", user.get("lotteryBalance").getAsDouble());
        answer.add("rechargeRecords", withoutUser(ofUser(server, "rechargeRecords", user)));
        return ApiServer.ok(answer);
    }

    /** Exchanges part of the balance for phone credit; 2004 when the balance is below the amount. */
    private static ApiServer.Answer recharge(ApiServer server, ApiServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return ApiServer.notLoggedIn();
        }
        String phone = call.param("phone");
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
            return ApiServer.fail(1001, "手机号格式错误");
        }
        int amount = call.intParam("amount", 0);
        if (amount <= 0) {
            return ApiServer.fail(1, "兑换面额错误");
        }
        double balance = user.get("lotteryBalance").getAsDouble();
        if (amount > balance) {
            return ApiServer.fail(2004, "可兑换的话费额度不足");
        }
        user.addProperty("lotteryBalance", balance - amount);
        JsonArray records = area(server).getAsJsonArray("rechargeRecords");
        int id = 0;
        for (JsonElement e : records) {
            id = Math.max(id, e.getAsJsonObject().get("rechargeRecordId").getAsInt());
        }
        JsonObject record = new JsonObject();
        record.addProperty("userId", user.get("userId").getAsString());
        record.addProperty("rechargeRecordId", id + 1);
        record.addProperty("lotteryActivityId", call.intParam("lotteryActivityId", 0));
        record.addProperty("phone", phone);
        record.addProperty("amount", amount);
        record.addProperty("createTime", System.currentTimeMillis());
        records.add(record);
        return ApiServer.ok(null);
    }

    /** The user's prizes of the given lottery (of every lottery for id 0), newest first. */
    private static ApiServer.Answer prizeRecords(ApiServer server, ApiServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return ApiServer.notLoggedIn();
        }
        int lotteryActivityId = call.intParam("lotteryActivityId", 0);
        List<JsonObject> records = ofUser(server, "prizeRecords", user);
        if (lotteryActivityId != 0) {
            records.removeIf(r -> r.get("lotteryActivityId").getAsInt() != lotteryActivityId);
        }
        return ApiServer.ok(withoutUser(records));
    }

    /** Sets where one of the user's prizes is delivered. */
    private static ApiServer.Answer editConsignee(ApiServer server, ApiServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return ApiServer.notLoggedIn();
        }
        int prizeRecordId = call.intParam("prizeRecordId", 0);
        for (JsonObject record : ofUser(server, "prizeRecords", user)) {
            if (record.get("prizeRecordId").getAsInt() == prizeRecordId) {
                record.addProperty("consigneeName", call.param("consigneeName"));
                record.addProperty("consigneePhone", call.param("consigneePhone"));
                record.addProperty("consigneeAddress", call.param("consigneeAddress"));
                return ApiServer.ok(null);
            }
        }
        return ApiServer.fail(1, "中奖记录不存在");
    }
}
