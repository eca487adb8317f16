package com.tencent.jaltalor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tencent.jaltalor.databinding.DialogFirstChargeLayoutBindingImpl;
import com.tencent.jaltalor.databinding.DialogGameBookingBindingImpl;
import com.tencent.jaltalor.databinding.DialogGrowthBindingImpl;
import com.tencent.jaltalor.databinding.DialogImageViewBindingImpl;
import com.tencent.jaltalor.databinding.DialogLuckyChessCountDownBindingImpl;
import com.tencent.jaltalor.databinding.DialogMinorLayoutBindingImpl;
import com.tencent.jaltalor.databinding.DialogPkCardDetailItemLayoutBindingImpl;
import com.tencent.jaltalor.databinding.DialogPkCardDetailLayoutBindingImpl;
import com.tencent.jaltalor.databinding.DialogTopRankLayoutBindingImpl;
import com.tencent.jaltalor.databinding.DialogToutiaoDetailListBindingImpl;
import com.tencent.jaltalor.databinding.DialogVideoRoomCommonBizOpeLayoutBindingImpl;
import com.tencent.jaltalor.databinding.DialogVoiceTeamChildResultBindingImpl;
import com.tencent.jaltalor.databinding.DialogVoiceTeamResultLayoutBindingImpl;
import com.tencent.jaltalor.databinding.DiamondItemViewBindingImpl;
import com.tencent.jaltalor.databinding.EntertainmentDelegateLayoutBindingImpl;
import com.tencent.jaltalor.databinding.EntertainmentItemLayoutBindingImpl;
import com.tencent.jaltalor.databinding.EventLayoutBindingImpl;
import com.tencent.jaltalor.databinding.EventTabLayoutBindingImpl;
import com.tencent.jaltalor.databinding.FansItemViewBindingImpl;
import com.tencent.jaltalor.databinding.FirstChargeLayoutBindingImpl;
import com.tencent.jaltalor.databinding.FirstRechargeEntryGiftItemBindingImpl;
import com.tencent.jaltalor.databinding.FloatVideoTagLayoutBindingImpl;
import com.tencent.jaltalor.databinding.FloatVideoWidgetLayoutBindingImpl;
import com.tencent.jaltalor.databinding.FollowGuardViewLayoutBindingImpl;
import com.tencent.jaltalor.databinding.FollowItemViewBindingImpl;
import com.tencent.jaltalor.databinding.FollowTipWidgetLayoutBindingImpl;
import com.tencent.jaltalor.databinding.FragmentChatBindingImpl;
import com.tencent.jaltalor.databinding.FragmentFollowAttentionBindingImpl;
import com.tencent.jaltalor.databinding.FragmentFollowSubLiveBindingImpl;
import com.tencent.jaltalor.databinding.FragmentTagVideoBindingImpl;
import com.tencent.jaltalor.databinding.FragmentTopVideoBindingImpl;
import com.tencent.jaltalor.databinding.FragmentVideoGameBindingImpl;
import com.tencent.jaltalor.databinding.FragmentVideoRecommendBindingImpl;
import com.tencent.jaltalor.databinding.GameAdDownloadLayoutBindingImpl;
import com.tencent.jaltalor.databinding.GameAdDownloadViewBindingImpl;
import com.tencent.jaltalor.databinding.GameDispatchViewBindingImpl;
import com.tencent.jaltalor.databinding.GameDownloadViewBindingImpl;
import com.tencent.jaltalor.databinding.GameGridItemBindingImpl;
import com.tencent.jaltalor.databinding.GameItemViewBindingImpl;
import com.tencent.jaltalor.databinding.GameManagerCapsuleBgBindingImpl;
import com.tencent.jaltalor.databinding.GameManagerCapsuleContentBindingImpl;
import com.tencent.jaltalor.databinding.GameManagerContentBindingImpl;
import com.tencent.jaltalor.databinding.GameManagerHeaderBindingImpl;
import com.tencent.jaltalor.databinding.GameManagerJumpMoreGameBindingImpl;
import com.tencent.jaltalor.databinding.GameManagerMainTabBindingImpl;
import com.tencent.jaltalor.databinding.GameManagerTitleBindingImpl;
import com.tencent.jaltalor.databinding.GameSelectItemLayoutBindingImpl;
import com.tencent.jaltalor.databinding.GameSortViewBindingImpl;
import com.tencent.jaltalor.databinding.GangFlagViewBindingImpl;
import com.tencent.jaltalor.databinding.GiftBroadcastDialogBindingImpl;

