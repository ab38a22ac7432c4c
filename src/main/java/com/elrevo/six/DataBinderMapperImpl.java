/*
 * Builds data-binding objects for fifteen layouts and answers reverse lookups between tags, layout
 * ids and property ids. A layout resource id is first turned into a local index from 1 to 15
 * through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal the expected
 * "layout/<name>_0" string before that layout's binding class is constructed. getLayoutId goes the
 * other way, from tag string to resource id, and convertBrIdToString maps BR ids to names. All
 * three tables are static and filled once per class load, so a layout added to one must be added
 * to the others. collectDependencies lists two further mappers to consult alongside this one.
 */
package com.elrevo.six;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrevo.six.databinding.ActivityBalBindingImpl;
import com.elrevo.six.databinding.ActivityLauncherBindingImpl;
import com.elrevo.six.databinding.ActivityLocalScreenBindingImpl;
import com.elrevo.six.databinding.ActivityMainBindingImpl;
import com.elrevo.six.databinding.ActivityViedoMoveBindingImpl;
import com.elrevo.six.databinding.ActivityViedoMoveBodyBindingImpl;
import com.elrevo.six.databinding.ActivityVipBindingImpl;
import com.elrevo.six.databinding.ActivityVipPayBindingImpl;
import com.elrevo.six.databinding.FraMainMyBindingImpl;
import com.elrevo.six.databinding.FraMainOneBindingImpl;
import com.elrevo.six.databinding.FraMainTwoBindingImpl;
import com.elrevo.six.databinding.FraMoveOneATwoBindingImpl;
import com.elrevo.six.databinding.ItemDevicesBindingImpl;
import com.elrevo.six.databinding.ItemMedialBindingImpl;
import com.elrevo.six.databinding.PopupWindowDevicesSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout is not registered here.
   */
  private static final int LAYOUT_ACTIVITYBAL = 1;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 2;

  private static final int LAYOUT_ACTIVITYLOCALSCREEN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYVIEDOMOVE = 5;

  private static final int LAYOUT_ACTIVITYVIEDOMOVEBODY = 6;

  private static final int LAYOUT_ACTIVITYVIP = 7;

  private static final int LAYOUT_ACTIVITYVIPPAY = 8;

  private static final int LAYOUT_FRAMAINMY = 9;

  private static final int LAYOUT_FRAMAINONE = 10;

  private static final int LAYOUT_FRAMAINTWO = 11;

  private static final int LAYOUT_FRAMOVEONEATWO = 12;

  private static final int LAYOUT_ITEMDEVICES = 13;

  private static final int LAYOUT_ITEMMEDIAL = 14;

  private static final int LAYOUT_POPUPWINDOWDEVICESSEARCH = 15;

  /**
   * Maps R.layout resource ids to the local indexes above. The capacity of 15 matches the fifteen
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // A layout left out here gets null from getDataBinder even if its case and tag entry exist,
    // because the lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bal, LAYOUT_ACTIVITYBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_screen, LAYOUT_ACTIVITYLOCALSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viedo_move, LAYOUT_ACTIVITYVIEDOMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viedo_move_body, LAYOUT_ACTIVITYVIEDOMOVEBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_move_one_a_two, LAYOUT_FRAMOVEONEATWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_devices, LAYOUT_ITEMDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medial, LAYOUT_ITEMMEDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_devices_search, LAYOUT_POPUPWINDOWDEVICESSEARCH);
  }

  /**
   * Builds the binding for a single-root layout. An unregistered layoutId yields null. A
   * registered one needs a non-null root tag equal to the expected string, or an exception is
   * thrown. For example, R.layout.item_devices maps to 13, and the tag "layout/item_devices_0"
   * yields ItemDevicesBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for layouts not in the table, which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag is reported with a RuntimeException, kept apart from a tag that is present
      // but wrong.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The local index chooses both the expected tag string and the binding class. A tag mismatch
      // throws IllegalArgumentException naming the received tag instead of falling through to the
      // next case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBAL: {
          if ("layout/activity_bal_0".equals(tag)) {
            return new ActivityBalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALSCREEN: {
          if ("layout/activity_local_screen_0".equals(tag)) {
            return new ActivityLocalScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEDOMOVE: {
          if ("layout/activity_viedo_move_0".equals(tag)) {
            return new ActivityViedoMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viedo_move is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEDOMOVEBODY: {
          if ("layout/activity_viedo_move_body_0".equals(tag)) {
            return new ActivityViedoMoveBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viedo_move_body is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAY: {
          if ("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMOVEONEATWO: {
          if ("layout/fra_move_one_a_two_0".equals(tag)) {
            return new FraMoveOneATwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_move_one_a_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICES: {
          if ("layout/item_devices_0".equals(tag)) {
            return new ItemDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIAL: {
          if ("layout/item_medial_0".equals(tag)) {
            return new ItemMedialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medial is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWDEVICESSEARCH: {
          if ("layout/popup_window_devices_search_0".equals(tag)) {
            return new PopupWindowDevicesSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_devices_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unregistered layouts, since every case in the switch either returns or
    // throws.
    return null;
  }

  /**
   * Multi-root variant: returns null for a null or empty array, and otherwise reads only the first
   * view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout, a null tag on views[0] still throws before the switch is reached.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases here, a registered layout whose first view has a tag also ends at the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout resource id, returning 0 for a null or unknown
   * tag. For example, "layout/activity_main_0" gives R.layout.activity_main.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the Integer is checked before unboxing to
    // avoid a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id to its property name through InnerBrLookup. Ids outside 0 to 4 give null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits the two mappers added below. New instances of both are created on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id-to-name table. As a nested static class, it is loaded and filled only when
   * convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Keys and names must match the constants in BR, for example 3 for isSelected.
      sKeys.put(0, "_all");
      sKeys.put(1, "device");
      sKeys.put(2, "fileEntity");
      sKeys.put(3, "isSelected");
      sKeys.put(4, "onClickListener");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId, likewise filled on first use. Its keys are the same
   * tag strings that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each key has the form layout/<layout name>_0. A key edited here without the matching
      // string in getDataBinder would make the two directions disagree.
      sKeys.put("layout/activity_bal_0", com.elrevo.six.R.layout.activity_bal);
      sKeys.put("layout/activity_launcher_0", com.elrevo.six.R.layout.activity_launcher);
      sKeys.put("layout/activity_local_screen_0", com.elrevo.six.R.layout.activity_local_screen);
      sKeys.put("layout/activity_main_0", com.elrevo.six.R.layout.activity_main);
      sKeys.put("layout/activity_viedo_move_0", com.elrevo.six.R.layout.activity_viedo_move);
      sKeys.put("layout/activity_viedo_move_body_0", com.elrevo.six.R.layout.activity_viedo_move_body);
      sKeys.put("layout/activity_vip_0", com.elrevo.six.R.layout.activity_vip);
      sKeys.put("layout/activity_vip_pay_0", com.elrevo.six.R.layout.activity_vip_pay);
      sKeys.put("layout/fra_main_my_0", com.elrevo.six.R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", com.elrevo.six.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_two_0", com.elrevo.six.R.layout.fra_main_two);
      sKeys.put("layout/fra_move_one_a_two_0", com.elrevo.six.R.layout.fra_move_one_a_two);
      sKeys.put("layout/item_devices_0", com.elrevo.six.R.layout.item_devices);
      sKeys.put("layout/item_medial_0", com.elrevo.six.R.layout.item_medial);
      sKeys.put("layout/popup_window_devices_search_0", com.elrevo.six.R.layout.popup_window_devices_search);
    }
  }
}
