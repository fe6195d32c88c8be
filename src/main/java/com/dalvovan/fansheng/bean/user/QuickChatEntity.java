/*
 * Marks a quick-chat list item as text or image, so that a BaseRecyclerViewAdapterHelper
 * multi-type adapter can choose its layout from getItemType.
 */
package com.dalvovan.fansheng.bean.user;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class QuickChatEntity implements MultiItemEntity {
    public static final int TEXT = 1;
    public static final int IMG = 2;

    public int itemType;

    /**
     * The type is stored as given, and values other than TEXT or IMG are not rejected.
     */
    public QuickChatEntity(int type) {
        this.itemType = type;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }
}
