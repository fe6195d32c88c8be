/*
 * Shows one goods item's detail and the anchors selling it, and lets the user set a sale reminder,
 * jump to a sales platform or share a generated picture. The id comes from the launching intent,
 * either as the int ID extra or as a goodsId string extra, and the detail is loaded again on every
 * onResume. fillDetailViews fills the header views and the adapter, and caches the id, title and
 * ext id in fields that createRemind and jumpToPlatform read later. Sharing runs in a fixed order:
 * the share dialog, then the chosen channel stored in shareType, then the save-picture dialog,
 * then savePicture, which reads shareType after saving to the gallery.
 */
package com.dalvovan.fansheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.adapter.GoodiesDetailAdapter;
import com.dalvovan.fansheng.base.BaseActivity1;
import com.dalvovan.fansheng.bean.goodies.detail.GoodsDetail;
import com.dalvovan.fansheng.common.entity.rsp.GoodsList;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.databinding.ActivityGoodiesDetailBinding;
import com.dalvovan.fansheng.viewmodel.GoodsDetailViewModel;
import com.dalvovan.fansheng.widget.SavePictureDialogFrag;
import com.dalvovan.fansheng.widget.ShareDialogFragment;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.ImageLoader2;
import unnamed.UserPrefs;
import unnamed.DateFormatter;
import unnamed.PriceFormatter;

