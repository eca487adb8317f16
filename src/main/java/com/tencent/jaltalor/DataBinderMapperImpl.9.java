package com.tencent.jaltalor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tencent.jaltalor.databinding.VideoTabChannelProgramItemBindingImpl;
import com.tencent.jaltalor.databinding.VideoTabChannelProgramListBindingImpl;
import com.tencent.jaltalor.databinding.VideoTabChannelTagItemBindingImpl;
import com.tencent.jaltalor.databinding.VideoTabChannelTagVideoItemBindingImpl;
import com.tencent.jaltalor.databinding.VideoTabSearchBindingImpl;
import com.tencent.jaltalor.databinding.VideoTagDetailLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VideoTagDetailWaterfallLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VideoTagDetailWaterfallVideoItemBindingImpl;
import com.tencent.jaltalor.databinding.VideoTagTopicItemBindingImpl;
import com.tencent.jaltalor.databinding.VipDescDialogLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VodVideoCardLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VoiceGameLoveMatchHeaderLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomAudienceChooseDialogBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomAudienceListViewBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomAudienceManageDialogBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomAudienceReqOnDialogBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomAudienceSeatSmallViewLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomAudienceSeatViewLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomAudienceViewBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomHosterSeatViewLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomIntroductionLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomLoveMatchLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomLoveStarDialogBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomLoveStarViewBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomLuckyChessEntranceBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomSeatHeaderLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomSeatLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomSeatOptDialogBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomStationSeatViewLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomTeamAnimLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomTeamAnimMaskLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomTeamPkAnimLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomTeamPkAudienceReqOnDialogBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomTeamPkLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomTeamPkPunitiveDialogBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomTeamPkWaitAudiencesViewBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomVipSeatViewLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomWaitAudiencesViewBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRuleLayoutBindingImpl;
import com.tencent.jaltalor.databinding.WalletCellItemBindingImpl;
import com.tencent.jaltalor.databinding.WatchHistoryItemBindingImpl;
import com.tencent.jaltalor.databinding.WeexPlayerLayoutBindingImpl;
import com.tencent.jaltalor.databinding.WirelessDisplayControlPanelBindingImpl;
import com.tencent.jaltalor.databinding.WirelessDisplayDeviceSearchListBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to this mapper's internal id, which runs from 1 to 444. The 444 is
   * only the initial capacity and matches the highest internal id in use.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(444);

  /**
   * Builds the binding for internal ids 401 to 444, the block that getDataBinder sends to index 8.
   * Both (401 - 1) / 50 and (444 - 1) / 50 equal 8. Each case accepts only the exact tag string
   * for its layout. Any other tag throws IllegalArgumentException with the layout name and the tag
   * that was received, so a view inflated from another layout cannot be bound silently.
   */
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // No case falls through. Each one either returns a new binding or throws.
    switch(internalId) {
      case 401: {
        // The literal goes on the left so equals is called on a non-null receiver. getDataBinder
        // already rejects a null tag before this point.
        if ("layout/video_tab_channel_program_item_0".equals(tag)) {
          return new VideoTabChannelProgramItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_tab_channel_program_item is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/video_tab_channel_program_list_0".equals(tag)) {
          return new VideoTabChannelProgramListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_tab_channel_program_list is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/video_tab_channel_tag_item_0".equals(tag)) {
          return new VideoTabChannelTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_tab_channel_tag_item is invalid. Received: " + tag);
      }
      case 404: {
        if ("layout/video_tab_channel_tag_video_item_0".equals(tag)) {
          return new VideoTabChannelTagVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_tab_channel_tag_video_item is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/video_tab_search_0".equals(tag)) {
          return new VideoTabSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_tab_search is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/video_tag_detail_layout_0".equals(tag)) {
          return new VideoTagDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_tag_detail_layout is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/video_tag_detail_waterfall_layout_0".equals(tag)) {
          return new VideoTagDetailWaterfallLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_tag_detail_waterfall_layout is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/video_tag_detail_waterfall_video_item_0".equals(tag)) {
          return new VideoTagDetailWaterfallVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_tag_detail_waterfall_video_item is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/video_tag_topic_item_0".equals(tag)) {
          return new VideoTagTopicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_tag_topic_item is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/vip_desc_dialog_layout_0".equals(tag)) {
          return new VipDescDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_desc_dialog_layout is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/vod_video_card_layout_0".equals(tag)) {
          return new VodVideoCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vod_video_card_layout is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/voice_game_love_match_header_layout_0".equals(tag)) {
          return new VoiceGameLoveMatchHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_game_love_match_header_layout is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/voice_room_audience_choose_dialog_0".equals(tag)) {
          return new VoiceRoomAudienceChooseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_audience_choose_dialog is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/voice_room_audience_list_view_0".equals(tag)) {
          return new VoiceRoomAudienceListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_audience_list_view is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/voice_room_audience_manage_dialog_0".equals(tag)) {
          return new VoiceRoomAudienceManageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_audience_manage_dialog is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/voice_room_audience_req_on_dialog_0".equals(tag)) {
          return new VoiceRoomAudienceReqOnDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_audience_req_on_dialog is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/voice_room_audience_seat_small_view_layout_0".equals(tag)) {
          return new VoiceRoomAudienceSeatSmallViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_audience_seat_small_view_layout is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/voice_room_audience_seat_view_layout_0".equals(tag)) {
          return new VoiceRoomAudienceSeatViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_audience_seat_view_layout is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/voice_room_audience_view_0".equals(tag)) {
          return new VoiceRoomAudienceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_audience_view is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/voice_room_hoster_seat_view_layout_0".equals(tag)) {
          return new VoiceRoomHosterSeatViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_hoster_seat_view_layout is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/voice_room_introduction_layout_0".equals(tag)) {
          return new VoiceRoomIntroductionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_introduction_layout is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/voice_room_love_match_layout_0".equals(tag)) {
          return new VoiceRoomLoveMatchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_love_match_layout is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/voice_room_love_star_dialog_0".equals(tag)) {
          return new VoiceRoomLoveStarDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_love_star_dialog is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/voice_room_love_star_view_0".equals(tag)) {
          return new VoiceRoomLoveStarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_love_star_view is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/voice_room_lucky_chess_entrance_0".equals(tag)) {
          return new VoiceRoomLuckyChessEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_lucky_chess_entrance is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/voice_room_seat_header_layout_0".equals(tag)) {
          return new VoiceRoomSeatHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_seat_header_layout is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/voice_room_seat_layout_0".equals(tag)) {
          return new VoiceRoomSeatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_seat_layout is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/voice_room_seat_opt_dialog_0".equals(tag)) {
          return new VoiceRoomSeatOptDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_seat_opt_dialog is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/voice_room_station_seat_view_layout_0".equals(tag)) {
          return new VoiceRoomStationSeatViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_station_seat_view_layout is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/voice_room_team_anim_layout_0".equals(tag)) {
          return new VoiceRoomTeamAnimLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_team_anim_layout is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/voice_room_team_anim_mask_layout_0".equals(tag)) {
          return new VoiceRoomTeamAnimMaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_team_anim_mask_layout is invalid. Received: " + tag);
      }
      // This is the only case in the block that passes a View array rather than a single View.
      case 432: {
        if ("layout/voice_room_team_pk_anim_layout_0".equals(tag)) {
          // The single root view is wrapped in a one-element array to fit this binding's
          // array-taking constructor. Passing the bare view instead would call a different
          // constructor.
          return new VoiceRoomTeamPkAnimLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for voice_room_team_pk_anim_layout is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/voice_room_team_pk_audience_req_on_dialog_0".equals(tag)) {
          return new VoiceRoomTeamPkAudienceReqOnDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_team_pk_audience_req_on_dialog is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/voice_room_team_pk_layout_0".equals(tag)) {
          return new VoiceRoomTeamPkLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_team_pk_layout is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/voice_room_team_pk_punitive_dialog_0".equals(tag)) {
          return new VoiceRoomTeamPkPunitiveDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_team_pk_punitive_dialog is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/voice_room_team_pk_wait_audiences_view_0".equals(tag)) {
          return new VoiceRoomTeamPkWaitAudiencesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_team_pk_wait_audiences_view is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/voice_room_vip_seat_view_layout_0".equals(tag)) {
          return new VoiceRoomVipSeatViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_vip_seat_view_layout is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/voice_room_wait_audiences_view_0".equals(tag)) {
          return new VoiceRoomWaitAudiencesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_wait_audiences_view is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/voice_rule_layout_0".equals(tag)) {
          return new VoiceRuleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_rule_layout is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/wallet_cell_item_0".equals(tag)) {
          return new WalletCellItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_cell_item is invalid. Received: " + tag);
      }
      case 441: {
        if ("layout/watch_history_item_0".equals(tag)) {
          return new WatchHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for watch_history_item is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/weex_player_layout_0".equals(tag)) {
          return new WeexPlayerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weex_player_layout is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/wireless_display_control_panel_0".equals(tag)) {
          return new WirelessDisplayControlPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wireless_display_control_panel is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/wireless_display_device_search_list_0".equals(tag)) {
          return new WirelessDisplayDeviceSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wireless_display_device_search_list is invalid. Received: " + tag);
      }
    }
    // This is reached for internal ids 445 to 450. They still divide into block 8 but have no case
    // here, so the caller gets null rather than an exception.
    return null;
  }

  /**
   * Returns null when the layout id is not one this mapper knows. It throws when the view has no
   * tag, or when the tag does not match the layout the id resolves to.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. Unknown layout ids therefore come
    // back as 0, never as a valid internal id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so 0 means an unknown layout. Negative values are also sent to the
    // null return.
    if(localizedLayoutId > 0) {
      // The tag identifies which layout file the view was inflated from. Each helper checks that
      // it agrees with the id before it builds a binding.
      final Object tag = view.getTag();
      // A missing tag is rejected here, before dispatch. It raises a plain RuntimeException, not
      // the IllegalArgumentException that the helpers throw for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal ids
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
        // Index 8 is the last block. It covers ids 401 to 450, of which only 401 to 444 are
        // mapped.
        case 8: {
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This is reached for unknown layout ids and for block indexes with no case. Callers must
    // treat null as "this mapper does not handle the layout". It does not mean the view or tag was
    // wrong.
    return null;
  }

}
