package com.tencent.jaltalor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.databinding.ActivityAboutBindingImpl;
import com.tencent.jaltalor.databinding.ActivityAdvertisementBindingImpl;
import com.tencent.jaltalor.databinding.ActivityAllChannelBindingImpl;
import com.tencent.jaltalor.databinding.ActivityAnchorSelectBindingImpl;
import com.tencent.jaltalor.databinding.ActivityAtAnchorBindingImpl;
import com.tencent.jaltalor.databinding.ActivityBaseLaunchBindingImpl;
import com.tencent.jaltalor.databinding.ActivityChatBindingImpl;
import com.tencent.jaltalor.databinding.ActivityChatMemberBindingImpl;
import com.tencent.jaltalor.databinding.ActivityCityPickerBindingImpl;
import com.tencent.jaltalor.databinding.ActivityClubAlbumBindingImpl;
import com.tencent.jaltalor.databinding.ActivityCodeFailureBindingImpl;
import com.tencent.jaltalor.databinding.ActivityCompeteDetailBindingImpl;
import com.tencent.jaltalor.databinding.ActivityFeedBackBugBindingImpl;
import com.tencent.jaltalor.databinding.ActivityFeedbackBindingImpl;
import com.tencent.jaltalor.databinding.ActivityFrescoTestBindingImpl;
import com.tencent.jaltalor.databinding.ActivityGameManagerBindingImpl;
import com.tencent.jaltalor.databinding.ActivityGameManagerSearchBindingImpl;
import com.tencent.jaltalor.databinding.ActivityGameSelectBindingImpl;
import com.tencent.jaltalor.databinding.ActivityHeroLiveBindingImpl;
import com.tencent.jaltalor.databinding.ActivityMobileEditBindingImpl;
import com.tencent.jaltalor.databinding.ActivityMultipicAlbumBindingImpl;
import com.tencent.jaltalor.databinding.ActivityMultipicPickBindingImpl;
import com.tencent.jaltalor.databinding.ActivityMyPersonalListBindingImpl;
import com.tencent.jaltalor.databinding.ActivityNewRechargeBindingImpl;
import com.tencent.jaltalor.databinding.ActivityNickEditBindingImpl;
import com.tencent.jaltalor.databinding.ActivityPersonalBriefBindingImpl;
import com.tencent.jaltalor.databinding.ActivityPersonalSettingBindingImpl;
import com.tencent.jaltalor.databinding.ActivityPhotoCropBindingImpl;
import com.tencent.jaltalor.databinding.ActivityPhotoPreviewBindingImpl;
import com.tencent.jaltalor.databinding.ActivityPrivacySettingBindingImpl;
import com.tencent.jaltalor.databinding.ActivityProfileEditBindingImpl;
import com.tencent.jaltalor.databinding.ActivityQgcHomeMoreBindingImpl;
import com.tencent.jaltalor.databinding.ActivityQgcteamCardBindingImpl;
import com.tencent.jaltalor.databinding.ActivitySecondFloorBindingImpl;
import com.tencent.jaltalor.databinding.ActivityTestAnnounceBindingImpl;
import com.tencent.jaltalor.databinding.ActivityToutiaoMessageBindingImpl;
import com.tencent.jaltalor.databinding.ActivityVideoReportBindingImpl;
import com.tencent.jaltalor.databinding.ActivityVideoTagDetailBindingImpl;
import com.tencent.jaltalor.databinding.AdvRytLayoutBindingImpl;
import com.tencent.jaltalor.databinding.AnchorCardInfoBindingImpl;
import com.tencent.jaltalor.databinding.AnchorCardVideoBindingImpl;
import com.tencent.jaltalor.databinding.AnchorItemLayoutBindingImpl;
import com.tencent.jaltalor.databinding.AnchorPartyItemViewBindingImpl;
import com.tencent.jaltalor.databinding.AnchorPartyViewBindingImpl;
import com.tencent.jaltalor.databinding.AnchorPkFirstBufPopupLayoutBindingImpl;
import com.tencent.jaltalor.databinding.AnchorPkFollowBindingImpl;
import com.tencent.jaltalor.databinding.AnchorVodItemLayoutBindingImpl;
import com.tencent.jaltalor.databinding.AnchoritemBindingImpl;
import com.tencent.jaltalor.databinding.AnchorlayoutBindingImpl;
import com.tencent.jaltalor.databinding.AppHeaderLayoutBindingImpl;

