package com.dravevel.mvvm;

/**
 * Property ids for binding expressions, numbered 1 to 24 in name order, with _all as 0. They must
 * equal the ids and names in com.zaldeno.masterwordconversion.BR, or one id would name two different
 * properties.
 */
public class BR {
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int fragment = 2;
    public static final int homeBean = 3;
    public static final int homeListenner = 4;
    public static final int itemData = 5;
    public static final int item_homeListenner = 6;
    public static final int item_meListenner = 7;
    public static final int item_prodeuctListenner = 8;
    public static final int item_relatedListenner = 9;
    public static final int item_source2Listenner = 10;
    public static final int item_sourceListenner = 11;
    public static final int loginViewModel = 12;
    public static final int mInfo = 13;
    public static final int mSameInfo = 14;
    public static final int mSimipic = 15;
    public static final int manager = 16;
    public static final int meBean = 17;
    public static final int meViewModel = 18;
    public static final int newsBean = 19;
    public static final int newsListenner = 20;
    public static final int photoViewModel = 21;
    public static final int projectListenner = 22;
    public static final int projectViewModel = 23;
    public static final int viewModel = 24;
}
