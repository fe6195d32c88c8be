/*
 * Shows CommentItem rows in the goods-detail comment layout through BaseDBAdapter and forwards
 * clicks to the given listener. When limited is set, it reports no more rows than limitCount,
 * which starts at 1.
 */
package com.dalvovan.fansheng.adapter;

import com.rallavel.rvhelper.adapter.BaseDBAdapter;
import com.rallavel.rvhelper.interfaces.OnItemClickListener;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.CommentItem;

/**
 * 商品详情-评论
 *
 */
public class GoodsDetailCommentAdapter extends BaseDBAdapter<CommentItem> {
    private int limitCount = 1;
    private boolean limited;

    public GoodsDetailCommentAdapter(OnItemClickListener<CommentItem> onItemClickListener) {
        super(onItemClickListener, R.layout.item_db_goods_detail_comment);

        this.setDecorator((holder, position, viewType) -> {

        });
    }

    @Override
    public int getItemCount() {
        // For example, 4 comments report min(4, 1) = 1 row when limited and all 4 rows otherwise.
        if (this.limited) {
            return Math.min(super.getItemCount(), this.limitCount);
        } else {
            return super.getItemCount();
        }
    }
}
