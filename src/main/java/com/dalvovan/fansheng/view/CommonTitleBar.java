/*
 * A title bar built like the search title bar but from view_common_title_bar, adding a refresh
 * label and a TabLayout. The constructor inflates the layout and looks up the children in
 * initView. Setters change text, images and visibility, and setTheme restyles the bar through one
 * private apply method per handled theme. Clicks on six registered children reach onClick, which
 * forwards each to its listener if one is set. Every setter depends on initView having found its
 * child.
 */
package com.dalvovan.fansheng.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.tabs.TabLayout;
import com.dalvovan.fansheng.R;

public class CommonTitleBar extends FrameLayout implements View.OnClickListener {
    /**
     * Child views are looked up once in initView; tvRefresh is driven only by setIsRefresh, and
     * headTabLayout is reached through its getter and setter.
     */
    private ImageView backIcon, searchImg, imgX, logImg, rightImg;
    private TextView mTvCenter, mTvRight, leftText, tvRefresh;
    private RelativeLayout mRootView;
    private LinearLayout centerSearchLayout, searchInputLayout;
    private AppCompatEditText etSearch;
    private TabLayout headTabLayout;
    /**
     * Optional click callbacks, each null until set; onClick ignores clicks whose callback is
     * null.
     */
    private OnBackClickListener backClickListener;
    private OnRightTextClickListener rightTextClickListener;
    private OnCenterTextClickListener centerTextClickListener;
    private OnRightImgClickListener rightImgClickListener;
    private OnRightSearchClickListener rightSearchClickListener;
    private OnCenterSearchClickListener centerSearchClickListener;

    /**
     * Returns the root container; a background set on it is overwritten by the next setTheme call,
     * since every handled theme sets one.
     */
    public RelativeLayout getmRootView() {
        return mRootView;
    }

    public TextView getmTvCenter() {
        return mTvCenter;
    }

    public AppCompatEditText getEtSearch() {
        return etSearch;
    }

    /**
     * Swaps only the stored reference; the view in the inflated layout stays as it was.
     */
    public void setEtSearch(AppCompatEditText etSearch) {
        this.etSearch = etSearch;
    }

    public ImageView getImgX() {
        return imgX;
    }

    public void setImgX(ImageView imgX) {
        this.imgX = imgX;
    }

    public TextView getmTvRight() {
        return mTvRight;
    }

    public TabLayout getHeadTabLayout() {
        return headTabLayout;
    }

    /**
     * Replacing the reference does not move the new TabLayout into the bar; only getHeadTabLayout
     * returns it.
     */
    public void setHeadTabLayout(TabLayout headTabLayout) {
        this.headTabLayout = headTabLayout;
    }

