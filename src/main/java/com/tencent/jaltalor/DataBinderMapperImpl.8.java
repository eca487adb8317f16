package com.tencent.jaltalor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tencent.jaltalor.databinding.ShowLandBottomBarLayoutBindingImpl;
import com.tencent.jaltalor.databinding.SimplifiedVideoTabBottomBarLayoutBindingImpl;
import com.tencent.jaltalor.databinding.SortLayoutBindingImpl;
import com.tencent.jaltalor.databinding.SwitchGuardianMedalItemBindingImpl;
import com.tencent.jaltalor.databinding.TeamCardInfoBindingImpl;
import com.tencent.jaltalor.databinding.TeamMemberApplyLayoutBindingImpl;
import com.tencent.jaltalor.databinding.TechnicalStatistsCardLayoutBindingImpl;
import com.tencent.jaltalor.databinding.TechnicalStatistsHeaderLayoutBindingImpl;
import com.tencent.jaltalor.databinding.TechnicalStatistsLayoutBindingImpl;
import com.tencent.jaltalor.databinding.TitleGameManagerSearchLayoutBindingImpl;
import com.tencent.jaltalor.databinding.TitleLayoutBindingImpl;
import com.tencent.jaltalor.databinding.TopMenuIndexBindingImpl;
import com.tencent.jaltalor.databinding.TopPushLayoutBindingImpl;
import com.tencent.jaltalor.databinding.TopicVideoCardLayoutBindingImpl;
import com.tencent.jaltalor.databinding.TotalRankHeaderBindingImpl;
import com.tencent.jaltalor.databinding.ToutiaoBroadcastDialogBindingImpl;
import com.tencent.jaltalor.databinding.ToutiaoBroadcastDialogBindingLandImpl;
import com.tencent.jaltalor.databinding.ToutiaoBuyLayoutBindingImpl;
import com.tencent.jaltalor.databinding.ToutiaoIndexMessageItemLayoutBindingImpl;
import com.tencent.jaltalor.databinding.ToutiaoIndexMessageLayoutBindingImpl;
import com.tencent.jaltalor.databinding.ToutiaoItemTypeGangTipBindingImpl;
import com.tencent.jaltalor.databinding.ToutiaoItemTypeNoTitleBindingImpl;
import com.tencent.jaltalor.databinding.ToutiaoItemTypeNoTitleWithImageBindingImpl;
import com.tencent.jaltalor.databinding.ToutiaoItemTypePartyBindingImpl;
import com.tencent.jaltalor.databinding.ToutiaoItemTypeWithTitleBindingImpl;
import com.tencent.jaltalor.databinding.TvDanmakuBarLayoutNewBindingImpl;
import com.tencent.jaltalor.databinding.TvDanmakuBarLayoutOldBindingImpl;
import com.tencent.jaltalor.databinding.TvesrSharpFactorSeekbarBindingImpl;
import com.tencent.jaltalor.databinding.UserCardDialogBindingImpl;
import com.tencent.jaltalor.databinding.UserCardItemLayoutBindingImpl;
import com.tencent.jaltalor.databinding.UserFollowItemLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VideoAnimationBindingImpl;
import com.tencent.jaltalor.databinding.VideoCommentItemBindingImpl;
import com.tencent.jaltalor.databinding.VideoDamakuEditLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VideoFeedsAnchorFollowLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VideoFeedsLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VideoFeedsPlayerControllerLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VideoFeedsPlayerViewLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VideoFragmentLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VideoNormalChatItemBindingImpl;
import com.tencent.jaltalor.databinding.VideoPlaySettingDanmakuShieldWordsLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VideoPlaySettingLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VideoRoomAnchorAbsenceBindingImpl;
import com.tencent.jaltalor.databinding.VideoRoomRecommPanelBindingImpl;
import com.tencent.jaltalor.databinding.VideoRoomRecommendBindingImpl;
import com.tencent.jaltalor.databinding.VideoRoomRecommendItemBindingImpl;
import com.tencent.jaltalor.databinding.VideoRoomStopReplayBindingImpl;
import com.tencent.jaltalor.databinding.VideoRoomSubscribeReplayBindingImpl;
import com.tencent.jaltalor.databinding.VideoRoomTabPagerBindingImpl;
import com.tencent.jaltalor.databinding.VideoSeekBarBindingImpl;
import com.tencent.jaltalor.databinding.VideoTabChannelGameItemBindingImpl;

