package com.jalvibex.diet;

/** Binding variable ids of the diet layouts (d_fragment_diet has the one variable, callbacks). */
public class BR {
  public static final int _all = 0;

  public static final int callbacks = 1;
}
