/*
 * Switches a screen between its content, a loading view and an error view, all held in the
 * activity_base frame. The two state views come from view stubs that are inflated on first use.
 * show() makes the chosen view visible and hides the others that exist. The error view also serves
 * as the empty state, which differs only in its text and in having no reload on tap.
 */
package com.dalvovan.fansheng.base;

import android.view.View;
import android.widget.TextView;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.databinding.ActivityBaseBinding;

/**
 * The loading, error and empty states of the activity_base container around a screen's content.
 */
final class StatusLayout {

    private final ActivityBaseBinding base;
    private final View content;
    private final Runnable onRefresh;
    private View loadingView;
    private View errorView;

    StatusLayout(ActivityBaseBinding base, View content, Runnable onRefresh) {
        this.base = base;
        this.content = content;
        this.onRefresh = onRefresh;
        // The content joins the container once, here, so the show methods only change visibility.
        base.container.addView(content);
    }

    private View loading() {
        if (loadingView == null) {
            // A ViewStub can be inflated only once, so the inflated view is kept and reused on
            // later calls.
            loadingView = base.loadingStub.getViewStub().inflate();
        }
        return loadingView;
    }

    private View error() {
        if (errorView == null) {
            errorView = base.errorRefreshStub.getViewStub().inflate();
        }
        return errorView;
    }

    private void show(View shown) {
        // Views not inflated yet are skipped, because an uninflated stub shows nothing.
        content.setVisibility(shown == content ? View.VISIBLE : View.GONE);
        if (loadingView != null) {
            loadingView.setVisibility(shown == loadingView ? View.VISIBLE : View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(shown == errorView ? View.VISIBLE : View.GONE);
        }
    }

    void showContent() {
        show(content);
    }

    void showLoading() {
        show(loading());
    }

    /** The error state; a tap on it shows loading and asks the screen to load again. */
    void showError() {
        View view = error();
        ((TextView) view.findViewById(R.id.tv_error_tip)).setText(R.string.load_error_tip);
        view.setOnClickListener(v -> {
            showLoading();
            onRefresh.run();
        });
        show(view);
    }

    void showEmpty() {
        showEmpty(content.getContext().getString(R.string.empty_tip));
    }

    /** The empty state with the screen's own text. */
    void showEmpty(String text) {
        View view = error();
        ((TextView) view.findViewById(R.id.tv_error_tip)).setText(text);
        // Clears the reload listener that showError may have set on this shared view, so tapping
        // the empty state does nothing.
        view.setOnClickListener(null);
        show(view);
    }
}
