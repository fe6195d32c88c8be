/*
 * Binds GoodsDetailMsg rows through BaseDBAdapter with the goods view-log layout. A decorator
 * registered in the constructor runs on each bind and fills the row's avatar strip from the item's
 * anchor list. urls is a single list instance shared by every bind: it is cleared, refilled and
 * handed to avatarFlow each time.
 */
package com.dalvovan.fansheng.adapter;

import android.text.TextUtils;
import android.view.View;

import com.rallavel.rvhelper.adapter.BaseDBAdapter;
import com.rallavel.rvhelper.interfaces.OnItemClickListener;
import com.rallavel.rvhelper.viewholder.BaseBindViewHolder;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.GoodsDetailMsg;
import com.dalvovan.fansheng.databinding.ItemDbGoodsViewLogBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListUtils;

/**
 * 推荐商品
 */
public class GoodsRecommendAdapter extends BaseDBAdapter<GoodsDetailMsg> {
    private List<String> urls = new ArrayList<>();

    public GoodsRecommendAdapter(OnItemClickListener<GoodsDetailMsg> onItemClickListener) {
        super(onItemClickListener, R.layout.item_db_goods_view_log);

        this.setDecorator((holder, position, viewType) -> this.bindAnchorAvatars(holder, position, viewType));
    }

    /**
     * A holder whose binding is not ItemDbGoodsViewLogBinding returns at once, so only rows of
     * this layout are filled.
     */
    private void bindAnchorAvatars(BaseBindViewHolder holder, int position, int viewType) {
        ItemDbGoodsViewLogBinding binding;
        if (holder.getBinding() instanceof ItemDbGoodsViewLogBinding) {
            binding = (ItemDbGoodsViewLogBinding) holder.getBinding();
        } else {
            return;
        }

        GoodsDetailMsg data = this.getItem(position);
        // Clearing the shared list first keeps the previously bound row's avatars out of this row.
        this.urls.removeAll(this.urls);
        // Avatars are only collected for live status 0; other statuses and an empty anchor list
        // leave the recycled row's strip empty.
        if (data.getLiveStatus() == 0) {
            if (ListUtils.isNotEmpty(data.getAnchorList())) {
                String url;
                for (int i = 0; i < data.getAnchorList().size(); ++i) {
                    url = data.getAnchorList().get(i).getAvatar();
                    if (!TextUtils.isEmpty(url)) {
                        if (!url.contains("https:") && !url.contains("http:")) {
                            url = "https:" + url;
                        }

                        this.urls.add(url);
                    }
                }
            }
        }
        // The width value 45 is set on every bind before the URLs are passed in.
        binding.avatarFlow.setSpWidth(45);
        binding.avatarFlow.setUrls(this.urls);
    }

    /**
     * When isUpcoming is true, this shows the price container and hides both the avatar container
     * and the mark price. When it is false, the reverse happens.
     */
    private void applyStatusVisibility(ItemDbGoodsViewLogBinding binding, boolean isUpcoming) {
        binding.priceContainer.setVisibility(isUpcoming ? View.VISIBLE : View.GONE);
        binding.avatarContainer.setVisibility(!isUpcoming ? View.VISIBLE : View.GONE);
        binding.markPrice.setVisibility(isUpcoming ? View.GONE : View.VISIBLE);
    }
}
