/* Small replacement for the skeleton library (com.ethanhua.skeleton, not served): entry point that binds a placeholder to a view or a list. */
package com.ethanhua.skeleton;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class Skeleton {

    private Skeleton() {
    }

    /** The placeholder layout takes the place of the view in its parent while shown. */
    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }

    /** The list shows rows of the placeholder layout instead of its adapter while shown. */
    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
