/*
 * Builds a full-screen share card for a goods item, a live preview, an anchor or a featured item,
 * and passes a bitmap of that card to a listener when the save button is tapped. The caller
 * supplies data through setGoodsData or setSelectData, plus setMode, before the view is created.
 * onViewCreated then fills the card according to type, and for types "1", "3" and "4" loadCover
 * fetches the cover with Glide. The card is captured into bitmap at the end of onViewCreated and
 * captured again each time a cover load succeeds, so the save button passes the latest capture.
 */
package com.dalvovan.fansheng.widget;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.bean.goodies.detail.GoodsDetail;
import com.dalvovan.fansheng.bean.hot.HostLiveBean1;
import com.dalvovan.fansheng.common.entity.rsp.GoodsList;
import com.dalvovan.fansheng.common.entity.rsp.HomeSelectDetail;
import com.dalvovan.fansheng.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateFormatter;
import unnamed.ImageLoader2;
import unnamed.PriceFormatter;

/**
 * 商品页或者直播页的分享图片
 */
public class UMSavePictureDialogFrag extends DialogFragment implements View.OnClickListener {

    /**
     * Type "1" and "2" read goods, type "3" reads live and type "4" reads selectDetail; a branch
     * never reads the sources of the other types.
     */
    private GoodsDetail goods;
    private HomeSelectDetail selectDetail;
    private HostLiveBean1 live;
    private CardView cardView;
    private AppCompatImageView coverImg;
    /**
     * Once set, this always has a scheme: a value that lacks "http" gets "https:" put in front of
     * it. It keeps any earlier value when the chosen source has no picture.
     */
    private String picUrl;
    /**
     * Latest capture of cardView. It is written in onViewCreated and in the Glide success
     * callback, and read by onClick.
     */
    private Bitmap bitmap;
    /**
     * Holds at most three anchor avatar URLs for type "1". It is cleared and refilled each time
     * that branch runs.
     */
    private List avatars = new ArrayList<>();
    /**
     * Selects the card layout: "1" is goods, "2" is a live preview, "3" is an anchor and "4" is a
     * featured item. Any other value leaves the inflated layout as it is, and only the capture
     * runs.
     */
    private String type;
    private ConstraintLayout constraintLayout;
    /**
     * Comes from the data setters rather than from the fragment. It is used for drawables, colours
     * and Glide, so one of the setters must run before the view is created.
     */
    private Context context;
    /**
     * Read only to label the save button in onViewCreated.
     */
    private String mode;

