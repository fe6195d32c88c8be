/*
 * A title bar that inflates view_common_search_title_bar into itself, keeps references to its
 * child views and exposes setters that change their text, images and visibility. The constructor
 * chain runs initView, which must finish before any setter, since each setter uses the looked-up
 * children. Clicks on five registered children arrive in onClick, which forwards each to whichever
 * listener has been set. setTheme restyles the bar by calling one of the private apply methods.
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

import com.dalvovan.fansheng.R;

public class CommonSearchTitleBar extends FrameLayout implements View.OnClickListener {
    /**
     * Child views are looked up once in initView from the inflated layout; the setters and themes
     * below act on these references.
     */
    private ImageView backIcon, searchImg, imgX, logImg, rightImg;
    private TextView mTvCenter, mTvRight, leftText;
    private RelativeLayout rootView;
    private LinearLayout centerSearchLayout, searchInputLayout;
    private AppCompatEditText etSearch;
    /**
     * Optional click callbacks; each is null until its setter is called, and onClick does nothing
     * for a view whose callback is null.
     */
    private CommonSearchTitleBar.OnBackClickListener backClickListener;
    private CommonSearchTitleBar.OnRightTextClickListener rightTextClickListener;
    private CommonSearchTitleBar.OnCenterTextClickListener centerTextClickListener;
    private CommonSearchTitleBar.OnRightImgClickListener rightImgClickListener;
    private CommonSearchTitleBar.OnRightSearchClickListener rightSearchClickListener;
    private CommonSearchTitleBar.OnCenterSearchClickListener centerSearchClickListener;

    public AppCompatEditText getEtSearch() {
        return etSearch;
    }

    /**
     * Replaces only the reference this class returns from getEtSearch; the view in the inflated
     * layout is not changed.
     */
    public void setEtSearch(AppCompatEditText etSearch) {
        this.etSearch = etSearch;
    }

    public ImageView getImgX() {
        return imgX;
    }

    /**
     * Like setEtSearch, this swaps the stored reference without touching the layout.
     */
    public void setImgX(ImageView imgX) {
        this.imgX = imgX;
    }

    public TextView getmTvRight() {
        return mTvRight;
    }

    /**
     * Both shorter constructors delegate to the three-argument one, so initView runs exactly once
     * whichever is used.
     */
    public CommonSearchTitleBar(Context context) {
        this(context, null, 0);
    }

    public CommonSearchTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonSearchTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void initView(Context context, AttributeSet attrs) {
        // Inflating with this as root attaches the layout's views as children of this bar, so the
        // findViewById calls below search that layout.
        View inflate = View.inflate(getContext(), R.layout.view_common_search_title_bar, this);
        rootView = inflate.findViewById(R.id.layoutContainer);
        backIcon = inflate.findViewById(R.id.ivBack);
        mTvCenter = inflate.findViewById(R.id.tvCenter);
        mTvRight = inflate.findViewById(R.id.tvRight);
        leftText = inflate.findViewById(R.id.tvLeft);
        searchInputLayout = inflate.findViewById(R.id.searchInputLayout);
        etSearch = inflate.findViewById(R.id.etSearch);
        imgX = inflate.findViewById(R.id.imgX);
        centerSearchLayout = inflate.findViewById(R.id.centerSearchLayout);
        searchImg = inflate.findViewById(R.id.imgSearch);
        rightImg = inflate.findViewById(R.id.imgPoint);
        logImg = inflate.findViewById(R.id.logImg);

        // Only these five views report to onClick, which switches on their ids; a new clickable
        // view needs a registration here and a case there.
        backIcon.setOnClickListener(this);
        mTvRight.setOnClickListener(this);
        rightImg.setOnClickListener(this);
        searchImg.setOnClickListener(this);
        centerSearchLayout.setOnClickListener(this);

        // Attributes are read from the CommonTitleBar styleable by raw index, 8 for the title and
        // 4 for the right text, so a change in that styleable's attribute order changes what is
        // read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        String centerText = ta.getString(8);
        String rightText = ta.getString(4);
        // The title is set even when the attribute is missing, which still makes the center text
        // visible; the right text stays as laid out unless the attribute is non-empty.
        setTitle(centerText);
        if (!TextUtils.isEmpty(rightText)) {
            setRightText(rightText);
        }
        // The TypedArray must be recycled after its last read.
        ta.recycle();
    }

    //隐藏返回箭头
    public CommonSearchTitleBar hideBackIcon(boolean show) {
        // true shows the back arrow and false removes it from layout (GONE); the bar itself is
        // returned for chaining.
        backIcon.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public CommonSearchTitleBar setCenterText(String topText, String topStyle, String bottomText) {
        return this;
    }

    /**
     * Always makes the center text visible; a null title shows as empty text.
     */
    public void setTitle(String title) {
        mTvCenter.setVisibility(VISIBLE);
        mTvCenter.setText(title);
    }

    /**
     * 设置右边文字
     *
     * @param text
     */
    public CommonSearchTitleBar setRightText(String text) {
        mTvRight.setVisibility(VISIBLE);
        mTvRight.setText(text);
        return this;
    }

    /**
     * Changing only the color still forces the right text visible.
     */
    public CommonSearchTitleBar setRightTextColor(int color) {
        mTvRight.setVisibility(VISIBLE);
        mTvRight.setTextColor(color);
        return this;
    }

    public CommonSearchTitleBar setRightTextBG(String text) {
        // Shows text in the fixed color333333 resource, overriding any color from
        // setRightTextColor.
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
        // The codes 1, 2 and 3 pick a background drawable and leave the text as it was; any other
        // value, null included, becomes the text. Example: setLeftTitle("2") shows the
        // ic_select_live background.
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

    /**
     * Always hides the left text, whatever show is; a null Boolean throws NullPointerException on
     * unboxing.
     */
    public void setSearchInput(Boolean show) {
        leftText.setVisibility(GONE);
        searchInputLayout.setVisibility(show ? VISIBLE : GONE);
    }

    public void setRightImg(boolean show) {
        rightImg.setVisibility(show ? VISIBLE : GONE);
    }

    public void setSearchImg(boolean show) {
        searchImg.setVisibility(show ? VISIBLE : GONE);
    }

    public enum Theme {
        DEFAULT, WHITE, GREEN, GREEN1, SEARCH, HOME_HEAD
    }

    /**
     * Each apply method sets only some properties, and none undoes another's changes, so after
     * GREEN hides the back arrow a later DEFAULT leaves it hidden. A null mode throws
     * NullPointerException.
     */
    public void setTheme(Theme mode) {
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
        }
    }

    private void applyDefaultTheme() {
        //设置背景
        rootView.setBackgroundColor(getResources().getColor(R.color.colorFFFFFF));

        //设置文字
        mTvCenter.setTextColor(getResources().getColor(R.color.color333333));

        backIcon.setImageResource(R.mipmap.icon_back1);

        centerSearchLayout.setVisibility(GONE);
        leftText.setTextColor(Color.WHITE);

    }

    private void applyGreenTheme() {
        rootView.setBackgroundResource(R.mipmap.bg_titlebar_head);

        backIcon.setVisibility(GONE);
        centerSearchLayout.setVisibility(VISIBLE);

    }

    private void applyGreen1Theme() {
        rootView.setBackgroundResource(R.mipmap.bg_titlebar);
        centerSearchLayout.setVisibility(GONE);
        leftText.setTextColor(Color.WHITE);
    }

    private void applySearchTheme() {
        rootView.setBackgroundColor(getResources().getColor(R.color.colorFFFFFF));

        backIcon.setImageResource(R.mipmap.icon_back1);

        centerSearchLayout.setVisibility(GONE);
        leftText.setTextColor(Color.WHITE);
    }

    private void applyWhiteTheme() {
        rootView.setBackgroundResource(R.mipmap.me_bg_tab);
        centerSearchLayout.setVisibility(GONE);
        leftText.setTextColor(Color.WHITE);
    }

    private void applyHomeHeadTheme() {
        rootView.setBackgroundColor(getResources().getColor(R.color.colorFFFFFF));

        mTvCenter.setTextColor(getResources().getColor(R.color.color333333));
        backIcon.setVisibility(GONE);
        leftText.setVisibility(GONE);
        rightImg.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; a click on a view with no listener set is dropped.
        switch (v.getId()) {
            case R.id.tvRight:
                if (rightTextClickListener != null) {
                    rightTextClickListener.onRightTextClick(mTvRight);
                }
                break;
            case R.id.ivBack:
                if (backClickListener != null) {
                    // The back and right-text callbacks receive the clicked view; the others take
                    // no arguments.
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
        }
    }

    /**
     * Each setter stores one listener, replacing any earlier one, and null clears it; the two
     * search setters return void and cannot be chained.
     */
    public CommonSearchTitleBar setOnBackClickListener(CommonSearchTitleBar.OnBackClickListener listener) {
        backClickListener = listener;
        return this;
    }

    public CommonSearchTitleBar setOnRightTextClickListener(CommonSearchTitleBar.OnRightTextClickListener listener) {
        rightTextClickListener = listener;
        return this;
    }

    public CommonSearchTitleBar setOnCenterTextClickListener(CommonSearchTitleBar.OnCenterTextClickListener listener) {
        centerTextClickListener = listener;
        return this;
    }

    public void setOnCenterSearchClickListener(CommonSearchTitleBar.OnCenterSearchClickListener searchClickListener) {
        centerSearchClickListener = searchClickListener;
    }

    public void setOnRightSearchClickListener(CommonSearchTitleBar.OnRightSearchClickListener searchClickListener) {
        rightSearchClickListener = searchClickListener;
    }

    public CommonSearchTitleBar setOnRightImgClickListener(CommonSearchTitleBar.OnRightImgClickListener listener) {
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
