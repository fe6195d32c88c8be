package com.dalvovan.fansheng;

/**
 * Variable ids of the app's layouts that code sets by name (the item adapters); the ids the
 * bindings test.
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
