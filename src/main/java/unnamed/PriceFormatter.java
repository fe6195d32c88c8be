package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dalvovan.fansheng.bean.home.HomeBannerBean;
import com.dalvovan.fansheng.common.net.RetrofitClient;
import com.dalvovan.fansheng.view.CommonTitleBar;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's general helpers: dp conversion, price text, status bar and title bar, opening the
 * shopping apps, bitmaps, cache, banner.
 */
public final class PriceFormatter {

    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    private PriceFormatter() {
    }

    /** Converts dp to whole pixels. */
    public static int dp2px(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }

    /** Converts dp to whole pixels (for callers passing whole dp). */
    public static int dp2px(Context context, int dp) {
        return DensityUtil.dp2px(context, dp);
    }

    /** Writes the number in the text with at most two decimals and no trailing zeros ("12.50" -> "12.5"). */
    public static String formatPrice(String price) {
        if (price == null) {
            return null;
        }
        Matcher m = NUMBER.matcher(price);
        if (!m.find()) {
            return price;
        }
        String number = new BigDecimal(m.group()).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
        return price.substring(0, m.start()) + number + price.substring(m.end());
    }

    /** Makes the status bar transparent with the content drawn beneath it. */
    public static void setTransparentStatusBar(Activity activity) {
        ImmersionBar.with(activity).transparentStatusBar().init();
    }

    /** Dark (true) or light status-bar text and icons. */
    public static void setStatusBarDarkFont(boolean dark, Activity activity) {
        ImmersionBar.with(activity).statusBarDarkFont(dark).init();
    }

    /** Sets up a title bar below the status bar: title, share image on the right if asked. */
    public static void setupTitleBar(Activity activity, CommonTitleBar titleBar, String title, boolean showRightImg) {
        setupTitleBar(activity, titleBar, title, showRightImg, null);
    }

    /** Sets up a title bar below the status bar: title, share image, right text if not empty. */
    public static void setupTitleBar(Activity activity, CommonTitleBar titleBar, String title, boolean showRightImg,
                                     String rightText) {
        ImmersionBar.setTitleBar(activity, titleBar);
        titleBar.setTitle(title);
        titleBar.setRightImg(showRightImg);
        if (!TextUtils.isEmpty(rightText)) {
            titleBar.setRightText(rightText);
        }
    }

    /** Title bar of the interest setup; type "1" (first run after sign-up) shows no back icon. */
    public static void initTitleBarWithType(Activity activity, CommonTitleBar titleBar, String type, String title) {
        setupTitleBar(activity, titleBar, title, false, null);
        titleBar.hideBackIcon(!"1".equals(type));
    }

    /** Opens the URI in the app of the package if installed. */
    public static void openApp(Context context, String uri, String packageName) {
        openAppOrWeb(context, uri, null, packageName);
    }

    /** Opens the URI in the app of the package if installed, else the fallback URL in a browser. */
    public static void openAppOrWeb(Context context, String uri, String fallbackUrl, String packageName) {
        if (!TextUtils.isEmpty(uri) && InstalledApps.getPackageNames(context).contains(packageName)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName);
            if (startView(context, intent)) {
                return;
            }
        }
        if (TextUtils.isEmpty(fallbackUrl)
                || !startView(context, new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)))) {
            Toast.makeText(context, "请先安装该应用", Toast.LENGTH_SHORT).show();
        }
    }

    private static boolean startView(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /** Saves the bitmap as a JPEG into the shared Pictures folder; true when written. */
    public static boolean saveBitmapToGallery(Bitmap bitmap, Context context) {
        if (bitmap == null) {
            return false;
        }
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            values.put(MediaStore.Images.Media.DATA, new File(dir, name).getAbsolutePath());
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return true;
            }
        } catch (IOException | RuntimeException e) {
            Log.w("PriceFormatter", "saving picture failed", e);
        }
        resolver.delete(uri, null, null);
        return false;
    }

    /** Draws the view into a bitmap, laying it out first if it has no size yet; null if it stays empty. */
    public static Bitmap viewToBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int width = view.getResources().getDisplayMetrics().widthPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The drawable as a bitmap (a BitmapDrawable's own); null for no drawable. */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** Hides the soft keyboard shown for the view's window. */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Size of the app's internal and external cache folders as text, e.g. "1.20 MB". */
    public static String getCacheSize(Context context) {
        return Formatter.formatFileSize(context, sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir()));
    }

    /** Deletes everything in the app's internal and external cache folders. */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }

    /** Clips the view to a rectangle with corners of the given radius in pixels. */
    public static void setRoundCorner(int radius, View view) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    /** Fills the banner with the ad banners of the type (ad/findBanner); a tap opens the banner's deep link. */
    public static void loadBanner(Activity activity, Banner banner, String type, String page) {
        RetrofitClient.INSTANCE.getBuilder()
                .getHomeBannerList(Collections.singletonMap("type", type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    List<HomeBannerBean> beans = response.getCode() == 0 ? response.toArray(HomeBannerBean.class) : null;
                    if (beans == null || beans.isEmpty()) {
                        return;
                    }
                    banner.setAdapter(new BannerImageAdapter<HomeBannerBean>(beans) {
                        @Override
                        public void onBindView(BannerImageHolder holder, HomeBannerBean data, int position, int size) {
                            Glide.with(holder.imageView).load(data.getImageUrl()).into(holder.imageView);
                        }
                    }).setIndicator(new CircleIndicator(activity));
                    banner.setOnBannerListener((data, position) -> {
                        String link = ((HomeBannerBean) data).getDeepLink();
                        if (!TextUtils.isEmpty(link)) {
                            startView(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                        }
                    });
                }, error -> Log.w("PriceFormatter", "banner of " + page + " not loaded", error));
    }

    /** Click hook of the analytics auto-track: logs the clicked view (no analytics is sent here). */
    public static void trackViewClick(View view) {
        Log.d("PriceFormatter", "click " + view);
    }
}
