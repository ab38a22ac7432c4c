/*
 * Shared view-type codes for multi-type recycler items; each implementer reports its own code
 * through getItemType.
 */
package com.elrevo.six.ui.adapter;

public interface BaseRecyclerModel {

    public final static int VIEWTYPE_WALLPAPERINFO_ITEM_TITLE=111;
    public final static int VIEWTYPE_MATTINGBACKCOLOR_ITEM=222;
    public final static int VIEWTYPE_FILTERTYPE_ITEM=333;
    public final static int VIEWTYPE_WALLPAPERINFO=444;

    int getItemType();
}
