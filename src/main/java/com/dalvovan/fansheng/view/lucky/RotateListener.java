package com.dalvovan.fansheng.view.lucky;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * What a {@link WheelSurfView} reports: a tap on its go button, each frame of a spin, and the end
 * of a spin with the sector it stopped on.
 */
public interface RotateListener {

    /** The go button was tapped; the listener decides whether and where the wheel spins. */
    void onStart(ImageView goImg);

    /** The spin stopped on the sector at position, whose name is des. */
    void onEnd(int position, String des, ImageView goImg);

    void onAnimationUpdate(ValueAnimator valueAnimator);
}
