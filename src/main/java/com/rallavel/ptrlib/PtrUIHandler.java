package com.rallavel.ptrlib;

import com.rallavel.ptrlib.indicator.PtrIndicator;

/**
 * A pull-to-refresh header's view of the refresh: reset, pull started, refresh running, refresh
 * done, and every move of the content.
 */
public interface PtrUIHandler {

    void onUIReset(PtrFrameLayout frame);

    void onUIRefreshPrepare(PtrFrameLayout frame);

    void onUIRefreshBegin(PtrFrameLayout frame);

    void onUIRefreshComplete(PtrFrameLayout frame);

    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);
}
