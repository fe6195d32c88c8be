/*
 * Lists past search entries by binding the text of each HistorySearch into the tvName view of its
 * row.
 */
package com.dalvovan.fansheng.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.bean.search.HistorySearch;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SearchHistoryAdapter extends BaseQuickAdapter<HistorySearch, BaseViewHolder> {

    public SearchHistoryAdapter(@Nullable List<HistorySearch> data) {
        // Rows come from history_search_textview_layout, and the list is handed straight to
        // BaseQuickAdapter.
        super(R.layout.history_search_textview_layout, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HistorySearch item) {
       helper.setText(R.id.tvName, item.getText());
    }
}
