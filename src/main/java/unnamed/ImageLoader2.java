package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvovan.fansheng.R;

/**
 * The app's image loader over Glide. A null or empty url loads nothing but the placeholder (where
 * one is given), as Glide does for a null model.
 */
public final class ImageLoader2 {

    private ImageLoader2() {
    }

    /** The picture as it is, scaled by the view's scale type. */
    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /** The same, with the request bound to the given context's lifecycle. */
    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    /** An avatar cut to a circle; the default avatar shows while loading and on failure. */
    public static void loadAvatar(ImageView view, String url) {
        Glide.with(view).load(url)
                .placeholder(R.drawable.ic_avatar_default)
                .error(R.drawable.ic_avatar_default)
                .circleCrop()
                .into(view);
    }

    /** Centre-cropped with all four corners rounded by radiusDp. */
    public static void loadRoundImage(ImageView view, String url, int radiusDp) {
        Glide.with(view).load(url)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, DensityUtil.dp2px(view.getContext(), radiusDp))))
                .into(view);
    }

    /** The picture with the given drawable shown while loading and when it fails or is empty. */
    public static void loadWithPlaceholder(ImageView view, String url, @DrawableRes int placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    /**
     * The picture as the background of any view. The view's own background comes back when the
     * request is cleared, and stays when the load fails.
     */
    public static void loadBackground(Context context, String url, View target) {
        final Drawable original = target.getBackground();
        Glide.with(context).load(url).into(new CustomViewTarget<View, Drawable>(target) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                view.setBackground(original);
            }
        });
    }

    /** The download QR-code image; the app logo shows while loading and when it fails. */
    public static void showQRCode(Context context, String url, ImageView view, @DrawableRes int logo) {
        Glide.with(context).load(url).placeholder(logo).error(logo).into(view);
    }
}
