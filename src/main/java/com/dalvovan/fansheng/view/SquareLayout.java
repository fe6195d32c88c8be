/*
 * A RelativeLayout measured as a square whose side equals its width. onMeasure takes the default
 * width from the width spec, then measures the children with that width as an exact spec for both
 * sides, so the parent's height spec does not set the final height.
 */
package com.dalvovan.fansheng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class SquareLayout  extends RelativeLayout {
	public SquareLayout(Context context) {
		super(context);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),getDefaultSize(0, heightMeasureSpec));
		// A width of 300 px gives children exactly 300 by 300, whatever height was offered.
		final int size = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY);
		super.onMeasure(size,size);
	}
	public SquareLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
