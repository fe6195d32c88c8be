/*
 * Implements FraPersonalBinding. Two setters store the LoginBean and PersonalFragment, each sets
 * its own dirty bit and requests a rebind. executeBindings later snapshots the bits and refreshes
 * only the views whose inputs changed. The login bean drives the avatar image and nickname text,
 * and the fragment becomes the target of a reusable click listener on clickView. invalidateAll
 * sets a third bit that overlaps both update masks, forcing a full refresh.
 */
package com.dalvovan.fansheng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.personal.PersonalFragment;

public class FraPersonalBindingImpl extends FraPersonalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views without bound expressions need id entries, in slots 4 and 5. Slots 1
        // to 3 (avatar, nickname, click view) carry bound expressions and are located by
        // mapBindings without appearing in this table.
        sViewsWithIds.put(R.id.personal_rv, 4);
        sViewsWithIds.put(R.id.hide_top_ll, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // reused click listener that forwards to the bound fragment
    private OnClickListenerImpl mPersonalFragmentOnClickListener;
    /**
     * Bit 0x1 means loginBean changed, 0x2 means personalFragment changed, and 0x4 is set by
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FraPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in 0, the three bound views in 1–3, and the two id views in 4–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FraPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the bound views are cleared once they are captured, leaving the views' tags
        // free.
        this.avatar.setTag(null);
        this.clickView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0]; 
        this.mboundView0.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both 0x5 and 0x6, so one invalidation refreshes the image,
                // the nickname and the click listener together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false, telling the caller that this layout has no such variable.
        if (22 == variableId) {
            setLoginBean((com.dalvovan.fansheng.common.entity.rsp.LoginBean) variable);
        }
        else if (6 == variableId) {
            setPersonalFragment((com.dalvovan.fansheng.ui.personal.PersonalFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginBean(@Nullable com.dalvovan.fansheng.common.entity.rsp.LoginBean LoginBean) {
        // The field is assigned before the bit is set, so any pass that sees the bit also sees the
        // new value.
        this.mLoginBean = LoginBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified first. requestRebind then schedules the view
        // update rather than running it inline.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setPersonalFragment(@Nullable com.dalvovan.fansheng.ui.personal.PersonalFragment PersonalFragment) {
        this.mPersonalFragment = PersonalFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and zeroed under the lock. A setter that runs after this
            // point sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginBeanAvatar = null;
        com.dalvovan.fansheng.common.entity.rsp.LoginBean loginBean = mLoginBean;
        com.dalvovan.fansheng.ui.personal.PersonalFragment personalFragment = mPersonalFragment;
        OnClickListenerImpl personalFragmentOnClick = null;

        // Example: after only setLoginBean, dirtyFlags is 0x1. 0x1 & 0x5 is non-zero, so the
        // avatar is read here. 0x1 & 0x6 is 0, so the listener section is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves loginBeanAvatar null. It is still passed to loadImage further
                // down along with the default avatar drawable.
                if (loginBean != null) {
                    // read loginBean.avatar
                    loginBeanAvatar = loginBean.getAvatar();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (personalFragment != null) {
                // One listener instance is kept for the life of the binding. A new fragment only
                // swaps its target via setValue.
                OnClickListenerImpl listener = mPersonalFragmentOnClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    mPersonalFragmentOnClickListener = listener;
                }
                // personalFragmentOnClick stays null when the fragment is null, so the view ends
                // up with no listener.
                personalFragmentOnClick = listener.setValue(personalFragment);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The default avatar drawable is resolved on each pass from the view's own context.
            // loginBean itself, possibly null, is handed to setUserTitle.
            unnamed.ImageBinder.loadImage(this.avatar, loginBeanAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_avatar_default), 0, 0, 0, 0, 0);
            unnamed.TagTextHelper.setUserTitle(this.nicknameText, loginBean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passing null here clears any listener set by an earlier pass.
            this.clickView.setOnClickListener(personalFragmentOnClick);
        }
    }

    /**
     * Forwards clicks to the stored PersonalFragment. This lets a single instance be reattached as
     * the bound fragment changes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PersonalFragment value;

        public OnClickListenerImpl setValue(PersonalFragment value) {
            this.value = value;
            // Returning null for a null value makes the caller install no listener at all, instead
            // of one holding no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onClick(view);
        }
    }
}
