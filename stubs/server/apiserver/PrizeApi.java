/*
 * Stand-in endpoints of the lottery and its winnings: the lucky-draw activities with their
 * prizes, tasks and rules, the caller's draw chances (free draws plus finished tasks, up to the
 * activity's limit, less the draws made) and the draw itself; the phone-credit balance (the user's
 * lotteryBalance) with its exchange records, and the prize records with their delivery address.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public final class PrizeApi {

    private PrizeApi() {
    }

    static void register(ApiServer server) {
        server.route("lottery/findBalanceAndRechargeRecords", call -> balanceAndRecords(server, call));
        server.route("lottery/recharge", call -> recharge(server, call));
        server.route("lottery/findPrizeRecords", call -> prizeRecords(server, call));
        server.route("lottery/editConsignee", call -> editConsignee(server, call));
        server.route("lottery/findLotteryActivityInfo", call -> lotteryInfo(server, call));
        server.route("lottery/findLotteryMyProgress", call -> myProgress(server, call));
        server.route("lottery/draw", call -> draw(server, call));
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

    // ---- the lucky draw ----

    private static JsonObject lottery(ApiServer server, int lotteryActivityId) {
        for (JsonElement e : area(server).getAsJsonArray("lotteries")) {
            if (e.getAsJsonObject().get("lotteryActivityId").getAsInt() == lotteryActivityId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The lottery on now, for the home entrances (null when none is). */
    static JsonObject onlineLottery(ApiServer server) {
        for (JsonElement e : area(server).getAsJsonArray("lotteries")) {
            if (e.getAsJsonObject().get("online").getAsBoolean()) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The tasks of the lottery the user finished (lottery/finishLotteryTask, kept in lotteryTasks). */
    private static List<JsonObject> finishedTasks(ApiServer server, JsonObject user, JsonObject lottery) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonArray("lotteryTasks")) {
            JsonObject task = e.getAsJsonObject();
            if (task.get("userId").getAsString().equals(user.get("userId").getAsString())
                    && lotteryOf(server, task) == lottery) {
                found.add(task);
            }
        }
        return found;
    }

    /** The lottery a task counts for: the one its lotteryActivityId names, else the one online. */
    private static JsonObject lotteryOf(ApiServer server, JsonObject task) {
        String named = task.get("lotteryActivityId").getAsString();
        JsonObject lottery = named.matches("\\d{1,9}") ? lottery(server, Integer.parseInt(named)) : null;
        return lottery != null ? lottery : onlineLottery(server);
    }

    private static int finishedOfType(List<JsonObject> finished, int taskType) {
        int count = 0;
        for (JsonObject task : finished) {
            if (String.valueOf(taskType).equals(task.get("taskType").getAsString())) {
                count++;
            }
        }
        return count;
    }

    /** Chances earned by tasks: one a finished task, up to the lottery's earnLimit. */
    private static int earned(ApiServer server, JsonObject user, JsonObject lottery) {
        return Math.min(finishedTasks(server, user, lottery).size(), lottery.get("earnLimit").getAsInt());
    }

    private static int drawsMade(ApiServer server, JsonObject user, JsonObject lottery) {
        int count = 0;
        for (JsonElement e : area(server).getAsJsonArray("draws")) {
            JsonObject draw = e.getAsJsonObject();
            if (draw.get("userId").getAsString().equals(user.get("userId").getAsString())
                    && draw.get("lotteryActivityId").getAsInt() == lottery.get("lotteryActivityId").getAsInt()) {
                count++;
            }
        }
        return count;
    }

    private static int chancesLeft(ApiServer server, JsonObject user, JsonObject lottery) {
        return Math.max(0, lottery.get("freeCount").getAsInt() + earned(server, user, lottery) - drawsMade(server, user, lottery));
    }

    /** The activity as the wheel screen shows it; for a logged-in caller each task carries its count. */
    private static ApiServer.Answer lotteryInfo(ApiServer server, ApiServer.Call call) {
        JsonObject lottery = lottery(server, call.intParam("lotteryActivityId", 0));
        if (lottery == null) {
            return ApiServer.fail(1, "活动不存在");
        }
        JsonObject user = server.user(call);
        JsonObject answer = new JsonObject();
        for (String key : new String[] {"lotteryActivityId", "title", "backgroundImage", "areaBackgroundColor",
                "operationActivityId", "operationActivityShareImage", "shareImage", "beginTime", "endTime",
                "earnLimit", "freeCount", "lotteryRuleList"}) {
            answer.add(key, lottery.get(key));
        }
        JsonArray prizes = new JsonArray();
        for (JsonElement e : lottery.getAsJsonArray("prizes")) {
            JsonObject prize = new JsonObject();
            for (String key : new String[] {"prizeId", "prizeName", "specificName", "prizeImage", "successImage"}) {
                prize.add(key, e.getAsJsonObject().get(key));
            }
            prizes.add(prize);
        }
        answer.add("prizes", prizes);
        List<JsonObject> finished = user == null ? new ArrayList<>() : finishedTasks(server, user, lottery);
        JsonArray tasks = new JsonArray();
        for (JsonElement e : lottery.getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject().deepCopy();
            task.addProperty("finishCount", finishedOfType(finished, task.get("taskType").getAsInt()));
            tasks.add(task);
        }
        answer.add("tasks", tasks);
        return ApiServer.ok(answer);
    }

    /** The caller's draw chances, task progress and phone-credit balance in the lottery. */
    private static ApiServer.Answer myProgress(ApiServer server, ApiServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return ApiServer.notLoggedIn();
        }
        JsonObject lottery = lottery(server, call.intParam("lotteryActivityId", 0));
        if (lottery == null) {
            return ApiServer.fail(1, "活动不存在");
        }
        List<JsonObject> finished = finishedTasks(server, user, lottery);
        JsonObject answer = new JsonObject();
        answer.addProperty("lotteryTimes", chancesLeft(server, user, lottery));
        answer.addProperty("taskFinishCount", earned(server, user, lottery));
        answer.addProperty("balance", user.get("lotteryBalance").getAsDouble());
        for (String key : new String[] {"shareGoodsId", "shareAnchorId", "shareLikeAnchorId"}) {
            answer.add(key, lottery.get(key));
        }
        JsonArray progresses = new JsonArray();
        for (JsonElement e : lottery.getAsJsonArray("tasks")) {
            JsonObject progress = new JsonObject();
            progress.add("taskId", e.getAsJsonObject().get("taskId"));
            progress.addProperty("finishCount", finishedOfType(finished, e.getAsJsonObject().get("taskType").getAsInt()));
            progresses.add(progress);
        }
        answer.add("taskProgresses", progresses);
        return ApiServer.ok(answer);
    }

    /**
     * One draw: uses a chance and picks one of the lottery's prizes by its weight. A won goods
     * (prizeType 1) or phone credit (0, added to the balance) becomes a prize record; "thank you"
     * (2) does not. 2005 before the start, 2006 after the end, 2002 with no chance left.
     */
    private static ApiServer.Answer draw(ApiServer server, ApiServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return ApiServer.notLoggedIn();
        }
        JsonObject lottery = lottery(server, call.intParam("lotteryActivityId", 0));
        if (lottery == null) {
            return ApiServer.fail(1, "活动不存在");
        }
        long now = System.currentTimeMillis();
        if (now < lottery.get("beginTime").getAsLong()) {
            return ApiServer.fail(2005, "抽奖活动未开始");
        }
        if (now > lottery.get("endTime").getAsLong()) {
            return ApiServer.fail(2006, "抽奖活动已结束");
        }
        if (chancesLeft(server, user, lottery) <= 0) {
            return ApiServer.fail(2002, "抽奖次数已用完");
        }
        JsonArray prizes = lottery.getAsJsonArray("prizes");
        int total = 0;
        for (JsonElement e : prizes) {
            total += e.getAsJsonObject().get("weight").getAsInt();
        }
        int roll = ThreadLocalRandom.current().nextInt(Math.max(1, total));
        int index = 0;
        for (int i = 0; i < prizes.size(); i++) {
            roll -= prizes.get(i).getAsJsonObject().get("weight").getAsInt();
            if (roll < 0) {
                index = i;
                break;
            }
        }
        JsonObject prize = prizes.get(index).getAsJsonObject();
        int lotteryActivityId = lottery.get("lotteryActivityId").getAsInt();
        JsonObject draw = new JsonObject();
        draw.addProperty("userId", user.get("userId").getAsString());
        draw.addProperty("lotteryActivityId", lotteryActivityId);
        draw.add("prizeId", prize.get("prizeId"));
        draw.addProperty("createTime", now);
        area(server).getAsJsonArray("draws").add(draw);

        int prizeType = prize.get("prizeType").getAsInt();
        int prizeRecordId = 0;
        if (prizeType != 2) {
            JsonArray records = area(server).getAsJsonArray("prizeRecords");
            for (JsonElement e : records) {
                prizeRecordId = Math.max(prizeRecordId, e.getAsJsonObject().get("prizeRecordId").getAsInt());
            }
            prizeRecordId++;
            JsonObject record = new JsonObject();
            record.addProperty("userId", user.get("userId").getAsString());
            record.addProperty("lotteryActivityId", lotteryActivityId);
            record.addProperty("prizeRecordId", prizeRecordId);
            record.add("prizeId", prize.get("prizeId"));
            record.addProperty("prizeType", prizeType);
            record.addProperty("isIsSent", prizeType != 1);
            record.add("prizeName", prize.get("prizeName"));
            record.add("specificName", prize.get("specificName"));
            for (String key : new String[] {"consigneeName", "consigneePhone", "consigneeAddress", "expressNo", "expressName"}) {
                record.addProperty(key, "");
            }
            record.addProperty("createTime", now);
            records.add(record);
            if (prizeType == 0) {
                user.addProperty("lotteryBalance", user.get("lotteryBalance").getAsDouble() + prize.get("amount").getAsDouble());
            }
        }
        JsonObject winning = new JsonObject();
        winning.addProperty("prizeIndex", index);
        winning.addProperty("prizeType", prizeType);
        winning.addProperty("prizeRecordId", prizeRecordId);
        for (String key : new String[] {"prizeId", "prizeName", "specificName", "prizeImage", "successImage"}) {
            winning.add(key, prize.get(key));
        }
        return ApiServer.ok(winning);
    }
}
