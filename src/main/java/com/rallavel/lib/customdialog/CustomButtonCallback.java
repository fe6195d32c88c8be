/*
 * Callback that receives the dialog and the action whose button was clicked.
 */
package com.rallavel.lib.customdialog;

import androidx.annotation.NonNull;

public interface CustomButtonCallback {
    void onButtonClick(@NonNull CustomDialog dialog, @NonNull CustomDialogAction action);
}
