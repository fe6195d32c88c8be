/*
 * Forwards each view click to a shared Listener together with the position fixed at construction,
 * so one listener can tell many click sources apart by that integer.
 */
package com.dalvovan.fansheng.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int position;

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View v) {
        listener._internalCallbackOnClick(position, v);
    }

    public interface Listener {
        void _internalCallbackOnClick(int position, android.view.View view);
    }
}