    @Override
    public void onClick(View v) {
        // A save tap does nothing until both a capture and a listener exist; a tap on the close
        // image dismisses the dialog.
        switch (v.getId()) {
            case R.id.btnSave:
                if (bitmap != null) {
                    if (listener != null) {
                        listener.onSave(bitmap);
                    }
                }
                break;

            case R.id.shutImg:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog is built, for the no-title style and
        // DialogTheme to apply.
        int style = DialogFragment.STYLE_NO_TITLE;
        int theme = R.style.DialogTheme;
        setStyle(style, theme);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_save_picture_dialog_frag_layout, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
//设置必须填写
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;//高度
        window.setGravity(Gravity.CENTER);
//设置非必须
        attributes.windowAnimations = R.style.BottomToTopAnim;//进出动画
        // The attribute object is written back with setAttributes so the full-screen size, gravity
        // and animation reach the window.
        window.setAttributes(attributes);
//去除系统默认的一些效果
        window.getDecorView().setBackground(new ColorDrawable(0));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatImageView qrImg = view.findViewById(R.id.imgQRCode);
        // The QR image is drawn by ImageLoader2 from a constant download address with the logo
        // resource, and it is the same for every type.
        ImageLoader2.showQRCode(getActivity(), "https://appapi.example/download?uid=", qrImg, R.mipmap.ic_logo);
        cardView = view.findViewById(R.id.cardView);
        coverImg = view.findViewById(R.id.coverImg);
        constraintLayout = view.findViewById(R.id.constraintLay);
        AppCompatTextView tvName = view.findViewById(R.id.tvName);
        LinearLayout llPrice = view.findViewById(R.id.llPrice);
        TextView tvPrice = view.findViewById(R.id.tvPrice);
        TextView tv = view.findViewById(R.id.tv);
        TextView tv1 = view.findViewById(R.id.tv1);
        LinearLayout llGoods = view.findViewById(R.id.llGoods);
        FlowLayout avatar_fl = view.findViewById(R.id.avatar_fl);
        TextView tvLive = view.findViewById(R.id.tvLive);
        LinearLayout llINLive = view.findViewById(R.id.llINLive);
        ImageView liveImg = view.findViewById(R.id.liveImg);
        TextView tvLiveName = view.findViewById(R.id.tvLiveName);
        AppCompatButton btnSave = view.findViewById(R.id.btnSave);
        // "4", in any case, labels the button for saving, and every other value, or none (the
        // dialog recreated by the system, without its setters), labels it for sharing.
        if ("4".equalsIgnoreCase(mode)) {
            btnSave.setText("保存图片");
        } else {
            btnSave.setText("分享图片");
        }
        // Goods card: it shows the price row, both tags, the notice background and the avatar row.
        if ("1".equalsIgnoreCase(type)) {//商品页
            llPrice.setVisibility(View.VISIBLE);
            tv.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.VISIBLE);
            llGoods.setBackground(context.getDrawable(R.drawable.bg_host_live_shelves_notice_new_style));
            avatar_fl.setVisibility(View.VISIBLE);
            if (goods != null) {
                tvName.setText(goods.getTitle());
                tvPrice.setText(goods.getPrice() + "");
                // Clears the list in place, so a recreated view does not append a second set of
                // avatars.
                avatars.removeAll(avatars);
                if (goods.getAnchorList() != null && goods.getAnchorList().size() > 0) {
                    for (int i = 0; i < goods.getAnchorList().size(); i++) {
                        // Any avatar that contains "http" is kept as it is; the "https" test is
                        // already covered by that check. Other avatars are treated as
                        // scheme-relative, so a value starting with "//" becomes "https:" followed
                        // by that value.
                        if (((GoodsList) goods.getAnchorList().get(i)).getAvatar().contains("https") ||
                                ((GoodsList) goods.getAnchorList().get(i)).getAvatar().contains("http")) {
                            avatars.add(goods.getAnchorList().get(i).getAvatar());
                        } else {
                            String avaLink = "https:" + goods.getAnchorList().get(i).getAvatar();
                            avatars.add(avaLink);
                        }
                        // Stops after the third entry. A list of five anchors therefore yields
                        // only the entries at indexes 0, 1 and 2.
                        if (avatars.size() >= 3) {
                            break;
                        }
                    }
                }
                // Applies the same scheme rule to the cover picture.
                if (goods.getPicture().contains("http") || goods.getPicture().contains("https")) {
                    picUrl = goods.getPicture();
                } else {
                    picUrl = "https:" + goods.getPicture();
                }
            }
            avatar_fl.setSpWidth(24);
            avatar_fl.setUrlsBitmap(avatars, "1");
            // Runs even when goods is null, in which case picUrl keeps its previous value.
            loadCover();
        } else if ("2".equalsIgnoreCase(type)) {//直播页
            // Live preview: the schedule and audience texts are fixed strings, and no cover load
            // is started for this type.
            tv.setVisibility(View.GONE);
            tv1.setVisibility(View.GONE);
            tvPrice.setText("今晚 20:00开播");
            llGoods.setBackgroundColor(context.getResources().getColor(R.color.colorTransparent));
            avatar_fl.setVisibility(View.GONE);
            tvLive.setText("633.1万人预约");
            tvName.setText(goods.getTitle());
        } else if ("3".equalsIgnoreCase(type)) {//主播信息
            // INVISIBLE keeps llGoods's space in the layout while hiding it.
            avatar_fl.setVisibility(View.GONE);
            llGoods.setVisibility(View.INVISIBLE);
            llGoods.setBackgroundColor(context.getResources().getColor(R.color.colorTransparent));
            // picUrl is changed only for a non-empty avatar.
            if (!TextUtils.isEmpty(live.getAvatar())) {
                if (live.getAvatar().contains("http") || live.getAvatar().contains("https")) {
                    picUrl = live.getAvatar();
                } else {
                    picUrl = "https:" + live.getAvatar();
                }
            }
            tvName.setText(live.getNickname());
            if (live != null) {
                // Status 1 shows the in-live row, and status 0 shows the price row with either the
                // next start time or the follower count. Other statuses leave both rows as
                // inflated but still restyle tvLive below.
                if (live.getLiveStatus() == 1) {//直播中的显示
                    llINLive.setVisibility(View.VISIBLE);
                    llPrice.setVisibility(View.GONE);

                    // The cast expects liveImg to hold an AnimationDrawable. start() is skipped
                    // while it is already running, so a running animation is not restarted.
                    AnimationDrawable animationDrawable = (AnimationDrawable) liveImg.getDrawable();
                    //开始动画
                    if (animationDrawable != null && !animationDrawable.isRunning()) {
                        animationDrawable.start();
                    }
                    tvLiveName.setText(live.getNickname() + "正在直播");
                    tvLive.setText(live.getViewCount() + "人观看");
                } else if (live.getLiveStatus() == 0) {//停播的显示粉丝数和预约人数
                    tv.setVisibility(View.GONE);
                    tv1.setVisibility(View.GONE);
                    llINLive.setVisibility(View.GONE);
                    llPrice.setVisibility(View.VISIBLE);
                    tvPrice.setTextSize(14);
                    if (live.getNextLiveTime() > 0) {
                        // The value is multiplied by 1000L as seconds to get milliseconds, so 90
                        // becomes 90000; the long literal keeps the product in long arithmetic.
                        // When there is no next start time, tvLive keeps its inflated text.
                        tvPrice.setText(DateFormatter.formatTime(live.getNextLiveTime() * 1000L) + " 开播");
                        tvLive.setText(live.getViewCount() + "人预约");
                    } else {
                        tvPrice.setText(live.getFollowerCount() + " 粉丝");
                    }
                }
                tvLive.setTextSize(16);
                tvLive.setTextColor(getResources().getColor(R.color.color333333));
            }
            loadCover();
        } else if ("4".equalsIgnoreCase(type)) {//精选
            // The in-live row is shown for every featured item. The animation starts only when the
            // live status is 1, but the "正在直播" text is set whatever the status.
            llINLive.setVisibility(View.VISIBLE);
            llPrice.setVisibility(View.GONE);
            avatar_fl.setVisibility(View.GONE);
            llGoods.setBackgroundColor(context.getResources().getColor(R.color.colorTransparent));
            AnimationDrawable animationDrawable = (AnimationDrawable) liveImg.getDrawable();
            if (selectDetail != null) {
                //开始动画
                if (1 == selectDetail.getLiveStatus()) {
                    if (animationDrawable != null && !animationDrawable.isRunning()) {
                        animationDrawable.start();
                    }
                }
                tvLiveName.setText(selectDetail.getNickname() + "正在直播");
                tvLive.setText(selectDetail.getViewCount() + "人观看");
                tvName.setText(selectDetail.getTitle());
                tvLive.setTextSize(16);
                tvLive.setTextColor(getResources().getColor(R.color.color333333));
                if (!TextUtils.isEmpty(selectDetail.getPicture())) {
                    if (selectDetail.getPicture().contains("http") || selectDetail.getPicture().contains("https")) {
                        picUrl = selectDetail.getPicture();
                    } else {
                        picUrl = "https:" + selectDetail.getPicture();
                    }
                }
            }
            loadCover();
        }
        // Captures the card before any cover has arrived. The Glide success callback later
        // replaces this capture.
        bitmap = PriceFormatter.viewToBitmap(cardView);

        view.findViewById(R.id.btnSave).setOnClickListener(this::onClick);
        view.findViewById(R.id.shutImg).setOnClickListener(this::onClick);
    }