/**
 * Maps a layout id and its tag to the matching view data binding implementation for a given view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout from the number the caller has already resolved for it. The
   * caller's numbering and the cases below must stay paired: 1 is activity_about and 50 is
   * app_header_layout, in alphabetical order of layout name. Any internalId outside 1 to 50 gets
   * null, not an exception. Each hit creates a new binding object; nothing is cached between
   * calls.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch has no default. An unknown id falls out of the switch to the null return at the
    // end of the method.
    switch(internalId) {
      case  1: {
        // Calling equals on the string literal rather than on tag means a null tag never throws
        // NullPointerException here. It just fails the match and reaches the throw below, with
        // "null" in the message. Only this exact string with the "_0" suffix is accepted for this
        // id.
        if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
        }
        // A recognised id with the wrong tag throws rather than returning null. This keeps "the
        // tag does not belong to this layout" apart from "the id is not handled here", which
        // returns null. Every case below follows the same match-or-throw pattern, and the message
        // names the layout expected for that id.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_advertisement_0".equals(tag)) {
            return new ActivityAdvertisementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advertisement is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_all_channel_0".equals(tag)) {
            return new ActivityAllChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_channel is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_anchor_select_0".equals(tag)) {
            return new ActivityAnchorSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anchor_select is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_at_anchor_0".equals(tag)) {
            return new ActivityAtAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_at_anchor is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_base_launch_0".equals(tag)) {
            return new ActivityBaseLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_launch is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_chat_member_0".equals(tag)) {
            return new ActivityChatMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_member is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_city_picker_0".equals(tag)) {
            return new ActivityCityPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_picker is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_club_album_0".equals(tag)) {
            return new ActivityClubAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_club_album is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_code_failure_0".equals(tag)) {
            return new ActivityCodeFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_code_failure is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_compete_detail_0".equals(tag)) {
            return new ActivityCompeteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compete_detail is invalid. Received: " + tag);
      }
      case  13: {
        // activity_feed_back_bug and activity_feedback (case 14) are separate layouts with
        // separate binding classes. Their tags differ only in the underscores and "_bug", so they
        // must not be swapped when editing.
        if ("layout/activity_feed_back_bug_0".equals(tag)) {
            return new ActivityFeedBackBugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back_bug is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_fresco_test_0".equals(tag)) {
            return new ActivityFrescoTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fresco_test is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_game_manager_0".equals(tag)) {
            return new ActivityGameManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_manager is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_game_manager_search_0".equals(tag)) {
            return new ActivityGameManagerSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_manager_search is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_game_select_0".equals(tag)) {
            return new ActivityGameSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_select is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_hero_live_0".equals(tag)) {
            return new ActivityHeroLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hero_live is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_mobile_edit_0".equals(tag)) {
            return new ActivityMobileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_edit is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_multipic_album_0".equals(tag)) {
            return new ActivityMultipicAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multipic_album is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_multipic_pick_0".equals(tag)) {
            return new ActivityMultipicPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multipic_pick is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_my_personal_list_0".equals(tag)) {
            return new ActivityMyPersonalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_personal_list is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_new_recharge_0".equals(tag)) {
            return new ActivityNewRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_recharge is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_nick_edit_0".equals(tag)) {
            return new ActivityNickEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nick_edit is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_personal_brief_0".equals(tag)) {
            return new ActivityPersonalBriefBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_brief is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_personal_setting_0".equals(tag)) {
            return new ActivityPersonalSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_setting is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_photo_crop_0".equals(tag)) {
            return new ActivityPhotoCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_crop is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_photo_preview_0".equals(tag)) {
            return new ActivityPhotoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_preview is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_privacy_setting_0".equals(tag)) {
            return new ActivityPrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_profile_edit_0".equals(tag)) {
            return new ActivityProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_qgc_home_more_0".equals(tag)) {
            return new ActivityQgcHomeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qgc_home_more is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_qgcteam_card_0".equals(tag)) {
            return new ActivityQgcteamCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qgcteam_card is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_second_floor_0".equals(tag)) {
            return new ActivitySecondFloorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_second_floor is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_test_announce_0".equals(tag)) {
            return new ActivityTestAnnounceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_announce is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_toutiao_message_0".equals(tag)) {
            return new ActivityToutiaoMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toutiao_message is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_video_report_0".equals(tag)) {
            return new ActivityVideoReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_report is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_video_tag_detail_0".equals(tag)) {
            return new ActivityVideoTagDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_tag_detail is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/adv_ryt_layout_0".equals(tag)) {
            return new AdvRytLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_ryt_layout is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/anchor_card_info_0".equals(tag)) {
            return new AnchorCardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_card_info is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/anchor_card_video_0".equals(tag)) {
            return new AnchorCardVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_card_video is invalid. Received: " + tag);
      }
      case  42: {
        // anchor_item_layout is a different layout from anchoritem (case 48) and anchorlayout
        // (case 49). Each tag is matched as an exact string, so the underscores matter.
        if ("layout/anchor_item_layout_0".equals(tag)) {
            return new AnchorItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_item_layout is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/anchor_party_item_view_0".equals(tag)) {
            return new AnchorPartyItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_party_item_view is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/anchor_party_view_0".equals(tag)) {
            return new AnchorPartyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_party_view is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/anchor_pk_first_buf_popup_layout_0".equals(tag)) {
            return new AnchorPkFirstBufPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_pk_first_buf_popup_layout is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/anchor_pk_follow_0".equals(tag)) {
            return new AnchorPkFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_pk_follow is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/anchor_vod_item_layout_0".equals(tag)) {
            return new AnchorVodItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_vod_item_layout is invalid. Received: " + tag);
      }
      case  48: {
        // The tag has no underscore between "anchor" and "item". It must not be confused with
        // anchor_item_layout in case 42.
        if ("layout/anchoritem_0".equals(tag)) {
            return new AnchoritemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for anchoritem is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/anchorlayout_0".equals(tag)) {
            return new AnchorlayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for anchorlayout is invalid. Received: " + tag);
      }
      case  50: {
        // Of all the cases here, this is the only one whose binding is built from an array of root
        // views instead of a single view.
        if ("layout/app_header_layout_0".equals(tag)) {
            // The one view passed in is wrapped in a one-element array, because this binding's
            // constructor takes the array form. Passing the bare view as the other cases do would
            // not select the same constructor.
            return new AppHeaderLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for app_header_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matched no case. Every matched case either returns a binding or
    // throws, so null here always means the id is not one of 1 to 50.
    return null;
  }
}
