package com.rallavel.lib.rvhelper;

/**
 * Variable ids of the list-item layouts; the same values as the app's BR, which every module's
 * bindings share.
 */
public class BR {
  public static final int _all = 0;

  public static final int clickListener = 4;

  public static final int item = 17;

  public static final int itemClick = 18;

  public static final int itemLongClick = 19;

  public static final int onLongClickListener = 20;

  public static final int position = 27;
}
