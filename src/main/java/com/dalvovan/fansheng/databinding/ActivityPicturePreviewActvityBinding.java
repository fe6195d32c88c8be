/*
 * Base binding for the activity_picture_preview_actvity layout, exposing its UltraViewPager as a
 * public field that the Impl subclass fills in. The static bind and inflate methods both use the
 * default DataBindingComponent and cast what the library returns to this type.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import android.widget.LinearLayout;
import com.tmall.ultraviewpager.UltraViewPager;

/**
 * The trailer pictures, one a page.
 */
public abstract class ActivityPicturePreviewActvityBinding extends ViewDataBinding {
  @NonNull
  public final UltraViewPager viewPager;

  public ActivityPicturePreviewActvityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UltraViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public static ActivityPicturePreviewActvityBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_picture_preview_actvity, since that layout id
    // picks the binding class cast to here.
    return (ActivityPicturePreviewActvityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_picture_preview_actvity);
  }

  @NonNull
  public static ActivityPicturePreviewActvityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new views are not
    // added to it.
    return (ActivityPicturePreviewActvityBinding)inflateInternal(inflater, R.layout.activity_picture_preview_actvity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
