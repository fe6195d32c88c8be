/*
 * A bottom popup containing a four-column category grid built on the caller's bean list, plus
 * min/max price fields. Tapping a category selects it alone or clears it. Confirm requires min ≤
 * max when both fields are filled, finds the selected category id (-1 if none), passes the id and
 * the raw price strings to the listener, and dismisses. Reset clears the fields and bean flags,
 * reports 0 with empty strings, and dismisses. The constructor stores the list before calling
 * `initPopup`, because `bindViews` hands it to the adapter.
 */
package com.dalvovan.fansheng.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.adapter.FondTypeAdapter;
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean;
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class HostAllGoodsScreeningPopup extends BasePopupWindow implements View.OnClickListener {

    private AppCompatEditText lowestEdit, highestEdit;

    private Context context;

    private OnHostConfirmListener hostConfirmListener;

    /**
     * The list is taken as a raw `List`, but its elements are used as `FondSetBean` everywhere
     * else.
     */
    public HostAllGoodsScreeningPopup(Context context, List fondSets) {
        super(context);
        this.context = context;
        this.fondSets = fondSets;
        initPopup();
    }

    private RecyclerView categoryList;
    private FondTypeAdapter typeAdapter;
    private List<FondSetBean> fondSets;

    /**
     * Creates and fills the adapter before the click listeners are wired. The item listener is
     * attached unconditionally, because this popup always has the grid.
     */
    private void bindViews(View view) {
        categoryList = view.findViewById(R.id.categoryRecyclerView);
        categoryList.setLayoutManager(new GridLayoutManager(context, 4));
        categoryList.addItemDecoration(new GridSpaceItemDecoration2(20, true));
        typeAdapter = new FondTypeAdapter(null,"2");
        categoryList.setAdapter(typeAdapter);
        typeAdapter.setNewInstance(fondSets);
        lowestEdit = view.findViewById(R.id.tvLowest);
        highestEdit = view.findViewById(R.id.tvHighest);

        view.findViewById(R.id.downImg).setOnClickListener(this);
        view.findViewById(R.id.tvReset).setOnClickListener(this);
        view.findViewById(R.id.tvConfirm).setOnClickListener(this);

        typeAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            onItemClick(adapter, itemView, position);
        });
    }

    private int selectedId;

    /**
     * Same single-choice rule as the other popup. The tapped item's current state is read from its
     * `tvName` view, the bean with that id is flipped, all other beans are cleared, and the whole
     * grid is refreshed. This leaves at most one bean selected.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        FondSetBean item = (FondSetBean) adapter.getItem(pos);
        TextView viewById = view.findViewById(R.id.tvName);
        if (fondSets != null && fondSets.size() > 0) {
            for (int i = 0; i < fondSets.size(); i++) {
                if (fondSets.get(i).getId() == item.getId()) {
                    if (!viewById.isSelected()) {
                        fondSets.get(i).setSelected(true);
                    } else {
                        fondSets.get(i).setSelected(false);
                    }
                } else {
                    fondSets.get(i).setSelected(false);
                }
            }
        }
        typeAdapter.notifyDataSetChanged();
    }

    private void initPopup() {
        setAnimationStyle(R.style.BottomToTopAnim);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The height is 0.9 × the screen width: a 1080 px wide screen gives a popup 972 px tall.
        setHeight((int) (width * 0.9));

        View view = LayoutInflater.from(context).inflate(R.layout.host_all_goods_screening_popup_layout, null);
        bindViews(view);
        setContentView(view);
    }

    public void showFromAnchor(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.45f);
    }

    /**
     * Clears the text and every bean flag, then redraws the grid so the cells lose their
     * highlight.
     */
    public void resetFilters() {
        lowestEdit.setText("");
        highestEdit.setText("");
        for (int i = 0; i < fondSets.size(); i++) {
            fondSets.get(i).setSelected(false);
        }
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.downImg:
                dismiss();
                break;

            case R.id.tvConfirm:
                String s = lowestEdit.getText().toString().trim();
                String s1 = highestEdit.getText().toString().trim();

                // Both values are parsed as `int` and compared only when both fields are filled.
                // For example, "10" and "9" show the toast and return, leaving the popup open.
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s1)) {
                    int amount = Integer.valueOf(s);
                    int amount1 = Integer.valueOf(s1);
                    if (amount > amount1) {
                        ToastUtils.showShort("最低价大于最高价");
                        return;
                    }
                }
                // -1 signals that no category is selected; otherwise it holds the id of the last
                // selected bean, which is the only one.
                selectedId = -1;
                if (fondSets != null && fondSets.size() > 0) {
                    for (int i = 0; i < fondSets.size(); i++) {
                        if (fondSets.get(i).getSelected()) {
                            selectedId = fondSets.get(i).getId();
                        }
                    }
                }
                if (hostConfirmListener != null) {
                    hostConfirmListener.onConfirm(selectedId, s, s1);
                }
                dismiss();
                break;
            // Reset reports id 0 (not -1) with empty prices, so the caller receives the cleared
            // filter right away.
            case R.id.tvReset:
                resetFilters();
                if (hostConfirmListener != null) {
                    hostConfirmListener.onConfirm(0, "", "");
                }
                dismiss();
                break;

        }
    }

    /**
     * The first parameter is named `type` but receives the selected category id, 0 on reset or -1
     * when nothing is selected.
     */
    public interface OnHostConfirmListener {
        void onConfirm(int type, String lowestPrice, String highestPrice);
    }

    public void setOnHostConfirmListener(OnHostConfirmListener listener) {
        hostConfirmListener = listener;
    }
}