/**
 * Each branch pairs one layout id with the exact tag its inflated root view must carry and the
 * binding class built for it. A mismatch always ends in an exception, never in a wrong binding
 * type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout IDs 351 to 400 to their generated binding implementations, checking each tag.
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 351 to 400 are handled here. Any other id falls out of the switch and returns null,
    // so a caller must read null as "not in this range" and not as a failed match.
    switch(internalId) {
      // Tags are compared by calling equals on the string literal, so a null tag never causes a
      // NullPointerException. It fails the check, reaches the throw below, and the message then
      // ends with "Received: null". The comparison is exact, so the folder prefix and the trailing
      // _0 must match character for character.
      case  351: {
        if ("layout/show_land_bottom_bar_layout_0".equals(tag)) {
          return new ShowLandBottomBarLayoutBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, keeps a wrong tag for a known id apart from an
        // id this method does not cover. The message names the expected layout and echoes the tag
        // it received.
        throw new IllegalArgumentException("The tag for show_land_bottom_bar_layout is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/simplified_video_tab_bottom_bar_layout_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the single view is wrapped
          // in a one-element array. Ids 353, 386, 393, 394 and 399 do the same. The other cases
          // pass the bare view, and the two forms are not interchangeable for a given class.
          return new SimplifiedVideoTabBottomBarLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for simplified_video_tab_bottom_bar_layout is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/sort_layout_0".equals(tag)) {
          // Wrapped in a one-element array, as for id 352.
          return new SortLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for sort_layout is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/switch_guardian_medal_item_0".equals(tag)) {
          return new SwitchGuardianMedalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_guardian_medal_item is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/team_card_info_0".equals(tag)) {
          return new TeamCardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_card_info is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/team_member_apply_layout_0".equals(tag)) {
          return new TeamMemberApplyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_member_apply_layout is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/technical_statists_card_layout_0".equals(tag)) {
          return new TechnicalStatistsCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for technical_statists_card_layout is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/technical_statists_header_layout_0".equals(tag)) {
          return new TechnicalStatistsHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for technical_statists_header_layout is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/technical_statists_layout_0".equals(tag)) {
          return new TechnicalStatistsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for technical_statists_layout is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/title_game_manager_search_layout_0".equals(tag)) {
          return new TitleGameManagerSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_game_manager_search_layout is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/title_layout_0".equals(tag)) {
          return new TitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/top_menu_index_0".equals(tag)) {
          return new TopMenuIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_menu_index is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/top_push_layout_0".equals(tag)) {
          return new TopPushLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_push_layout is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/topic_video_card_layout_0".equals(tag)) {
          return new TopicVideoCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_video_card_layout is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/total_rank_header_0".equals(tag)) {
          return new TotalRankHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for total_rank_header is invalid. Received: " + tag);
      }
      case  366: {
        // Id 366 is the only entry in this range with two variants. The default layout folder and
        // the layout-land folder produce different tags and different binding classes.
        if ("layout/toutiao_broadcast_dialog_0".equals(tag)) {
          return new ToutiaoBroadcastDialogBindingImpl(component, view);
        }
        // The two tags are distinct, so swapping the order of these checks gives the same result.
        // A root from either folder is accepted, and both results are returned as ViewDataBinding.
        // Callers needing variant-specific members must check the concrete type.
        if ("layout-land/toutiao_broadcast_dialog_0".equals(tag)) {
          return new ToutiaoBroadcastDialogBindingLandImpl(component, view);
        }
        // The message names only the base layout, not which of the two variants was expected. A
        // tag matching neither the default nor the landscape form lands here.
        throw new IllegalArgumentException("The tag for toutiao_broadcast_dialog is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/toutiao_buy_layout_0".equals(tag)) {
          return new ToutiaoBuyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toutiao_buy_layout is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/toutiao_index_message_item_layout_0".equals(tag)) {
          return new ToutiaoIndexMessageItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toutiao_index_message_item_layout is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/toutiao_index_message_layout_0".equals(tag)) {
          return new ToutiaoIndexMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toutiao_index_message_layout is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/toutiao_item_type_gang_tip_0".equals(tag)) {
          return new ToutiaoItemTypeGangTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toutiao_item_type_gang_tip is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/toutiao_item_type_no_title_0".equals(tag)) {
          return new ToutiaoItemTypeNoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toutiao_item_type_no_title is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/toutiao_item_type_no_title_with_image_0".equals(tag)) {
          return new ToutiaoItemTypeNoTitleWithImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toutiao_item_type_no_title_with_image is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/toutiao_item_type_party_0".equals(tag)) {
          return new ToutiaoItemTypePartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toutiao_item_type_party is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/toutiao_item_type_with_title_0".equals(tag)) {
          return new ToutiaoItemTypeWithTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toutiao_item_type_with_title is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/tv_danmaku_bar_layout_new_0".equals(tag)) {
          return new TvDanmakuBarLayoutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_danmaku_bar_layout_new is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/tv_danmaku_bar_layout_old_0".equals(tag)) {
          return new TvDanmakuBarLayoutOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_danmaku_bar_layout_old is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/tvesr_sharp_factor_seekbar_0".equals(tag)) {
          return new TvesrSharpFactorSeekbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tvesr_sharp_factor_seekbar is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/user_card_dialog_0".equals(tag)) {
          return new UserCardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_card_dialog is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/user_card_item_layout_0".equals(tag)) {
          return new UserCardItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_card_item_layout is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/user_follow_item_layout_0".equals(tag)) {
          return new UserFollowItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_follow_item_layout is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/video_animation_0".equals(tag)) {
          return new VideoAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_animation is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/video_comment_item_0".equals(tag)) {
          return new VideoCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_comment_item is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/video_damaku_edit_layout_0".equals(tag)) {
          return new VideoDamakuEditLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_damaku_edit_layout is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/video_feeds_anchor_follow_layout_0".equals(tag)) {
          return new VideoFeedsAnchorFollowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_feeds_anchor_follow_layout is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/video_feeds_layout_0".equals(tag)) {
          return new VideoFeedsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_feeds_layout is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/video_feeds_player_controller_layout_0".equals(tag)) {
          // Wrapped in a one-element array, as for id 352. Passing the bare view would not match
          // this binding's constructor.
          return new VideoFeedsPlayerControllerLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for video_feeds_player_controller_layout is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/video_feeds_player_view_layout_0".equals(tag)) {
          return new VideoFeedsPlayerViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_feeds_player_view_layout is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/video_fragment_layout_0".equals(tag)) {
          return new VideoFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_fragment_layout is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/video_normal_chat_item_0".equals(tag)) {
          return new VideoNormalChatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_normal_chat_item is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/video_play_setting_danmaku_shield_words_layout_0".equals(tag)) {
          return new VideoPlaySettingDanmakuShieldWordsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_play_setting_danmaku_shield_words_layout is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/video_play_setting_layout_0".equals(tag)) {
          return new VideoPlaySettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_play_setting_layout is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/video_room_anchor_absence_0".equals(tag)) {
          return new VideoRoomAnchorAbsenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_room_anchor_absence is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/video_room_recomm_panel_0".equals(tag)) {
          // Wrapped in a one-element array, as for id 352.
          return new VideoRoomRecommPanelBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for video_room_recomm_panel is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/video_room_recommend_0".equals(tag)) {
          // Wrapped in a one-element array, as for id 352. This is separate from id 395, which
          // takes the bare view despite the similar name.
          return new VideoRoomRecommendBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for video_room_recommend is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/video_room_recommend_item_0".equals(tag)) {
          return new VideoRoomRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_room_recommend_item is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/video_room_stop_replay_0".equals(tag)) {
          return new VideoRoomStopReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_room_stop_replay is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/video_room_subscribe_replay_0".equals(tag)) {
          return new VideoRoomSubscribeReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_room_subscribe_replay is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/video_room_tab_pager_0".equals(tag)) {
          return new VideoRoomTabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_room_tab_pager is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/video_seek_bar_0".equals(tag)) {
          // Wrapped in a one-element array, as for id 352.
          return new VideoSeekBarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for video_seek_bar is invalid. Received: " + tag);
      }
      case  400: {
        if ("layout/video_tab_channel_game_item_0".equals(tag)) {
          return new VideoTabChannelGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_tab_channel_game_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 351 to 400. Every handled id either returns a new
    // binding or throws, so a matched id never yields null.
    return null;
  }

}
