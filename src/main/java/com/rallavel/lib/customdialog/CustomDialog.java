package com.rallavel.lib.customdialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The library's dialog, handed to CustomButtonCallback with the button that was clicked.
 */
public class CustomDialog extends AlertDialog {

    public CustomDialog(Context context) {
        super(context);
    }
}
