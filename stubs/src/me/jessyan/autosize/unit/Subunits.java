/* Small replacement for the AutoSize library (not served): keeps the screen-adaptation settings the app gives it. */
package me.jessyan.autosize.unit;

public enum Subunits { NONE, PT, IN, MM }
