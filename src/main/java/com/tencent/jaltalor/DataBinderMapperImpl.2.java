package com.tencent.jaltalor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tencent.jaltalor.databinding.AppNavigatorLayoutBindingImpl;
import com.tencent.jaltalor.databinding.AtSignPanelItemViewBindingImpl;
import com.tencent.jaltalor.databinding.AtSignPanelLayoutBindingImpl;
import com.tencent.jaltalor.databinding.BackflowGiftbagLayoutBindingImpl;
import com.tencent.jaltalor.databinding.BadgeDialogLayoutBindingImpl;
import com.tencent.jaltalor.databinding.Banner2dBindingImpl;
import com.tencent.jaltalor.databinding.BattleChatItemBindingImpl;
import com.tencent.jaltalor.databinding.BlankVideoBindingImpl;
import com.tencent.jaltalor.databinding.ChatMemberItemBindingImpl;
import com.tencent.jaltalor.databinding.ChatMemberLayoutBindingImpl;
import com.tencent.jaltalor.databinding.ClassfiedRecommendHeroItemBindingImpl;
import com.tencent.jaltalor.databinding.ClassicVideoControllerViewBindingImpl;
import com.tencent.jaltalor.databinding.CommentLayoutBindingImpl;
import com.tencent.jaltalor.databinding.CommentLayoutHeadBindingImpl;
import com.tencent.jaltalor.databinding.CommentListLayoutBindingImpl;
import com.tencent.jaltalor.databinding.CommentNewestTitleBindingImpl;
import com.tencent.jaltalor.databinding.CommonBottomMenuDialogBindingImpl;
import com.tencent.jaltalor.databinding.CommonBottomMenuViewBindingImpl;
import com.tencent.jaltalor.databinding.CommonLayoutBindingImpl;
import com.tencent.jaltalor.databinding.CommonTitleBarItemLayoutBindingImpl;
import com.tencent.jaltalor.databinding.CompeteAwardLayoutBindingImpl;
import com.tencent.jaltalor.databinding.CompeteCommentItemBindingImpl;
import com.tencent.jaltalor.databinding.CompeteDetailHeaderBindingImpl;
import com.tencent.jaltalor.databinding.CompeteScheduleItemBindingImpl;
import com.tencent.jaltalor.databinding.CompeteVideoItemBindingImpl;
import com.tencent.jaltalor.databinding.CompeteVideoLayoutBindingImpl;
import com.tencent.jaltalor.databinding.CompetitionCardLayoutBindingImpl;
import com.tencent.jaltalor.databinding.ContactAnchorItemViewBindingImpl;
import com.tencent.jaltalor.databinding.ConversationItemLayoutBindingImpl;
import com.tencent.jaltalor.databinding.DanmakuBadgeAchieveItemBindingImpl;
import com.tencent.jaltalor.databinding.DanmakuBadgeFragmentBindingImpl;
import com.tencent.jaltalor.databinding.DanmakuBadgeGuardianItemBindingImpl;
import com.tencent.jaltalor.databinding.DanmakuBadgeListBindingImpl;
import com.tencent.jaltalor.databinding.DanmakuBadgePreviewBindingImpl;
import com.tencent.jaltalor.databinding.DanmakuBadgeSelectedItemBindingImpl;
import com.tencent.jaltalor.databinding.DanmakuBadgeSingleItemBindingImpl;
import com.tencent.jaltalor.databinding.DebugViewLayoutBindingImpl;
import com.tencent.jaltalor.databinding.DemandBottomBarLayoutBindingImpl;
import com.tencent.jaltalor.databinding.DemandGiftRankInfoItemBindingImpl;
import com.tencent.jaltalor.databinding.DemandRoomLayoutBindingImpl;
import com.tencent.jaltalor.databinding.DemandVideoAlbumItemBindingImpl;
import com.tencent.jaltalor.databinding.DemandVideoAlbumLayoutBindingImpl;
import com.tencent.jaltalor.databinding.DemandVideoAnchorLayoutBindingImpl;
import com.tencent.jaltalor.databinding.DemandVideoBasicInfoLayoutBindingImpl;
import com.tencent.jaltalor.databinding.DemandVideoCommentLayoutBindingImpl;
import com.tencent.jaltalor.databinding.DemandVideoCommentTitleLayoutBindingImpl;
import com.tencent.jaltalor.databinding.DemandVideoRecommendVideoLayoutBindingImpl;
import com.tencent.jaltalor.databinding.DemandVideoZanLayoutBindingImpl;
import com.tencent.jaltalor.databinding.DialogAnonymousUserCardBindingImpl;
import com.tencent.jaltalor.databinding.DialogCarouselListLayoutBindingImpl;

