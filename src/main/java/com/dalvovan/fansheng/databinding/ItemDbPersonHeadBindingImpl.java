/*
 * Binds a LoginBean and a PersonalFragment onto the personal header layout's views. Each setter
 * stores its variable, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. Login data
 * feeds the avatar image and five text views through ImageBinder and TagTextHelper, while the
 * fragment is wrapped in one reusable click listener attached to twelve views. Bit 0x1 marks
 * loginInfo, 0x2 marks fragment and 0x4 forces every binding.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.LoginBean;
import com.dalvovan.fansheng.ui.personal.PersonalFragment;

import unnamed.ImageBinder;
import unnamed.TagTextHelper;

public class ItemDbPersonHeadBindingImpl extends ItemDbPersonHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 19 to 25 of the bindings array are filled by looking these view ids up, unlike
        // slots 0 to 18. The array size of 26 passed to mapBindings must cover the highest slot
        // used here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.value_ll, 19);
        sViewsWithIds.put(R.id.operate_ll, 20);
        sViewsWithIds.put(R.id.tvMsg, 21);
        sViewsWithIds.put(R.id.tvUnreadMsg, 22);
        sViewsWithIds.put(R.id.notice_tv, 23);
        sViewsWithIds.put(R.id.iv_unread, 24);
        sViewsWithIds.put(R.id.record_tv, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // cached click listener wrapping the fragment
    private PersonalFragmentClickListener mFClickListener;

    public ItemDbPersonHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a 26-element array, and the private
        // constructor casts each slot to a field, so the index order must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemDbPersonHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Clears the tag mapBindings used to locate each bound view, leaving the view's tag free
        // for other code.
        this.coverText.setTag(null);
        this.avatarImage.setTag(null);
        this.countText.setTag(null);
        this.bottomLayout.setTag(null);
        this.secondLinearLayout.setTag(null);
        this.fifteenthTextView.setTag(null);
        this.imageView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.thirdLinearLayout.setTag(null);
        this.sixthTextView.setTag(null);
        this.seventhTextView.setTag(null);
        this.eighthTextView.setTag(null);
        // The root RelativeLayout at slot 0 is kept in this class instead of being passed to the
        // super constructor.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coverLayout.setTag(null);
        this.tenthTextView.setTag(null);
        this.secondRelativeLayout.setTag(null);
        this.thirdRelativeLayout.setTag(null);
        this.thirteenthTextView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the masks 0x5 and 0x6 in executeBindings both
                // contain 0x4, so this one bit already reaches every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending full rebind, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ids 22 and 6 belong to this layout, and any other id returns false so the
        // caller knows the value was not used. The object is cast without a check, so a wrong type
        // for a known id throws ClassCastException.
        boolean variableSet = true;
            if (22 == variableId) {
                setLoginInfo((LoginBean) variable);
            }
            else if (6 == variableId) {
                setFragment((PersonalFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The field is written before the bit is set, and the requested rebind reads this.loginInfo
     * when it runs, so after several quick calls the latest value is the one shown.
     */
    @Override
    public void setLoginInfo(@Nullable LoginBean loginInfo) {
        this.loginInfo = loginInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable PersonalFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered (local field count 0), so a change
     * inside a LoginBean only shows after setLoginInfo is called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter called during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvovan.fansheng.common.entity.rsp.LoginBean loginInfo = this.loginInfo;
        float lotteryBalance = 0f;
        com.dalvovan.fansheng.ui.personal.PersonalFragment fragment = this.fragment;
        int collections = 0;
        PersonalFragmentClickListener fClickListener = null;
        int follows = 0;
        java.lang.String avatar = null;

        // Mask 0x5 is the loginInfo bit or the full bit. For example, after only setLoginInfo the
        // flags are 0x1: 0x1 & 0x5 is nonzero but 0x1 & 0x6 is zero, so the click listeners are
        // left alone. A null loginInfo keeps the zero counts and null avatar declared above.
        if ((dirtyFlags & 0x5L) != 0) {
                if (loginInfo != null) {
                    lotteryBalance = loginInfo.getLotteryBalance();
                    collections = loginInfo.getCollections();
                    avatar = loginInfo.getAvatar();
                    follows = loginInfo.getFollows();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (fragment != null) {
                    // mFClickListener is created on the first pass with a non-null fragment and
                    // then reused, so a new fragment only swaps the wrapped reference.
                    // withFragment returns the wrapper itself here because fragment is non-null.
                    fClickListener = (((mFClickListener == null) ? (mFClickListener = new PersonalFragmentClickListener()) : mFClickListener).withFragment(fragment));
                }
        }
        // With a null fragment fClickListener stays null, so this block removes the listeners from
        // all twelve views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.coverText.setOnClickListener(fClickListener);
            this.bottomLayout.setOnClickListener(fClickListener);
            this.secondLinearLayout.setOnClickListener(fClickListener);
            this.imageView.setOnClickListener(fClickListener);
            this.fourthTextView.setOnClickListener(fClickListener);
            this.fifthTextView.setOnClickListener(fClickListener);
            this.thirdLinearLayout.setOnClickListener(fClickListener);
            this.eighthTextView.setOnClickListener(fClickListener);
            this.coverLayout.setOnClickListener(fClickListener);
            this.secondRelativeLayout.setOnClickListener(fClickListener);
            this.thirdRelativeLayout.setOnClickListener(fClickListener);
            this.thirteenthTextView.setOnClickListener(fClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar URL may be null, including when loginInfo is null. The ic_avatar_default
            // drawable is resolved from the view's context on each pass and passed to ImageBinder
            // along with it.
            ImageBinder.loadImage(this.avatarImage, avatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_avatar_default), 0, 0, 0, 0, 0);
            TagTextHelper.setCountText(this.countText, 2, follows);
            TagTextHelper.setCountText(this.fifteenthTextView, 1, collections);
            TagTextHelper.setCountText(this.sixthTextView, 3, lotteryBalance);
            // These two helpers receive the whole LoginBean, which is null when no login info has
            // been set.
            TagTextHelper.setVipTitle(this.seventhTextView, loginInfo);
            TagTextHelper.setUserTitle(this.tenthTextView, loginInfo);
        }
    }
    /**
     * Forwards each click to PersonalFragment.onClick with the clicked view, so the fragment has
     * to tell the twelve views apart itself.
     */
    public static class PersonalFragmentClickListener implements android.view.View.OnClickListener{
        private PersonalFragment value;
        public PersonalFragmentClickListener withFragment(PersonalFragment value) {
            this.value = value;
            // Returning null for a null fragment lets a caller clear a view's listener with the
            // result of the same call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only attaches this wrapper after passing it a non-null fragment.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginInfo
        flag 1 (0x2L): fragment
        flag 2 (0x3L): null
    flag mapping end*/
}
