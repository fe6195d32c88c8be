/*
 * Binds the goods detail screen's views to four variables (a HomeSelectDetail, a title string, a
 * GoodsDetailFragment and a GoodsStatus) and to an included live_flow_layout binding. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * a snapshot of the bits and updates only the view groups whose mask matches: the detail fields
 * and images, the avatar, the click listeners, or the status counts and icons. Every bound click
 * goes through one reusable listener that forwards to the fragment's onClick. The included binding
 * is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.dalvovan.fansheng.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.rallavel.lib.StatusView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dalvovan.fansheng.common.entity.rsp.GoodsStatus;
import com.dalvovan.fansheng.common.entity.rsp.HomeSelectDetail;
import com.dalvovan.fansheng.common.widgets.scrollview.WantBuyScrollView;
import com.dalvovan.fansheng.common.widgets.tagtextview.TagTextView;
import com.dalvovan.fansheng.ui.detail.GoodsDetailFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ImageBinder;
import unnamed.TagTextHelper;

/**
 * Dirty bits: 0x1 the included layout changed, 0x2 detail, 0x4 title, 0x8 fragment, 0x10 status,
 * 0x20 full invalidation. Each view block tests its own variable's bit together with 0x20, so a
 * full invalidation runs every block.
 */
public class FraGoodsDetailMainBindingImpl extends FraGoodsDetailMainBinding {

