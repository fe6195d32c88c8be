package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.dalvovan.fansheng.LiveApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

/**
 * Shares to WeChat through the app's WeChat API: mini program cards and web pages. Without the
 * WeChat app installed it says so and shares nothing.
 */
public final class ShareHelper {

    private static final String MINI_PROGRAM_USER_NAME = "YOUR_MINI_PROGRAM_ID";
    private static final String MINI_PROGRAM_WEBPAGE_URL = "YOUR_MINI_PROGRAM_WEBPAGE_URL";
    private static final int THUMB_WIDTH = 150;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private interface ThumbReady {
        void onThumb(byte[] thumb);
    }

    private ShareHelper() {
    }

    /**
     * Shares the mini program page {@code path} to a WeChat chat, with the image at {@code imageUrl}
     * as its card.
     */
    public static void shareMiniProgram(Context context, String imageUrl, String transaction,
            String title, String path) {
        IWXAPI api = wxApi(context);
        if (api == null) {
            return;
        }
        loadThumb(context, imageUrl, WXMediaMessage.MINI_PROGRAM__THUMB_LENGHT,
                thumb -> sendMiniProgram(api, thumb, transaction, title, path));
    }

    /**
     * Shares the mini program page {@code path} to a WeChat chat, with {@code image} as its card.
     */
    public static void shareMiniProgram(Context context, Bitmap image, String transaction,
            String title, String path) {
        IWXAPI api = wxApi(context);
        if (api == null) {
            return;
        }
        sendMiniProgram(api, thumbData(image, WXMediaMessage.MINI_PROGRAM__THUMB_LENGHT),
                transaction, title, path);
    }

    /**
     * Shares a web page: type 1 to the WeChat moments, otherwise to a chat.
     */
    public static void share(Context context, String url, String title, String desc, int type) {
        IWXAPI api = wxApi(context);
        if (api == null) {
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        message.description = desc;
        send(api, message, "webpage" + System.currentTimeMillis(),
                type == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Shares the web page {@code url} to a WeChat chat, with the image at {@code imageUrl} (if any)
     * as its thumb.
     */
    public static void shareWebPage(Context context, String transaction, String imageUrl,
            String title, String url) {
        IWXAPI api = wxApi(context);
        if (api == null) {
            return;
        }
        loadThumb(context, imageUrl, WXMediaMessage.THUMB_LENGTH_LIMIT, thumb -> {
            WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
            message.title = title;
            message.thumbData = thumb;
            send(api, message, transaction, SendMessageToWX.Req.WXSceneSession);
        });
    }

    /** The WeChat API, or null after telling the user that WeChat is not installed. */
    private static IWXAPI wxApi(Context context) {
        IWXAPI api = LiveApplication.getInstance().wxApi;
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return null;
        }
        return api;
    }

    private static void sendMiniProgram(IWXAPI api, byte[] thumb, String transaction, String title,
            String path) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = MINI_PROGRAM_WEBPAGE_URL;
        miniProgram.userName = MINI_PROGRAM_USER_NAME;
        miniProgram.path = path;
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        WXMediaMessage message = new WXMediaMessage(miniProgram);
        message.title = title;
        message.thumbData = thumb;
        send(api, message, transaction, SendMessageToWX.Req.WXSceneSession);
    }

    private static void send(IWXAPI api, WXMediaMessage message, String transaction, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transaction;
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * Downloads the image off the main thread and hands its thumb (null when there is no image or
     * it cannot be had) to {@code ready} on the main thread.
     */
    private static void loadThumb(Context context, String imageUrl, int limit, ThumbReady ready) {
        if (TextUtils.isEmpty(imageUrl)) {
            ready.onThumb(null);
            return;
        }
        Context appContext = context.getApplicationContext();
        new Thread(() -> {
            byte[] thumb;
            try {
                FutureTarget<Bitmap> target = Glide.with(appContext).asBitmap().load(imageUrl).submit(THUMB_WIDTH, THUMB_WIDTH);
                try {
                    Bitmap image = target.get();
                    thumb = thumbData(image, limit);
                } finally {
                    Glide.with(appContext).clear(target);
                }
            } catch (Exception e) {
                thumb = null;
            }
            byte[] result = thumb;
            MAIN.post(() -> ready.onThumb(result));
        }).start();
    }

    /** The image scaled to the thumb width as JPEG, or null when there is none or it is too large. */
    private static byte[] thumbData(Bitmap image, int limit) {
        if (image == null || image.getWidth() <= 0) {
            return null;
        }
        int height = Math.max(1, image.getHeight() * THUMB_WIDTH / image.getWidth());
        Bitmap thumb = Bitmap.createScaledBitmap(image, THUMB_WIDTH, height, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        byte[] data = out.toByteArray();
        return data.length <= limit ? data : null;
    }
}
