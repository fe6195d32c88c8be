/*
 * Shows each String of the list as the text of one row's tvName view.
 */
package com.dalvovan.fansheng.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovan.fansheng.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SearchContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchContentAdapter(@Nullable List<String> data) {
        // Rows use search_content_item_layout, and the list is handed straight to
        // BaseQuickAdapter.
        super(R.layout.search_content_item_layout, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
       helper.setText(R.id.tvName, item);
    }
}
