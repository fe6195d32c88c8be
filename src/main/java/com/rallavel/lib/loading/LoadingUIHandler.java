/*
 * Declares the pair of no-argument callbacks used to show and to hide a loading state.
 */
package com.rallavel.lib.loading;

public interface LoadingUIHandler {
    void onShowLoading();
    void onHideLoading();
}