    /**
     * Describes the layout included into the root (slot 0): live_flow_layout, placed at slot 30 of
     * the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, given slots 31 to 64 of the 65-slot
     * bindings array so they can still be exposed as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views driven by expressions but not exposed by the base class; the constructor takes them
     * from the bindings array at slots 0, 10, 22 and 27.
     */
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView hostNameView;
    @NonNull
    private final ImageView likeImage;
    @NonNull
    private final ImageView collectImage;
    // OnClickListeners for views
    private FraGoodsDetailMainBindingImpl.GoodsDetailClickListener mFragmentOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, then is replaced by 0x20 when the constructor calls
     * invalidateAll; every read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // 65 is the total slot count: expression-bound views in 0 to 29, the include at 30, and
        // id-only views in 31 to 64.
        sIncludes = new ViewDataBinding.IncludedLayouts(65);
        sIncludes.setIncludes(0, new String[]{"live_flow_layout"}, new int[]{30}, new int[]{com.dalvovan.fansheng.R.layout.live_flow_layout});
        // Slot numbers here must agree with the indexes the private constructor reads from the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.share_cl, 31);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.detail_rl, 32);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.status_view, 33);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.scroll_view, 34);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.good_message_ll, 35);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.sale_count, 36);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.slide_line_tv, 37);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.viewLine, 38);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.live_rv, 39);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.more_v, 40);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.pack_up_tv, 41);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.empty_discuss_rl, 42);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.empty_discuss_iv, 43);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.discuss_rv, 44);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.discuss_v, 45);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.discuss_loading_v, 46);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.comment_more_tv, 47);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.introduce_tip_tv, 48);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.empty_introduce_rl, 49);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.empty_introduce_iv, 50);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.good_introduce_rv, 51);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.recommend_tip_tv, 52);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.empty_recommend_rl, 53);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.empty_recommend_iv, 54);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.empty_recommend_tip_tv, 55);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.recommend_rv, 56);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.nav_all_rl, 57);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.title_bar_rl, 58);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.tab_layout, 59);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.detail_ti, 60);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.tran_title_bar_rl, 61);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.operate_ll, 62);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.llBottom, 63);
        sViewsWithIds.put(com.dalvovan.fansheng.R.id.skeletion_v, 64);
    }

    public FraGoodsDetailMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 65-entry array, indexed by the
        // slots from the layout tags, sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }

    private FraGoodsDetailMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: liveFlowLayout is the only one, field 0 in
        // onFieldChange. The cast order must match the base class constructor's parameters, or
        // views land in the wrong fields.
        super(bindingComponent, root, 1
                , (CircleImageView) bindings[13]
                , (ImageView) bindings[17]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[26]
                , (TextView) bindings[28]
                , (TextView) bindings[47]
                , (RelativeLayout) bindings[32]
                , (TabItem) bindings[60]
                , (TextView) bindings[14]
                , (LinearLayout) bindings[24]
                , (TextView) bindings[46]
                , (RecyclerView) bindings[44]
                , (TextView) bindings[12]
                , (TextView) bindings[25]
                , (View) bindings[45]
                , (ImageView) bindings[43]
                , (RelativeLayout) bindings[42]
                , (TextView) bindings[15]
                , (ImageView) bindings[50]
                , (LinearLayout) bindings[49]
                , (ImageView) bindings[54]
                , (LinearLayout) bindings[53]
                , (TextView) bindings[55]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[29]
                , (RecyclerView) bindings[51]
                , (LinearLayout) bindings[35]
                , (CircleImageView) bindings[9]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[48]
                , (TextView) bindings[23]
                , (LiveFlowLayoutBinding) bindings[30]
                , (RecyclerView) bindings[39]
                , (LinearLayout) bindings[63]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[16]
                , (View) bindings[40]
                , (RelativeLayout) bindings[57]
                , (TabLayout) bindings[59]
                , (RelativeLayout) bindings[62]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[41]
                , (TextView) bindings[6]
                , (RecyclerView) bindings[56]
                , (TextView) bindings[52]
                , (TextView) bindings[36]
                , (WantBuyScrollView) bindings[34]
                , (RelativeLayout) bindings[31]
                , (ImageView) bindings[18]
                , (TextView) bindings[2]
                , (View) bindings[64]
                , (TextView) bindings[37]
                , (StatusView) bindings[33]
                , (AppCompatTextView) bindings[5]
                , (LinearLayout) bindings[58]
                , (TagTextView) bindings[4]
                , (ImageView) bindings[19]
                , (ImageView) bindings[20]
                , (RelativeLayout) bindings[61]
                , (View) bindings[38]
        );
        // Clears the tags that mapBindings used to locate each bound view, so the views no longer
        // carry them.
        this.avatarImage.setTag(null);
        this.backImage.setTag(null);
        this.detailImage.setTag(null);
        this.priceLayout.setTag(null);
        this.reviewCountText.setTag(null);
        this.recommendMore.setTag(null);
        this.bottomLayout.setTag(null);
        this.stockText.setTag(null);
        this.sellerNameText.setTag(null);
        this.couponText.setTag(null);
        this.sellerLayout.setTag(null);
        this.buyText.setTag(null);
        this.shopAvatar.setTag(null);
        this.recommendLayout.setTag(null);
        this.favText.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.liveFlowLayout);
        this.shareImage.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hostNameView = (TextView) bindings[10];
        this.hostNameView.setTag(null);
        this.likeImage = (ImageView) bindings[22];
        this.likeImage.setTag(null);
        this.collectImage = (ImageView) bindings[27];
        this.collectImage.setTag(null);
        this.reviewLayout.setTag(null);
        this.salesText.setTag(null);
        this.cartLayout.setTag(null);
        this.priceText.setTag(null);
        this.moreImage.setTag(null);
        this.headerText.setTag(null);
        this.tagText.setTag(null);
        this.tagView.setTag(null);
        this.headerImage.setTag(null);
        this.closeImage.setTag(null);
        // Associates this binding with the root view so DataBindingUtil can look it up from the
        // view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, none of the bound views show data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: any pending bits are replaced by 0x20, which every view
            // block's mask includes.
            mDirtyFlags = 0x20L;
        }
        // The include has its own dirty state, so it must be invalidated separately.
        liveFlowLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has bits set or the included layout has its own
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (liveFlowLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map to setters (17 detail, 23 title, 6 fragment, 11 status). An unknown id
        // changes nothing and returns false, and the caller can check that result.
        if (17 == variableId) {
            setHomeSelectDetail((com.dalvovan.fansheng.common.entity.rsp.HomeSelectDetail) variable);
        }
        else if (23 == variableId) {
            setGoodsTitle((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setFragment((com.dalvovan.fansheng.ui.detail.GoodsDetailFragment) variable);
        }
        else if (11 == variableId) {
            setGoodsStatus((com.dalvovan.fansheng.common.entity.rsp.GoodsStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeSelectDetail(@Nullable com.dalvovan.fansheng.common.entity.rsp.HomeSelectDetail HomeSelectDetail) {
        // Every setter follows the same order: store the value, set its dirty bit under the lock,
        // notify listeners of the property id, then request a rebind. Repeated requests before the
        // rebind runs fold into one executeBindings pass.
        this.mHomeSelectDetail = HomeSelectDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies by the same id that setVariable uses for this variable.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setGoodsTitle(@Nullable java.lang.String GoodsTitle) {
        this.mGoodsTitle = GoodsTitle;
        synchronized(this) {
            // Bit 0x4 affects only the avatar block, whose mask is 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.dalvovan.fansheng.ui.detail.GoodsDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 affects only the listener block, whose mask is 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setGoodsStatus(@Nullable com.dalvovan.fansheng.common.entity.rsp.GoodsStatus GoodsStatus) {
        this.mGoodsStatus = GoodsStatus;
        synchronized(this) {
            // Bit 0x10 affects only the status block, whose mask is 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so both bindings observe under one lifecycle.
        liveFlowLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included liveFlowLayout, is observed; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveFlow((com.dalvovan.fansheng.databinding.LiveFlowLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveFlow(com.dalvovan.fansheng.databinding.LiveFlowLayoutBinding LiveFlow, int fieldId) {
        // For field id 0, sets bit 0x1 and returns true so the base class schedules a rebind. No
        // view block tests 0x1, but the bit keeps hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits atomically, so a setter that runs during this pass sets bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeSelectDetail homeSelectDetail = mHomeSelectDetail;
        String goodsTitle = mGoodsTitle;
        GoodsDetailFragment fragment = mFragment;
        GoodsStatus goodsStatus = mGoodsStatus;
        float homeSelectDetailPrice = 0.0f;
        // 0x22 is the detail bit (0x2) or full invalidation (0x20); for example, calling only
        // setGoodsStatus leaves this zero, and the detail views are left untouched.
        long homeSelectDetailDirty = dirtyFlags & 0x22L;
        String homeSelectDetailAvatar;
        String homeSelectDetailPicture;
        String hostNameText;
        int subTitleVisibility;
        String homeSelectDetailSubTitle;
        float homeSelectDetailMarkPrice;
        int homeSelectDetailLivePlatform;
        String homeSelectDetailTitle;

        if (homeSelectDetailDirty != 0) {
            String homeSelectDetailNickname;
            // A null detail gives null strings and zero numbers, so the text and image views are
            // cleared rather than keeping old data.
            if(homeSelectDetail != null) {
                homeSelectDetailLivePlatform = homeSelectDetail.getLivePlatform();
                homeSelectDetailNickname = homeSelectDetail.getNickname();
                homeSelectDetailTitle = homeSelectDetail.getTitle();
                homeSelectDetailPrice = homeSelectDetail.getPrice();
                homeSelectDetailSubTitle = homeSelectDetail.getSubTitle();
                homeSelectDetailAvatar = homeSelectDetail.getAvatar();
                homeSelectDetailMarkPrice = homeSelectDetail.getMarkPrice();
                homeSelectDetailPicture = homeSelectDetail.getPicture();
            }
            else {
                homeSelectDetailPicture = null;
                homeSelectDetailNickname = null;
                homeSelectDetailTitle = null;
                homeSelectDetailSubTitle = null;
                homeSelectDetailAvatar = null;
                homeSelectDetailLivePlatform = 0;
                homeSelectDetailPrice = 0.0f;
                homeSelectDetailMarkPrice = 0.0f;
            }

            // The nickname is inserted into the goods_detail_host_name_format string resource.
            hostNameText = hostNameView.getResources().getString(com.dalvovan.fansheng.R.string.goods_detail_host_name_format, homeSelectDetailNickname);
            // TextUtils.isEmpty is true for both null and "", so a missing subtitle hides tagText.
            boolean subTitleEmpty = TextUtils.isEmpty(homeSelectDetailSubTitle);
            if(homeSelectDetailDirty != 0) {
                if(subTitleEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // the subtitle view is hidden when there is no subtitle
            subTitleVisibility = subTitleEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            // These defaults are never shown, because the view block that reads them uses the same
            // 0x22 mask.
            homeSelectDetailPicture = null;
            hostNameText = null;
            homeSelectDetailSubTitle = null;
            homeSelectDetailTitle = null;
            homeSelectDetailAvatar = null;
            subTitleVisibility = 0;
            homeSelectDetailMarkPrice = 0.0f;
            homeSelectDetailLivePlatform = 0;
        }
        FraGoodsDetailMainBindingImpl.GoodsDetailClickListener fragmentOnClickListener = null;
        // The listener is rebuilt only when the fragment or invalidation bit is set. With a null
        // fragment it stays null, and the views' click listeners are removed.
        if ((dirtyFlags & 0x28L) != 0) {
            if(fragment != null) {
                // One listener instance is created on first use and reused afterwards; setValue
                // just points it at the current fragment.
                fragmentOnClickListener = ((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new FraGoodsDetailMainBindingImpl.GoodsDetailClickListener()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment);
            }
        }
        // 0x30 is the status bit (0x10) or full invalidation (0x20). A null status binds zero
        // counts and the "off" icons.
        long goodsStatusDirty = dirtyFlags & 0x30L;
        String commentTitleText;
        Drawable likeDrawable;
        Drawable collectDrawable;
        int goodsStatusLikes;
        int goodsStatusComments;
        int goodsStatusCollections;
        if (goodsStatusDirty != 0) {
            boolean goodsStatusCollected;
            boolean goodsStatusLiked;
            if(goodsStatus != null) {
                goodsStatusLikes = goodsStatus.getLikes();
                goodsStatusCollected = goodsStatus.getCollected();
                goodsStatusComments = goodsStatus.getComments();
                goodsStatusLiked = goodsStatus.getLiked();
                goodsStatusCollections = goodsStatus.getCollections();
            }
            else {
                goodsStatusCollections = 0;
                goodsStatusLikes = 0;
                goodsStatusCollected = false;
                goodsStatusComments = 0;
                goodsStatusLiked = false;
            }

            if(goodsStatusDirty != 0) {
                if(goodsStatusCollected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(goodsStatusLiked) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // Collected selects ic_under_like_on for collectImage; otherwise it gets
            // ic_under_like_off. Liked likewise picks the fabulous on or off drawable for
            // likeImage.
            collectDrawable = AppCompatResources.getDrawable(collectImage.getContext(), goodsStatusCollected ? com.dalvovan.fansheng.R.drawable.ic_under_like_on : com.dalvovan.fansheng.R.drawable.ic_under_like_off);
            // The comment count is formatted into a string resource and shown in stockText. For
            // example, 3 comments is passed as Integer 3 into goods_detail_comment_count_format.
            commentTitleText = stockText.getResources().getString(com.dalvovan.fansheng.R.string.goods_detail_comment_count_format, Integer.valueOf(goodsStatusComments));
            likeDrawable = AppCompatResources.getDrawable(likeImage.getContext(), goodsStatusLiked ? com.dalvovan.fansheng.R.drawable.ic_under_fabulous_on : com.dalvovan.fansheng.R.drawable.ic_under_fabulous_off);
        }
        else {
            commentTitleText = null;
            likeDrawable = null;
            collectDrawable = null;
            goodsStatusLikes = 0;
            goodsStatusComments = 0;
            goodsStatusCollections = 0;
        }
        // avatarImage is loaded from goodsTitle, with ic_avatar_default as the placeholder,
        // whenever the title or invalidation bit is set.
        if ((dirtyFlags & 0x24L) != 0) {
            ImageView avatarImage = this.avatarImage;
            ImageBinder.loadImage(avatarImage, goodsTitle, AppCompatResources.getDrawable(avatarImage.getContext(), com.dalvovan.fansheng.R.drawable.ic_avatar_default), 0, 0, 0, 0, 0);
        }
        // All fourteen views share one listener. The fragment's onClick receives the clicked view,
        // which is how the clicks are told apart.
        if ((dirtyFlags & 0x28L) != 0) {
            this.backImage.setOnClickListener(fragmentOnClickListener);
            this.priceLayout.setOnClickListener(fragmentOnClickListener);
            this.recommendMore.setOnClickListener(fragmentOnClickListener);
            this.bottomLayout.setOnClickListener(fragmentOnClickListener);
            this.couponText.setOnClickListener(fragmentOnClickListener);
            this.sellerLayout.setOnClickListener(fragmentOnClickListener);
            this.buyText.setOnClickListener(fragmentOnClickListener);
            this.shopAvatar.setOnClickListener(fragmentOnClickListener);
            this.recommendLayout.setOnClickListener(fragmentOnClickListener);
            this.reviewLayout.setOnClickListener(fragmentOnClickListener);
            this.cartLayout.setOnClickListener(fragmentOnClickListener);
            this.moreImage.setOnClickListener(fragmentOnClickListener);
            this.headerImage.setOnClickListener(fragmentOnClickListener);
            this.closeImage.setOnClickListener(fragmentOnClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // detailImage and shareImage load the same picture URL; shopAvatar loads the seller
            // avatar with ic_avatar_default as the placeholder.
            ImageBinder.loadImage(this.detailImage, homeSelectDetailPicture, null, 5, 1, 1, 0, 0);
            ImageView shopAvatar = this.shopAvatar;
            ImageBinder.loadImage(shopAvatar, homeSelectDetailAvatar, AppCompatResources.getDrawable(shopAvatar.getContext(), com.dalvovan.fansheng.R.drawable.ic_avatar_default), 0, 0, 0, 0, 0);
            ImageBinder.loadImage(this.shareImage, homeSelectDetailPicture, null, 0, 0, 0, 0, 0);
            TextViewBindingAdapter.setText(this.hostNameView, hostNameText);
            // salesText gets both the price and the mark price; priceText and headerText get only
            // the price.
            TagTextHelper.setMarkPrice(this.salesText, homeSelectDetailPrice, homeSelectDetailMarkPrice);
            TagTextHelper.setPrice(this.priceText, homeSelectDetailPrice);
            TagTextHelper.setPrice(this.headerText, homeSelectDetailPrice);
            TextViewBindingAdapter.setText(this.tagText, homeSelectDetailSubTitle);
            this.tagText.setVisibility(subTitleVisibility);
            TagTextHelper.setTagTitle(this.tagView, homeSelectDetailTitle, homeSelectDetailLivePlatform, 14);
        }
        // Collections go to reviewCountText, comments to sellerNameText, and likes to favText,
        // each through TagTextHelper.setCount.
        if ((dirtyFlags & 0x30L) != 0) {
            TagTextHelper.setCount(this.reviewCountText, goodsStatusCollections);
            TextViewBindingAdapter.setText(this.stockText, commentTitleText);
            TagTextHelper.setCount(this.sellerNameText, goodsStatusComments);
            TagTextHelper.setCount(this.favText, goodsStatusLikes);
            ImageViewBindingAdapter.setImageDrawable(this.likeImage, likeDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.collectImage, collectDrawable);
        }
        // Runs on every pass, whatever bits were set, so the include's pending changes are applied
        // together with this binding's.
        executeBindingsOn(liveFlowLayout);
    }

    /**
     * Forwards clicks to the fragment it currently holds. The binding keeps a single instance and
     * retargets it on each rebind.
     */
    public static class GoodsDetailClickListener implements android.view.View.OnClickListener{
        private com.dalvovan.fansheng.ui.detail.GoodsDetailFragment value;
        public FraGoodsDetailMainBindingImpl.GoodsDetailClickListener setValue(com.dalvovan.fansheng.ui.detail.GoodsDetailFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller use the result directly as the
            // listener, so views get no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is attached only when setValue returned
            // this.
            this.value.onClick(arg0);
        }
    }
}
