/*
 * Opens the goods detail screen for one goods item. Callers pack the goods id, live id, entry
 * type, list position and a UUID into intent extras, getBundleExtras reads them back into fields,
 * and initViews hosts a GoodsDetailFragment built from those fields. Link-style extras named
 * goodsId and liveInfoId, when both are present, override the ids before the fragment is created
 * and again on each resume.
 */
package com.dalvovan.fansheng.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.base.BaseActivity;
import com.dalvovan.fansheng.common.base.DefaultViewModel;
import com.dalvovan.fansheng.databinding.ActBaseBinding;

import java.util.UUID;

import unnamed.EventTracker;

public class GoodsDetailMainActivity extends BaseActivity<DefaultViewModel, ActBaseBinding> {

    private int goodsDetailId;//商品id
    private int liveDetailId;
    private int enterType;
    /**
     * List fragments pass their own mUUID and the tapped row index here; their
     * GoodsStatusChangeEvent handlers update a row only when the event's UUID equals their own.
     */
    private int positionType;//点赞位置
    private UUID positionUuid;//fragment的唯一标识，用于做数据传递回调。

    /**
     * Each key written here must match the one getBundleExtras reads; the UUID travels as a
     * Serializable extra.
     */
    public static void start(int goodsDetailsId, int liveDetailId, int enterType, int positionType, UUID uuid, Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("dbGoodsDetailId", goodsDetailsId);
        bundle.putInt("dbGoodsDetailLiveId", liveDetailId);
        bundle.putInt("dbGoodsDetailEnterType", enterType);
        bundle.putInt("dbGoodsPositionType", positionType);
        bundle.putSerializable("dbGoodsPositionUUID", uuid);
        Intent intent = new Intent(context, GoodsDetailMainActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Uses position 0 and a new random UUID, so callers with no list row to update still pass a
     * non-null identifier.
     */
    public static void startWithRandomUuid(int goodsDetailsId, int liveDetailId, int enterType, Context context) {
        start(goodsDetailsId, liveDetailId, enterType, 0, UUID.randomUUID(), context);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing int key reads as 0, and a missing UUID reads as null.
        goodsDetailId = extras.getInt("dbGoodsDetailId");
        liveDetailId = extras.getInt("dbGoodsDetailLiveId");
        enterType = extras.getInt("dbGoodsDetailEnterType");
        positionType = extras.getInt("dbGoodsPositionType");
        positionUuid = (UUID) extras.getSerializable("dbGoodsPositionUUID");
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        getBinding(R.layout.act_base);
        // Runs before tracking and fragment creation so that link-supplied ids take effect in
        // both.
        readLinkExtras();
        EventTracker.track(this, goodsDetailId + "", "", "商品详情", "", "tab_live_1");
        // Skipped when a GoodsDetailFragment is already present, for example one restored after
        // recreation, so a second one is not added.
        if (findFragment(GoodsDetailFragment.class) == null) {
            loadRootFragment(R.id.frame_layout, GoodsDetailFragment.newInstance(goodsDetailId, liveDetailId, enterType, positionType, positionUuid));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the current intent's link extras into the fields.
        readLinkExtras();
    }

    private void readLinkExtras() {
        Intent intent = getIntent();
        Bundle bun = intent.getExtras();
        if (bun != null) {
            String goodsIds = "";
            String liveInfoIds = "";
            // Keys are matched ignoring case, so goodsid or GOODSID also count; getString yields
            // null when the value is not a String, and that counts as empty below.
            for (String key : bun.keySet()) {
                if (key.equalsIgnoreCase("goodsId")) {
                    goodsIds = bun.getString(key);
                }
                if (key.equalsIgnoreCase("liveInfoId")) {
                    liveInfoIds = bun.getString(key);
                }
            }
            // Both ids must be non-empty to override: goodsId "12" with liveInfoId "7" gives ids
            // 12 and 7 and enterType 1, while only one of them changes nothing. A non-numeric
            // value makes parseInt throw NumberFormatException.
            if (!TextUtils.isEmpty(goodsIds) && !TextUtils.isEmpty(liveInfoIds)) {
                goodsDetailId = Integer.parseInt(goodsIds);
                liveDetailId = Integer.parseInt(liveInfoIds);
                enterType = 1;
            }
        }
    }
}
