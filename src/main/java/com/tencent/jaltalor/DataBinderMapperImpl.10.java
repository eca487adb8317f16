package com.tencent.jaltalor;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tencent.jaltalor.databinding.AppHeaderLayoutBindingImpl;
import com.tencent.jaltalor.databinding.AppNavigatorLayoutBindingImpl;
import com.tencent.jaltalor.databinding.ChatMemberLayoutBindingImpl;
import com.tencent.jaltalor.databinding.ClassicVideoControllerViewBindingImpl;
import com.tencent.jaltalor.databinding.CommentLayoutBindingImpl;
import com.tencent.jaltalor.databinding.CommentListLayoutBindingImpl;
import com.tencent.jaltalor.databinding.CompeteVideoLayoutBindingImpl;
import com.tencent.jaltalor.databinding.DanmakuBadgeListBindingImpl;
import com.tencent.jaltalor.databinding.GameSortViewBindingImpl;
import com.tencent.jaltalor.databinding.GangFlagViewBindingImpl;
import com.tencent.jaltalor.databinding.GiftBroadcastViewBindingImpl;
import com.tencent.jaltalor.databinding.GiftRankListBindingImpl;
import com.tencent.jaltalor.databinding.GraffitiGiftControllerViewBindingImpl;
import com.tencent.jaltalor.databinding.HeroAnchorRecommendBindingImpl;
import com.tencent.jaltalor.databinding.HeroDetailLandscapeBindingImpl;
import com.tencent.jaltalor.databinding.HeroDetailPortraitBindingImpl;
import com.tencent.jaltalor.databinding.HeroEquipmentViewBindingImpl;
import com.tencent.jaltalor.databinding.HeroWallLayoutBindingImpl;
import com.tencent.jaltalor.databinding.HerosViewBindingImpl;
import com.tencent.jaltalor.databinding.HighlightSendGiftBtnBigBindingImpl;
import com.tencent.jaltalor.databinding.HighlightSendGiftBtnSmallBindingImpl;
import com.tencent.jaltalor.databinding.HomeTabLayoutBindingImpl;
import com.tencent.jaltalor.databinding.HomeTopicVideoBindingImpl;
import com.tencent.jaltalor.databinding.IndexTabContentLayoutBindingImpl;
import com.tencent.jaltalor.databinding.LandBottomBarLayoutBindingImpl;
import com.tencent.jaltalor.databinding.LandLeftLayoutBindingImpl;
import com.tencent.jaltalor.databinding.PortraitBottomBarLayoutBindingImpl;
import com.tencent.jaltalor.databinding.PortraitTopBarLayoutBindingImpl;
import com.tencent.jaltalor.databinding.SimplifiedVideoTabBottomBarLayoutBindingImpl;
import com.tencent.jaltalor.databinding.SortLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VideoFeedsPlayerControllerLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VideoRoomRecommPanelBindingImpl;
import com.tencent.jaltalor.databinding.VideoRoomRecommendBindingImpl;
import com.tencent.jaltalor.databinding.VideoSeekBarBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomTeamPkAnimLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves layout ids and tags to the binding classes of this module, and lists the mappers of the
 * modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local ids switched on in getDataBinder
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(444);

  /**
   * Returns the binding for the given root views, or null when the views are missing or the layout
   * is not handled here. Throws when a handled layout's root carries no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array yields null rather than an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means "not a layout of this
    // module"; real local ids start above 0 and the check on the next line relies on that.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely and fall through to return null instead of
    // throwing.
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the rest of the array is passed to the binding
      // constructor unchecked. The length check above keeps this index in range.
      final Object tag = views[0].getTag();
      // A handled layout must have a tagged root. A missing tag is an error, unlike an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are sparse, for example 50, 51, then 60. A layout id that maps to a value with
      // no case here still returns null through the default branch.
      switch(localizedLayoutId) {
        case  50: {
          // Each layout accepts only its "_0" tag. Any other tag, even another variant of the same
          // layout, throws instead of returning null.
          if ("layout/app_header_layout_0".equals(tag)) {
            return new AppHeaderLayoutBindingImpl(component, views);
          }
          // The message names the expected layout and echoes the received tag, so a mismatched
          // inflation shows both sides.
          throw new IllegalArgumentException("The tag for app_header_layout is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/app_navigator_layout_0".equals(tag)) {
            return new AppNavigatorLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for app_navigator_layout is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/chat_member_layout_0".equals(tag)) {
            return new ChatMemberLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for chat_member_layout is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/classic_video_controller_view_0".equals(tag)) {
            return new ClassicVideoControllerViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for classic_video_controller_view is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/comment_layout_0".equals(tag)) {
            return new CommentLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for comment_layout is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/comment_list_layout_0".equals(tag)) {
            return new CommentListLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for comment_list_layout is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/compete_video_layout_0".equals(tag)) {
            return new CompeteVideoLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for compete_video_layout is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/danmaku_badge_list_0".equals(tag)) {
            return new DanmakuBadgeListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for danmaku_badge_list is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/game_sort_view_0".equals(tag)) {
            return new GameSortViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for game_sort_view is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/gang_flag_view_0".equals(tag)) {
            return new GangFlagViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for gang_flag_view is invalid. Received: " + tag);
        }
        case  151: {
          if ("layout/gift_broadcast_view_0".equals(tag)) {
            return new GiftBroadcastViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for gift_broadcast_view is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/gift_rank_list_0".equals(tag)) {
            return new GiftRankListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for gift_rank_list is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/graffiti_gift_controller_view_0".equals(tag)) {
            return new GraffitiGiftControllerViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for graffiti_gift_controller_view is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/hero_anchor_recommend_0".equals(tag)) {
            return new HeroAnchorRecommendBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for hero_anchor_recommend is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/hero_detail_landscape_0".equals(tag)) {
            return new HeroDetailLandscapeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for hero_detail_landscape is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/hero_detail_portrait_0".equals(tag)) {
            return new HeroDetailPortraitBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for hero_detail_portrait is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/hero_equipment_view_0".equals(tag)) {
            return new HeroEquipmentViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for hero_equipment_view is invalid. Received: " + tag);
        }
        case  204: {
          if ("layout/hero_wall_layout_0".equals(tag)) {
            return new HeroWallLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for hero_wall_layout is invalid. Received: " + tag);
        }
        case  205: {
          if ("layout/heros_view_0".equals(tag)) {
            return new HerosViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for heros_view is invalid. Received: " + tag);
        }
        case  208: {
          if ("layout/highlight_send_gift_btn_big_0".equals(tag)) {
            return new HighlightSendGiftBtnBigBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for highlight_send_gift_btn_big is invalid. Received: " + tag);
        }
        case  209: {
          if ("layout/highlight_send_gift_btn_small_0".equals(tag)) {
            return new HighlightSendGiftBtnSmallBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for highlight_send_gift_btn_small is invalid. Received: " + tag);
        }
        case  211: {
          if ("layout/home_tab_layout_0".equals(tag)) {
            return new HomeTabLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_tab_layout is invalid. Received: " + tag);
        }
        case  213: {
          if ("layout/home_topic_video_0".equals(tag)) {
            return new HomeTopicVideoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_topic_video is invalid. Received: " + tag);
        }
        case  218: {
          if ("layout/index_tab_content_layout_0".equals(tag)) {
            return new IndexTabContentLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for index_tab_content_layout is invalid. Received: " + tag);
        }
        case  244: {
          if ("layout/land_bottom_bar_layout_0".equals(tag)) {
            return new LandBottomBarLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for land_bottom_bar_layout is invalid. Received: " + tag);
        }
        case  245: {
          if ("layout/land_left_layout_0".equals(tag)) {
            return new LandLeftLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for land_left_layout is invalid. Received: " + tag);
        }
        case  308: {
          if ("layout/portrait_bottom_bar_layout_0".equals(tag)) {
            return new PortraitBottomBarLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for portrait_bottom_bar_layout is invalid. Received: " + tag);
        }
        case  310: {
          if ("layout/portrait_top_bar_layout_0".equals(tag)) {
            return new PortraitTopBarLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for portrait_top_bar_layout is invalid. Received: " + tag);
        }
        case  352: {
          if ("layout/simplified_video_tab_bottom_bar_layout_0".equals(tag)) {
            return new SimplifiedVideoTabBottomBarLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for simplified_video_tab_bottom_bar_layout is invalid. Received: " + tag);
        }
        case  353: {
          if ("layout/sort_layout_0".equals(tag)) {
            return new SortLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for sort_layout is invalid. Received: " + tag);
        }
        case  386: {
          if ("layout/video_feeds_player_controller_layout_0".equals(tag)) {
            return new VideoFeedsPlayerControllerLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_feeds_player_controller_layout is invalid. Received: " + tag);
        }
        case  393: {
          if ("layout/video_room_recomm_panel_0".equals(tag)) {
            return new VideoRoomRecommPanelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_room_recomm_panel is invalid. Received: " + tag);
        }
        case  394: {
          if ("layout/video_room_recommend_0".equals(tag)) {
            return new VideoRoomRecommendBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_room_recommend is invalid. Received: " + tag);
        }
        case  399: {
          if ("layout/video_seek_bar_0".equals(tag)) {
            return new VideoSeekBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_seek_bar is invalid. Received: " + tag);
        }
        case  432: {
          if ("layout/voice_room_team_pk_anim_layout_0".equals(tag)) {
            return new VoiceRoomTeamPkAnimLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for voice_room_team_pk_anim_layout is invalid. Received: " + tag);
        }
        // Unlisted local ids are not an error; they end in the null result below.
        default:
          break;
      }
    }
    // Reached for empty input, unmapped layout ids and unlisted local ids alike.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its layout resource id, with 0 meaning none.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps an unknown tag from failing when the Integer is unboxed. It returns 0
    // instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns whatever the BR lookup holds for localId, with no default applied here, unlike
   * getLayoutId.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the library modules this module builds on. Every call creates new
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.jaltalor.component.danmaku.DataBinderMapperImpl());
    result.add(new com.tencent.jaltalor.component.danmaku.business.DataBinderMapperImpl());
    result.add(new com.tencent.jaltalor.component.gift.DataBinderMapperImpl());
    result.add(new com.tencent.jaltalor.upload.compoment.DataBinderMapperImpl());
    result.add(new com.tencent.jaltalor.widget.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to layout resource ids
  private static class InnerLayoutIdLookup {
    /**
     * The map lives in a nested holder class, so the JVM initializes it only on the first
     * getLayoutId call that reaches it. Initial capacity 446 sizes it for the tags it is meant to
     * hold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(446);
  }
}