    /**
     * Loads picUrl into coverImg. Both callbacks return false, so Glide still delivers to coverImg
     * itself: on success the card is captured again with the new cover, and on failure
     * img_default_meizi is shown and the earlier capture stays.
     */
    private void loadCover() {
        Glide.with(context)
                .load(picUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // This local variable shadows the field; the qualified assignment two
                        // lines down writes the field.
                        Bitmap bitmap = PriceFormatter.drawableToBitmap(resource);
                        coverImg.setImageBitmap(bitmap);
                        UMSavePictureDialogFrag.this.bitmap = PriceFormatter.viewToBitmap(cardView);
                        return false;
                    }
                })
                .error(R.mipmap.img_default_meizi)
                .into(coverImg);
    }

    /**
     * Must be called before the view is created, because only onViewCreated reads the mode.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Used for types "1", "2" and "3". It only stores references, which are read when the view is
     * next created.
     */
    public void setGoodsData(String type, GoodsDetail goods, HostLiveBean1 live, Context context) {
        this.type = type;
        this.goods = goods;
        this.live = live;
        this.context = context;
    }

    /**
     * Used for type "4". It leaves goods and live as they were.
     */
    public void setSelectData(String type, HomeSelectDetail selectDetail, Context context) {
        this.type = type;
        this.selectDetail = selectDetail;
        this.context = context;
    }

    private OnSavePictureListener listener;

    public void setOnSavePictureListener(OnSavePictureListener listener) {
        this.listener = listener;
    }

    /**
     * Called from the save button with the capture current at the moment of the tap.
     */
    public interface OnSavePictureListener {
        void onSave(Bitmap bitmap);
    }

}
