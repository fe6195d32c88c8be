/*
 * Turns a GoodsDetailMsg, a checked flag and a click listener into the state of one collection
 * list row. That state covers counts, price, images, title, live-status visibilities and the check
 * icon. Each bound setter stores its value, ORs its own bit into mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits under the same lock, then updates
 * only the view groups whose bits are set. Bit 0x1 covers the goods detail, 0x2 the checked flag
 * and 0x4 the listener. Bit 0x10, set by invalidateAll, is part of every mask, so a full
 * invalidation refreshes all views.
 */
package com.dalvovan.fansheng.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.GoodsDetailMsg;
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView;
import com.dalvovan.fansheng.view.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ImageBinder;
import unnamed.TagTextHelper;

public class ItemDbCollectionGoodBindingImpl extends ItemDbCollectionGoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only avatar_fl is located by id, into slot 15 of the 16-slot array. The other slots come
        // from binding tags in the layout, and slot 15 reaches the base class as avatarFlow.
        sViewsWithIds.put(R.id.avatar_fl, 15);
    }
    // views
    @NonNull
    private final ImageView checkIcon;
    // listeners
    private ClickDelegate clickDelegateClickListener;
    // dirty flags; -1 marks every binding as pending
    private long mDirtyFlags = -1L;

    public ItemDbCollectionGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 16-entry array, one slot per bound view,
        // before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemDbCollectionGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameters. Slot 0 becomes clickArea, slot
        // 1 is the check icon kept locally, and slots 2 to 15 are the remaining views.
        super(bindingComponent, root, 0
            , (FlowLayout) bindings[15]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (ImageView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (CircleImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (TagTextView) bindings[4]
            );
        // Clearing each tag removes the binding marker mapBindings used to find the view.
        this.clickArea.setTag(null);
        this.commentCount.setTag(null);
        this.likeCount.setTag(null);
        this.picture.setTag(null);
        this.collectionCount.setTag(null);
        this.liveLabel.setTag(null);
        this.checkIcon = (ImageView) bindings[1];
        this.checkIcon.setTag(null);
        this.liveBadge.setTag(null);
        this.priceView.setTag(null);
        this.markPriceView.setTag(null);
        this.avatar.setTag(null);
        this.bottomBar.setTag(null);
        this.nickname.setTag(null);
        this.subTitleView.setTag(null);
        this.titleView.setTag(null);
        // Tags the root with this binding so a later lookup on the same view returns this instance
        // instead of building a new one.
        setRootTag(root);
        // Schedules the first full bind; without it the views stay unfilled until some setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x10 alone satisfies each of the
                // 0x11, 0x12 and 0x14 checks in executeBindings, so every block runs on the next
                // pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x10 from invalidateAll, means executeBindings has not
            // yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setGoodsDetail((com.dalvovan.fansheng.common.entity.rsp.GoodsDetailMsg) variable);
        }
        else if (5 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsDetail(@Nullable com.dalvovan.fansheng.common.entity.rsp.GoodsDetailMsg GoodsDetail) {
        this.mGoodsDetail = GoodsDetail;
        synchronized(this) {
            // Marks only the goods-detail views dirty, so the check icon's visibility and the
            // click listener are left alone on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value: no dirty bit is set, no property change is notified and no rebind
        // is requested.
        this.mPosition = Position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a count of 0 observable fields, so there is no field change to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsDetailAvatar = null;
        int goodsDetailLivePlatform = 0;
        int goodsDetailCollections = 0;
        java.lang.String goodsDetailTitle = null;
        int goodsDetailLikes = 0;
        // Each variable is read once into a local, so every view in this pass sees the same object
        // even if a setter replaces the field meanwhile.
        GoodsDetailMsg goodsDetail = mGoodsDetail;
        java.lang.String goodsDetailNickname = null;
        float goodsDetailMarkPrice = 0f;
        java.lang.String goodsDetailPicture = null;
        boolean goodsDetailCheck = false;
        Drawable checkDrawable = null;
        int goodsDetailComments = 0;
        java.lang.Boolean checked = mChecked;
        float goodsDetailPrice = 0f;
        java.lang.String goodsDetailSubTitle = null;
        int goodsDetailLiveStatus = 0;
        boolean subTitleEmpty = false;
        android.view.View.OnClickListener clickListener = mClickListener;
        int subTitleVisibility = 0;
        // visible only while live
        int liveVisibility = 0;
        // hidden while live
        int notLiveVisibility = 0;
        int checkVisibility = 0;

        // Runs when the goods detail changed or everything was invalidated. If goodsDetail is null
        // the defaults above stand: liveStatus 0 counts as not live, the subtitle counts as empty,
        // counts and prices stay 0 and strings stay null.
        if ((dirtyFlags & 0x11L) != 0) {

                if (goodsDetail != null) {
                    // read goodsDetail.avatar
                    goodsDetailAvatar = goodsDetail.getAvatar();
                    // read goodsDetail.livePlatform
                    goodsDetailLivePlatform = goodsDetail.getLivePlatform();
                    // read goodsDetail.collections
                    goodsDetailCollections = goodsDetail.getCollections();
                    // read goodsDetail.likes
                    goodsDetailLikes = goodsDetail.getLikes();
                    // read goodsDetail.nickname
                    goodsDetailNickname = goodsDetail.getNickname();
                    // read goodsDetail.markPrice
                    goodsDetailMarkPrice = goodsDetail.getMarkPrice();
                    // read goodsDetail.picture
                    goodsDetailPicture = goodsDetail.getPicture();
                    // read goodsDetail.comments
                    goodsDetailComments = goodsDetail.getComments();
                    // read goodsDetail.title
                    goodsDetailTitle = goodsDetail.getTitle();
                    // read goodsDetail.liveStatus
                    goodsDetailLiveStatus = goodsDetail.getLiveStatus();
                    // read goodsDetail.check
                    goodsDetailCheck = goodsDetail.isCheck();
                    // read goodsDetail.price
                    goodsDetailPrice = goodsDetail.getPrice();
                    // read goodsDetail.subTitle
                    goodsDetailSubTitle = goodsDetail.getSubTitle();
                }
            // These extra bits are set only on the local copy after mDirtyFlags was already
            // cleared, so they schedule no further pass.
            if((dirtyFlags & 0x11L) != 0) {
                if(goodsDetailCheck) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // Only the exact value 1 counts as live. Any other status, including the 0 default
                // for a null detail, takes the not-live branch.
                boolean isLive = goodsDetailLiveStatus == 1;
                // read goodsDetail.check ? @drawable/ic_collection_check : @drawable/ic_collection_uncheck
                checkDrawable = ((goodsDetailCheck) ? (AppCompatResources.getDrawable(checkIcon.getContext(), R.drawable.ic_collection_check)) : (AppCompatResources.getDrawable(checkIcon.getContext(), R.drawable.ic_collection_uncheck)));
                // read TextUtils.isEmpty(goodsDetail.subTitle)
                subTitleEmpty = TextUtils.isEmpty(goodsDetailSubTitle);
            if((dirtyFlags & 0x11L) != 0) {
                if(isLive) {
                        dirtyFlags |= 0x40L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x800L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(subTitleEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // TextUtils.isEmpty treats null and zero-length text alike, so a missing subtitle
                // is set to GONE rather than leaving blank space.
                subTitleVisibility = ((subTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Worked through: liveStatus 1 gives liveVisibility VISIBLE and notLiveVisibility
                // GONE, while liveStatus 0 or 2 gives the reverse.
                notLiveVisibility = ((isLive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                liveVisibility = ((isLive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs for a checked change (0x2) or a full invalidation (0x10). A null checked value
        // unboxes to false, which hides the icon.
        if ((dirtyFlags & 0x12L) != 0) {

                // read safeUnbox(checked)
                boolean checkedValue = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x12L) != 0) {
                if(checkedValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // read safeUnbox(checked) ? View.VISIBLE : View.GONE
            checkVisibility = ((checkedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        android.view.View.OnClickListener clickListenerCallback = null;
        // Builds the callback only when the listener changed or on a full invalidation. A null
        // listener yields a null callback, which clears clickArea's listener. The single
        // ClickDelegate is created lazily and reused, so later rebinds swap its target instead of
        // allocating a new wrapper.
        if ((dirtyFlags & 0x14L) != 0) {

            // read (clickListener != null) ? clickListener::onClick : null
            clickListenerCallback = (((clickListener) != (null))) ? ((this.clickDelegateClickListener == null) ? (this.clickDelegateClickListener = new ClickDelegate()) : this.clickDelegateClickListener).setValue(clickListener) : null;

                this.clickArea.setOnClickListener(clickListenerCallback);
        }
        // markPriceView and bottomBar follow liveVisibility while liveBadge takes the inverse. The
        // picture and avatar URLs may be null when goodsDetail is null, and each is passed with
        // its own default drawable.
        if ((dirtyFlags & 0x11L) != 0) {
                TagTextHelper.setCount(this.commentCount, goodsDetailComments);
                TagTextHelper.setCount(this.likeCount, goodsDetailLikes);
                ImageBinder.loadImage(this.picture, goodsDetailPicture, AppCompatResources.getDrawable(this.picture.getContext(), R.drawable.ic_default_img), 5, 0, 0, 0, 0);
                TagTextHelper.setCount(this.collectionCount, goodsDetailCollections);
                this.liveLabel.setVisibility(liveVisibility);
                // The check icon's drawable follows goodsDetail.check, while its visibility
                // follows the separate checked variable in the block below.
                ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkDrawable);
                this.liveBadge.setVisibility(notLiveVisibility);
                TagTextHelper.setPrice(this.priceView, goodsDetailPrice);
                this.markPriceView.setVisibility(liveVisibility);
                TagTextHelper.setMarkPrice(this.markPriceView, goodsDetailPrice, goodsDetailMarkPrice);
                ImageBinder.loadImage(this.avatar, goodsDetailAvatar, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_avatar_default), 0, 0, 0, 0, 0);
                this.bottomBar.setVisibility(liveVisibility);
                TextViewBindingAdapter.setText(this.nickname, goodsDetailNickname);
                TextViewBindingAdapter.setText(this.subTitleView, goodsDetailSubTitle);
                this.subTitleView.setVisibility(subTitleVisibility);
                TagTextHelper.setTagTitle(this.titleView, goodsDetailTitle, goodsDetailLivePlatform, 0);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // Kept apart from the 0x11 block so toggling checked alone changes just this
                // visibility.
                this.checkIcon.setVisibility(checkVisibility);
        }
    }
    // Listener Stub Implementations

    public static class ClickDelegate implements android.view.View.OnClickListener{
        /**
         * Holds the current target, and setValue replaces it on each rebind.
         */
        private View.OnClickListener value;

        public ClickDelegate setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target means the view gets no listener at all, so onClick
            // is never reached with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); }
    }


}
