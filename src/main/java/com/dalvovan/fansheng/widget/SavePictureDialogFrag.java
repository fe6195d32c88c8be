/*
 * Builds a poster card for one of four content kinds, lets the user capture it as a Bitmap, and
 * hands that bitmap to an OnSavePictureListener. Callers set the data with one of the
 * setUpdateData overloads, and optionally with setShareType, before the view is created.
 * onViewCreated then fills cardView by type, resolves pictureStr and, for types "1", "3" and "4",
 * calls setBitmapImg to load the cover. The field bitmaps is shared state: it is filled with a
 * snapshot of cardView at the end of onViewCreated and replaced once the cover image arrives, so
 * what btnSave hands out depends on whether loading has finished.
 */
package com.dalvovan.fansheng.widget;

import android.graphics.Bitmap;
import android.graphics.Color;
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
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.bean.goodies.detail.GoodsDetail;
import com.dalvovan.fansheng.bean.hot.HostLiveBean1;
import com.dalvovan.fansheng.common.entity.rsp.HomeSelectDetail;
import com.dalvovan.fansheng.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateFormatter;
import unnamed.ImageLoader2;
import unnamed.PriceFormatter;
import unnamed.UserPrefs;

public class SavePictureDialogFrag extends DialogFragment implements View.OnClickListener {

    /**
     * type selects the layout branch in onViewCreated and shareType only the save button's label;
     * both are set only through the setters below.
     */
    private String type, shareType;
    private HomeSelectDetail lockList;
    private GoodsDetail goodsDetail;
    private HostLiveBean1 liveList;
    private AppCompatImageView coverImg;
    private ConstraintLayout constraintLay;
    private CardView cardView;
    private OnSavePictureListener onSavePictureListener;
    /**
     * Latest snapshot of cardView; it stays null until onViewCreated takes the first one, so
     * btnSave does nothing before then.
     */
    private Bitmap bitmaps;
    /**
     * Avatar URLs for type "1", capped at three and cleared on each onViewCreated before
     * refilling.
     */
    private List imgList = new ArrayList();
    /**
     * Cover URL for Glide; it is only set from lockList or liveList and otherwise keeps its
     * initial value.
     */
    private String pictureStr = "";

