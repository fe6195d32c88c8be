/*
 * Fills one comment row from a CommentItem: avatar, nickname, content, formatted creation time,
 * like and dislike counts, and on or off icons chosen from the liked and disliked flags. Setters
 * store their value and OR in a dirty bit. executeBindings snapshots and clears mDirtyFlags under
 * the lock. It then refreshes the comment views when 0x1 or 0x10 is set, and the click wiring when
 * 0x8 or 0x10 is set. Clicks on the comment icon and on the like and dislike icons and counts all
 * go to one callback. That callback prefers the item-click listener and falls back to the plain
 * click listener.
 */
package com.dalvovan.fansheng.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.CommentItem;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DateFormatter;
import unnamed.ImageBinder;
import unnamed.TagTextHelper;

public class ItemDbGoodsDetailCommentBindingImpl extends ItemDbGoodsDetailCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nicknameView;
    @NonNull
    private final TextView contentView;
    // listeners
    private ClickDelegate clickDelegateClickListener;
    // dirty flags; -1 marks every binding as pending
    private long mDirtyFlags = -1L;

    public ItemDbGoodsDetailCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 becomes rootLayout, slots 2 and 3 are the private nickname and content
        // views, and the rest go to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDbGoodsDetailCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            );
        // Clearing tags frees them once mapBindings has used them to locate each view.
        this.avatar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.contentView = (TextView) bindings[3];
        this.contentView.setTag(null);
        this.commentIcon.setTag(null);
        this.dislikeIcon.setTag(null);
        this.dislikeCount.setTag(null);
        this.timeView.setTag(null);
        this.likeIcon.setTag(null);
        this.likeCount.setTag(null);
        setRootTag(root);
        // Queues the first full bind so the row is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 satisfies both the 0x11 and 0x18 masks, so a full invalidation refreshes
                // both the content and the click wiring.
                mDirtyFlags = 0x10L;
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
        if (17 == variableId) {
            setComment((com.dalvovan.fansheng.common.entity.rsp.CommentItem) variable);
        }
        else if (27 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setItemClick((com.rallavel.rvhelper.interfaces.OnItemClickListener) variable);
        }
        else if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.dalvovan.fansheng.common.entity.rsp.CommentItem Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mChecked = Checked;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Shares bit 0x8 with setItemClick because both feed the one callback built in
            // executeBindings, so changing either rebuilds it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable com.rallavel.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // Uses the same bit as the click listener, so setting only the item-click listener
            // still rewires all five clickable views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Clicks need no rebind here, because the item-click callback reads mPosition when the
        // click happens, not when the callback is built.
        this.mPosition = Position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero observable fields, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock keeps bits set by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals fix the comment and listener for this pass, whereas the item-click lambda below
        // reads the fields at click time.
        CommentItem comment = mComment;
        java.lang.String commentContent = null;
        java.lang.String commentNickname = null;
        long commentCreateTime = 0;
        int commentDislikes = 0;
        java.lang.String commentAvatar = null;
        boolean commentDisliked = false;
        int commentLikes = 0;
        boolean commentLiked = false;
        java.lang.String createTimeText = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        Drawable likeDrawable = null;
        Drawable dislikeDrawable = null;

        // With a null comment the defaults stand: counts stay 0, both flags are false so the off
        // icons show, and a createTime of 0 is formatted as is.
        if ((dirtyFlags & 0x11L) != 0) {

                if (comment != null) {
                    // read comment.avatar
                    commentAvatar = comment.getAvatar();
                    // read comment.dislikes
                    commentDislikes = comment.getDislikes();
                    // read comment.createTime
                    commentCreateTime = comment.getCreateTime();
                    // read comment.disliked
                    commentDisliked = comment.getDisliked();
                    // read comment.likes
                    commentLikes = comment.getLikes();
                    // read comment.nickname
                    commentNickname = comment.getNickname();
                    // read comment.liked
                    commentLiked = comment.getLiked();
                    // read comment.content
                    commentContent = comment.getContent();
                }
            // These bits go into the local copy only, after mDirtyFlags was cleared, so they
            // schedule nothing further.
            if((dirtyFlags & 0x11L) != 0) {
                if(commentDisliked) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(commentLiked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // createTime is in seconds; the formatter takes milliseconds
                long createTimeMillis = commentCreateTime * 1000L;
                // read comment.disliked ? @drawable/ic_goods_comment_n_on : @drawable/ic_goods_comment_n_off
                dislikeDrawable = ((commentDisliked) ? (AppCompatResources.getDrawable(dislikeIcon.getContext(), R.drawable.ic_goods_comment_n_on)) : (AppCompatResources.getDrawable(dislikeIcon.getContext(), R.drawable.ic_goods_comment_n_off)));
                // read comment.liked ? @drawable/ic_under_fabulous_on : @drawable/ic_under_fabulous_off
                likeDrawable = ((commentLiked) ? (AppCompatResources.getDrawable(likeIcon.getContext(), R.drawable.ic_under_fabulous_on)) : (AppCompatResources.getDrawable(likeIcon.getContext(), R.drawable.ic_under_fabulous_off)));
                // Worked example: a createTime of 90 seconds becomes 90000 milliseconds, which is
                // then formatted with month, day, hour and minute but no year.
                createTimeText = DateFormatter.format(createTimeMillis, "MM-dd HH:mm");
        }

        android.view.View.OnClickListener clickListenerCallback = null;

        // Runs when either listener changed or on a full invalidation. The item-click listener
        // wins when both are set, and its lambda calls onItemClick with the clicked view,
        // mPosition and mComment as they are at click time. Otherwise a non-null click listener is
        // wrapped in the reused ClickDelegate. With neither set, the callback is null.
        if ((dirtyFlags & 0x18L) != 0) {

                // read (clickListener) != (null) ? clickListener::onClick : null
                clickListenerCallback = (mItemClick != null) ? (v -> mItemClick.onItemClick(v, mPosition, mComment)) : (((clickListener) != (null))) ? ((this.clickDelegateClickListener == null) ? (this.clickDelegateClickListener = new ClickDelegate()) : this.clickDelegateClickListener).setValue(clickListener) : null;
        }

        if ((dirtyFlags & 0x11L) != 0) {
                // A null avatar URL is still passed, with ic_default_img as the drawable given to
                // the loader.
                ImageBinder.loadImage(this.avatar, commentAvatar, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_default_img), 0, 0, 0, 0, 0);
                TextViewBindingAdapter.setText(this.nicknameView, commentNickname);
                TextViewBindingAdapter.setText(this.contentView, commentContent);
                ImageViewBindingAdapter.setImageDrawable(this.dislikeIcon, dislikeDrawable);
                TagTextHelper.setCount(this.dislikeCount, commentDislikes);
                TextViewBindingAdapter.setText(this.timeView, createTimeText);
                ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeDrawable);
                TagTextHelper.setCount(this.likeCount, commentLikes);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // One callback serves all five views, so a handler has to tell them apart by the
                // view it receives. A null callback clears the listener on all five.
                this.commentIcon.setOnClickListener(clickListenerCallback);
                this.dislikeIcon.setOnClickListener(clickListenerCallback);
                this.dislikeCount.setOnClickListener(clickListenerCallback);
                this.likeIcon.setOnClickListener(clickListenerCallback);
                this.likeCount.setOnClickListener(clickListenerCallback);
        }
    }
    // Listener Stub Implementations

    public static class ClickDelegate implements android.view.View.OnClickListener{
        private View.OnClickListener value;

        public ClickDelegate setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so no view is ever given a delegate that would
            // forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); }
    }


}
