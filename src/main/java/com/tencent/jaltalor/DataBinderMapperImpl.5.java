package com.tencent.jaltalor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tencent.jaltalor.databinding.HeroPosyItemLandscapeBindingImpl;
import com.tencent.jaltalor.databinding.HeroPosyItemPortraitBindingImpl;
import com.tencent.jaltalor.databinding.HeroPosyViewBindingImpl;
import com.tencent.jaltalor.databinding.HeroWallLayoutBindingImpl;
import com.tencent.jaltalor.databinding.HerosViewBindingImpl;
import com.tencent.jaltalor.databinding.HighlightBarBigBindingImpl;
import com.tencent.jaltalor.databinding.HighlightBarSmallBindingImpl;
import com.tencent.jaltalor.databinding.HighlightSendGiftBtnBigBindingImpl;
import com.tencent.jaltalor.databinding.HighlightSendGiftBtnSmallBindingImpl;
import com.tencent.jaltalor.databinding.HomePageFullScreenWidgetBindingImpl;
import com.tencent.jaltalor.databinding.HomePageFullScreenWidgetBindingLandImpl;
import com.tencent.jaltalor.databinding.HomeTabLayoutBindingImpl;
import com.tencent.jaltalor.databinding.HomeTabRecomForYouBindingImpl;
import com.tencent.jaltalor.databinding.HomeTopicVideoBindingImpl;
import com.tencent.jaltalor.databinding.HomeTopicVideoPageVideoBindingImpl;
import com.tencent.jaltalor.databinding.HorseSupernatantViewBindingImpl;
import com.tencent.jaltalor.databinding.HotSearchRankItemBindingImpl;
import com.tencent.jaltalor.databinding.IconGrowthBindingImpl;
import com.tencent.jaltalor.databinding.IndexTabContentLayoutBindingImpl;
import com.tencent.jaltalor.databinding.InputDialogLayoutBindingImpl;
import com.tencent.jaltalor.databinding.ItemCarouselListBindingImpl;
import com.tencent.jaltalor.databinding.ItemCityPickerDefaultCityBindingImpl;
import com.tencent.jaltalor.databinding.ItemCityPickerListHotCityListHotCityBindingImpl;
import com.tencent.jaltalor.databinding.ItemCityPickerLocationCityBindingImpl;
import com.tencent.jaltalor.databinding.ItemDanmakuShieldWordBindingImpl;
import com.tencent.jaltalor.databinding.ItemDemandVideoAnchorAlbumBindingImpl;
import com.tencent.jaltalor.databinding.ItemEmptyHolderFollowAttentionSubLiveListBindingImpl;
import com.tencent.jaltalor.databinding.ItemGameDispatchBannerLayoutBindingImpl;
import com.tencent.jaltalor.databinding.ItemGridListFollowAttentionSubLiveAnchorBindingImpl;
import com.tencent.jaltalor.databinding.ItemLoginFollowAttentionSubLiveListBindingImpl;
import com.tencent.jaltalor.databinding.ItemNewLiveMoreFollowAttentionSubLiveListBindingImpl;
import com.tencent.jaltalor.databinding.ItemRecommHotAnchorFollowAttentionSubLiveListBindingImpl;
import com.tencent.jaltalor.databinding.ItemReplayMatchBindingImpl;
import com.tencent.jaltalor.databinding.ItemSecondFloorVideoListBindingImpl;
import com.tencent.jaltalor.databinding.ItemSessionInteractBindingImpl;
import com.tencent.jaltalor.databinding.ItemTitleFollowAttentionSubLiveListBindingImpl;
import com.tencent.jaltalor.databinding.ItemToutiaoDetailListBindingImpl;
import com.tencent.jaltalor.databinding.ItemUserFollowAnchorLiveFollowAttentionSubLiveListBindingImpl;
import com.tencent.jaltalor.databinding.ItemUserFollowAnchorNotLiveFollowAttentionSubLiveListBindingImpl;
import com.tencent.jaltalor.databinding.JielongAnchorHostItemLayoutBindingImpl;
import com.tencent.jaltalor.databinding.JielongAnchorMaskLayoutBindingImpl;
import com.tencent.jaltalor.databinding.JielongAnchorOtherItemLayoutBindingImpl;
import com.tencent.jaltalor.databinding.JielongResultLayoutBindingImpl;
import com.tencent.jaltalor.databinding.JielongStateBarLayoutBindingImpl;
import com.tencent.jaltalor.databinding.LandBottomBarLayoutBindingImpl;
import com.tencent.jaltalor.databinding.LandLeftLayoutBindingImpl;
import com.tencent.jaltalor.databinding.LayoutAttentionBindingImpl;
import com.tencent.jaltalor.databinding.LayoutRecyclerviewBindingImpl;
import com.tencent.jaltalor.databinding.LayoutShareAnchorCardBindingImpl;
import com.tencent.jaltalor.databinding.LayoutShareViewBindingImpl;
import com.tencent.jaltalor.databinding.LbsMatchLayoutBindingImpl;

