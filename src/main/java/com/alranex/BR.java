package com.alranex;

/**
 * Variable ids of the health-info layouts, as the data-binding compiler numbers them for this
 * module: 0 stands for all variables.
 */
public class BR {
    public static final int _all = 0;
    public static final int visible = 1;
}
