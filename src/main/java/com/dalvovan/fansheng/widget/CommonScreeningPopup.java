/*
 * A bottom-sheet filter popup that inflates one layout and shows or hides its sections depending
 * on the `type` string. It collects several kinds of choice: four platform rows that add or remove
 * the codes "1"–"4" in `selectedTypes`, three mutually exclusive tiers that set `priceFilter`, the
 * host and live toggles, a single-choice category grid backed by the caller's `fondSets`, and
 * min/max price fields. Confirm checks the price order (for types other than "1") and reports the
 * current state to the host listener for type "1", or to the new listener otherwise. Reset clears
 * everything and reports the cleared state, and both actions then dismiss. Each constructor must
 * store `type` and `fondSets` before `initPopup`, because `bindViews` reads them.
 */
package com.dalvovan.fansheng.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.adapter.FondTypeAdapter;
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean;
import com.dalvovan.fansheng.view.GridSpaceItemDecoration2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CommonScreeningPopup extends BasePopupWindow implements View.OnClickListener {

    private LinearLayout tbLayout, dyLayout, ksLayout, jdLayout, priceLayout,allLayout;
    private TextView tbText, dyText, ksText, jdText;
    private AppCompatEditText lowestEdit, highestEdit;
    /**
     * Picks the layout and the listener. "1" hides the category and price sections and confirms
     * through `hostConfirmListener`. "2" and "3" build the category grid. Any other value,
     * including null from the one-argument constructor, shows the price section.
     */
    private String type;

    private AppCompatTextView wan1View, wan2View, wan3View, myHostView, liveView;

    /**
     * Holds the platform codes in the order they were tapped. Listeners receive this same list
     * object, and reset empties it in place, so a listener that keeps the reference sees it
     * cleared later.
     */
    private ArrayList<String> selectedTypes = new ArrayList<>();
    /**
     * 0 means no tier is selected; otherwise it holds the value of the one selected tier.
     */
    private long priceFilter;
    private Context context;

    private OnConfirmListener confirmListener;
    private OnHostConfirmListener hostConfirmListener;

    public CommonScreeningPopup(Context context) {
        super(context);
        this.context = context;
        initPopup();
    }

    private RecyclerView categoryList;
    private FondTypeAdapter typeAdapter;
    /**
     * The caller's own list, not a copy: selection flags are written onto its beans directly.
     */
    private List<FondSetBean> fondSets;

    public CommonScreeningPopup(Context context, Activity activity, String type) {
        super(context);
        this.context = context;
        this.type = type;
        initPopup();
    }

    private String query = "";


    public CommonScreeningPopup(Context context, String type, List<FondSetBean> fondSets) {
        super(context);
        this.context = context;
        this.type = type;
        this.fondSets = fondSets;
        initPopup();
    }

    /**
     * Must run before `setContentView` in `initPopup`. The item-click handler is only attached
     * when `typeAdapter` exists, which happens only for types "2" and "3".
     */
    private void bindViews(View view) {
        tbLayout = view.findViewById(R.id.llTB);
        tbText = view.findViewById(R.id.tvTB);
        dyLayout = view.findViewById(R.id.llDY);
        dyText = view.findViewById(R.id.tvDY);
        ksLayout = view.findViewById(R.id.llKS);
        ksText = view.findViewById(R.id.tvKS);
        jdLayout = view.findViewById(R.id.llJD);
        jdText = view.findViewById(R.id.tvJD);
        priceLayout = view.findViewById(R.id.llPrice);
        allLayout = view.findViewById(R.id.llAll);
        categoryList = view.findViewById(R.id.categoryRecyclerView);
        lowestEdit = view.findViewById(R.id.tvLowest);
        highestEdit = view.findViewById(R.id.tvHighest);
        wan1View = view.findViewById(R.id.tvWanW1);
        wan2View = view.findViewById(R.id.tvWanW2);
        wan3View = view.findViewById(R.id.tvWanW3);
        myHostView = view.findViewById(R.id.tvMyHost);
        liveView = view.findViewById(R.id.tvISLive);

        view.findViewById(R.id.downImg).setOnClickListener(this);
        view.findViewById(R.id.llTB).setOnClickListener(this);
        view.findViewById(R.id.llDY).setOnClickListener(this);
        view.findViewById(R.id.llKS).setOnClickListener(this);
        view.findViewById(R.id.llJD).setOnClickListener(this);
        view.findViewById(R.id.tvWanW1).setOnClickListener(this);
        view.findViewById(R.id.tvWanW2).setOnClickListener(this);
        view.findViewById(R.id.tvWanW3).setOnClickListener(this);
        view.findViewById(R.id.tvMyHost).setOnClickListener(this);
        view.findViewById(R.id.tvISLive).setOnClickListener(this);
        view.findViewById(R.id.tvReset).setOnClickListener(this);
        view.findViewById(R.id.tvConfirm).setOnClickListener(this);

        // Calling `equalsIgnoreCase` on the constant keeps a null `type` from throwing; null
        // simply falls through to the last branch.
        if ("1".equalsIgnoreCase(type)) {
            allLayout.setVisibility(View.GONE);
            priceLayout.setVisibility(View.GONE);
        }else if("3".equalsIgnoreCase(type) || "2".equalsIgnoreCase(type)) {
            if("2".equalsIgnoreCase(type)){
                liveView.setVisibility(View.INVISIBLE);
            }else {
                liveView.setVisibility(View.VISIBLE);
            }
            // Four columns with 20 spacing; the list is loaded with `setNewInstance` right after
            // the adapter is attached.
            categoryList.setLayoutManager(new GridLayoutManager(context, 4));
            categoryList.addItemDecoration(new GridSpaceItemDecoration2(20, true));
            typeAdapter = new FondTypeAdapter(null,"2");
            categoryList.setAdapter(typeAdapter);
            typeAdapter.setNewInstance(fondSets);
            allLayout.setVisibility(View.VISIBLE);
        }else {
            priceLayout.setVisibility(View.VISIBLE);
        }

        if (typeAdapter != null) {
            typeAdapter.setOnItemClickListener((adapter, itemView, position) -> {
                onItemClick(adapter, itemView, position);
            });
        }
    }

    private int selectedId;

    /**
     * Single-choice toggle. The current state of the tapped item is read from its on-screen
     * `tvName` selection, not from the bean. The bean with the tapped id is flipped and every
     * other bean is cleared, so at most one id stays selected. For example, with A selected,
     * tapping B gives A=false and B=true; tapping B again leaves all false. A full refresh then
     * redraws every cell.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        FondSetBean item = (FondSetBean) adapter.getItem(pos);
        TextView viewById = view.findViewById(R.id.tvName);
        if (fondSets != null && fondSets.size() > 0) {
            for (int i = 0; i < fondSets.size(); i++) {
                // Matching is by id, so beans that share an id flip together.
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

    /**
     * Removes entries equal to `type`, ignoring case. The platform clicks add a code only while
     * its row is unselected, so the list normally holds at most one copy of each code.
     */
    private void removeType(String type) {
        for (int i = 0; i < selectedTypes.size(); i++) {
            if (selectedTypes.get(i).equalsIgnoreCase(type)) {
                selectedTypes.remove(i);
            }
        }
    }

    /**
     * Sets the size before inflating. The content is inflated without a parent and wired by
     * `bindViews` before it is installed.
     */
    private void initPopup() {
        setAnimationStyle(R.style.BottomToTopAnim);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The height follows the screen width, not its height: a 1080 px wide screen gives a popup
        // (int)(1080 × 1.65) = 1782 px tall.
        setHeight((int) (width * 1.65));

        View view = LayoutInflater.from(context).inflate(R.layout.common_screening_popup_layout, null);
        bindViews(view);
        setContentView(view);
    }

    private void deselectPair(LinearLayout layout, TextView textView) {
        layout.setSelected(false);
        textView.setSelected(false);
    }

    private void selectPair(LinearLayout layout, TextView textView) {
        layout.setSelected(true);
        textView.setSelected(true);
    }

    private void deselectText(AppCompatTextView textView) {
        textView.setSelected(false);
    }

    private void selectText(AppCompatTextView textView) {
        textView.setSelected(true);
    }

    /**
     * Compares the values as `BigDecimal`, so decimals work: "10.5" against "9" gives true. Text
     * that cannot be parsed returns false, which lets Confirm go ahead.
     */
    private static boolean lowestAboveHighest(String lowest, String highest) {
        try {
            return new BigDecimal(lowest).compareTo(new BigDecimal(highest)) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Shows the popup at the bottom of the window that holds `view`, then sets the background
     * alpha to 0.45.
     */
    public void showFromAnchor(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.45f);
    }

    /**
     * Clears the selected state of all views, the two price fields, the tier, the platform codes
     * and every bean flag. The adapter is only refreshed when there are beans to redraw.
     */
    public void resetFilters() {
        tbLayout.setSelected(false);
        tbText.setSelected(false);
        dyLayout.setSelected(false);
        dyText.setSelected(false);
        ksLayout.setSelected(false);
        ksText.setSelected(false);
        jdLayout.setSelected(false);
        jdText.setSelected(false);
        liveView.setSelected(false);

        lowestEdit.setText("");
        highestEdit.setText("");
        wan1View.setSelected(false);
        wan2View.setSelected(false);
        wan3View.setSelected(false);
        myHostView.setSelected(false);
        priceFilter = 0;
        // Removing the list from itself empties the same object that was earlier handed to
        // listeners.
        selectedTypes.removeAll(selectedTypes);
        if (fondSets != null && fondSets.size() > 0) {
            for (int i = 0; i < fondSets.size(); i++) {
                fondSets.get(i).setSelected(false);
            }
            typeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.downImg:
                dismiss();
                break;

            case R.id.tvConfirm:
                // Type "1" sends no prices or category id and skips the price check.
                if (!TextUtils.isEmpty(type) && "1".equalsIgnoreCase(type)) {
                    if (hostConfirmListener != null) {
                        hostConfirmListener.onConfirm(selectedTypes, priceFilter, myHostView.isSelected(), liveView.isSelected());
                    }
                }else if("3".equalsIgnoreCase(type) || !TextUtils.isEmpty(type) && "2".equalsIgnoreCase(type)) {
                    selectedId = -1;
                    if (fondSets != null && fondSets.size() > 0) {
                        for (int i = 0; i < fondSets.size(); i++) {
                            if (fondSets.get(i).getSelected()) {
                                selectedId = fondSets.get(i).getId();
                            }
                        }
                    }
                    String s = lowestEdit.getText().toString().trim();
                    String s1 = highestEdit.getText().toString().trim();
                    // The order is checked only when both fields are filled. On failure a short
                    // toast appears and the method returns before `dismiss`, so the popup stays
                    // open for correction.
                    if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s1)) {
                        if (lowestAboveHighest(s, s1)) {
                            ToastUtils.showShort("最低价大于最高价");
                            return;
                        }
                    }
                    if (newConfirmListener != null) {
                        newConfirmListener.onConfirm(selectedTypes, selectedId, s, s1, priceFilter, myHostView.isSelected(), liveView.isSelected());
                    }
                } else {
                    String s = lowestEdit.getText().toString().trim();
                    String s1 = highestEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s1)) {
                        if (lowestAboveHighest(s, s1)) {
                            ToastUtils.showShort("最低价大于最高价");
                            return;
                        }
                    }
                    if (newConfirmListener != null) {
                        newConfirmListener.onConfirm(selectedTypes, selectedId, s, s1, priceFilter, myHostView.isSelected(), liveView.isSelected());
                    }
                }
                dismiss();
                break;
            // Reset notifies listeners as well, so callers can re-query with no filters: the new
            // listener gets id 0 and empty price strings.
            case R.id.tvReset:
                resetFilters();
                if (!TextUtils.isEmpty(type) && "1".equalsIgnoreCase(type)) {
                    if (hostConfirmListener != null) {
                        hostConfirmListener.onConfirm(selectedTypes, priceFilter, myHostView.isSelected(), liveView.isSelected());
                    }
                } else if("3".equalsIgnoreCase(type) || !TextUtils.isEmpty(type) && "2".equalsIgnoreCase(type)){
                    if (newConfirmListener != null) {
                        newConfirmListener.onConfirm(selectedTypes, 0, "", "", priceFilter, myHostView.isSelected(), liveView.isSelected());
                    }
                } else {
                    if (newConfirmListener != null) {
                        newConfirmListener.onConfirm(selectedTypes, 0, "", "", priceFilter, myHostView.isSelected(), liveView.isSelected());
                    }
                }
                dismiss();
                break;
            // Each platform row toggles its layout and text together and adds or removes its own
            // code.
            case R.id.llTB:
                if (!tbLayout.isSelected()) {
                    selectPair(tbLayout, tbText);
                    selectedTypes.add("1");
                } else {
                    deselectPair(tbLayout, tbText);
                    removeType("1");
                }
                break;
            case R.id.llDY:
                if (!dyLayout.isSelected()) {
                    selectPair(dyLayout, dyText);
                    selectedTypes.add("2");
                } else {
                    deselectPair(dyLayout, dyText);
                    removeType("2");
                }
                break;
            case R.id.llKS:
                if (!ksLayout.isSelected()) {
                    selectPair(ksLayout, ksText);
                    selectedTypes.add("3");
                } else {
                    deselectPair(ksLayout, ksText);
                    removeType("3");
                }
                break;
            case R.id.llJD:
                if (!jdLayout.isSelected()) {
                    selectPair(jdLayout, jdText);
                    selectedTypes.add("4");
                } else {
                    deselectPair(jdLayout, jdText);
                    removeType("4");
                }
                break;
            case R.id.tvISLive:
                if (!liveView.isSelected()) {
                    liveView.setSelected(true);
                } else {
                    liveView.setSelected(false);
                }
                break;
            // The three tiers act like radio buttons that can also be turned off. Tapping one sets
            // its value and clears the other two; tapping the selected one sets `priceFilter` back
            // to 0. For example, with W1 on (500000), tapping W2 gives 5000000 and turns W1 off.
            case R.id.tvWanW1:
                if (!wan1View.isSelected()) {
                    selectText(wan1View);
                    priceFilter = 500000;
                } else {
                    deselectText(wan1View);
                    priceFilter = 0;
                }
                wan2View.setSelected(false);
                wan3View.setSelected(false);
                break;
            case R.id.tvWanW2:
                if (!wan2View.isSelected()) {
                    selectText(wan2View);
                    priceFilter = 5000000;
                } else {
                    deselectText(wan2View);
                    priceFilter = 0;
                }
                wan1View.setSelected(false);
                wan3View.setSelected(false);
                break;
            case R.id.tvWanW3:
                if (!wan3View.isSelected()) {
                    selectText(wan3View);
                    priceFilter = 50000000;
                } else {
                    deselectText(wan3View);
                    priceFilter = 0;
                }
                wan1View.setSelected(false);
                wan2View.setSelected(false);
                break;
            case R.id.tvMyHost:

                if (!myHostView.isSelected()) {
                    myHostView.setSelected(true);
                } else {
                    myHostView.setSelected(false);
                }

                break;
        }
    }

    public interface OnConfirmListener {
        void onConfirm(ArrayList selectedTypes, String lowestPrice, String highestPrice, long priceFilter, boolean isHost, boolean isLive);
    }

    /**
     * Receives confirm and reset results for every type except "1".
     */
    public interface OnNewConfirmListener {
        void onConfirm(ArrayList selectedTypes, int selectedId, String lowestPrice, String highestPrice, long priceFilter, boolean isHost, boolean isLive);
    }

    /**
     * Receives confirm and reset results when the type is "1".
     */
    public interface OnHostConfirmListener {
        void onConfirm(ArrayList selectedTypes, long priceFilter, boolean isHost, boolean isLive);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        confirmListener = listener;
    }

    public void setOnHostConfirmListener(OnHostConfirmListener listener) {
        hostConfirmListener = listener;
    }

    private OnNewConfirmListener newConfirmListener;

    public void setOnNewConfirmListener(OnNewConfirmListener listener) {
        newConfirmListener = listener;
    }
}
