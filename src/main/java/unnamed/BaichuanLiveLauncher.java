package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baichuan.nb_trade.AlibcTrade;
import com.baichuan.nb_trade.callback.AlibcTradeCallback;

/**
 * Opens a Taobao live room: through the Baichuan trade SDK, or as the live page URL when the SDK
 * cannot.
 */
public final class BaichuanLiveLauncher {

    private static final String LIVE_URL = "https://h5.m.taobao.com/taolive/video.html?id=";

    private BaichuanLiveLauncher() {
    }

    public static void launch(String liveId, Context context) {
        final String url = LIVE_URL + liveId;
        AlibcTrade.openByUrl(context, url, new AlibcTradeCallback() {
            @Override
            public void onSuccess(int code) {
            }

            @Override
            public void onFailure(int code, String msg) {
                openUrl(context, url);
            }
        });
    }

    private static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No browser: nothing can show the live room.
        }
    }
}