public class GoodiesDetailActivity extends BaseActivity1<GoodsDetailViewModel, ActivityGoodiesDetailBinding>
        implements View.OnClickListener {

    /**
     * Key used by both start methods and read again in initViews and onResume.
     */
    private static String EXTRA_ID_KEY = "ID";

    private int goodsId;
    private GoodiesDetailAdapter adapter;

    private GoodsDetail goodsDetail;

    /**
     * toggleRemind clears and refills this list, so it holds at most the one id being reminded
     * when createRemind sends it.
     */
    private ArrayList<Integer> remindGoodsIds = new ArrayList<Integer>(); //添加开卖提醒的商品id的列表
    /**
     * Set by toggleRemind and read by handleRemindResult, which refreshes or rolls back that row
     * once the server answers.
     */
    private int selectedPosition;
    private int selectedGoodsId;

    /**
     * Starts empty and keeps its previous value when a reloaded detail has no picture.
     */
    private String pictureUrl = "";
    private String anchorNickname = "";

    /**
     * goodsKeyword, detailGoodsId and extId are copied from the loaded detail in fillDetailViews
     * and keep their defaults (null, 0, null) until the first successful load.
     */
    private String goodsKeyword;
    private int detailGoodsId;
    private String extId;

    private SavePictureDialogFrag savePictureDialog;
    private ShareDialogFragment shareDialog;
    /**
     * Channel code from the share dialog; it is set before the save dialog opens and read by
     * savePicture.
     */
    private String shareType;
    private String remark;

    public static void startWithId(Context context, int goodsId) {
        Intent intent = new Intent(context, GoodiesDetailActivity.class);
        intent.putExtra(EXTRA_ID_KEY, goodsId);
        context.startActivity(intent);
    }

    public static void startWithIdAndType(Context context, int goodsId, String type) {
        Intent intent = new Intent(context, GoodiesDetailActivity.class);
        intent.putExtra(EXTRA_ID_KEY, goodsId);
        // submitRemindRequest sends this TYPE extra with each tracking log; when startWithId is
        // used instead, getStringExtra returns null there.
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    /**
     * Builds a target link from the platform code. Code 1 uses the detail URL, prefixing https:
     * when it contains no http, or else a link built from extId. Code 2 appends the sales platform
     * id. Code 3 leaves the link empty. Code 4 builds an app link from the detail URL or from
     * extId and then replaces it with a web link built from extId.
     */
    private void jumpToPlatform(int salesPlatform) {
        String ext = "";
        ToastUtils.showShort("我们正在努力跳转");

        if (1 == salesPlatform) { //TODO 淘宝
            if (!TextUtils.isEmpty(goodsDetail.getDetailUrl())) {
                if (goodsDetail.getDetailUrl().contains("http") || goodsDetail.getDetailUrl().contains("https")) {
                    ext = goodsDetail.getDetailUrl();
                } else
                    ext = "https:" + goodsDetail.getDetailUrl();
            } else
                ext = "https://item.taobao.com/item.htm?id=" + extId + "&ns=1&abbucket=1#detail";

        } else if (2 == salesPlatform) { //TODO 抖音
            ext = "https://haohuo.jinritemai.com/views/product/item2?id=" + goodsDetail.getSalesPlatformId();
        } else if (3 == salesPlatform) {
        } else if (4 == salesPlatform) { //京东
            if (!TextUtils.isEmpty(goodsDetail.getDetailUrl())) {
                ext = String.format("openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"m\",\"url\":\"%s\",\"keplerID\":\"0\",\"keplerFrom\":\"1\",\"kepler_param\":{\"source\":\"kepler-open\",\"channel\":\"\"},\"union_open\":\"union_cps\"}", goodsDetail.getDetailUrl());
            } else
                ext = "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:%22" + extId + "%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D";

            ext = "https://item.m.jd.com/product/" + extId + ".html?wxa_abtest=o&ad_od=share&utm_source=androidapp&utm_medium=appshare&utm_campaign=t_335139774&utm_term=CopyURL";

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodies_detail);
        initViews();
    }

    /**
     * 修改标题栏
     */
    private void initToolbar() {
        PriceFormatter.setTransparentStatusBar(this);
        PriceFormatter.setStatusBarDarkFont(true, this);

        PriceFormatter.setupTitleBar(this, getTitleBar(), "爆款详情", true);
        // The right image in the title bar opens the same share dialog as tvShare.
        getTitleBar().setOnRightImgClickListener(() -> onShareClick());
    }

    private void onShareClick() {
        showShareDialog();
    }

    private void initViews() {
        initToolbar();
        binding.rvAnchor.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; fillDetailViews supplies the anchor list later through
        // setNewInstance.
        adapter = new GoodiesDetailAdapter(null, 0);
        binding.rvAnchor.setAdapter(adapter);

        // Only tvBuy is registered, so the child-click handler receives clicks from that view
        // alone.
        adapter.addChildClickViewIds(R.id.tvBuy);  //添加需要点击监听的控件id
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemBuyClick(adapter, view, position));

        adapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsList item = (GoodsList) adapter.getItem(position);
        });

        binding.tvShare.setOnClickListener(this);
        binding.tvRemind.setOnClickListener(this);

        // 获取ID
        goodsId = getIntent().getIntExtra(EXTRA_ID_KEY, 0);

        // Records the browse with -1 as the second argument; the result is observed but not used.
        viewModel.recordGoodsBrowse(goodsId, -1).observe(this, response -> {});
    }

    private void onItemBuyClick(BaseQuickAdapter adapter, View view, int position) {
        GoodsList item = (GoodsList) adapter.getItem(position);

        int viewId = view.getId();
        if (viewId == R.id.tvBuy) {
            // 判断如果未登录则不能进行提醒
            if (!TextUtils.isEmpty(UserPrefs.getToken(this, ""))) {
                // Live status 1 logs the action and jumps to the anchor's live platform. Otherwise
                // a null or non-positive lockGoodsId means no reminder exists yet, so one is
                // created, and a positive value opens the reminder records screen.
                if (1 == item.getLiveStatus()) { //直播中
                    submitRemindRequest();
                    jumpToPlatform(item.getLivePlatform());
                } else {
                    Integer lockGoodsId = item.getLockGoodsId();
                    if (lockGoodsId == null || lockGoodsId <= 0) { // 未设提醒
                        toggleRemind(position);
                    } else {
                        RemindRecordActivity.start(this);
                    }
                }
            }
        }
    }

    private void toggleRemind(int position) {
        if (null == adapter) {
            return;
        }

        // Clears the list in place so the reminder request carries only the selected id.
        remindGoodsIds.removeAll(remindGoodsIds);

        //设置提醒，直接请求服务器
        for (int index = 0; index < adapter.getData().size(); index++) {
            GoodsList goods = adapter.getData().get(index);
            if (position == index) {
                selectedPosition = position;

                goods.setLockGoodsId(1);
                goods.setHit(false);
                selectedGoodsId = goods.getId();
                remindGoodsIds.add(goods.getId());

                createRemind();
            } else {
                goods.setLockGoodsId(null);
            }
        }
    }

    private void createRemind() {
        // 上传开卖提醒的商品id至服务器
        Map<String, Object> paramsMap = new HashMap<>();
        // Both values come from the detail loaded by fillDetailViews; before that load they are 0
        // and null.
        paramsMap.put("goodsId", detailGoodsId);
        paramsMap.put("goodsKeyword", goodsKeyword);

        viewModel.createGoodsListWithIds(paramsMap, remindGoodsIds)
                .observe(this,
                        response -> handleRemindResult(response));
    }

    private void handleRemindResult(Response response) {
        if (response != null) {
            // Code 0 refreshes the row that toggleRemind already marked and opens the reminder
            // records; code 1013 shows the list-limit message.
            if (response.getCode() == 0) {
                ToastUtils.showShort("开卖提醒创建成功");

                adapter.notifyItemChanged(selectedPosition);
                RemindRecordActivity.start(this);
            } else if (response.getCode() == 1013) {
                ToastUtils.showShort("开卖清单数量达到上限");
            }
        }
        // Any other outcome, including a null response, undoes the early mark on the selected row;
        // the size check covers a list that has been replaced since the click.
        if ((response == null || response.getCode() != 0) && selectedPosition < adapter.getData().size()) {
            adapter.getData().get(selectedPosition).setLockGoodsId(null);
            adapter.notifyItemChanged(selectedPosition);
        }
    }

    private void handleDetailResult(Response response) {
        // The content view is shown whether or not the load succeeded; a null response or a
        // non-zero code then switches to the error view.
        showContentView();
        if (response != null && 0 == response.getCode()) {
            goodsDetail = response.toBean(GoodsDetail.class);

            fillDetailViews();
        } else {
            showError();
        }
    }

    private void fillDetailViews() {
        if (null != goodsDetail) {
            if (!TextUtils.isEmpty(goodsDetail.getPicture()))
                if (goodsDetail.getPicture().startsWith("http:") || goodsDetail.getPicture().startsWith("https:")) {
                    pictureUrl = goodsDetail.getPicture();
                } else
                    pictureUrl = "https:" + goodsDetail.getPicture();
            ImageLoader2.loadImage(binding.ivGoods, pictureUrl);

            // 销量
            if (!"0".equalsIgnoreCase(goodsDetail.getSellCount()) && !TextUtils.isEmpty(goodsDetail.getSellCount())) {
                binding.tvSellCount.setVisibility(View.VISIBLE);
                try {
                    long sellCount = Long.parseLong(goodsDetail.getSellCount());
                    binding.tvSellCount.setText("销量 " + DateFormatter.formatCount(sellCount));
                } catch (Exception e) {
                    binding.tvSellCount.setText("销量 " + goodsDetail.getSellCount());
                }
            } else {
                binding.tvSellCount.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(goodsDetail.getSubTitle())) {
                binding.tvSubTitle.setVisibility(View.VISIBLE);
                binding.tvSubTitle.setText(goodsDetail.getSubTitle());
            } else {
                binding.tvSubTitle.setVisibility(View.GONE);
            }

            binding.tvTitle.setText(goodsDetail.getTitle());
            // The font is loaded from assets on every fill, which includes each reload on resume.
            Typeface typeFace =Typeface.createFromAsset(getAssets(),"fonts/Bebas.ttf");
            binding.tvPrice.setTypeface(typeFace);
            binding.tvPrice.setText(PriceFormatter.formatPrice("" + goodsDetail.getPrice()));

            // Only a non-empty anchor list replaces the adapter data and keeps the first entry's
            // nickname; a null or empty list leaves the earlier rows in place.
            if (goodsDetail.getAnchorList() != null && goodsDetail.getAnchorList().size() > 0) {
                anchorNickname = goodsDetail.getAnchorList().get(0).getNickname();
                adapter.setNewInstance(goodsDetail.getAnchorList());
            }

            // Cached here for createRemind and jumpToPlatform.
            goodsKeyword = goodsDetail.getTitle();
            detailGoodsId = goodsDetail.getId();
            extId = goodsDetail.getExtId();
        }
    }

    private void loadDetail() {
        viewModel.getGoodiesDetail(goodsId).observe(this, response -> handleDetailResult(response));
    }

    @Override
    public void onRefresh() {
        loadDetail();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A goodsId key in the extras, matched without regard to case, overrides the int ID extra;
        // if several keys match, the last one read wins.
        Bundle bundle = getIntent().getExtras();
        String goodsID = "";
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                if (key.equalsIgnoreCase("goodsId")) {
                    // Bundle.getString returns null when the value is not a String, and that null
                    // counts as empty in the check below.
                    goodsID = bundle.getString(key);
                }
            }
        }

        if (!TextUtils.isEmpty(goodsID)) {
            goodsId = Integer.parseInt(goodsID);
        } else {
            goodsId = getIntent().getIntExtra(EXTRA_ID_KEY, 0);
        }

        // Loading here means that coming back to the screen, for example from the reminder
        // records, refreshes the detail and the anchor rows.
        loadDetail();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvRemind:
                // Needs both a stored token and a loaded detail, or the click is ignored; it logs
                // the action and then jumps using the detail's sales platform rather than an
                // anchor's live platform.
                if (!TextUtils.isEmpty(UserPrefs.getToken(this, "")))
                    if (null != goodsDetail) {
                        submitRemindRequest();
                        jumpToPlatform(goodsDetail.getSalesPlatform());
                    }
                break;

            case R.id.tvShare:
                showShareDialog();
                break;
        }
    }

    private void showShareDialog() {
        // One dialog instance is reused; if it is still attached it is removed before being shown
        // again, and the listener is attached after show.
        if (shareDialog == null)
            shareDialog = new ShareDialogFragment();

        if (shareDialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(shareDialog).commit();
        }

        shareDialog.show(getSupportFragmentManager(), "share");
        shareDialog.setOnShareListener(this::onShareChannelSelected);

    }

    private void onShareChannelSelected(String shareType) {
        // shareType must be stored before showSaveDialog, which passes it on to the save dialog.
        this.shareType = shareType;
        showSaveDialog();
        shareDialog.dismiss();
    }

    private void submitRemindRequest() {
        viewModel.trackGoodsLog(goodsId, getIntent().getStringExtra("TYPE"))
                .observe(this, response -> {});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the share SDK's resources for this activity after the base teardown.
        UMShareAPI.get(this).release();
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the share SDK after the base class has handled it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void saveBitmap(Bitmap bitmap) {
        savePicture(bitmap);
    }

    /**
     * 保存商品图片
     */
    private void savePicture(Bitmap bitmap) {
        // Nothing happens for a null bitmap or a failed gallery save, and in that case the save
        // dialog stays open.
        if (bitmap == null) {
            return;
        }

        if (PriceFormatter.saveBitmapToGallery(bitmap, this)) {
            // After a successful save, type 1 reports the share event and type 4 shows the saved
            // message, while types 2 and 3 do nothing more; the dialog is dismissed after any
            // successful save.
            if (shareType.equalsIgnoreCase("1")) {
                reportShareEvent();
            } else if (shareType.equalsIgnoreCase("2")) {
            } else if (shareType.equalsIgnoreCase("3")) {
            } else if (shareType.equalsIgnoreCase("4")) {
                ToastUtils.showShort("图片保存成功");
            }

            savePictureDialog.dismiss();
        }
    }

    /**
     * 显示保存图片对话框
     */
    private void showSaveDialog() {
        if (savePictureDialog == null)
            savePictureDialog = new SavePictureDialogFrag();

        if (savePictureDialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(savePictureDialog).commit();
        }

        savePictureDialog.setShareType(shareType);
        // Passes the current goodsDetail, which is null if the detail has not loaded yet.
        savePictureDialog.setUpdateData("1", goodsDetail, null);
        savePictureDialog.show(getSupportFragmentManager(), "save");
        savePictureDialog.setOnSavePictureListener(bitmap -> saveBitmap(bitmap));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets the next onResume read the new id, so relaunching into
        // this instance loads the new goods.
        setIntent(intent);
    }

    private void reportShareEvent() {
        // Uses the stored user id, which is empty when none is saved, with "1" as the first
        // argument; the result is not used.
        String uid = UserPrefs.getUserId(this, "");
        viewModel.finishLotteryTask4("1", uid).observe(this,
                response -> {});
    }
}
