/*
 * Lets the input dialog's owner react when the dialog closes.
 */
package com.dalvovan.fansheng.widget.inputDialog;

public interface InputDismissCallback {
    void dismiss();
}