/**
 * Resolves a view to its binding by pairing an internal layout id with the tag stored on the
 * view's root. A binding is returned only when both agree, so a view inflated from one layout can
 * never be bound with another layout's class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an internal layout id in the range 201 to 250 to the matching generated binding,
   * checking the view's tag first.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next. An id that
    // matches no case skips the switch entirely.
    switch(internalId) {
      case 201: {
        // The literal comes first in the comparison, so a null tag yields false rather than a
        // NullPointerException. A null tag therefore reaches the throw below and is reported as
        // "Received: null". The tag has the form folder/layout name plus the "_0" suffix, and it
        // must match exactly, including case.
        if ("layout/hero_posy_item_landscape_0".equals(tag)) {
          return new HeroPosyItemLandscapeBindingImpl(component, view);
        }
        // A known id with a foreign or missing tag is treated as an error rather than returning
        // null. This keeps a mismatched view from being bound silently. The message carries the
        // received tag to show which layout the view really came from.
        throw new IllegalArgumentException("The tag for hero_posy_item_landscape is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/hero_posy_item_portrait_0".equals(tag)) {
          return new HeroPosyItemPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hero_posy_item_portrait is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/hero_posy_view_0".equals(tag)) {
          return new HeroPosyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hero_posy_view is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/hero_wall_layout_0".equals(tag)) {
          // This binding's constructor takes an array of root views, not a single view. The one
          // view is wrapped in a one-element array, so the binding sees exactly one root. Other
          // cases using the array form follow the same rule.
          return new HeroWallLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for hero_wall_layout is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/heros_view_0".equals(tag)) {
          return new HerosViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for heros_view is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/highlight_bar_big_0".equals(tag)) {
          return new HighlightBarBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for highlight_bar_big is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/highlight_bar_small_0".equals(tag)) {
          return new HighlightBarSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for highlight_bar_small is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/highlight_send_gift_btn_big_0".equals(tag)) {
          return new HighlightSendGiftBtnBigBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for highlight_send_gift_btn_big is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/highlight_send_gift_btn_small_0".equals(tag)) {
          return new HighlightSendGiftBtnSmallBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for highlight_send_gift_btn_small is invalid. Received: " + tag);
      }
      case 210: {
        // Id 210 is the only id in this range with two accepted tags. The plain layout folder maps
        // to one binding class and the "layout-land" folder maps to another. Both share the id but
        // differ in the tag prefix.
        if ("layout/home_page_full_screen_widget_0".equals(tag)) {
          return new HomePageFullScreenWidgetBindingImpl(component, view);
        }
        // Reached only when the tag is not the plain-folder form. The two tags differ in their
        // prefix, so at most one branch can match and the order of the checks does not change the
        // result. A landscape tag must not be given the portrait class, since the two classes are
        // built for different view trees.
        if ("layout-land/home_page_full_screen_widget_0".equals(tag)) {
          return new HomePageFullScreenWidgetBindingLandImpl(component, view);
        }
        // The message names the layout without a folder, so it covers both accepted variants. A
        // tag for either orientation of any other layout ends here.
        throw new IllegalArgumentException("The tag for home_page_full_screen_widget is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/home_tab_layout_0".equals(tag)) {
          return new HomeTabLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for home_tab_layout is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/home_tab_recom_for_you_0".equals(tag)) {
          return new HomeTabRecomForYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tab_recom_for_you is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/home_topic_video_0".equals(tag)) {
          return new HomeTopicVideoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for home_topic_video is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/home_topic_video_page_video_0".equals(tag)) {
          return new HomeTopicVideoPageVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_topic_video_page_video is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/horse_supernatant_view_0".equals(tag)) {
          return new HorseSupernatantViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horse_supernatant_view is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/hot_search_rank_item_0".equals(tag)) {
          return new HotSearchRankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_search_rank_item is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/icon_growth_0".equals(tag)) {
          return new IconGrowthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_growth is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/index_tab_content_layout_0".equals(tag)) {
          // Wrapped in a one-element array, like the other array-taking constructors in this
          // range.
          return new IndexTabContentLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for index_tab_content_layout is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/input_dialog_layout_0".equals(tag)) {
          return new InputDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_dialog_layout is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_carousel_list_0".equals(tag)) {
          return new ItemCarouselListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carousel_list is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_city_picker_default_city_0".equals(tag)) {
          return new ItemCityPickerDefaultCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_picker_default_city is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_city_picker_list_hot_city_list_hot_city_0".equals(tag)) {
          return new ItemCityPickerListHotCityListHotCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_picker_list_hot_city_list_hot_city is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_city_picker_location_city_0".equals(tag)) {
          return new ItemCityPickerLocationCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_picker_location_city is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_danmaku_shield_word_0".equals(tag)) {
          return new ItemDanmakuShieldWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_danmaku_shield_word is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_demand_video_anchor_album_0".equals(tag)) {
          return new ItemDemandVideoAnchorAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_demand_video_anchor_album is invalid. Received: " + tag);
      }
      // The full layout name, repeated segments included, must appear exactly as written in the
      // tag. Shortening either the literal or the message would stop a valid view from matching.
      case 226: {
        if ("layout/item_empty_holder_follow_attention_sub_live_list_0".equals(tag)) {
          return new ItemEmptyHolderFollowAttentionSubLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_holder_follow_attention_sub_live_list is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_game_dispatch_banner_layout_0".equals(tag)) {
          return new ItemGameDispatchBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_dispatch_banner_layout is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_grid_list_follow_attention_sub_live_anchor_0".equals(tag)) {
          return new ItemGridListFollowAttentionSubLiveAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_list_follow_attention_sub_live_anchor is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_login_follow_attention_sub_live_list_0".equals(tag)) {
          return new ItemLoginFollowAttentionSubLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_follow_attention_sub_live_list is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_new_live_more_follow_attention_sub_live_list_0".equals(tag)) {
          return new ItemNewLiveMoreFollowAttentionSubLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_live_more_follow_attention_sub_live_list is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_recomm_hot_anchor_follow_attention_sub_live_list_0".equals(tag)) {
          return new ItemRecommHotAnchorFollowAttentionSubLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recomm_hot_anchor_follow_attention_sub_live_list is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_replay_match_0".equals(tag)) {
          return new ItemReplayMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_replay_match is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_second_floor_video_list_0".equals(tag)) {
          return new ItemSecondFloorVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second_floor_video_list is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_session_interact_0".equals(tag)) {
          return new ItemSessionInteractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_session_interact is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_title_follow_attention_sub_live_list_0".equals(tag)) {
          return new ItemTitleFollowAttentionSubLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_follow_attention_sub_live_list is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_toutiao_detail_list_0".equals(tag)) {
          return new ItemToutiaoDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_toutiao_detail_list is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_user_follow_anchor_live_follow_attention_sub_live_list_0".equals(tag)) {
          return new ItemUserFollowAnchorLiveFollowAttentionSubLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_follow_anchor_live_follow_attention_sub_live_list is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_user_follow_anchor_not_live_follow_attention_sub_live_list_0".equals(tag)) {
          return new ItemUserFollowAnchorNotLiveFollowAttentionSubLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_follow_anchor_not_live_follow_attention_sub_live_list is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/jielong_anchor_host_item_layout_0".equals(tag)) {
          return new JielongAnchorHostItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jielong_anchor_host_item_layout is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/jielong_anchor_mask_layout_0".equals(tag)) {
          return new JielongAnchorMaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jielong_anchor_mask_layout is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/jielong_anchor_other_item_layout_0".equals(tag)) {
          return new JielongAnchorOtherItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jielong_anchor_other_item_layout is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/jielong_result_layout_0".equals(tag)) {
          return new JielongResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jielong_result_layout is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/jielong_state_bar_layout_0".equals(tag)) {
          return new JielongStateBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jielong_state_bar_layout is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/land_bottom_bar_layout_0".equals(tag)) {
          return new LandBottomBarLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for land_bottom_bar_layout is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/land_left_layout_0".equals(tag)) {
          return new LandLeftLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for land_left_layout is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/layout_attention_0".equals(tag)) {
          return new LayoutAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_attention is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/layout_recyclerview_0".equals(tag)) {
          return new LayoutRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/layout_share_anchor_card_0".equals(tag)) {
          return new LayoutShareAnchorCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_anchor_card is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/layout_share_view_0".equals(tag)) {
          return new LayoutShareViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_view is invalid. Received: " + tag);
      }
      // Upper end of the range this method covers. Ids added after 250 must not be placed here, or
      // a caller that picks the method by range would never reach them.
      case 250: {
        if ("layout/lbs_match_layout_0".equals(tag)) {
          return new LbsMatchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbs_match_layout is invalid. Received: " + tag);
      }
    }
    // Only ids outside 201 to 250 get here. The caller receives null, not an exception, so it must
    // handle null; it cannot assume a binding was made. This differs from a known id with a bad
    // tag, which always throws.
    return null;
  }

}
