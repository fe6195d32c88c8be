package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's analytics call: one Umeng custom event per user action.
 */
public final class EventTracker {

    private EventTracker() {
    }

    /**
     * Sends the custom event {@code eventKey} with the non-empty values as its attributes.
     */
    public static void track(Context context, String goodsId, String anchorId, String desc,
            String extra, String eventKey) {
        Map<String, String> values = new HashMap<>();
        put(values, "goods_id", goodsId);
        put(values, "anchor_id", anchorId);
        put(values, "desc", desc);
        put(values, "extra", extra);
        MobclickAgent.onEvent(context, eventKey, values);
    }

    private static void put(Map<String, String> values, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            values.put(key, value);
        }
    }
}