    private void setBitmapImg() {
        // Glide calls the listener before it sets the drawable on coverImg, so onResourceReady
        // sets the bitmap itself to make the snapshot include the cover.
        Glide.with(getContext()).
                load(pictureStr)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide show the error image; bitmaps then keeps the
                        // snapshot taken in onViewCreated.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Bitmap bitmap = PriceFormatter.drawableToBitmap(resource);
                        coverImg.setImageBitmap(bitmap);
                        bitmaps = PriceFormatter.viewToBitmap(cardView);
                        // Returning false also lets Glide go on and set the drawable into
                        // coverImg.
                        return false;
                    }
                }).error(R.mipmap.img_default_meizi).into(coverImg);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnSave:
                // Saving does not dismiss the dialog; only tvCancel closes it. Nothing happens
                // while there is no snapshot or no listener.
                if (bitmaps != null && onSavePictureListener != null) {
                    onSavePictureListener.onPictureSave(bitmaps);

                }
                break;

            case R.id.tvCancel:
                dismiss();
                break;
            default:
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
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
        // 设置宽高.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setGravity(Gravity.CENTER);
        // Full screen and centred, with the animation style applied through windowAnimations
        // before setAttributes.
        params.windowAnimations = R.style.BottomToTopAnim;

        window.setAttributes(params);
        window.getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatImageView imageView = view.findViewById(R.id.imgQRCode);
        // The QR code encodes a download URL that carries the uid read from UserPrefs.
        String qrCodeUrl = "https://appapi.example/download?uid=" + UserPrefs.getUid(getContext(), "");
        ImageLoader2.showQRCode(getActivity(), qrCodeUrl, imageView, R.mipmap.ic_logo);
        cardView = view.findViewById(R.id.cardView);
        coverImg = view.findViewById(R.id.coverImg);
        constraintLay = view.findViewById(R.id.constraintLay);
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
        AppCompatButton saveBtn = view.findViewById(R.id.btnSave);

        // "2", "3" and "4" label the button as save; any other value, or none (the dialog
        // recreated by the system, without its setters), labels it as share.
        if ("4".equalsIgnoreCase(shareType) || "2".equalsIgnoreCase(shareType) || "3".equalsIgnoreCase(shareType)) {
            saveBtn.setText("保存图片");
        } else {
            saveBtn.setText("分享图片");
        }

        // Type "1" is a goods card with price, labels, the avatar row and a cover taken from
        // lockList.
        if ("1".equalsIgnoreCase(type)) {
            llPrice.setVisibility(View.VISIBLE);
            tv.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.VISIBLE);
            llGoods.setBackground(getContext().getDrawable(R.drawable.bg_host_live_shelves_notice_new_style));

            avatar_fl.setVisibility(View.VISIBLE);
            if (lockList != null) {
                tvName.setText(lockList.getTitle());
                tvPrice.setText(lockList.getPrice() + "");
                // Clears the list so a second onViewCreated does not add the avatars again.
                imgList.removeAll(imgList);
                if (lockList.getTakeGoodsLiveRecordList() != null && lockList.getTakeGoodsLiveRecordList().size() > 0) {
                    for (int i = 0; i < lockList.getTakeGoodsLiveRecordList().size(); i++) {
                        if (!TextUtils.isEmpty(lockList.getTakeGoodsLiveRecordList().get(i).getAvatar())) {
                            if (!lockList.getTakeGoodsLiveRecordList().get(i).getAvatar().startsWith("https") && !lockList.getTakeGoodsLiveRecordList().get(i).getAvatar().startsWith("http")) {
                                String url = "https:" + lockList.getTakeGoodsLiveRecordList().get(i).getAvatar();
                                imgList.add(url);
                            } else {
                                imgList.add(lockList.getTakeGoodsLiveRecordList().get(i).getAvatar());
                            }
                            // Stops after the third URL is added, so at most three avatars reach
                            // avatar_fl.
                            if (imgList.size() >= 3) {
                                break;
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(lockList.getPicture())) {
                    if (lockList.getPicture().startsWith("http") || lockList.getPicture().startsWith("https")) {
                        pictureStr = lockList.getPicture();
                    } else {
                        pictureStr = "https:" + lockList.getPicture();
                    }
                }
            }
            avatar_fl.setSpWidth(24);
            // Runs even when lockList is null, in which case avatar_fl gets the empty list.
            avatar_fl.setUrlsBitmap(imgList, "1");
            setBitmapImg();
        } else if ("2".equalsIgnoreCase(type)) {
            tv.setVisibility(View.GONE);
            tv1.setVisibility(View.GONE);
            tvPrice.setText("今晚 20:00开播");
            llGoods.setBackgroundColor(getContext().getResources().getColor(R.color.colorTransparent));

            avatar_fl.setVisibility(View.GONE);
            tvLive.setText("633.1万人预约");
            tvName.setText(goodsDetail.getTitle());
        } else if ("3".equalsIgnoreCase(type)) {
            avatar_fl.setVisibility(View.GONE);
            llGoods.setVisibility(View.INVISIBLE);
            llGoods.setBackgroundColor(getContext().getResources().getColor(R.color.colorTransparent));
            if (liveList != null) {
                if (!TextUtils.isEmpty(liveList.getAvatar())) {
                    // Unlike type "1", this check uses contains, so any avatar that contains
                    // "http" anywhere is used unchanged.
                    if (liveList.getAvatar().contains("http") || liveList.getAvatar().contains("https")) {
                        pictureStr = liveList.getAvatar();
                    } else {
                        pictureStr = "https:" + liveList.getAvatar();
                    }
                }
                tvName.setText(liveList.getNickname());
                // liveStatus 1 shows the live row, and 0 shows the next start time or the follower
                // count; any other value leaves those rows as the layout defines them.
                if (1 == liveList.getLiveStatus()) {
                    llINLive.setVisibility(View.VISIBLE);
                    llPrice.setVisibility(View.GONE);
                    // The cast requires liveImg's drawable to be an AnimationDrawable or null.
                    AnimationDrawable animationDrawable = (AnimationDrawable) liveImg.getDrawable();
                    if (animationDrawable != null && !animationDrawable.isRunning()) {
                        animationDrawable.start();
                    }
                    tvLiveName.setText(liveList.getNickname() + "正在直播");
                    tvLive.setText(liveList.getViewCount() + "人观看");
                } else if (liveList.getLiveStatus() == 0) {
                    tv.setVisibility(View.GONE);
                    tv1.setVisibility(View.GONE);
                    llINLive.setVisibility(View.GONE);
                    llPrice.setVisibility(View.VISIBLE);
                    tvPrice.setTextSize(14);
                    if (liveList.getNextLiveTime() > 0) {
                        // nextLiveTime is multiplied by 1000 before formatting, so a value of 90
                        // becomes 90000 milliseconds.
                        tvPrice.setText(DateFormatter.formatTime(liveList.getNextLiveTime() * 1000L) + " 开播");
                        tvLive.setText(liveList.getViewCount() + "人预约");
                    } else {
                        tvPrice.setText(liveList.getFollowerCount() + " 粉丝");
                    }
                }
                tvLive.setTextSize(16);
                tvLive.setTextColor(getResources().getColor(R.color.color333333));
            }
            setBitmapImg();
        } else if ("4".equalsIgnoreCase(type)) {
            llINLive.setVisibility(View.VISIBLE);
            llPrice.setVisibility(View.GONE);
            avatar_fl.setVisibility(View.GONE);
            llGoods.setBackgroundColor(getContext().getResources().getColor(R.color.colorTransparent));
            AnimationDrawable animationDrawable = (AnimationDrawable) liveImg.getDrawable();
            if (lockList != null) {

                if (1 == lockList.getLiveStatus()) {
                    if (animationDrawable != null && !animationDrawable.isRunning()) {
                        animationDrawable.start();
                    }
                }
                tvLiveName.setText(lockList.getNickname() + "正在直播");
                tvLive.setText(lockList.getViewCount() + "人观看");
                tvName.setText(lockList.getTitle());
                tvLive.setTextSize(16);
                tvLive.setTextColor(getResources().getColor(R.color.color333333));
                if (!TextUtils.isEmpty(lockList.getPicture())) {
                    if (lockList.getPicture().contains("http") || lockList.getPicture().contains("https")) {
                        pictureStr = lockList.getPicture();
                    } else {
                        pictureStr = "https:" + lockList.getPicture();
                    }
                }
            }
            setBitmapImg();
        }
        // Taken right away, before any Glide load can finish, so a save before the cover arrives
        // captures coverImg as it is at that moment; onResourceReady replaces the snapshot later.
        bitmaps = PriceFormatter.viewToBitmap(cardView);
        view.findViewById(R.id.btnSave).setOnClickListener(this);
        view.findViewById(R.id.tvCancel).setOnClickListener(this);
    }

    public void setOnSavePictureListener(OnSavePictureListener onSavePictureListener) {
        this.onSavePictureListener = onSavePictureListener;
    }

    public interface OnSavePictureListener {
        void onPictureSave(Bitmap bitmap);
    }

    /**
     * Sets type together with goodsDetail and liveList but leaves lockList as it was; the other
     * overload likewise leaves these two untouched. Both must run before the view is created to
     * take effect.
     */
    public void setUpdateData(String type, GoodsDetail goodsDetail, HostLiveBean1 liveList) {
        this.type = type;
        this.goodsDetail = goodsDetail;
        this.liveList = liveList;
    }

    public void setUpdateData(String type, HomeSelectDetail lockList) {
        this.type = type;
        this.lockList = lockList;
    }

    /**
     * Read only for the button label in onViewCreated.
     */
    public void setShareType(String shareType) {
        this.shareType = shareType;
    }
}