/**
 * Maps internal layout ids to their generated binding classes. This part covers ids 101..150. In
 * each case the id, the expected tag string and the binding class must name the same layout. If
 * one of them is changed alone, every inflation of that layout fails the tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for internal layout ids 101..150 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids outside 101..150 match no case and fall through to the null return at the end. A known
    // id with a wrong tag throws instead.
    switch(internalId) {
      // Within this range, ids follow the alphabetical order of the layout names, from
      // dialog_first_charge_layout at 101 to gift_broadcast_dialog at 150. Every case uses the
      // same pattern: an exact tag match builds the binding, and anything else throws.
      case 101: {
        // The comparison is called on the literal, so a null tag does not throw
        // NullPointerException here. It fails the match and reaches the IllegalArgumentException
        // below, whose message then reads "Received: null". The match is exact and case-sensitive,
        // including the "_0" suffix.
        if ("layout/dialog_first_charge_layout_0".equals(tag)) {
          return new DialogFirstChargeLayoutBindingImpl(component, view);
        }
        // The received tag is appended so a mismatch shows which root actually came in. A view
        // whose tag belongs to another layout is rejected here rather than handed to the wrong
        // binding class.
        throw new IllegalArgumentException("The tag for dialog_first_charge_layout is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/dialog_game_booking_0".equals(tag)) {
          return new DialogGameBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_booking is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/dialog_growth_0".equals(tag)) {
          return new DialogGrowthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_growth is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/dialog_image_view_0".equals(tag)) {
          return new DialogImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_view is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/dialog_lucky_chess_count_down_0".equals(tag)) {
          return new DialogLuckyChessCountDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_chess_count_down is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/dialog_minor_layout_0".equals(tag)) {
          return new DialogMinorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_minor_layout is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/dialog_pk_card_detail_item_layout_0".equals(tag)) {
          return new DialogPkCardDetailItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_card_detail_item_layout is invalid. Received: " + tag);
      }
      case 108: {
        // The tag ends in "item_layout_0", unlike case 108's "layout_0". The two prefixes are
        // identical up to that point, so the full string must be compared, not a prefix.
        if ("layout/dialog_pk_card_detail_layout_0".equals(tag)) {
          return new DialogPkCardDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_card_detail_layout is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/dialog_top_rank_layout_0".equals(tag)) {
          return new DialogTopRankLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_top_rank_layout is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/dialog_toutiao_detail_list_0".equals(tag)) {
          return new DialogToutiaoDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_toutiao_detail_list is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/dialog_video_room_common_biz_ope_layout_0".equals(tag)) {
          return new DialogVideoRoomCommonBizOpeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_room_common_biz_ope_layout is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/dialog_voice_team_child_result_0".equals(tag)) {
          return new DialogVoiceTeamChildResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_team_child_result is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/dialog_voice_team_result_layout_0".equals(tag)) {
          return new DialogVoiceTeamResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_team_result_layout is invalid. Received: " + tag);
      }
      // game_manager_content is a separate layout from game_manager_capsule_content in case 141.
      // Each has its own id and its own tag.
      case 114: {
        if ("layout/diamond_item_view_0".equals(tag)) {
          return new DiamondItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diamond_item_view is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/entertainment_delegate_layout_0".equals(tag)) {
          return new EntertainmentDelegateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for entertainment_delegate_layout is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/entertainment_item_layout_0".equals(tag)) {
          return new EntertainmentItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for entertainment_item_layout is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/event_layout_0".equals(tag)) {
          return new EventLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_layout is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/event_tab_layout_0".equals(tag)) {
          return new EventTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_tab_layout is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fans_item_view_0".equals(tag)) {
          return new FansItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fans_item_view is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/first_charge_layout_0".equals(tag)) {
          return new FirstChargeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for first_charge_layout is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/first_recharge_entry_gift_item_0".equals(tag)) {
          return new FirstRechargeEntryGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for first_recharge_entry_gift_item is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/float_video_tag_layout_0".equals(tag)) {
          return new FloatVideoTagLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_video_tag_layout is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/float_video_widget_layout_0".equals(tag)) {
          return new FloatVideoWidgetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_video_widget_layout is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/follow_guard_view_layout_0".equals(tag)) {
          return new FollowGuardViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_guard_view_layout is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/follow_item_view_0".equals(tag)) {
          return new FollowItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_item_view is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/follow_tip_widget_layout_0".equals(tag)) {
          return new FollowTipWidgetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_tip_widget_layout is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_follow_attention_0".equals(tag)) {
          return new FragmentFollowAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_attention is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_follow_sub_live_0".equals(tag)) {
          return new FragmentFollowSubLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_sub_live is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_tag_video_0".equals(tag)) {
          return new FragmentTagVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag_video is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_top_video_0".equals(tag)) {
          return new FragmentTopVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_video is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_video_game_0".equals(tag)) {
          return new FragmentVideoGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_game is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_video_recommend_0".equals(tag)) {
          return new FragmentVideoRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_recommend is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/game_ad_download_layout_0".equals(tag)) {
          return new GameAdDownloadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_ad_download_layout is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/game_ad_download_view_0".equals(tag)) {
          return new GameAdDownloadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_ad_download_view is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/game_dispatch_view_0".equals(tag)) {
          return new GameDispatchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_dispatch_view is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/game_download_view_0".equals(tag)) {
          return new GameDownloadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_download_view is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/game_grid_item_0".equals(tag)) {
          return new GameGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_grid_item is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/game_item_view_0".equals(tag)) {
          return new GameItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_view is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/game_manager_capsule_bg_0".equals(tag)) {
          return new GameManagerCapsuleBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_manager_capsule_bg is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/game_manager_capsule_content_0".equals(tag)) {
          return new GameManagerCapsuleContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_manager_capsule_content is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/game_manager_content_0".equals(tag)) {
          return new GameManagerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_manager_content is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/game_manager_header_0".equals(tag)) {
          return new GameManagerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_manager_header is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/game_manager_jump_more_game_0".equals(tag)) {
          return new GameManagerJumpMoreGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_manager_jump_more_game is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/game_manager_main_tab_0".equals(tag)) {
          return new GameManagerMainTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_manager_main_tab is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/game_manager_title_0".equals(tag)) {
          return new GameManagerTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_manager_title is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/game_select_item_layout_0".equals(tag)) {
          return new GameSelectItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_select_item_layout is invalid. Received: " + tag);
      }
      // This case and the next differ from all others in this range. GameSortViewBindingImpl is
      // given its root as an array, so the single view is wrapped in a one-element array. Passing
      // the bare view would not match the constructor these two classes are called with.
      case 148: {
        if ("layout/game_sort_view_0".equals(tag)) {
          return new GameSortViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for game_sort_view is invalid. Received: " + tag);
      }
      // Same array-wrapped root as case 148. If this layout's binding class is regenerated with
      // the single-view constructor, the call must change to match.
      case 149: {
        if ("layout/gang_flag_view_0".equals(tag)) {
          return new GangFlagViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for gang_flag_view is invalid. Received: " + tag);
      }
      // Upper end of this range. An id of 151 or above is not handled here and falls through to
      // null.
      case 150: {
        if ("layout/gift_broadcast_dialog_0".equals(tag)) {
          return new GiftBroadcastDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_broadcast_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101..150. A recognised id never returns null; it either returns
    // a binding or throws.
    return null;
  }
}
