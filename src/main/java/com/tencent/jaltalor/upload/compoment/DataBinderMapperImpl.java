/*
 * Turns an inflated layout into its generated binding object and answers the reverse and auxiliary
 * lookups that data binding asks a mapper for. getDataBinder converts the layout resource id to a
 * local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the exact tag
 * string for that layout, and constructs the matching binding class. getLayoutId goes the other
 * way, from a tag string to a resource id through InnerLayoutIdLookup, and convertBrIdToString
 * reads names from InnerBrLookup. The tables are filled in static initializers and only read
 * afterwards, and collectDependencies returns three further mappers from other packages.
 */
package com.tencent.jaltalor.upload.compoment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.upload.compoment.databinding.ActivityFollowSearchBindingImpl;
import com.tencent.jaltalor.upload.compoment.databinding.ActivityStateEditBindingImpl;
import com.tencent.jaltalor.upload.compoment.databinding.ActivityVideoSelectBindingImpl;
import com.tencent.jaltalor.upload.compoment.databinding.FragmentLocalVideoBindingImpl;
import com.tencent.jaltalor.upload.compoment.databinding.FragmentLocalVideoCateItemBindingImpl;
import com.tencent.jaltalor.upload.compoment.databinding.FragmentLocalVideoCategoryBindingImpl;
import com.tencent.jaltalor.upload.compoment.databinding.FragmentLocalVideoItemBindingImpl;
import com.tencent.jaltalor.upload.compoment.databinding.ItemFollowSearchBindingImpl;
import com.tencent.jaltalor.upload.compoment.databinding.ItemQuanZiPickerBindingImpl;
import com.tencent.jaltalor.upload.compoment.databinding.LayoutQuanziPickerBindingImpl;
import com.tencent.jaltalor.upload.compoment.databinding.LayoutTitleBarFollowPickerBindingImpl;
import com.tencent.jaltalor.upload.compoment.databinding.LayoutTitleBarGroupPickerBindingImpl;
import com.tencent.jaltalor.upload.compoment.databinding.StateEditAddPicItemBindingImpl;
import com.tencent.jaltalor.upload.compoment.databinding.StateEditPicItemBindingImpl;
import com.tencent.jaltalor.upload.compoment.databinding.StateEditVideoItemBindingImpl;
import com.tencent.jaltalor.upload.compoment.databinding.VideoUploadPreviewBindingImpl;
import com.tencent.jaltalor.upload.compoment.databinding.FragmentWonderfulVideoLayoutBindingImpl;
import com.tencent.jaltalor.upload.compoment.databinding.WonderfulVideoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's eighteen layouts to their binding classes. Any other layout gets null from
 * getDataBinder and 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids 1-18 are only switch labels, matched against values read from
   * INTERNAL_LAYOUT_ID_LOOKUP; they are not R.layout resource ids, which serve as that table's
   * keys instead.
   */
  private static final int LAYOUT_ACTIVITYFOLLOWSEARCH = 1;

  private static final int LAYOUT_ACTIVITYSTATEEDIT = 2;

  private static final int LAYOUT_ACTIVITYVIDEOSELECT = 3;

  private static final int LAYOUT_FRAGMENTLOCALVIDEO = 4;

  /**
   * Ids follow the sorted layout names, so fragment_local_video_cate_item (5) comes before
   * fragment_local_video_category (6) because '_' sorts before 'g'. Keep the ids at 1-18 and never
   * use 0, since 0 marks an unknown layout below.
   */
  private static final int LAYOUT_FRAGMENTLOCALVIDEOCATEGORY = 6;

  private static final int LAYOUT_FRAGMENTLOCALVIDEOCATEITEM = 5;

  private static final int LAYOUT_FRAGMENTLOCALVIDEOITEM = 7;

  private static final int LAYOUT_ITEMFOLLOWSEARCH = 8;

  private static final int LAYOUT_ITEMQUANZIPICKER = 9;

  private static final int LAYOUT_LAYOUTQUANZIPICKER = 10;

  private static final int LAYOUT_LAYOUTTITLEBARFOLLOWPICKER = 11;

  private static final int LAYOUT_LAYOUTTITLEBARGROUPPICKER = 12;

  private static final int LAYOUT_STATEEDITADDPICITEM = 13;

  private static final int LAYOUT_STATEEDITPICITEM = 14;

  private static final int LAYOUT_STATEEDITVIDEOITEM = 15;

  private static final int LAYOUT_VIDEOUPLOADPREVIEW = 16;

  /**
   * The last two ids, 17 and 18, are appended after video_upload_preview (16) rather than placed
   * by name. A further layout needs a new id here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case
   * in the single-view getDataBinder and a tag key in InnerLayoutIdLookup, or one direction of
   * lookup will miss it.
   */
  private static final int LAYOUT_FRAGMENTWONDERFULVIDEOLAYOUT = 17;

  private static final int LAYOUT_WONDERFULVIDEOITEM = 18;

  /**
   * The key is the layout resource id and the value is one of the local ids 1-18 above. Eighteen
   * entries fill the initial capacity exactly.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call; SparseIntArray.put replaces on a repeated key, so a repeated R.layout key would keep
    // only the later local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_search, LAYOUT_ACTIVITYFOLLOWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_state_edit, LAYOUT_ACTIVITYSTATEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_select, LAYOUT_ACTIVITYVIDEOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_video, LAYOUT_FRAGMENTLOCALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_video_cate_item, LAYOUT_FRAGMENTLOCALVIDEOCATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_video_category, LAYOUT_FRAGMENTLOCALVIDEOCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_video_item, LAYOUT_FRAGMENTLOCALVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_search, LAYOUT_ITEMFOLLOWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quan_zi_picker, LAYOUT_ITEMQUANZIPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quanzi_picker, LAYOUT_LAYOUTQUANZIPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar_follow_picker, LAYOUT_LAYOUTTITLEBARFOLLOWPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar_group_picker, LAYOUT_LAYOUTTITLEBARGROUPPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_edit_add_pic_item, LAYOUT_STATEEDITADDPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_edit_pic_item, LAYOUT_STATEEDITPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_edit_video_item, LAYOUT_STATEEDITVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_upload_preview, LAYOUT_VIDEOUPLOADPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wonderful_video_layout, LAYOUT_FRAGMENTWONDERFULVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wonderful_video_item, LAYOUT_WONDERFULVIDEOITEM);
  }

  /**
   * Resolves a binding in three steps: resource id to local id, a null check on the root view's
   * tag, then an exact match of that tag against the layout's expected string. For example,
   * R.layout.state_edit_pic_item yields 14, the tag must equal "layout/state_edit_pic_item_0", and
   * a new StateEditPicItemBindingImpl is returned for the view. A fresh binding object is built on
   * every successful call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an absent key, so 0 means the layout is not one of these
    // eighteen. The method then returns null without reading the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag at all fails with an unchecked RuntimeException instead of the
      // IllegalArgumentException used for a wrong tag, so callers can tell the two cases apart
      // only by exception type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Case order here differs from the id order, with 17 and 18 listed third and fourth; a
      // switch picks by value, so the order has no effect. Every id 1-18 has a case, and each case
      // either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFOLLOWSEARCH: {
          // Calling equals on the string literal keeps a non-String tag from throwing inside the
          // check; such a tag compares false and reaches the IllegalArgumentException below.
          if ("layout/activity_follow_search_0".equals(tag)) {
            return new ActivityFollowSearchBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, which uses its
          // toString, so the actual value shows up in the stack trace.
          throw new IllegalArgumentException("The tag for activity_follow_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATEEDIT: {
          if ("layout/activity_state_edit_0".equals(tag)) {
            return new ActivityStateEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_state_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSELECT: {
          if ("layout/activity_video_select_0".equals(tag)) {
            return new ActivityVideoSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWONDERFULVIDEOLAYOUT: {
          if ("layout/fragment_wonderful_video_layout_0".equals(tag)) {
            return new FragmentWonderfulVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wonderful_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WONDERFULVIDEOITEM: {
          if ("layout/wonderful_video_item_0".equals(tag)) {
            return new WonderfulVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wonderful_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALVIDEO: {
          if ("layout/fragment_local_video_0".equals(tag)) {
            return new FragmentLocalVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALVIDEOCATEITEM: {
          if ("layout/fragment_local_video_cate_item_0".equals(tag)) {
            return new FragmentLocalVideoCateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_video_cate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALVIDEOCATEGORY: {
          if ("layout/fragment_local_video_category_0".equals(tag)) {
            return new FragmentLocalVideoCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_video_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALVIDEOITEM: {
          if ("layout/fragment_local_video_item_0".equals(tag)) {
            return new FragmentLocalVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWSEARCH: {
          if ("layout/item_follow_search_0".equals(tag)) {
            return new ItemFollowSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUANZIPICKER: {
          if ("layout/item_quan_zi_picker_0".equals(tag)) {
            return new ItemQuanZiPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quan_zi_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUANZIPICKER: {
          if ("layout/layout_quanzi_picker_0".equals(tag)) {
            return new LayoutQuanziPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quanzi_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBARFOLLOWPICKER: {
          if ("layout/layout_title_bar_follow_picker_0".equals(tag)) {
            return new LayoutTitleBarFollowPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar_follow_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBARGROUPPICKER: {
          if ("layout/layout_title_bar_group_picker_0".equals(tag)) {
            return new LayoutTitleBarGroupPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar_group_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_STATEEDITADDPICITEM: {
          if ("layout/state_edit_add_pic_item_0".equals(tag)) {
            return new StateEditAddPicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for state_edit_add_pic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STATEEDITPICITEM: {
          if ("layout/state_edit_pic_item_0".equals(tag)) {
            return new StateEditPicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for state_edit_pic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STATEEDITVIDEOITEM: {
          if ("layout/state_edit_video_item_0".equals(tag)) {
            return new StateEditVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for state_edit_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOUPLOADPREVIEW: {
          if ("layout/video_upload_preview_0".equals(tag)) {
            return new VideoUploadPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_upload_preview is invalid. Received: " + tag);
        }
      }
    }
    // Because each of the eighteen cases returns or throws, only a layout id missing from
    // INTERNAL_LAYOUT_ID_LOOKUP reaches this return.
    return null;
  }

  /**
   * Handles a layout given as several root views, using only the first view's tag. Null or empty
   * input gives null, and for one of the eighteen layouts a null tag on views[0] throws; otherwise
   * the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot throw ArrayIndexOutOfBoundsException on an empty
    // array or NullPointerException on a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string to its layout resource id, the reverse of the tag check in getDataBinder.
   * Keys must match exactly: "layout/item_follow_search_0" gives R.layout.item_follow_search,
   * while any other string, such as the same name ending in _1, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, the same value an unknown tag produces.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional has type int, so tmpVal is unboxed in the false branch; the null test must
    // come first, or an unknown tag would throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for the id in InnerBrLookup, or null when the id is not one of its
   * keys, since SparseArray.get gives null for an absent key. For example, 2 gives
   * "stateEditPicItem" and 4 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding three new mapper instances on each call. The initial capacity of 3
   * matches the number added, and because the list is a fresh ArrayList, a caller can change it
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.jaltalor.component.danmaku.DataBinderMapperImpl());
    result.add(new com.tencent.jaltalor.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, it is initialized on first access to sKeys, so this table is built only
   * when convertBrIdToString is first called, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Four entries go in below, one fewer than the initial capacity of 5; ids 0-3 are the keys,
     * and no other id has a name here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "tagData");
      sKeys.put(2, "stateEditPicItem");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Initialized on the first getLayoutId call, by the same class-initialization rule as
   * InnerBrLookup. Its keys must stay identical to the tag literals in getDataBinder, or the two
   * directions of lookup disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_follow_search_0", R.layout.activity_follow_search);
      sKeys.put("layout/activity_state_edit_0", R.layout.activity_state_edit);
      sKeys.put("layout/activity_video_select_0", R.layout.activity_video_select);
      sKeys.put("layout/fragment_local_video_0", R.layout.fragment_local_video);
      sKeys.put("layout/fragment_local_video_cate_item_0", R.layout.fragment_local_video_cate_item);
      sKeys.put("layout/fragment_local_video_category_0", R.layout.fragment_local_video_category);
      sKeys.put("layout/fragment_local_video_item_0", R.layout.fragment_local_video_item);
      sKeys.put("layout/item_follow_search_0", R.layout.item_follow_search);
      sKeys.put("layout/item_quan_zi_picker_0", R.layout.item_quan_zi_picker);
      sKeys.put("layout/layout_quanzi_picker_0", R.layout.layout_quanzi_picker);
      sKeys.put("layout/layout_title_bar_follow_picker_0", R.layout.layout_title_bar_follow_picker);
      sKeys.put("layout/layout_title_bar_group_picker_0", R.layout.layout_title_bar_group_picker);
      sKeys.put("layout/state_edit_add_pic_item_0", R.layout.state_edit_add_pic_item);
      sKeys.put("layout/state_edit_pic_item_0", R.layout.state_edit_pic_item);
      sKeys.put("layout/state_edit_video_item_0", R.layout.state_edit_video_item);
      sKeys.put("layout/video_upload_preview_0", R.layout.video_upload_preview);
      sKeys.put("layout/fragment_wonderful_video_layout_0", R.layout.fragment_wonderful_video_layout);
      sKeys.put("layout/wonderful_video_item_0", R.layout.wonderful_video_item);
    }
  }
}
