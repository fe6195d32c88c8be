/*
 * Empty-state view for the status-view library that binds an image and a text view after
 * inflation; setEmptyType then fills them according to an integer code. The text may end in a
 * tappable, colored link built by setTextWithLink, which passes taps to the listener stored by
 * setOnClickListener. Call setOnClickListener before setEmptyType, because the span takes the
 * listener when it is created. setEmptyType also needs onFinishInflate to have run.
 */
package com.dalvovan.fansheng.common.widgets.statusview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallavel.lib.empty.EmptyUIHandler;
import com.dalvovan.fansheng.common.R;

import unnamed.DensityUtil;
import unnamed.LinkClickableSpan;

/**
 * 自定义的空态布局
 */
public class StatusViewEmptyLayout extends LinearLayout implements EmptyUIHandler {

    /**
     * 邀请记录为空时传这个值
     */
    public static final int INVITE_ITEM_RECORD_EMPTY = Integer.MAX_VALUE - 3;


    private ImageView imageView;
    private TextView textView;
    private LinkClickableSpan clickableSpan;
    /**
     * Held only for the link span; because setOnClickListener is overridden, this layout never
     * receives it as its own click listener.
     */
    private OnClickListener clickListener;

    public StatusViewEmptyLayout(Context context) {
        this(context, null);
    }

    public StatusViewEmptyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusViewEmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置带有颜色的文本
     *
     * @param textView
     * @param text     textView需要展示的文本
     * @param link     需要单独着色以及设置点击事件的链接文本
     * @param color    link的颜色
     * @param fontSize 字体大小
     */
    private void setTextWithLink(TextView textView, String text, String link, int color, int fontSize) {
        if (!TextUtils.isEmpty(link)) {
            // The link is appended to the text and only its range is spanned; e.g. a 4-character
            // text and a 4-character link give the span [4, 8).
            SpannableString ss = new SpannableString(text + link);
            clickableSpan = new LinkClickableSpan(color, getContext().getApplicationContext(), clickListener);
            ss.setSpan(clickableSpan, text.length(), text.length() + link.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            textView.setText(ss);
            textView.setTextSize(fontSize);
            // A transparent highlight keeps the tapped link from being shaded, and
            // LinkMovementMethod is what lets the ClickableSpan receive taps.
            textView.setHighlightColor(getResources().getColor(android.R.color.transparent));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Without a link, the earlier text size and movement method stay as they were.
            textView.setText(text);
        }
    }

    /**
     * 设置带有颜色的文本
     *
     * @param text
     * @param link 需要加特殊颜色和点击事件的链接文本
     */
    private void setTipText(String text, String link) {
        // Uses R.color.default_theme_color for the link and a size of 14.
        setTextWithLink(textView, text, link, R.color.default_theme_color, 14);
    }

    /**
     * 设置带有颜色的文本
     *
     * @param text  需要展示的文本
     * @param link  需要加特殊颜色和点击事件的链接文本
     * @param color link的颜色
     */
    private void setTipTextWithColor(String text, String link, int color) {
        setTextWithLink(textView, text, link, color, 14);
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        imageView = (ImageView) findViewById(R.id.status_view_empty_status_iv);
        textView = (TextView) findViewById(R.id.status_view_empty_status_tv);
    }

    @Override
    public void setEmptyType(int empty) {
        // Codes count down from Integer.MAX_VALUE: the maximum shows a retry link, MAX_VALUE - 1
        // shows a plain no-match message, and INVITE_ITEM_RECORD_EMPTY (MAX_VALUE - 3) shows the
        // invite layout; any other code leaves the views unchanged.
        if (empty == Integer.MAX_VALUE) {
            imageView.setImageResource(R.drawable.common_bg_empty);
            setTipText("网络错误", "点击重试");
        } else if (empty == 2147483646) {
            imageView.setImageResource(R.drawable.common_bg_empty);
            setTipText("暂无匹配数据，为您准备了其他内容", "");
        } else if (empty == INVITE_ITEM_RECORD_EMPTY) {
            imageView.setImageResource(R.drawable.common_bg_empty);
            // Sizes are given in dp and converted with DensityUtil; the changed layout params stay
            // on the views because the other branches do not reset them.
            LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            imgParams.width = DensityUtil.dp2px(imageView.getContext(), 67);
            imgParams.height = DensityUtil.dp2px(imageView.getContext(), 64);
            imgParams.topMargin = DensityUtil.dp2px(imageView.getContext(), 38);
            imageView.setLayoutParams(imgParams);
            setTipText("暂无，快去邀请好友吧", "");
            LinearLayout.LayoutParams tvParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            tvParams.bottomMargin = DensityUtil.dp2px(textView.getContext(), 48);
            textView.setLayoutParams(tvParams);
        }
    }


    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }
}
