package com.rallavel.lib.customdialog;

/**
 * The dialog button a CustomButtonCallback is told about.
 */
public enum CustomDialogAction {
    POSITIVE,
    NEGATIVE,
    NEUTRAL
}
