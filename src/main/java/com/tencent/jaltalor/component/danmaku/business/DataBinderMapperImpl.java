/*
 * Maps this package's ten layout resources to their binding classes and back. getDataBinder turns
 * a layout resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks that the
 * root view's tag equals the expected "layout/<name>_0" string, and builds the binding.
 * getLayoutId runs the other way, from that tag string to the resource id through
 * InnerLayoutIdLookup. convertBrIdToString names bindable variable ids, and collectDependencies
 * returns the mappers of four other packages. The two lookup tables and the switch list the same
 * ten layouts and must be changed together.
 */
package com.tencent.jaltalor.component.danmaku.business;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.danmaku.business.databinding.ActivityDanmakuTestBindingImpl;
import com.tencent.jaltalor.component.danmaku.business.databinding.DanmakuHoverSingleviewBindingImpl;
import com.tencent.jaltalor.component.danmaku.business.databinding.DanmakuPanelBindingImpl;
import com.tencent.jaltalor.component.danmaku.business.databinding.VideoAttenuationChatItemBindingImpl;
import com.tencent.jaltalor.component.danmaku.business.databinding.VideoCommonItemBindingImpl;
import com.tencent.jaltalor.component.danmaku.business.databinding.VideoCommonSingleItemBindingImpl;
import com.tencent.jaltalor.component.danmaku.business.databinding.VideoDanmuAreaHintItemBindingImpl;
import com.tencent.jaltalor.component.danmaku.business.databinding.VideoEnterRoomItemBindingImpl;
import com.tencent.jaltalor.component.danmaku.business.databinding.VideoFansTipsItemBindingImpl;
import com.tencent.jaltalor.component.danmaku.business.databinding.VideoNormalChatItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYDANMAKUTEST = 1;

  private static final int LAYOUT_DANMAKUHOVERSINGLEVIEW = 2;

  private static final int LAYOUT_DANMAKUPANEL = 3;

  private static final int LAYOUT_VIDEOATTENUATIONCHATITEM = 4;

  private static final int LAYOUT_VIDEOCOMMONITEM = 5;

  private static final int LAYOUT_VIDEOCOMMONSINGLEITEM = 6;

  private static final int LAYOUT_VIDEODANMUAREAHINTITEM = 7;

  private static final int LAYOUT_VIDEOENTERROOMITEM = 8;

  private static final int LAYOUT_VIDEOFANSTIPSITEM = 9;

  private static final int LAYOUT_VIDEONORMALCHATITEM = 10;

  /**
   * Maps resource id to local code, sized for the ten layouts. The static block below fills it
   * once, before any method can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_danmaku_test, LAYOUT_ACTIVITYDANMAKUTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.danmaku_hover_singleview, LAYOUT_DANMAKUHOVERSINGLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.danmaku_panel, LAYOUT_DANMAKUPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_attenuation_chat_item, LAYOUT_VIDEOATTENUATIONCHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_common_item, LAYOUT_VIDEOCOMMONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_common_single_item, LAYOUT_VIDEOCOMMONSINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_danmu_area_hint_item, LAYOUT_VIDEODANMUAREAHINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_enter_room_item, LAYOUT_VIDEOENTERROOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_fans_tips_item, LAYOUT_VIDEOFANSTIPSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_normal_chat_item, LAYOUT_VIDEONORMALCHATITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout not in the table this yields 0, the check below fails, and the method falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag cannot be checked against the expected layout name, so the call fails
      // early with RuntimeException rather than with an IllegalArgumentException from the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag and otherwise throws. Example: layoutId
      // R.layout.danmaku_panel maps to 3, so the tag must equal "layout/danmaku_panel_0" and a
      // DanmakuPanelBindingImpl is returned. Any other tag throws IllegalArgumentException naming
      // the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDANMAKUTEST: {
          if ("layout/activity_danmaku_test_0".equals(tag)) {
            return new ActivityDanmakuTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_danmaku_test is invalid. Received: " + tag);
        }
        case  LAYOUT_DANMAKUHOVERSINGLEVIEW: {
          if ("layout/danmaku_hover_singleview_0".equals(tag)) {
            return new DanmakuHoverSingleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for danmaku_hover_singleview is invalid. Received: " + tag);
        }
        case  LAYOUT_DANMAKUPANEL: {
          if ("layout/danmaku_panel_0".equals(tag)) {
            return new DanmakuPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for danmaku_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOATTENUATIONCHATITEM: {
          if ("layout/video_attenuation_chat_item_0".equals(tag)) {
            return new VideoAttenuationChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_attenuation_chat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCOMMONITEM: {
          if ("layout/video_common_item_0".equals(tag)) {
            return new VideoCommonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_common_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCOMMONSINGLEITEM: {
          if ("layout/video_common_single_item_0".equals(tag)) {
            return new VideoCommonSingleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_common_single_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEODANMUAREAHINTITEM: {
          if ("layout/video_danmu_area_hint_item_0".equals(tag)) {
            return new VideoDanmuAreaHintItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_danmu_area_hint_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOENTERROOMITEM: {
          if ("layout/video_enter_room_item_0".equals(tag)) {
            return new VideoEnterRoomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_enter_room_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFANSTIPSITEM: {
          if ("layout/video_fans_tips_item_0".equals(tag)) {
            return new VideoFansTipsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_fans_tips_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEONORMALCHATITEM: {
          if ("layout/video_normal_chat_item_0".equals(tag)) {
            return new VideoNormalChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_normal_chat_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known code
    // returns or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for a known layout. A missing tag throws;
    // otherwise both paths end in null.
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
    // A null tag gives 0 without touching the map. An unknown tag also gives 0, so callers cannot
    // tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // Unboxing waits until after the null test, because unboxing a missing entry directly would
    // throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 7, so an unknown id yields null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list holding four new mapper instances on every call, so a caller may keep or
    // change the list without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.jaltalor.component.danmaku.DataBinderMapperImpl());
    result.add(new com.tencent.jaltalor.component.gift.DataBinderMapperImpl());
    result.add(new com.tencent.jaltalor.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is filled only when convertBrIdToString first uses it,
   * following Java's rule that a class is initialized on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is "_all" and ids 1 to 7 name variables; "panelModel" and "panel_model" are separate
      // ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "tagData");
      sKeys.put(2, "bannerViewModel");
      sKeys.put(3, "giftbannerViewModel");
      sKeys.put(4, "chatItem");
      sKeys.put(5, "panelModel");
      sKeys.put(6, "enterItem");
      sKeys.put(7, "panel_model");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Each key must match the string its
   * switch case compares against, or getLayoutId and getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_danmaku_test_0", R.layout.activity_danmaku_test);
      sKeys.put("layout/danmaku_hover_singleview_0", R.layout.danmaku_hover_singleview);
      sKeys.put("layout/danmaku_panel_0", R.layout.danmaku_panel);
      sKeys.put("layout/video_attenuation_chat_item_0", R.layout.video_attenuation_chat_item);
      sKeys.put("layout/video_common_item_0", R.layout.video_common_item);
      sKeys.put("layout/video_common_single_item_0", R.layout.video_common_single_item);
      sKeys.put("layout/video_danmu_area_hint_item_0", R.layout.video_danmu_area_hint_item);
      sKeys.put("layout/video_enter_room_item_0", R.layout.video_enter_room_item);
      sKeys.put("layout/video_fans_tips_item_0", R.layout.video_fans_tips_item);
      sKeys.put("layout/video_normal_chat_item_0", R.layout.video_normal_chat_item);
    }
  }
}
