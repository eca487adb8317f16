package com.tencent.jaltalor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tencent.jaltalor.databinding.LeagueBattleHistoryTitleViewBindingImpl;
import com.tencent.jaltalor.databinding.LeagueBriefVideoItemBindingImpl;
import com.tencent.jaltalor.databinding.LeagueCurrentGameLayoutBindingImpl;
import com.tencent.jaltalor.databinding.LeagueDetailTitleViewBindingImpl;
import com.tencent.jaltalor.databinding.LeagueEndHighlightHeaderBindingImpl;
import com.tencent.jaltalor.databinding.LeagueHomeMoreHeaderFirstBindingImpl;
import com.tencent.jaltalor.databinding.LeagueHomeMoreHeaderSecondBindingImpl;
import com.tencent.jaltalor.databinding.LeagueHotPicLibCardLayoutBindingImpl;
import com.tencent.jaltalor.databinding.LeagueHotScheduleCardLayoutBindingImpl;
import com.tencent.jaltalor.databinding.LeagueHotVideoCardLayoutBindingImpl;
import com.tencent.jaltalor.databinding.LeagueMatchDetailHeaderBindingImpl;
import com.tencent.jaltalor.databinding.LeaguePlayerRankIndicatorLayoutBindingImpl;
import com.tencent.jaltalor.databinding.LeagueRankItemBindingImpl;
import com.tencent.jaltalor.databinding.LeagueRankPlayerItemLayoutBindingImpl;
import com.tencent.jaltalor.databinding.LeagueRanklistItemBindingImpl;
import com.tencent.jaltalor.databinding.LeagueRecommendFooterBindingImpl;
import com.tencent.jaltalor.databinding.LeagueRecommendItemBindingImpl;
import com.tencent.jaltalor.databinding.LeagueRecommendLayoutBindingImpl;
import com.tencent.jaltalor.databinding.LeagueRegisterDialogBindingImpl;
import com.tencent.jaltalor.databinding.LeagueTeamRankIndicatorLayoutBindingImpl;
import com.tencent.jaltalor.databinding.LeagueTeamRankItemLayoutBindingImpl;
import com.tencent.jaltalor.databinding.LiveGameItemLayoutBindingImpl;
import com.tencent.jaltalor.databinding.LiveGameTabFragmentBindingImpl;
import com.tencent.jaltalor.databinding.LiveGameTagFragmentBindingImpl;
import com.tencent.jaltalor.databinding.LiveIndexGameInteractiveBindingImpl;
import com.tencent.jaltalor.databinding.LiveTopTabBindingImpl;
import com.tencent.jaltalor.databinding.LiveVideoCardLayoutBindingImpl;
import com.tencent.jaltalor.databinding.LiveVideoRecommendLayoutBindingImpl;
import com.tencent.jaltalor.databinding.LiveWatchHistoryTimeLayoutBindingImpl;
import com.tencent.jaltalor.databinding.LoadErrorLayoutBindingImpl;
import com.tencent.jaltalor.databinding.LottieViewDynamicDeviceReturnBindingImpl;
import com.tencent.jaltalor.databinding.LuckyGiftStrikLayoutBindingImpl;
import com.tencent.jaltalor.databinding.LuxGiftViewBindingImpl;
import com.tencent.jaltalor.databinding.MainActivityTabSpecBindingImpl;
import com.tencent.jaltalor.databinding.MatchUploadUserinfoDialogBindingImpl;
import com.tencent.jaltalor.databinding.MatchVideoItemLayoutBindingImpl;
import com.tencent.jaltalor.databinding.MemberItemViewBindingImpl;
import com.tencent.jaltalor.databinding.MessageChatRoomEntranceBindingImpl;
import com.tencent.jaltalor.databinding.MessageClubItemBindingImpl;
import com.tencent.jaltalor.databinding.MessageDetailLayoutBindingImpl;
import com.tencent.jaltalor.databinding.MessageItemViewBindingImpl;
import com.tencent.jaltalor.databinding.MsgChatEditPanlBindingImpl;
import com.tencent.jaltalor.databinding.MsgTipLayoutBindingImpl;
import com.tencent.jaltalor.databinding.MultiRankItemBindingImpl;
import com.tencent.jaltalor.databinding.MultipicAlbumListItemBindingImpl;
import com.tencent.jaltalor.databinding.MultipicPickItemBindingImpl;
import com.tencent.jaltalor.databinding.MyCompeteItemBindingImpl;
import com.tencent.jaltalor.databinding.MyRewardsItemBindingImpl;
import com.tencent.jaltalor.databinding.NewComerFirstOpenDialogBindingImpl;
import com.tencent.jaltalor.databinding.OldUserPromptDialogBindingImpl;

  /**
   * Maps a layout id plus the root view's tag to the binding class for that layout. Within this
   * method a wrong tag for a known id is an error, while an unknown id is not.
   */
  public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 251..300 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Ids outside 251..300 match no case and reach the final return null. Every case block ends in
    // either a return or a throw, so no case can fall through into the next one.
    switch(localizedLayoutId) {
      // The cases run in ascending id order, and the layout names follow alphabetically from
      // league_battle_history_title_view to old_user_prompt_dialog. Each id pairs with exactly one
      // tag literal and one binding class.
      case  251: {
        // The literal is the receiver of equals, so a null tag does not throw a
        // NullPointerException. It compares false and ends in the IllegalArgumentException below
        // with "Received: null".
        if ("layout/league_battle_history_title_view_0".equals(tag)) {
          return new LeagueBattleHistoryTitleViewBindingImpl(bindingComponent, view);
        }
        // Throwing here, rather than returning null, keeps "known id, wrong tag" apart from
        // "unknown id". The message carries the received tag, so a view that came from a different
        // layout can be traced.
        throw new IllegalArgumentException("The tag for league_battle_history_title_view is invalid. Received: " + tag);
      }
      case  252: {
        // Every case repeats the same four parts: the case number, the "layout/<name>_0" tag, the
        // binding class and the name in the error text. Changing one of them without the others
        // makes the tag check fail or builds the wrong binding.
        if ("layout/league_brief_video_item_0".equals(tag)) {
          return new LeagueBriefVideoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for league_brief_video_item is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/league_current_game_layout_0".equals(tag)) {
          return new LeagueCurrentGameLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for league_current_game_layout is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/league_detail_title_view_0".equals(tag)) {
          return new LeagueDetailTitleViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for league_detail_title_view is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/league_end_highlight_header_0".equals(tag)) {
          return new LeagueEndHighlightHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for league_end_highlight_header is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/league_home_more_header_first_0".equals(tag)) {
          return new LeagueHomeMoreHeaderFirstBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for league_home_more_header_first is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/league_home_more_header_second_0".equals(tag)) {
          return new LeagueHomeMoreHeaderSecondBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for league_home_more_header_second is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/league_hot_pic_lib_card_layout_0".equals(tag)) {
          return new LeagueHotPicLibCardLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for league_hot_pic_lib_card_layout is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/league_hot_schedule_card_layout_0".equals(tag)) {
          return new LeagueHotScheduleCardLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for league_hot_schedule_card_layout is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/league_hot_video_card_layout_0".equals(tag)) {
          return new LeagueHotVideoCardLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for league_hot_video_card_layout is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/league_match_detail_header_0".equals(tag)) {
          return new LeagueMatchDetailHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for league_match_detail_header is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/league_player_rank_indicator_layout_0".equals(tag)) {
          return new LeaguePlayerRankIndicatorLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for league_player_rank_indicator_layout is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/league_rank_item_0".equals(tag)) {
          return new LeagueRankItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for league_rank_item is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/league_rank_player_item_layout_0".equals(tag)) {
          return new LeagueRankPlayerItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for league_rank_player_item_layout is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/league_ranklist_item_0".equals(tag)) {
          return new LeagueRanklistItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for league_ranklist_item is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/league_recommend_footer_0".equals(tag)) {
          return new LeagueRecommendFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for league_recommend_footer is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/league_recommend_item_0".equals(tag)) {
          return new LeagueRecommendItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for league_recommend_item is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/league_recommend_layout_0".equals(tag)) {
          return new LeagueRecommendLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for league_recommend_layout is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/league_register_dialog_0".equals(tag)) {
          return new LeagueRegisterDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for league_register_dialog is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/league_team_rank_indicator_layout_0".equals(tag)) {
          return new LeagueTeamRankIndicatorLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for league_team_rank_indicator_layout is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/league_team_rank_item_layout_0".equals(tag)) {
          return new LeagueTeamRankItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for league_team_rank_item_layout is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/live_game_item_layout_0".equals(tag)) {
          return new LiveGameItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_game_item_layout is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/live_game_tab_fragment_0".equals(tag)) {
          return new LiveGameTabFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_game_tab_fragment is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/live_game_tag_fragment_0".equals(tag)) {
          return new LiveGameTagFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_game_tag_fragment is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/live_index_game_interactive_0".equals(tag)) {
          return new LiveIndexGameInteractiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_index_game_interactive is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/live_top_tab_0".equals(tag)) {
          return new LiveTopTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_top_tab is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/live_video_card_layout_0".equals(tag)) {
          return new LiveVideoCardLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_video_card_layout is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/live_video_recommend_layout_0".equals(tag)) {
          return new LiveVideoRecommendLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_video_recommend_layout is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/live_watch_history_time_layout_0".equals(tag)) {
          return new LiveWatchHistoryTimeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_watch_history_time_layout is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/load_error_layout_0".equals(tag)) {
          return new LoadErrorLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for load_error_layout is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/lottie_view_dynamic_device_return_0".equals(tag)) {
          return new LottieViewDynamicDeviceReturnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lottie_view_dynamic_device_return is invalid. Received: " + tag);
      }
      case  282: {
        // The tag is compared character for character, so the name lucky_gift_strik_layout must
        // stay spelled as it is here. It has to match the tag on the view and the
        // LuckyGiftStrikLayoutBindingImpl class paired with it.
        if ("layout/lucky_gift_strik_layout_0".equals(tag)) {
          return new LuckyGiftStrikLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lucky_gift_strik_layout is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/lux_gift_view_0".equals(tag)) {
          return new LuxGiftViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lux_gift_view is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/main_activity_tab_spec_0".equals(tag)) {
          return new MainActivityTabSpecBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_tab_spec is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/match_upload_userinfo_dialog_0".equals(tag)) {
          return new MatchUploadUserinfoDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for match_upload_userinfo_dialog is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/match_video_item_layout_0".equals(tag)) {
          return new MatchVideoItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for match_video_item_layout is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/member_item_view_0".equals(tag)) {
          return new MemberItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for member_item_view is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/message_chat_room_entrance_0".equals(tag)) {
          return new MessageChatRoomEntranceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_chat_room_entrance is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/message_club_item_0".equals(tag)) {
          return new MessageClubItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_club_item is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/message_detail_layout_0".equals(tag)) {
          return new MessageDetailLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_detail_layout is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/message_item_view_0".equals(tag)) {
          return new MessageItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_item_view is invalid. Received: " + tag);
      }
      case  292: {
        // The same exact-spelling rule applies to msg_chat_edit_panl. Correcting the literal alone
        // would make every view carrying the existing tag fail with the exception below.
        if ("layout/msg_chat_edit_panl_0".equals(tag)) {
          return new MsgChatEditPanlBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for msg_chat_edit_panl is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/msg_tip_layout_0".equals(tag)) {
          return new MsgTipLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for msg_tip_layout is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/multi_rank_item_0".equals(tag)) {
          return new MultiRankItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for multi_rank_item is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/multipic_album_list_item_0".equals(tag)) {
          return new MultipicAlbumListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for multipic_album_list_item is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/multipic_pick_item_0".equals(tag)) {
          return new MultipicPickItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for multipic_pick_item is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/my_compete_item_0".equals(tag)) {
          return new MyCompeteItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_compete_item is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/my_rewards_item_0".equals(tag)) {
          return new MyRewardsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_rewards_item is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/new_comer_first_open_dialog_0".equals(tag)) {
          return new NewComerFirstOpenDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_comer_first_open_dialog is invalid. Received: " + tag);
      }
      // 300 is the top of the range this method accepts. An id of 301 or above finds no case here
      // and gets null.
      case  300: {
        if ("layout/old_user_prompt_dialog_0".equals(tag)) {
          return new OldUserPromptDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for old_user_prompt_dialog is invalid. Received: " + tag);
      }
    }
    // A null result means this method has no binding for the id. The caller receives null instead
    // of an exception in that case.
    return null;
  }

  }
