/*
 * Links five popup layouts to their binding classes. getDataBinder turns a layout resource id into
 * a local code from 1 to 5 and checks the root view's tag against the expected "layout/<name>_0"
 * string. When they match it builds the matching BindingImpl. getLayoutId does the reverse, from
 * tag string to resource id. convertBrIdToString resolves ids through a two-entry name table, and
 * collectDependencies returns the androidx base-adapters mapper as this mapper's one dependency.
 */
package com.tencent.jaltalor.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.widget.databinding.PopupOneLevelListBindingImpl;
import com.tencent.jaltalor.widget.databinding.PopupOneLevelListItemBindingImpl;
import com.tencent.jaltalor.widget.databinding.PopupTwoLevelListBindingImpl;
import com.tencent.jaltalor.widget.databinding.PopupViewTwoLevelItemBindingImpl;
import com.tencent.jaltalor.widget.databinding.PopupViewTwoLevelItemsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key. That makes
   * 0 mean "not one of these layouts".
   */
  private static final int LAYOUT_POPUPONELEVELLIST = 1;

  private static final int LAYOUT_POPUPONELEVELLISTITEM = 2;

  private static final int LAYOUT_POPUPTWOLEVELLIST = 3;

  private static final int LAYOUT_POPUPVIEWTWOLEVELITEM = 4;

  private static final int LAYOUT_POPUPVIEWTWOLEVELITEMS = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.popup_one_level_list, LAYOUT_POPUPONELEVELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.popup_one_level_list_item, LAYOUT_POPUPONELEVELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.popup_two_level_list, LAYOUT_POPUPTWOLEVELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.popup_view_two_level_item, LAYOUT_POPUPVIEWTWOLEVELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.popup_view_two_level_items, LAYOUT_POPUPVIEWTWOLEVELITEMS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id not in the table yields 0, skips the block below and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Any view from one of the known layouts must carry a tag. An untagged one fails here
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_POPUPONELEVELLIST: {
          // For example, a popup_one_level_list view tagged "layout/popup_one_level_list_0" yields
          // a PopupOneLevelListBindingImpl. Any other tag throws IllegalArgumentException.
          if("layout/popup_one_level_list_0".equals(tag)) {
            return new PopupOneLevelListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_one_level_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPONELEVELLISTITEM: {
          if("layout/popup_one_level_list_item_0".equals(tag)) {
            return new PopupOneLevelListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_one_level_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPTWOLEVELLIST: {
          if("layout/popup_two_level_list_0".equals(tag)) {
            return new PopupTwoLevelListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_two_level_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPVIEWTWOLEVELITEM: {
          if("layout/popup_view_two_level_item_0".equals(tag)) {
            return new PopupViewTwoLevelItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_view_two_level_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPVIEWTWOLEVELITEMS: {
          if("layout/popup_view_two_level_items_0".equals(tag)) {
            return new PopupViewTwoLevelItemsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_view_two_level_items is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This multi-view overload never builds a binding. For a known layout it only requires the
    // first view to have a tag, and it returns null in every case that does not throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0, the second through the null result of the map
    // lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id not in the table, so every id other than 0 and 1
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Only two ids are named here: 0 maps to "_all" and 1 maps to "tagData".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "tagData");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key must match the tag string that getDataBinder checks for the same layout. If the two
     * are changed separately, getLayoutId and getDataBinder stop agreeing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/popup_one_level_list_0", com.tencent.jaltalor.R.layout.popup_one_level_list);
      sKeys.put("layout/popup_one_level_list_item_0", com.tencent.jaltalor.R.layout.popup_one_level_list_item);
      sKeys.put("layout/popup_two_level_list_0", com.tencent.jaltalor.R.layout.popup_two_level_list);
      sKeys.put("layout/popup_view_two_level_item_0", com.tencent.jaltalor.R.layout.popup_view_two_level_item);
      sKeys.put("layout/popup_view_two_level_items_0", com.tencent.jaltalor.R.layout.popup_view_two_level_items);
    }
  }
}
