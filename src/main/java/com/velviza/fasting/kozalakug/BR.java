package com.velviza.fasting.kozalakug;

/**
 * Ids of the layout variables (what the data-binding compiler generates as BR).
 */
public class BR {
  public static final int _all = 0;

  public static final int dialogState = 1;

  public static final int fragment = 2;

  public static final int rating = 3;
}
