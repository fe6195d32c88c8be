/*
 * Turns a goods detail and a click listener into the state of the view-log item's widgets. Setting
 * goodsDetail or clickListener records dirty bit 0x1 or 0x2, notifies observers under the matching
 * id and requests a rebind; invalidateAll records 0x8. executeBindings snapshots and clears the
 * bits under the lock. It then recomputes every goods-derived value when 0x1 or 0x8 is set, and
 * rewires the listener when 0x2 or 0x8 is set. setPosition only stores its value, so a position
 * change alone does not start a rebind.
 */
package com.dalvovan.fansheng.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.GoodsDetailMsg;

import unnamed.ImageBinder;
import unnamed.TagTextHelper;

public class ItemDbGoodsViewLogBindingImpl extends ItemDbGoodsViewLogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps two ids to slots 16 and 17 so mapBindings can find those views without a binding
        // tag; the slots from 0 to 15 come from the layout's tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_fl, 16);
        sViewsWithIds.put(R.id.line_v, 17);
    }
    /**
     * Reused across rebinds so a new listener value does not allocate a new wrapper; it is created
     * on the first pass that sees a non-null listener.
     */
    private ClickListenerWrapper mClickListenerClickListenerWrapp;

    public ItemDbGoodsViewLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 0 to 15 for tagged views plus the two id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemDbGoodsViewLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalvovan.fansheng.view.FlowLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView) bindings[3]
            );
        // Clears tags only on the tagged views; avatarFlow and divider, found by id, keep theirs.
        this.commentsCount.setTag(null);
        this.likesCount.setTag(null);
        this.picture.setTag(null);
        this.container.setTag(null);
        this.likeIcon.setTag(null);
        this.likeButton.setTag(null);
        this.label.setTag(null);
        this.priceContainer.setTag(null);
        this.price.setTag(null);
        this.markPrice.setTag(null);
        this.avatar.setTag(null);
        this.avatarContainer.setTag(null);
        this.nickname.setTag(null);
        this.subTitleContainer.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks tested in executeBindings, 0x9 for goods data and 0xa
                // for the listener, so one invalidation refreshes every view.
                mDirtyFlags = 0x8L;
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
        // Ids 17 and 4 match the ids the two rebinding setters pass to notifyPropertyChanged.
        if (17 == variableId) {
            setGoodsDetail((com.dalvovan.fansheng.common.entity.rsp.GoodsDetailMsg) variable);
        }
        else if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsDetail(@Nullable GoodsDetailMsg GoodsDetail) {
        this.mGoodsDetail = GoodsDetail;
        // Set under the lock because executeBindings reads and clears mDirtyFlags in one
        // synchronized step; otherwise a bit set between that read and clear would be lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads mPosition.
        this.mPosition = Position;
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // A setter that runs after this copy sets a fresh bit and schedules another pass, so its
        // change is not wiped by this clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so the whole pass works from one consistent pair of values.
        GoodsDetailMsg goodsDetail = mGoodsDetail;
        View.OnClickListener clickListener = mClickListener;
        // Nonzero when goodsDetail changed (0x1) or after invalidateAll (0x8). For example, flags
        // of 0x2 give 0x2 & 0x9 = 0, so only the listener is rewired.
        long goodsDetailDirty = dirtyFlags & 0x9L;
        int likes;
        String subTitleText;
        int liveVisibility;
        Drawable likeDrawable;
        String nicknameText;
        String pictureUrl;
        int comments;
        String titleText;
        float priceValue;
        int subTitleVisibility;
        int priceVisibility;
        int livePlatform;
        String avatarUrl;
        float markPriceValue;

        if (goodsDetailDirty != 0) {
            boolean liked;
            int liveStatus;
            if (goodsDetail != null) {
                avatarUrl = goodsDetail.getAvatar();
                livePlatform = goodsDetail.getLivePlatform();
                likes = goodsDetail.getLikes();
                nicknameText = goodsDetail.getNickname();
                markPriceValue = goodsDetail.getMarkPrice();
                pictureUrl = goodsDetail.getPicture();
                comments = goodsDetail.getComments();
                titleText = goodsDetail.getTitle();
                liveStatus = goodsDetail.getLiveStatus();
                liked = goodsDetail.getLiked();
                priceValue = goodsDetail.getPrice();
                subTitleText = goodsDetail.getSubTitle();
            }
            else {
                // A null detail yields null text, zero counts and prices, liked false and
                // liveStatus 0. The item then shows the price block and the off like icon, and
                // hides the label, mark price, avatar row and subtitle row.
                subTitleText = null;
                avatarUrl = null;
                livePlatform = 0;
                likes = 0;
                liveStatus = 0;
                nicknameText = null;
                markPriceValue = 0.0f;
                pictureUrl = null;
                comments = 0;
                titleText = null;
                liked = false;
                priceValue = 0.0f;
            }
            if (goodsDetailDirty != 0) {
                if (liked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            boolean liveStatusOne = liveStatus == 1;
            // Picks the on or off like drawable from liked, using the like icon's context to
            // resolve it.
            likeDrawable = AppCompatResources.getDrawable(likeIcon.getContext(), liked ? R.drawable.ic_under_fabulous_on : R.drawable.ic_under_fabulous_off);
            // TextUtils.isEmpty treats both null and a zero-length string as empty, so the
            // subtitle row shows only for text of one character or more.
            boolean subTitleEmpty = TextUtils.isEmpty(subTitleText);
            if ((dirtyFlags & 0x9L) != 0) {
                if (liveStatusOne) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (subTitleEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // live status 1 hides the price block and shows the label, mark price and avatar row
            priceVisibility = liveStatusOne ? View.GONE : View.VISIBLE;
            liveVisibility = liveStatusOne ? View.VISIBLE : View.GONE;
            // For example, a subtitle of "x" gives VISIBLE, while null gives GONE.
            subTitleVisibility = !subTitleEmpty ? View.VISIBLE : View.GONE;
        }
        else {
            // These defaults are never applied, because this branch runs only when the 0x9 test
            // below also fails.
            subTitleText = null;
            markPriceValue = 0.0f;
            avatarUrl = null;
            likes = 0;
            priceValue = 0.0f;
            likeDrawable = null;
            liveVisibility = 0;
            livePlatform = 0;
            nicknameText = null;
            pictureUrl = null;
            comments = 0;
            titleText = null;
            subTitleVisibility = 0;
            priceVisibility = 0;
        }
        // 0x2 or 0x8 set means the listener must be reapplied to the views.
        long clickListenerDirty = dirtyFlags & 0xaL;
        ClickListenerWrapper clickListenerWrapper;
        // A null listener skips the wrapper and yields null, so both views lose their click
        // listener.
        if (clickListenerDirty != 0 && clickListener != null) {
            ClickListenerWrapper wrapper = mClickListenerClickListenerWrapp;
            if (wrapper == null) {
                wrapper = new ClickListenerWrapper();
                mClickListenerClickListenerWrapp = wrapper;
            }
            // setValue returns the wrapper itself for a non-null listener, so the same instance is
            // reinstalled pointing at the new target.
            clickListenerWrapper = wrapper.setValue(clickListener);
        }
        else {
            clickListenerWrapper = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The counts and the like drawable are refreshed whenever goods data or invalidateAll
            // marks the pass dirty, even if the values are unchanged.
            TagTextHelper.setCount(this.commentsCount, comments);
            TagTextHelper.setCount(this.likesCount, likes);
            ImageBinder.loadImage(this.picture, pictureUrl, AppCompatResources.getDrawable(this.picture.getContext(), R.drawable.ic_default_img), 8, 0, 1, 0, 0);
            ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeDrawable);
            this.label.setVisibility(liveVisibility);
            this.priceContainer.setVisibility(priceVisibility);
            TagTextHelper.setPrice(this.price, priceValue);
            this.markPrice.setVisibility(liveVisibility);
            // The mark-price text is given the current price as well as the mark price, and its
            // visibility follows liveVisibility with the label and avatar row.
            TagTextHelper.setMarkPrice(this.markPrice, priceValue, markPriceValue);
            ImageBinder.loadImage(this.avatar, avatarUrl, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_avatar_default), 0, 0, 0, 0, 0);
            this.avatarContainer.setVisibility(liveVisibility);
            TextViewBindingAdapter.setText(this.nickname, nicknameText);
            this.subTitleContainer.setVisibility(subTitleVisibility);
            TextViewBindingAdapter.setText(this.subTitle, subTitleText);
            TagTextHelper.setTagTitle(this.title, titleText, livePlatform, 0);
        }
        if (clickListenerDirty != 0) {
            // The root and the like button receive the same wrapper, so one listener handles both.
            this.container.setOnClickListener(clickListenerWrapper);
            this.likeButton.setOnClickListener(clickListenerWrapper);
        }
    }
    /**
     * Holds the current listener so that views keep one stable OnClickListener object while its
     * target changes between rebinds.
     */
    public static class ClickListenerWrapper implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public ClickListenerWrapper setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so the caller clears the views' listeners instead of
            // installing a wrapper that forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings only passes non-null listeners to setValue and installs this wrapper
            // only after such a call, so value is non-null when these views forward a click.
            this.value.onClick(view); 
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before
     * construction finishes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