    /**
     * The shorter constructors delegate to the three-argument one, so initView runs once.
     */
    public CommonTitleBar(Context context) {
        this(context, null, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void initView(Context context, AttributeSet attrs) {
        // With this as root, the layout's views become children of the bar, and the lookups below
        // search them.
        View inflate = View.inflate(getContext(), R.layout.view_common_title_bar, this);
        mRootView = inflate.findViewById(R.id.layoutContainer);
        backIcon = inflate.findViewById(R.id.ivBack);
        mTvCenter = inflate.findViewById(R.id.tvCenter);
        tvRefresh = inflate.findViewById(R.id.tvRefresh);
        mTvRight = inflate.findViewById(R.id.tvRight);
        leftText = inflate.findViewById(R.id.tvLeft);
        searchInputLayout = inflate.findViewById(R.id.searchInputLayout);
        etSearch = inflate.findViewById(R.id.etSearch);
        imgX = inflate.findViewById(R.id.imgX);
        centerSearchLayout = inflate.findViewById(R.id.centerSearchLayout);
        searchImg = inflate.findViewById(R.id.imgSearch);
        rightImg = inflate.findViewById(R.id.imgPoint);
        logImg = inflate.findViewById(R.id.logImg);
        headTabLayout = inflate.findViewById(R.id.headTabLayout);

        // Only these six views report to onClick, which switches on their ids. A new clickable
        // view needs both a registration here and a case there.
        backIcon.setOnClickListener(this);
        mTvCenter.setOnClickListener(this);
        mTvRight.setOnClickListener(this);
        rightImg.setOnClickListener(this);
        searchImg.setOnClickListener(this);
        centerSearchLayout.setOnClickListener(this);

        // Title and right text come from the CommonTitleBar styleable by raw index, 8 and 4, so
        // reordering that styleable's attributes changes what is read. The title is always set, so
        // the center text is visible even without the attribute.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        String centerText = ta.getString(8);
        String rightText = ta.getString(4);
        setTitle(centerText);
        if (!TextUtils.isEmpty(rightText)) {
            setRightText(rightText);
        }
        // Recycling must follow the last read from the TypedArray.
        ta.recycle();
    }

    public void setLeftImg() {
        // Only swaps the back arrow's image; applyDefaultTheme and applySearchTheme set it back to
        // icon_back1.
        backIcon.setImageResource(R.mipmap.icon_back_white);
    }

    //隐藏返回箭头
    public CommonTitleBar hideBackIcon(boolean show) {
        // true shows the back arrow and false makes it GONE; returns the bar for chaining.
        backIcon.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public CommonTitleBar setCenterText(String topText, String topStyle, String bottomText) {
        return this;
    }

    public void setIsRefresh(String trim, boolean show) {
        // The label is built around the given string, e.g. trim "30" shows 刷新:30 S; the text is
        // set even when show is false.
        tvRefresh.setText("刷新:" + trim + " S");
        tvRefresh.setVisibility(show ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        // Always shows the center text; null shows as empty.
        mTvCenter.setVisibility(VISIBLE);
        mTvCenter.setText(title);
    }

    /**
     * 设置右边文字
     *
     * @param text
     */
    public CommonTitleBar setRightText(String text) {
        mTvRight.setVisibility(VISIBLE);
        mTvRight.setText(text);
        return this;
    }

    public CommonTitleBar setRightTextColor(int color) {
        // Setting only a color still forces the right text visible.
        mTvRight.setVisibility(VISIBLE);
        mTvRight.setTextColor(color);
        return this;
    }

    public CommonTitleBar setRightTextBG(String text) {
        // The fixed color333333 replaces any color from setRightTextColor.
        mTvRight.setVisibility(VISIBLE);
        mTvRight.setTextColor(getResources().getColor(R.color.color333333));
        mTvRight.setText(text);
        return this;
    }

    public void showRightText(boolean show) {
        mTvRight.setVisibility(show ? VISIBLE : GONE);
    }

    public void setLeftTitle(String text) {
        leftText.setVisibility(VISIBLE);
        // Codes 1, 2 and 3 choose a background image and leave the text unchanged; any other
        // value, null included, is shown as text, e.g. setLeftTitle("Live") sets that text.
        if ("1".equalsIgnoreCase(text)) {
            leftText.setBackground(getResources().getDrawable(R.mipmap.ic_live_goodies));
        } else if ("2".equalsIgnoreCase(text)) {
            leftText.setBackground(getResources().getDrawable(R.mipmap.ic_select_live));
        } else if ("3".equalsIgnoreCase(text)) {
            leftText.setBackground(getResources().getDrawable(R.mipmap.ic_host_live));
        } else {
            leftText.setText(text);
        }
    }

    public void setSearchInput(Boolean show) {
        // The left text is hidden whether show is true or false; a null Boolean throws
        // NullPointerException on unboxing.
        leftText.setVisibility(GONE);
        searchInputLayout.setVisibility(show ? VISIBLE : GONE);
    }

    public void setRightImg(boolean show) {
        rightImg.setVisibility(show ? VISIBLE : GONE);
        // The share image is applied only when showing; hiding keeps the current image.
        if (show) {
            rightImg.setImageResource(R.mipmap.ic_share_gray);
        }
    }

    public void setSearchImg(boolean show) {
        searchImg.setVisibility(show ? VISIBLE : GONE);
    }

    public enum Theme {
        DEFAULT, WHITE, GREEN, GREEN1, SEARCH, HOME_HEAD, ADD_GROUP
    }

    public void setTheme(Theme mode) {
        // ADD_GROUP falls to the default branch and changes nothing. None of the apply methods
        // undoes another's changes, so a back arrow hidden by GREEN stays hidden after DEFAULT; a
        // null mode throws NullPointerException.
        switch (mode) {
            case DEFAULT:
                applyDefaultTheme();
                break;
            case WHITE:
                applyWhiteTheme();
                break;
            case GREEN:
                applyGreenTheme();
                break;
            case GREEN1:
                applyGreen1Theme();
                break;
            case SEARCH:
                applySearchTheme();
                break;
            case HOME_HEAD:
                applyHomeHeadTheme();
                break;
            default:
                break;
        }
    }

    private void applyDefaultTheme() {
        //设置背景
        mRootView.setBackgroundColor(getResources().getColor(R.color.colorFFFFFF));

        //设置文字
        mTvCenter.setTextColor(getResources().getColor(R.color.color333333));

        backIcon.setImageResource(R.mipmap.icon_back1);

        centerSearchLayout.setVisibility(GONE);
        leftText.setTextColor(Color.WHITE);

    }

    private void applyGreenTheme() {
        mRootView.setBackgroundResource(R.mipmap.bg_titlebar_head);

        backIcon.setVisibility(GONE);
        centerSearchLayout.setVisibility(VISIBLE);

    }

    private void applyGreen1Theme() {
        mRootView.setBackgroundResource(R.mipmap.bg_titlebar);
        centerSearchLayout.setVisibility(GONE);
        leftText.setTextColor(Color.WHITE);
    }

    private void applySearchTheme() {
        mRootView.setBackgroundColor(getResources().getColor(R.color.colorFFFFFF));

        backIcon.setImageResource(R.mipmap.icon_back1);

        centerSearchLayout.setVisibility(GONE);
        leftText.setTextColor(Color.WHITE);
    }

    private void applyWhiteTheme() {
        mRootView.setBackgroundResource(R.mipmap.me_bg_tab);
        centerSearchLayout.setVisibility(GONE);
        leftText.setTextColor(Color.WHITE);
    }

    private void applyHomeHeadTheme() {
        mRootView.setBackgroundColor(getResources().getColor(R.color.colorFFFFFF));

        mTvCenter.setTextColor(getResources().getColor(R.color.color333333));
        // Hides the back arrow, left text and share image; showing them again needs
        // hideBackIcon(true), setLeftTitle and setRightImg(true).
        backIcon.setVisibility(GONE);
        leftText.setVisibility(GONE);
        rightImg.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; the back and right-text callbacks get the clicked view, and the
        // rest get no arguments.
        switch (v.getId()) {
            case R.id.tvRight:
                if (rightTextClickListener != null) {
                    rightTextClickListener.onRightTextClick(mTvRight);
                }
                break;
            case R.id.ivBack:
                if (backClickListener != null) {
                    backClickListener.onBackClick(backIcon);
                }
                break;
            case R.id.imgPoint:
                if (rightImgClickListener != null) {
                    rightImgClickListener.onRightImgClick();
                }
                break;
            case R.id.centerSearchLayout:
                if (centerSearchClickListener != null) {
                    centerSearchClickListener.onCenterSearchClick();
                }
                break;
            case R.id.imgSearch:
                if (rightSearchClickListener != null) {
                    rightSearchClickListener.onRightSearchClick();
                }
                break;
            case R.id.tvCenter:
                if (centerTextClickListener != null) {
                    centerTextClickListener.onCenterTextClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each setter replaces the previous listener and null clears it; the two search setters return
     * void and cannot be chained.
     */
    public CommonTitleBar setOnBackClickListener(OnBackClickListener listener) {
        backClickListener = listener;
        return this;
    }

    public CommonTitleBar setOnRightTextClickListener(OnRightTextClickListener listener) {
        rightTextClickListener = listener;
        return this;
    }

    public CommonTitleBar setOnCenterTextClickListener(OnCenterTextClickListener listener) {
        centerTextClickListener = listener;
        return this;
    }

    public void setOnCenterSearchClickListener(OnCenterSearchClickListener searchClickListener) {
        centerSearchClickListener = searchClickListener;
    }

    public void setOnRightSearchClickListener(OnRightSearchClickListener searchClickListener) {
        rightSearchClickListener = searchClickListener;
    }

    public CommonTitleBar setOnRightImgClickListener(OnRightImgClickListener listener) {
        rightImgClickListener = listener;
        return this;
    }

    public interface OnBackClickListener {
        void onBackClick(View view);
    }

    public interface OnRightTextClickListener {
        void onRightTextClick(View view);
    }

    public interface OnCenterTextClickListener {
        void onCenterTextClick();
    }

    public interface OnRightImgClickListener {
        void onRightImgClick();
    }

    public interface OnRightSearchClickListener {
        void onRightSearchClick();
    }

    public interface OnCenterSearchClickListener {
        void onCenterSearchClick();
    }
}
