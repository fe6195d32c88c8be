/*
 * Turns the inflated live-details layout into a binding with typed view fields and one nested
 * binding for an included layout. The constructor has mapBindings fill a 21-slot array: slot 0 is
 * the root, slots 1 to 19 are views found by id, and slot 20 holds the nested
 * live_flow_host_layout binding. Those slots are cast and passed to the superclass. One dirty-flag
 * word, read and written under this object's lock, tracks whether a rebind is due. Invalidation,
 * the pending check, the lifecycle owner and execution are all passed on to the nested binding, so
 * the included layout refreshes along with the outer screen.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvovan.fansheng.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityLiveDetailsBindingImpl extends ActivityLiveDetailsBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = new IncludedLayouts(21);

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sIncludes.setIncludes(0, new String[] {"live_flow_host_layout"}, new int[] {20}, new int[] {R.layout.live_flow_host_layout});
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.collapsing_layout, 2);
    sViewsWithIds.put(R.id.toolbar_layout, 3);
    sViewsWithIds.put(R.id.avatar_image, 4);
    sViewsWithIds.put(R.id.live_circle, 5);
    sViewsWithIds.put(R.id.live_status_layout, 6);
    sViewsWithIds.put(R.id.live_animation, 7);
    sViewsWithIds.put(R.id.host_name_label, 8);
    sViewsWithIds.put(R.id.fans_number_text, 9);
    sViewsWithIds.put(R.id.llFocusBG, 10);
    sViewsWithIds.put(R.id.follow_image, 11);
    sViewsWithIds.put(R.id.subscribe_text, 12);
    sViewsWithIds.put(R.id.status_layout, 13);
    sViewsWithIds.put(R.id.live_time_text, 14);
    sViewsWithIds.put(R.id.tvGoLive, 15);
    sViewsWithIds.put(R.id.toolbar, 16);
    sViewsWithIds.put(R.id.live_center_circle, 17);
    sViewsWithIds.put(R.id.tab_layout, 18);
    sViewsWithIds.put(R.id.host_view_pager, 19);
  }

  @NonNull
  private final CoordinatorLayout mboundView0;

  /**
   * Starting at -1L sets every bit, so the binding counts as dirty even before the constructor's
   * invalidateAll sets the flag to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityLiveDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array holds 21 entries, which is 20 views plus the include's binding; mapBindings
    // returns it and the private constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityLiveDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 is passed here, yet onFieldChange handles no fields; the casts
    // follow sViewsWithIds, for example slot 8 becomes the TagTextView and slot 20 the included
    // binding.
    super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (CollapsingToolbarLayout) bindings[2], (LinearLayout) bindings[3], (ImageView) bindings[4], (CircleImageView) bindings[5], (LinearLayout) bindings[6], (ImageView) bindings[7], (TagTextView) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[10], (ImageView) bindings[11], (TextView) bindings[12], (LinearLayout) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (Toolbar) bindings[16], (CircleImageView) bindings[17], (TabLayout) bindings[18], (ViewPager) bindings[19], (LiveFlowHostLayoutBinding) bindings[20]);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clears the root view's plain tag before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    // Links the include to this binding as its container, so the nested binding is treated as part
    // of this one.
    setContainedBinding(this.liveFlowHost);
    setRootTag(root);
    // Marks everything dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // A full invalidate also reaches the include; without this line its views would keep stale
    // state after the outer screen is refreshed.
    liveFlowHost.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own flag is read under the lock; the include's state is checked after
      // the lock is released, and work pending on either side gives true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (liveFlowHost.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared for this layout, so every id is rejected.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the nested layout observe with the same lifecycle as the outer
    // screen.
    liveFlowHost.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared in one locked step, so an invalidate that arrives after
      // this point sets them again and leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The outer layout has no expressions of its own, so the only work here is running the
    // include's pending bindings.
    executeBindingsOn(liveFlowHost);
  }
}
