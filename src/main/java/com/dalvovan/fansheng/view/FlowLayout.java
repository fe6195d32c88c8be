package com.dalvovan.fansheng.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvovan.fansheng.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.ImageLoader2;

/**
 * A row of round avatars, each overlapping the one before it by a third.
 */
public class FlowLayout extends FrameLayout {

    private int spWidth = 20;
    private List<String> urls = new ArrayList<>();

    public FlowLayout(@NonNull Context context) {
        super(context);
    }

    public FlowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getSpWidth() {
        return spWidth;
    }

    /** The size of each avatar in dp; takes effect with the next list. */
    public void setSpWidth(int spWidth) {
        this.spWidth = spWidth;
    }

    public List<String> getUrls() {
        return urls;
    }

    /** One avatar for each url, loaded into its view. */
    public void setUrls(List<String> urls) {
        this.urls = urls;
        List<ImageView> avatars = rebuild(urls);
        for (int i = 0; i < avatars.size(); i++) {
            ImageLoader2.loadAvatar(avatars.get(i), urls.get(i));
        }
    }

    /**
     * One avatar for each url, decoded to a bitmap and set on its view, for a layout that is drawn
     * into a picture (the share poster). The poster type is the caller's ("1" for goods).
     */
    public void setUrlsBitmap(List<String> urls, String type) {
        this.urls = urls;
        List<ImageView> avatars = rebuild(urls);
        for (int i = 0; i < avatars.size(); i++) {
            ImageView avatar = avatars.get(i);
            Glide.with(this).asBitmap().load(urls.get(i)).circleCrop()
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            avatar.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            avatar.setImageResource(R.drawable.ic_avatar_default);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            avatar.setImageDrawable(placeholder);
                        }
                    });
        }
    }

    private List<ImageView> rebuild(List<String> urls) {
        removeAllViews();
        List<ImageView> avatars = new ArrayList<>();
        if (urls == null) {
            return avatars;
        }
        int size = DensityUtil.dp2px(getContext(), spWidth);
        int step = size * 2 / 3;
        for (int i = 0; i < urls.size(); i++) {
            ImageView avatar = new AppCompatImageView(getContext());
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = i * step;
            addView(avatar, params);
            avatars.add(avatar);
        }
        return avatars;
    }
}
