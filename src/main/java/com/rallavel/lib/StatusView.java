/*
 * Wraps content children declared in XML and overlays one loading view and one empty view inflated
 * from layout resources. The constructor only records which layouts to use. onFinishInflate
 * inflates them, appends them after the content and shows the content. The public show methods go
 * through showOnly, which sets every child's visibility; a loading view that implements
 * LoadingUIHandler gets onShowLoading and onHideLoading calls around these switches. The show
 * methods and setEmptyClick need onFinishInflate to have run, because both status views are
 * assigned there.
 */
package com.rallavel.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallavel.lib.empty.EmptyUIHandler;
import com.rallavel.lib.loading.LoadingUIHandler;

public class StatusView extends RelativeLayout {
    /**
     * -1 is MATCH_PARENT for both width and height; one params object is shared by every instance.
     */
    private static final RelativeLayout.LayoutParams matchParentParams = new RelativeLayout.LayoutParams(-1, -1);


    private int emptyLayoutRes;
    private int loadingLayoutRes;


    @NonNull
    private View loadingView;
    @NonNull
    private View emptyView;
    private LayoutInflater inflater;

    /**
     * Last type passed to the empty view. It stays 0 until a type is set on an empty view that
     * implements EmptyUIHandler.
     */
    private int emptyType;

    private void addViews(View... views) {
        for (View view : views) {
            // Appending at the current child count places the status views after the XML content
            // children, so they draw on top.
            addView(view, getChildCount(), matchParentParams);
        }
    }

    // A null view shows the content children and hides the status views.
    private void showOnly(@Nullable View view) {
        // onHideLoading goes to the loading view once for each child that is not the loading view,
        // including during showLoading. showLoading sends onShowLoading only after this loop.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (loadingView != child && loadingView instanceof LoadingUIHandler) {
                ((LoadingUIHandler) loadingView).onHideLoading();
            }
            if (view == null) {
                // With no target, status views are recognized only by implementing one of the
                // handler interfaces. A status layout that implements neither is treated as
                // content and made visible.
                if ((child instanceof LoadingUIHandler) || (child instanceof EmptyUIHandler)) {
                    child.setVisibility(GONE);
                } else {
                    child.setVisibility(View.VISIBLE);
                }
            } else {
                child.setVisibility(view == child ? View.VISIBLE : GONE);
            }
        }
    }

    private void setEmptyType(int type) {
        if (emptyView instanceof EmptyUIHandler) {
            emptyType = type;
            ((EmptyUIHandler) emptyView).setEmptyType(type);
        }
    }

    public int getEmptyType() {
        return emptyType;
    }

    public StatusView(Context context) {
        this(context, null);
    }


    public StatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StatusView);

        try {

            // Without these XML attributes, the library's default empty and loading layouts are
            // used.
            emptyLayoutRes = typedArray.getResourceId(R.styleable.StatusView_layout_empty, R.layout.layout_default_empty);
            loadingLayoutRes = typedArray.getResourceId(R.styleable.StatusView_layout_loading, R.layout.layout_default_loading);
        } finally {
            typedArray.recycle();
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // inflater is used only in onFinishInflate, so clearing it here doesn't affect later show
        // calls.
        inflater = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        inflater = LayoutInflater.from(getContext());
        // Inflated with a null parent so that addViews can attach both views with the shared
        // match-parent params.
        emptyView = inflater.inflate(emptyLayoutRes, null);
        loadingView = inflater.inflate(loadingLayoutRes, null);
        addViews(loadingView, emptyView);
        showOnly(null);
    }

    public void setEmptyClick(OnClickListener listener) {
        emptyView.setOnClickListener(listener);
    }


    public void showContent() {
        showOnly(null);
    }

    public void showEmpty() {
        showOnly(emptyView);
    }

    /**
     * Sets the type before showing, so the empty view already displays that type when it becomes
     * visible.
     */
    public void showEmpty(int type) {
        setEmptyType(type);
        showEmpty();
    }


    public void showLoading() {
        showOnly(loadingView);
        if (loadingView instanceof LoadingUIHandler) {
            ((LoadingUIHandler) loadingView).onShowLoading();
        }
    }

}