/**
 * Resolves layout ids to their binding classes. The method shown handles ids 51 through 100, one
 * layout per id, with the cases in alphabetical order of layout name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout id and view to the generated binding implementation for that layout, validating the tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case accepts exactly one tag string. A view tagged for a different layout, or with a
    // suffix other than _0, is rejected rather than bound with the wrong class. For example, id 56
    // accepts only "layout/banner2d_0".
    switch(internalId) {
      case 51: {
        // The literal is the receiver of equals, so a null tag yields false instead of a
        // NullPointerException. It then reaches the throw with "Received: null" in the message.
        if ("layout/app_navigator_layout_0".equals(tag)) {
          // This constructor takes a View array, so the single view is wrapped in a one-element
          // array. Ids 60, 62, 63, 65, 76 and 83 use the same form, and every other case passes
          // the view directly. The form in each case must match the constructor of that binding
          // class.
          return new AppNavigatorLayoutBindingImpl(component, new View[]{view});
        }
        // Throwing here keeps a tag mismatch apart from an unknown id, which returns null at the
        // end of the method.
        throw new IllegalArgumentException("The tag for app_navigator_layout is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/at_sign_panel_item_view_0".equals(tag)) {
          return new AtSignPanelItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for at_sign_panel_item_view is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/at_sign_panel_layout_0".equals(tag)) {
          return new AtSignPanelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for at_sign_panel_layout is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/backflow_giftbag_layout_0".equals(tag)) {
          return new BackflowGiftbagLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for backflow_giftbag_layout is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/badge_dialog_layout_0".equals(tag)) {
          return new BadgeDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badge_dialog_layout is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/banner2d_0".equals(tag)) {
          return new Banner2dBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner2d is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/battle_chat_item_0".equals(tag)) {
          return new BattleChatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for battle_chat_item is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/blank_video_0".equals(tag)) {
          return new BlankVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blank_video is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/chat_member_item_0".equals(tag)) {
          return new ChatMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_member_item is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/chat_member_layout_0".equals(tag)) {
          return new ChatMemberLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for chat_member_layout is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/classfied_recommend_hero_item_0".equals(tag)) {
          return new ClassfiedRecommendHeroItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classfied_recommend_hero_item is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/classic_video_controller_view_0".equals(tag)) {
          return new ClassicVideoControllerViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for classic_video_controller_view is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/comment_layout_0".equals(tag)) {
          return new CommentLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for comment_layout is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/comment_layout_head_0".equals(tag)) {
          return new CommentLayoutHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_layout_head is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/comment_list_layout_0".equals(tag)) {
          return new CommentListLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for comment_list_layout is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/comment_newest_title_0".equals(tag)) {
          return new CommentNewestTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_newest_title is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/common_bottom_menu_dialog_0".equals(tag)) {
          return new CommonBottomMenuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_bottom_menu_dialog is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/common_bottom_menu_view_0".equals(tag)) {
          return new CommonBottomMenuViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_bottom_menu_view is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/common_layout_0".equals(tag)) {
          return new CommonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_layout is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/common_title_bar_item_layout_0".equals(tag)) {
          return new CommonTitleBarItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_title_bar_item_layout is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/compete_award_layout_0".equals(tag)) {
          return new CompeteAwardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compete_award_layout is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/compete_comment_item_0".equals(tag)) {
          return new CompeteCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compete_comment_item is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/compete_detail_header_0".equals(tag)) {
          return new CompeteDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compete_detail_header is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/compete_schedule_item_0".equals(tag)) {
          return new CompeteScheduleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compete_schedule_item is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/compete_video_item_0".equals(tag)) {
          return new CompeteVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compete_video_item is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/compete_video_layout_0".equals(tag)) {
          return new CompeteVideoLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for compete_video_layout is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/competition_card_layout_0".equals(tag)) {
          return new CompetitionCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for competition_card_layout is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/contact_anchor_item_view_0".equals(tag)) {
          return new ContactAnchorItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_anchor_item_view is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/conversation_item_layout_0".equals(tag)) {
          return new ConversationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_item_layout is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/danmaku_badge_achieve_item_0".equals(tag)) {
          return new DanmakuBadgeAchieveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for danmaku_badge_achieve_item is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/danmaku_badge_fragment_0".equals(tag)) {
          return new DanmakuBadgeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for danmaku_badge_fragment is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/danmaku_badge_guardian_item_0".equals(tag)) {
          return new DanmakuBadgeGuardianItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for danmaku_badge_guardian_item is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/danmaku_badge_list_0".equals(tag)) {
          return new DanmakuBadgeListBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for danmaku_badge_list is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/danmaku_badge_preview_0".equals(tag)) {
          return new DanmakuBadgePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for danmaku_badge_preview is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/danmaku_badge_selected_item_0".equals(tag)) {
          return new DanmakuBadgeSelectedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for danmaku_badge_selected_item is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/danmaku_badge_single_item_0".equals(tag)) {
          return new DanmakuBadgeSingleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for danmaku_badge_single_item is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/debug_view_layout_0".equals(tag)) {
          return new DebugViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for debug_view_layout is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/demand_bottom_bar_layout_0".equals(tag)) {
          return new DemandBottomBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for demand_bottom_bar_layout is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/demand_gift_rank_info_item_0".equals(tag)) {
          return new DemandGiftRankInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for demand_gift_rank_info_item is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/demand_room_layout_0".equals(tag)) {
          return new DemandRoomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for demand_room_layout is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/demand_video_album_item_0".equals(tag)) {
          return new DemandVideoAlbumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for demand_video_album_item is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/demand_video_album_layout_0".equals(tag)) {
          return new DemandVideoAlbumLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for demand_video_album_layout is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/demand_video_anchor_layout_0".equals(tag)) {
          return new DemandVideoAnchorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for demand_video_anchor_layout is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/demand_video_basic_info_layout_0".equals(tag)) {
          return new DemandVideoBasicInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for demand_video_basic_info_layout is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/demand_video_comment_layout_0".equals(tag)) {
          return new DemandVideoCommentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for demand_video_comment_layout is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/demand_video_comment_title_layout_0".equals(tag)) {
          return new DemandVideoCommentTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for demand_video_comment_title_layout is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/demand_video_recommend_video_layout_0".equals(tag)) {
          return new DemandVideoRecommendVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for demand_video_recommend_video_layout is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/demand_video_zan_layout_0".equals(tag)) {
          return new DemandVideoZanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for demand_video_zan_layout is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/dialog_anonymous_user_card_0".equals(tag)) {
          return new DialogAnonymousUserCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anonymous_user_card is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/dialog_carousel_list_layout_0".equals(tag)) {
          return new DialogCarouselListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_carousel_list_layout is invalid. Received: " + tag);
      }
    }
    // Reached for any id outside 51 to 100, so the result has to be null-checked before use.
    return null;
  }

}
