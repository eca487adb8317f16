package com.tencent.jaltalor;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * This mapper holds a fixed table from layout tag strings to layout resource ids. The table is
 * built once and never grows while the app runs, so every layout that needs tag-based lookup must
 * have its own line in the static block.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A nested static holder keeps the static block below from running until the first access to
   * LayoutIdLookup, not when DataBinderMapperImpl itself loads. The JVM runs a class initializer
   * exactly once, and other threads block until it finishes. So every reader that reaches sKeys
   * through this class sees all 446 entries, never a half-filled map.
   */
  private static class LayoutIdLookup {
    /**
     * The capacity of 446 equals the number of put calls in the static block. HashMap only treats
     * it as a hint: it rounds up to a 512-bucket table whose resize threshold is 384 (512 × 0.75),
     * so the table doubles to 1024 once, on the 385th put. Lookups are unaffected, and adding or
     * removing entries never requires changing this number. The values are boxed resource ids, so
     * compare them with equals() or after unboxing. Two separately boxed Integers holding the same
     * id need not be the same object.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(446);
    static {
      // Each key is the resource folder, a slash, the layout file name, and the suffix "_0". For
      // example, "layout/activity_about_0" resolves to R.layout.activity_about. A lookup succeeds
      // only on an exact, case-sensitive match of that whole string. A string without the "_0"
      // suffix or with another folder prefix finds nothing, and HashMap.get returns null in that
      // case. Callers must treat null as "not registered here" instead of unboxing it into an int.
      sKeys.put("layout/activity_about_0", com.tencent.jaltalor.R.layout.activity_about);
      // Every value is a compile-time R.layout constant. Deleting or renaming a layout file
      // without editing its line here breaks the build instead of failing at run time. Renaming a
      // file therefore means changing both the key string and the constant on the same line.
      sKeys.put("layout/activity_advertisement_0", com.tencent.jaltalor.R.layout.activity_advertisement);
      sKeys.put("layout/activity_all_channel_0", com.tencent.jaltalor.R.layout.activity_all_channel);
      sKeys.put("layout/activity_anchor_select_0", com.tencent.jaltalor.R.layout.activity_anchor_select);
      sKeys.put("layout/activity_at_anchor_0", com.tencent.jaltalor.R.layout.activity_at_anchor);
      sKeys.put("layout/activity_base_launch_0", com.tencent.jaltalor.R.layout.activity_base_launch);
      sKeys.put("layout/activity_chat_0", com.tencent.jaltalor.R.layout.activity_chat);
      sKeys.put("layout/activity_chat_member_0", com.tencent.jaltalor.R.layout.activity_chat_member);
      sKeys.put("layout/activity_city_picker_0", com.tencent.jaltalor.R.layout.activity_city_picker);
      sKeys.put("layout/activity_club_album_0", com.tencent.jaltalor.R.layout.activity_club_album);
      sKeys.put("layout/activity_code_failure_0", com.tencent.jaltalor.R.layout.activity_code_failure);
      sKeys.put("layout/activity_compete_detail_0", com.tencent.jaltalor.R.layout.activity_compete_detail);
      sKeys.put("layout/activity_feed_back_bug_0", com.tencent.jaltalor.R.layout.activity_feed_back_bug);
      sKeys.put("layout/activity_feedback_0", com.tencent.jaltalor.R.layout.activity_feedback);
      // Entries are not limited by purpose. Any layout file that needs to resolve through this
      // table must appear, because there is no fallback to a default id.
      sKeys.put("layout/activity_fresco_test_0", com.tencent.jaltalor.R.layout.activity_fresco_test);
      sKeys.put("layout/activity_game_manager_0", com.tencent.jaltalor.R.layout.activity_game_manager);
      sKeys.put("layout/activity_game_manager_search_0", com.tencent.jaltalor.R.layout.activity_game_manager_search);
      sKeys.put("layout/activity_game_select_0", com.tencent.jaltalor.R.layout.activity_game_select);
      sKeys.put("layout/activity_hero_live_0", com.tencent.jaltalor.R.layout.activity_hero_live);
      sKeys.put("layout/activity_mobile_edit_0", com.tencent.jaltalor.R.layout.activity_mobile_edit);
      sKeys.put("layout/activity_multipic_album_0", com.tencent.jaltalor.R.layout.activity_multipic_album);
      sKeys.put("layout/activity_multipic_pick_0", com.tencent.jaltalor.R.layout.activity_multipic_pick);
      sKeys.put("layout/activity_my_personal_list_0", com.tencent.jaltalor.R.layout.activity_my_personal_list);
      sKeys.put("layout/activity_new_recharge_0", com.tencent.jaltalor.R.layout.activity_new_recharge);
      sKeys.put("layout/activity_nick_edit_0", com.tencent.jaltalor.R.layout.activity_nick_edit);
      sKeys.put("layout/activity_personal_brief_0", com.tencent.jaltalor.R.layout.activity_personal_brief);
      sKeys.put("layout/activity_personal_setting_0", com.tencent.jaltalor.R.layout.activity_personal_setting);
      sKeys.put("layout/activity_photo_crop_0", com.tencent.jaltalor.R.layout.activity_photo_crop);
      sKeys.put("layout/activity_photo_preview_0", com.tencent.jaltalor.R.layout.activity_photo_preview);
      sKeys.put("layout/activity_privacy_setting_0", com.tencent.jaltalor.R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_profile_edit_0", com.tencent.jaltalor.R.layout.activity_profile_edit);
      sKeys.put("layout/activity_qgc_home_more_0", com.tencent.jaltalor.R.layout.activity_qgc_home_more);
      sKeys.put("layout/activity_qgcteam_card_0", com.tencent.jaltalor.R.layout.activity_qgcteam_card);
      sKeys.put("layout/activity_second_floor_0", com.tencent.jaltalor.R.layout.activity_second_floor);
      sKeys.put("layout/activity_test_announce_0", com.tencent.jaltalor.R.layout.activity_test_announce);
      sKeys.put("layout/activity_toutiao_message_0", com.tencent.jaltalor.R.layout.activity_toutiao_message);
      sKeys.put("layout/activity_video_report_0", com.tencent.jaltalor.R.layout.activity_video_report);
      sKeys.put("layout/activity_video_tag_detail_0", com.tencent.jaltalor.R.layout.activity_video_tag_detail);
      // The key reuses the file name exactly as it stands. Only the folder prefix and the "_0"
      // suffix are added, and nothing is normalized or abbreviated.
      sKeys.put("layout/adv_ryt_layout_0", com.tencent.jaltalor.R.layout.adv_ryt_layout);
      sKeys.put("layout/anchor_card_info_0", com.tencent.jaltalor.R.layout.anchor_card_info);
      sKeys.put("layout/anchor_card_video_0", com.tencent.jaltalor.R.layout.anchor_card_video);
      sKeys.put("layout/anchor_item_layout_0", com.tencent.jaltalor.R.layout.anchor_item_layout);
      sKeys.put("layout/anchor_party_item_view_0", com.tencent.jaltalor.R.layout.anchor_party_item_view);
      sKeys.put("layout/anchor_party_view_0", com.tencent.jaltalor.R.layout.anchor_party_view);
      sKeys.put("layout/anchor_pk_first_buf_popup_layout_0", com.tencent.jaltalor.R.layout.anchor_pk_first_buf_popup_layout);
      sKeys.put("layout/anchor_pk_follow_0", com.tencent.jaltalor.R.layout.anchor_pk_follow);
      sKeys.put("layout/anchor_vod_item_layout_0", com.tencent.jaltalor.R.layout.anchor_vod_item_layout);
      // "anchoritem" and "anchorlayout" have no separator, and they are separate keys from
      // "anchor_item_layout" on the lines above. Keys are compared as whole strings, so similar
      // names never match one another.
      sKeys.put("layout/anchoritem_0", com.tencent.jaltalor.R.layout.anchoritem);
      sKeys.put("layout/anchorlayout_0", com.tencent.jaltalor.R.layout.anchorlayout);
      sKeys.put("layout/app_header_layout_0", com.tencent.jaltalor.R.layout.app_header_layout);
      sKeys.put("layout/app_navigator_layout_0", com.tencent.jaltalor.R.layout.app_navigator_layout);
      sKeys.put("layout/at_sign_panel_item_view_0", com.tencent.jaltalor.R.layout.at_sign_panel_item_view);
      sKeys.put("layout/at_sign_panel_layout_0", com.tencent.jaltalor.R.layout.at_sign_panel_layout);
      sKeys.put("layout/backflow_giftbag_layout_0", com.tencent.jaltalor.R.layout.backflow_giftbag_layout);
      sKeys.put("layout/badge_dialog_layout_0", com.tencent.jaltalor.R.layout.badge_dialog_layout);
      // Digits in a file name go into the key unchanged. "layout/banner2d_0" differs from
      // "layout/banner_2d_0", and only the first of these is registered.
      sKeys.put("layout/banner2d_0", com.tencent.jaltalor.R.layout.banner2d);
      sKeys.put("layout/battle_chat_item_0", com.tencent.jaltalor.R.layout.battle_chat_item);
      sKeys.put("layout/blank_video_0", com.tencent.jaltalor.R.layout.blank_video);
      sKeys.put("layout/chat_member_item_0", com.tencent.jaltalor.R.layout.chat_member_item);
      sKeys.put("layout/chat_member_layout_0", com.tencent.jaltalor.R.layout.chat_member_layout);
      // The key spelling must match the layout file name character for character, as written here.
      // Changing only the string makes lookups for this layout return null while the constant
      // still compiles.
      sKeys.put("layout/classfied_recommend_hero_item_0", com.tencent.jaltalor.R.layout.classfied_recommend_hero_item);
      sKeys.put("layout/classic_video_controller_view_0", com.tencent.jaltalor.R.layout.classic_video_controller_view);
      sKeys.put("layout/comment_layout_0", com.tencent.jaltalor.R.layout.comment_layout);
      sKeys.put("layout/comment_layout_head_0", com.tencent.jaltalor.R.layout.comment_layout_head);
      sKeys.put("layout/comment_list_layout_0", com.tencent.jaltalor.R.layout.comment_list_layout);
      sKeys.put("layout/comment_newest_title_0", com.tencent.jaltalor.R.layout.comment_newest_title);
      sKeys.put("layout/common_bottom_menu_dialog_0", com.tencent.jaltalor.R.layout.common_bottom_menu_dialog);
      sKeys.put("layout/common_bottom_menu_view_0", com.tencent.jaltalor.R.layout.common_bottom_menu_view);
      sKeys.put("layout/common_layout_0", com.tencent.jaltalor.R.layout.common_layout);
      sKeys.put("layout/common_title_bar_item_layout_0", com.tencent.jaltalor.R.layout.common_title_bar_item_layout);
      sKeys.put("layout/compete_award_layout_0", com.tencent.jaltalor.R.layout.compete_award_layout);
      sKeys.put("layout/compete_comment_item_0", com.tencent.jaltalor.R.layout.compete_comment_item);
      sKeys.put("layout/compete_detail_header_0", com.tencent.jaltalor.R.layout.compete_detail_header);
      sKeys.put("layout/compete_schedule_item_0", com.tencent.jaltalor.R.layout.compete_schedule_item);
      sKeys.put("layout/compete_video_item_0", com.tencent.jaltalor.R.layout.compete_video_item);
      sKeys.put("layout/compete_video_layout_0", com.tencent.jaltalor.R.layout.compete_video_layout);
      sKeys.put("layout/competition_card_layout_0", com.tencent.jaltalor.R.layout.competition_card_layout);
      sKeys.put("layout/contact_anchor_item_view_0", com.tencent.jaltalor.R.layout.contact_anchor_item_view);
      sKeys.put("layout/conversation_item_layout_0", com.tencent.jaltalor.R.layout.conversation_item_layout);
      sKeys.put("layout/danmaku_badge_achieve_item_0", com.tencent.jaltalor.R.layout.danmaku_badge_achieve_item);
      sKeys.put("layout/danmaku_badge_fragment_0", com.tencent.jaltalor.R.layout.danmaku_badge_fragment);
      sKeys.put("layout/danmaku_badge_guardian_item_0", com.tencent.jaltalor.R.layout.danmaku_badge_guardian_item);
      sKeys.put("layout/danmaku_badge_list_0", com.tencent.jaltalor.R.layout.danmaku_badge_list);
      sKeys.put("layout/danmaku_badge_preview_0", com.tencent.jaltalor.R.layout.danmaku_badge_preview);
      sKeys.put("layout/danmaku_badge_selected_item_0", com.tencent.jaltalor.R.layout.danmaku_badge_selected_item);
      sKeys.put("layout/danmaku_badge_single_item_0", com.tencent.jaltalor.R.layout.danmaku_badge_single_item);
      sKeys.put("layout/debug_view_layout_0", com.tencent.jaltalor.R.layout.debug_view_layout);
      sKeys.put("layout/demand_bottom_bar_layout_0", com.tencent.jaltalor.R.layout.demand_bottom_bar_layout);
      sKeys.put("layout/demand_gift_rank_info_item_0", com.tencent.jaltalor.R.layout.demand_gift_rank_info_item);
      sKeys.put("layout/demand_room_layout_0", com.tencent.jaltalor.R.layout.demand_room_layout);
      sKeys.put("layout/demand_video_album_item_0", com.tencent.jaltalor.R.layout.demand_video_album_item);
      sKeys.put("layout/demand_video_album_layout_0", com.tencent.jaltalor.R.layout.demand_video_album_layout);
      sKeys.put("layout/demand_video_anchor_layout_0", com.tencent.jaltalor.R.layout.demand_video_anchor_layout);
      sKeys.put("layout/demand_video_basic_info_layout_0", com.tencent.jaltalor.R.layout.demand_video_basic_info_layout);
      sKeys.put("layout/demand_video_comment_layout_0", com.tencent.jaltalor.R.layout.demand_video_comment_layout);
      sKeys.put("layout/demand_video_comment_title_layout_0", com.tencent.jaltalor.R.layout.demand_video_comment_title_layout);
      sKeys.put("layout/demand_video_recommend_video_layout_0", com.tencent.jaltalor.R.layout.demand_video_recommend_video_layout);
      sKeys.put("layout/demand_video_zan_layout_0", com.tencent.jaltalor.R.layout.demand_video_zan_layout);
      sKeys.put("layout/dialog_anonymous_user_card_0", com.tencent.jaltalor.R.layout.dialog_anonymous_user_card);
      sKeys.put("layout/dialog_carousel_list_layout_0", com.tencent.jaltalor.R.layout.dialog_carousel_list_layout);
      sKeys.put("layout/dialog_first_charge_layout_0", com.tencent.jaltalor.R.layout.dialog_first_charge_layout);
      sKeys.put("layout/dialog_game_booking_0", com.tencent.jaltalor.R.layout.dialog_game_booking);
      sKeys.put("layout/dialog_growth_0", com.tencent.jaltalor.R.layout.dialog_growth);
      sKeys.put("layout/dialog_image_view_0", com.tencent.jaltalor.R.layout.dialog_image_view);
      sKeys.put("layout/dialog_lucky_chess_count_down_0", com.tencent.jaltalor.R.layout.dialog_lucky_chess_count_down);
      sKeys.put("layout/dialog_minor_layout_0", com.tencent.jaltalor.R.layout.dialog_minor_layout);
      sKeys.put("layout/dialog_pk_card_detail_item_layout_0", com.tencent.jaltalor.R.layout.dialog_pk_card_detail_item_layout);
      sKeys.put("layout/dialog_pk_card_detail_layout_0", com.tencent.jaltalor.R.layout.dialog_pk_card_detail_layout);
      sKeys.put("layout/dialog_top_rank_layout_0", com.tencent.jaltalor.R.layout.dialog_top_rank_layout);
      sKeys.put("layout/dialog_toutiao_detail_list_0", com.tencent.jaltalor.R.layout.dialog_toutiao_detail_list);
      // Long keys cost no more at lookup than short ones once hashed, because String caches its
      // hash code after the first call. A new String built for each lookup still hashes its full
      // length once.
      sKeys.put("layout/dialog_video_room_common_biz_ope_layout_0", com.tencent.jaltalor.R.layout.dialog_video_room_common_biz_ope_layout);
      sKeys.put("layout/dialog_voice_team_child_result_0", com.tencent.jaltalor.R.layout.dialog_voice_team_child_result);
      sKeys.put("layout/dialog_voice_team_result_layout_0", com.tencent.jaltalor.R.layout.dialog_voice_team_result_layout);
      sKeys.put("layout/diamond_item_view_0", com.tencent.jaltalor.R.layout.diamond_item_view);
      sKeys.put("layout/entertainment_delegate_layout_0", com.tencent.jaltalor.R.layout.entertainment_delegate_layout);
      sKeys.put("layout/entertainment_item_layout_0", com.tencent.jaltalor.R.layout.entertainment_item_layout);
      sKeys.put("layout/event_layout_0", com.tencent.jaltalor.R.layout.event_layout);
      sKeys.put("layout/event_tab_layout_0", com.tencent.jaltalor.R.layout.event_tab_layout);
      sKeys.put("layout/fans_item_view_0", com.tencent.jaltalor.R.layout.fans_item_view);
      sKeys.put("layout/first_charge_layout_0", com.tencent.jaltalor.R.layout.first_charge_layout);
      sKeys.put("layout/first_recharge_entry_gift_item_0", com.tencent.jaltalor.R.layout.first_recharge_entry_gift_item);
      sKeys.put("layout/float_video_tag_layout_0", com.tencent.jaltalor.R.layout.float_video_tag_layout);
      sKeys.put("layout/float_video_widget_layout_0", com.tencent.jaltalor.R.layout.float_video_widget_layout);
      sKeys.put("layout/follow_guard_view_layout_0", com.tencent.jaltalor.R.layout.follow_guard_view_layout);
      sKeys.put("layout/follow_item_view_0", com.tencent.jaltalor.R.layout.follow_item_view);
      sKeys.put("layout/follow_tip_widget_layout_0", com.tencent.jaltalor.R.layout.follow_tip_widget_layout);
      sKeys.put("layout/fragment_chat_0", com.tencent.jaltalor.R.layout.fragment_chat);
      sKeys.put("layout/fragment_follow_attention_0", com.tencent.jaltalor.R.layout.fragment_follow_attention);
      sKeys.put("layout/fragment_follow_sub_live_0", com.tencent.jaltalor.R.layout.fragment_follow_sub_live);
      sKeys.put("layout/fragment_tag_video_0", com.tencent.jaltalor.R.layout.fragment_tag_video);
      sKeys.put("layout/fragment_top_video_0", com.tencent.jaltalor.R.layout.fragment_top_video);
      sKeys.put("layout/fragment_video_game_0", com.tencent.jaltalor.R.layout.fragment_video_game);
      sKeys.put("layout/fragment_video_recommend_0", com.tencent.jaltalor.R.layout.fragment_video_recommend);
      sKeys.put("layout/game_ad_download_layout_0", com.tencent.jaltalor.R.layout.game_ad_download_layout);
      sKeys.put("layout/game_ad_download_view_0", com.tencent.jaltalor.R.layout.game_ad_download_view);
      sKeys.put("layout/game_dispatch_view_0", com.tencent.jaltalor.R.layout.game_dispatch_view);
      sKeys.put("layout/game_download_view_0", com.tencent.jaltalor.R.layout.game_download_view);
      sKeys.put("layout/game_grid_item_0", com.tencent.jaltalor.R.layout.game_grid_item);
      sKeys.put("layout/game_item_view_0", com.tencent.jaltalor.R.layout.game_item_view);
      sKeys.put("layout/game_manager_capsule_bg_0", com.tencent.jaltalor.R.layout.game_manager_capsule_bg);
      sKeys.put("layout/game_manager_capsule_content_0", com.tencent.jaltalor.R.layout.game_manager_capsule_content);
      sKeys.put("layout/game_manager_content_0", com.tencent.jaltalor.R.layout.game_manager_content);
      sKeys.put("layout/game_manager_header_0", com.tencent.jaltalor.R.layout.game_manager_header);
      sKeys.put("layout/game_manager_jump_more_game_0", com.tencent.jaltalor.R.layout.game_manager_jump_more_game);
      sKeys.put("layout/game_manager_main_tab_0", com.tencent.jaltalor.R.layout.game_manager_main_tab);
      sKeys.put("layout/game_manager_title_0", com.tencent.jaltalor.R.layout.game_manager_title);
      sKeys.put("layout/game_select_item_layout_0", com.tencent.jaltalor.R.layout.game_select_item_layout);
      sKeys.put("layout/game_sort_view_0", com.tencent.jaltalor.R.layout.game_sort_view);
      sKeys.put("layout/gang_flag_view_0", com.tencent.jaltalor.R.layout.gang_flag_view);
      sKeys.put("layout/gift_broadcast_dialog_0", com.tencent.jaltalor.R.layout.gift_broadcast_dialog);
      sKeys.put("layout/gift_broadcast_view_0", com.tencent.jaltalor.R.layout.gift_broadcast_view);
      sKeys.put("layout/gift_info_show_layout_0", com.tencent.jaltalor.R.layout.gift_info_show_layout);
      sKeys.put("layout/gift_name_show_layout_0", com.tencent.jaltalor.R.layout.gift_name_show_layout);
      sKeys.put("layout/gift_naming_jump_dialog_0", com.tencent.jaltalor.R.layout.gift_naming_jump_dialog);
      sKeys.put("layout/gift_panel_view_bottom_0", com.tencent.jaltalor.R.layout.gift_panel_view_bottom);
      sKeys.put("layout/gift_panel_view_grid_layout_0", com.tencent.jaltalor.R.layout.gift_panel_view_grid_layout);
      sKeys.put("layout/gift_panel_view_guardian_bar_0", com.tencent.jaltalor.R.layout.gift_panel_view_guardian_bar);
      sKeys.put("layout/gift_panel_view_horizontal_tab_0", com.tencent.jaltalor.R.layout.gift_panel_view_horizontal_tab);
      sKeys.put("layout/gift_panel_view_item_0", com.tencent.jaltalor.R.layout.gift_panel_view_item);
      sKeys.put("layout/gift_panel_view_layout_0", com.tencent.jaltalor.R.layout.gift_panel_view_layout);
      sKeys.put("layout/gift_panel_view_portrait_tab_0", com.tencent.jaltalor.R.layout.gift_panel_view_portrait_tab);
      sKeys.put("layout/gift_panel_view_privilege_bar_0", com.tencent.jaltalor.R.layout.gift_panel_view_privilege_bar);
      sKeys.put("layout/gift_panel_view_top_bar_0", com.tencent.jaltalor.R.layout.gift_panel_view_top_bar);
      sKeys.put("layout/gift_rank_brief_0", com.tencent.jaltalor.R.layout.gift_rank_brief);
      sKeys.put("layout/gift_rank_empty_item_0", com.tencent.jaltalor.R.layout.gift_rank_empty_item);
      sKeys.put("layout/gift_rank_guard_empty_0", com.tencent.jaltalor.R.layout.gift_rank_guard_empty);
      sKeys.put("layout/gift_rank_guard_end_0", com.tencent.jaltalor.R.layout.gift_rank_guard_end);
      sKeys.put("layout/gift_rank_guard_item_0", com.tencent.jaltalor.R.layout.gift_rank_guard_item);
      sKeys.put("layout/gift_rank_guard_online_divider_0", com.tencent.jaltalor.R.layout.gift_rank_guard_online_divider);
      sKeys.put("layout/gift_rank_guard_self_medal_0", com.tencent.jaltalor.R.layout.gift_rank_guard_self_medal);
      sKeys.put("layout/gift_rank_guard_self_not_open_0", com.tencent.jaltalor.R.layout.gift_rank_guard_self_not_open);
      sKeys.put("layout/gift_rank_info_item_0", com.tencent.jaltalor.R.layout.gift_rank_info_item);
      sKeys.put("layout/gift_rank_list_0", com.tencent.jaltalor.R.layout.gift_rank_list);
      sKeys.put("layout/gift_rank_tail_0", com.tencent.jaltalor.R.layout.gift_rank_tail);
      sKeys.put("layout/gift_rank_title_0", com.tencent.jaltalor.R.layout.gift_rank_title);
      sKeys.put("layout/gift_reward_item_hor_layout_0", com.tencent.jaltalor.R.layout.gift_reward_item_hor_layout);
      sKeys.put("layout/gift_reward_item_layout_0", com.tencent.jaltalor.R.layout.gift_reward_item_layout);
      sKeys.put("layout/gift_reward_view_hor_layout_0", com.tencent.jaltalor.R.layout.gift_reward_view_hor_layout);
      sKeys.put("layout/gift_reward_view_layout_0", com.tencent.jaltalor.R.layout.gift_reward_view_layout);
      sKeys.put("layout/global_gift_rank_inform_layout_0", com.tencent.jaltalor.R.layout.global_gift_rank_inform_layout);
      sKeys.put("layout/graffiti_gift_controller_view_0", com.tencent.jaltalor.R.layout.graffiti_gift_controller_view);
      sKeys.put("layout/graffiti_gift_draw_panel_0", com.tencent.jaltalor.R.layout.graffiti_gift_draw_panel);
      sKeys.put("layout/graffiti_gift_recycle_item_0", com.tencent.jaltalor.R.layout.graffiti_gift_recycle_item);
      sKeys.put("layout/graffiti_gift_simple_panel_0", com.tencent.jaltalor.R.layout.graffiti_gift_simple_panel);
      sKeys.put("layout/guardian_medal_dialog_layout_0", com.tencent.jaltalor.R.layout.guardian_medal_dialog_layout);
      sKeys.put("layout/guide_pk_card_0", com.tencent.jaltalor.R.layout.guide_pk_card);
      sKeys.put("layout/hero_anchor_info_landscape_0", com.tencent.jaltalor.R.layout.hero_anchor_info_landscape);
      sKeys.put("layout/hero_anchor_info_portrait_0", com.tencent.jaltalor.R.layout.hero_anchor_info_portrait);
      sKeys.put("layout/hero_anchor_item_0", com.tencent.jaltalor.R.layout.hero_anchor_item);
      sKeys.put("layout/hero_anchor_recommend_0", com.tencent.jaltalor.R.layout.hero_anchor_recommend);
      sKeys.put("layout/hero_data_panel_0", com.tencent.jaltalor.R.layout.hero_data_panel);
      sKeys.put("layout/hero_detail_landscape_0", com.tencent.jaltalor.R.layout.hero_detail_landscape);
      sKeys.put("layout/hero_detail_portrait_0", com.tencent.jaltalor.R.layout.hero_detail_portrait);
      sKeys.put("layout/hero_equipment_detail_view_0", com.tencent.jaltalor.R.layout.hero_equipment_detail_view);
      sKeys.put("layout/hero_equipment_item_0", com.tencent.jaltalor.R.layout.hero_equipment_item);
      sKeys.put("layout/hero_equipment_view_0", com.tencent.jaltalor.R.layout.hero_equipment_view);
      sKeys.put("layout/hero_list_item_0", com.tencent.jaltalor.R.layout.hero_list_item);
      sKeys.put("layout/hero_list_title_0", com.tencent.jaltalor.R.layout.hero_list_title);
      sKeys.put("layout/hero_live_fragment_0", com.tencent.jaltalor.R.layout.hero_live_fragment);
      sKeys.put("layout/hero_nav_bar_item_0", com.tencent.jaltalor.R.layout.hero_nav_bar_item);
      sKeys.put("layout/hero_posy_item_landscape_0", com.tencent.jaltalor.R.layout.hero_posy_item_landscape);
      sKeys.put("layout/hero_posy_item_portrait_0", com.tencent.jaltalor.R.layout.hero_posy_item_portrait);
      sKeys.put("layout/hero_posy_view_0", com.tencent.jaltalor.R.layout.hero_posy_view);
      sKeys.put("layout/hero_wall_layout_0", com.tencent.jaltalor.R.layout.hero_wall_layout);
      sKeys.put("layout/heros_view_0", com.tencent.jaltalor.R.layout.heros_view);
      sKeys.put("layout/highlight_bar_big_0", com.tencent.jaltalor.R.layout.highlight_bar_big);
      sKeys.put("layout/highlight_bar_small_0", com.tencent.jaltalor.R.layout.highlight_bar_small);
      sKeys.put("layout/highlight_send_gift_btn_big_0", com.tencent.jaltalor.R.layout.highlight_send_gift_btn_big);
      sKeys.put("layout/highlight_send_gift_btn_small_0", com.tencent.jaltalor.R.layout.highlight_send_gift_btn_small);
      sKeys.put("layout/home_page_full_screen_widget_0", com.tencent.jaltalor.R.layout.home_page_full_screen_widget);
      // The landscape folder gets its own key but maps to the same id as the portrait entry above.
      // The folder is part of the key while the resource id is shared across configurations, so a
      // tag from either variant resolves to one layout id. If this line is removed, tags from the
      // landscape file no longer resolve even though the portrait ones still do.
      sKeys.put("layout-land/home_page_full_screen_widget_0", com.tencent.jaltalor.R.layout.home_page_full_screen_widget);
      sKeys.put("layout/home_tab_layout_0", com.tencent.jaltalor.R.layout.home_tab_layout);
      sKeys.put("layout/home_tab_recom_for_you_0", com.tencent.jaltalor.R.layout.home_tab_recom_for_you);
      sKeys.put("layout/home_topic_video_0", com.tencent.jaltalor.R.layout.home_topic_video);
      sKeys.put("layout/home_topic_video_page_video_0", com.tencent.jaltalor.R.layout.home_topic_video_page_video);
      sKeys.put("layout/horse_supernatant_view_0", com.tencent.jaltalor.R.layout.horse_supernatant_view);
      sKeys.put("layout/hot_search_rank_item_0", com.tencent.jaltalor.R.layout.hot_search_rank_item);
      sKeys.put("layout/icon_growth_0", com.tencent.jaltalor.R.layout.icon_growth);
      sKeys.put("layout/index_tab_content_layout_0", com.tencent.jaltalor.R.layout.index_tab_content_layout);
      sKeys.put("layout/input_dialog_layout_0", com.tencent.jaltalor.R.layout.input_dialog_layout);
      sKeys.put("layout/item_carousel_list_0", com.tencent.jaltalor.R.layout.item_carousel_list);
      sKeys.put("layout/item_city_picker_default_city_0", com.tencent.jaltalor.R.layout.item_city_picker_default_city);
      // The repeated segment in this name is part of the file name and must be kept in the key as
      // is. Shortening it here alone would leave the tag unmatched.
      sKeys.put("layout/item_city_picker_list_hot_city_list_hot_city_0", com.tencent.jaltalor.R.layout.item_city_picker_list_hot_city_list_hot_city);
      sKeys.put("layout/item_city_picker_location_city_0", com.tencent.jaltalor.R.layout.item_city_picker_location_city);
      sKeys.put("layout/item_danmaku_shield_word_0", com.tencent.jaltalor.R.layout.item_danmaku_shield_word);
      sKeys.put("layout/item_demand_video_anchor_album_0", com.tencent.jaltalor.R.layout.item_demand_video_anchor_album);
      // These follow-attention list item keys share a long common suffix. They differ only in
      // their leading words, so check for duplicates carefully when adding a sibling here.
      sKeys.put("layout/item_empty_holder_follow_attention_sub_live_list_0", com.tencent.jaltalor.R.layout.item_empty_holder_follow_attention_sub_live_list);
      sKeys.put("layout/item_game_dispatch_banner_layout_0", com.tencent.jaltalor.R.layout.item_game_dispatch_banner_layout);
      sKeys.put("layout/item_grid_list_follow_attention_sub_live_anchor_0", com.tencent.jaltalor.R.layout.item_grid_list_follow_attention_sub_live_anchor);
      sKeys.put("layout/item_login_follow_attention_sub_live_list_0", com.tencent.jaltalor.R.layout.item_login_follow_attention_sub_live_list);
      sKeys.put("layout/item_new_live_more_follow_attention_sub_live_list_0", com.tencent.jaltalor.R.layout.item_new_live_more_follow_attention_sub_live_list);
      sKeys.put("layout/item_recomm_hot_anchor_follow_attention_sub_live_list_0", com.tencent.jaltalor.R.layout.item_recomm_hot_anchor_follow_attention_sub_live_list);
      sKeys.put("layout/item_replay_match_0", com.tencent.jaltalor.R.layout.item_replay_match);
      sKeys.put("layout/item_second_floor_video_list_0", com.tencent.jaltalor.R.layout.item_second_floor_video_list);
      sKeys.put("layout/item_session_interact_0", com.tencent.jaltalor.R.layout.item_session_interact);
      sKeys.put("layout/item_title_follow_attention_sub_live_list_0", com.tencent.jaltalor.R.layout.item_title_follow_attention_sub_live_list);
      sKeys.put("layout/item_toutiao_detail_list_0", com.tencent.jaltalor.R.layout.item_toutiao_detail_list);
      // This key and the next differ only in "live" versus "not_live". Both must be present
      // because each names a different layout file with its own id.
      sKeys.put("layout/item_user_follow_anchor_live_follow_attention_sub_live_list_0", com.tencent.jaltalor.R.layout.item_user_follow_anchor_live_follow_attention_sub_live_list);
      sKeys.put("layout/item_user_follow_anchor_not_live_follow_attention_sub_live_list_0", com.tencent.jaltalor.R.layout.item_user_follow_anchor_not_live_follow_attention_sub_live_list);
      sKeys.put("layout/jielong_anchor_host_item_layout_0", com.tencent.jaltalor.R.layout.jielong_anchor_host_item_layout);
      sKeys.put("layout/jielong_anchor_mask_layout_0", com.tencent.jaltalor.R.layout.jielong_anchor_mask_layout);
      sKeys.put("layout/jielong_anchor_other_item_layout_0", com.tencent.jaltalor.R.layout.jielong_anchor_other_item_layout);
      sKeys.put("layout/jielong_result_layout_0", com.tencent.jaltalor.R.layout.jielong_result_layout);
      sKeys.put("layout/jielong_state_bar_layout_0", com.tencent.jaltalor.R.layout.jielong_state_bar_layout);
      sKeys.put("layout/land_bottom_bar_layout_0", com.tencent.jaltalor.R.layout.land_bottom_bar_layout);
      sKeys.put("layout/land_left_layout_0", com.tencent.jaltalor.R.layout.land_left_layout);
      sKeys.put("layout/layout_attention_0", com.tencent.jaltalor.R.layout.layout_attention);
      sKeys.put("layout/layout_recyclerview_0", com.tencent.jaltalor.R.layout.layout_recyclerview);
      sKeys.put("layout/layout_share_anchor_card_0", com.tencent.jaltalor.R.layout.layout_share_anchor_card);
      sKeys.put("layout/layout_share_view_0", com.tencent.jaltalor.R.layout.layout_share_view);
      sKeys.put("layout/lbs_match_layout_0", com.tencent.jaltalor.R.layout.lbs_match_layout);
      sKeys.put("layout/league_battle_history_title_view_0", com.tencent.jaltalor.R.layout.league_battle_history_title_view);
      sKeys.put("layout/league_brief_video_item_0", com.tencent.jaltalor.R.layout.league_brief_video_item);
      sKeys.put("layout/league_current_game_layout_0", com.tencent.jaltalor.R.layout.league_current_game_layout);
      sKeys.put("layout/league_detail_title_view_0", com.tencent.jaltalor.R.layout.league_detail_title_view);
      sKeys.put("layout/league_end_highlight_header_0", com.tencent.jaltalor.R.layout.league_end_highlight_header);
      sKeys.put("layout/league_home_more_header_first_0", com.tencent.jaltalor.R.layout.league_home_more_header_first);
      sKeys.put("layout/league_home_more_header_second_0", com.tencent.jaltalor.R.layout.league_home_more_header_second);
      sKeys.put("layout/league_hot_pic_lib_card_layout_0", com.tencent.jaltalor.R.layout.league_hot_pic_lib_card_layout);
      sKeys.put("layout/league_hot_schedule_card_layout_0", com.tencent.jaltalor.R.layout.league_hot_schedule_card_layout);
      sKeys.put("layout/league_hot_video_card_layout_0", com.tencent.jaltalor.R.layout.league_hot_video_card_layout);
      sKeys.put("layout/league_match_detail_header_0", com.tencent.jaltalor.R.layout.league_match_detail_header);
      sKeys.put("layout/league_player_rank_indicator_layout_0", com.tencent.jaltalor.R.layout.league_player_rank_indicator_layout);
      sKeys.put("layout/league_rank_item_0", com.tencent.jaltalor.R.layout.league_rank_item);
      sKeys.put("layout/league_rank_player_item_layout_0", com.tencent.jaltalor.R.layout.league_rank_player_item_layout);
      sKeys.put("layout/league_ranklist_item_0", com.tencent.jaltalor.R.layout.league_ranklist_item);
      sKeys.put("layout/league_recommend_footer_0", com.tencent.jaltalor.R.layout.league_recommend_footer);
      sKeys.put("layout/league_recommend_item_0", com.tencent.jaltalor.R.layout.league_recommend_item);
      sKeys.put("layout/league_recommend_layout_0", com.tencent.jaltalor.R.layout.league_recommend_layout);
      sKeys.put("layout/league_register_dialog_0", com.tencent.jaltalor.R.layout.league_register_dialog);
      sKeys.put("layout/league_team_rank_indicator_layout_0", com.tencent.jaltalor.R.layout.league_team_rank_indicator_layout);
      sKeys.put("layout/league_team_rank_item_layout_0", com.tencent.jaltalor.R.layout.league_team_rank_item_layout);
      sKeys.put("layout/live_game_item_layout_0", com.tencent.jaltalor.R.layout.live_game_item_layout);
      sKeys.put("layout/live_game_tab_fragment_0", com.tencent.jaltalor.R.layout.live_game_tab_fragment);
      sKeys.put("layout/live_game_tag_fragment_0", com.tencent.jaltalor.R.layout.live_game_tag_fragment);
      sKeys.put("layout/live_index_game_interactive_0", com.tencent.jaltalor.R.layout.live_index_game_interactive);
      sKeys.put("layout/live_top_tab_0", com.tencent.jaltalor.R.layout.live_top_tab);
      sKeys.put("layout/live_video_card_layout_0", com.tencent.jaltalor.R.layout.live_video_card_layout);
      sKeys.put("layout/live_video_recommend_layout_0", com.tencent.jaltalor.R.layout.live_video_recommend_layout);
      sKeys.put("layout/live_watch_history_time_layout_0", com.tencent.jaltalor.R.layout.live_watch_history_time_layout);
      sKeys.put("layout/load_error_layout_0", com.tencent.jaltalor.R.layout.load_error_layout);
      sKeys.put("layout/lottie_view_dynamic_device_return_0", com.tencent.jaltalor.R.layout.lottie_view_dynamic_device_return);
      // The key text is the file name as it is spelled, and the R.layout constant on the same line
      // carries the same spelling. The two must be changed together.
      sKeys.put("layout/lucky_gift_strik_layout_0", com.tencent.jaltalor.R.layout.lucky_gift_strik_layout);
      sKeys.put("layout/lux_gift_view_0", com.tencent.jaltalor.R.layout.lux_gift_view);
      sKeys.put("layout/main_activity_tab_spec_0", com.tencent.jaltalor.R.layout.main_activity_tab_spec);
      sKeys.put("layout/match_upload_userinfo_dialog_0", com.tencent.jaltalor.R.layout.match_upload_userinfo_dialog);
      sKeys.put("layout/match_video_item_layout_0", com.tencent.jaltalor.R.layout.match_video_item_layout);
      sKeys.put("layout/member_item_view_0", com.tencent.jaltalor.R.layout.member_item_view);
      sKeys.put("layout/message_chat_room_entrance_0", com.tencent.jaltalor.R.layout.message_chat_room_entrance);
      sKeys.put("layout/message_club_item_0", com.tencent.jaltalor.R.layout.message_club_item);
      sKeys.put("layout/message_detail_layout_0", com.tencent.jaltalor.R.layout.message_detail_layout);
      sKeys.put("layout/message_item_view_0", com.tencent.jaltalor.R.layout.message_item_view);
      // The same rule applies as above: the key keeps the file name's spelling exactly, and the
      // constant uses that identical spelling.
      sKeys.put("layout/msg_chat_edit_panl_0", com.tencent.jaltalor.R.layout.msg_chat_edit_panl);
      sKeys.put("layout/msg_tip_layout_0", com.tencent.jaltalor.R.layout.msg_tip_layout);
      sKeys.put("layout/multi_rank_item_0", com.tencent.jaltalor.R.layout.multi_rank_item);
      sKeys.put("layout/multipic_album_list_item_0", com.tencent.jaltalor.R.layout.multipic_album_list_item);
      sKeys.put("layout/multipic_pick_item_0", com.tencent.jaltalor.R.layout.multipic_pick_item);
      sKeys.put("layout/my_compete_item_0", com.tencent.jaltalor.R.layout.my_compete_item);
      sKeys.put("layout/my_rewards_item_0", com.tencent.jaltalor.R.layout.my_rewards_item);
      sKeys.put("layout/new_comer_first_open_dialog_0", com.tencent.jaltalor.R.layout.new_comer_first_open_dialog);
      sKeys.put("layout/old_user_prompt_dialog_0", com.tencent.jaltalor.R.layout.old_user_prompt_dialog);
      sKeys.put("layout/partial_city_picker_list_hot_city_list_0", com.tencent.jaltalor.R.layout.partial_city_picker_list_hot_city_list);
      sKeys.put("layout/partial_list_match_album_more_0", com.tencent.jaltalor.R.layout.partial_list_match_album_more);
      sKeys.put("layout/partial_list_replay_match_0", com.tencent.jaltalor.R.layout.partial_list_replay_match);
      sKeys.put("layout/partial_list_replay_match_more_0", com.tencent.jaltalor.R.layout.partial_list_replay_match_more);
      sKeys.put("layout/place_holder_layout_0", com.tencent.jaltalor.R.layout.place_holder_layout);
      sKeys.put("layout/playing_entrance_view_0", com.tencent.jaltalor.R.layout.playing_entrance_view);
      sKeys.put("layout/pop_dialog_normal_tips_0", com.tencent.jaltalor.R.layout.pop_dialog_normal_tips);
      sKeys.put("layout/portrait_bottom_bar_layout_0", com.tencent.jaltalor.R.layout.portrait_bottom_bar_layout);
      sKeys.put("layout/portrait_full_video_controller_view_0", com.tencent.jaltalor.R.layout.portrait_full_video_controller_view);
      sKeys.put("layout/portrait_top_bar_layout_0", com.tencent.jaltalor.R.layout.portrait_top_bar_layout);
      sKeys.put("layout/program_item_layout_0", com.tencent.jaltalor.R.layout.program_item_layout);
      sKeys.put("layout/program_layout_0", com.tencent.jaltalor.R.layout.program_layout);
      sKeys.put("layout/quick_module_entry_item_0", com.tencent.jaltalor.R.layout.quick_module_entry_item);
      sKeys.put("layout/quiz_choice_item_0", com.tencent.jaltalor.R.layout.quiz_choice_item);
      sKeys.put("layout/quiz_end_dialog_0", com.tencent.jaltalor.R.layout.quiz_end_dialog);
      sKeys.put("layout/quiz_question_dialog_0", com.tencent.jaltalor.R.layout.quiz_question_dialog);
      sKeys.put("layout/quiz_result_dialog_0", com.tencent.jaltalor.R.layout.quiz_result_dialog);
      sKeys.put("layout/rank_banner_item_layout_0", com.tencent.jaltalor.R.layout.rank_banner_item_layout);
      sKeys.put("layout/rank_banner_layout_0", com.tencent.jaltalor.R.layout.rank_banner_layout);
      sKeys.put("layout/rank_index_message_item_layout_0", com.tencent.jaltalor.R.layout.rank_index_message_item_layout);
      sKeys.put("layout/rank_index_message_layout_0", com.tencent.jaltalor.R.layout.rank_index_message_layout);
      sKeys.put("layout/rank_list_item_layout_0", com.tencent.jaltalor.R.layout.rank_list_item_layout);
      sKeys.put("layout/rank_list_layout_0", com.tencent.jaltalor.R.layout.rank_list_layout);
      sKeys.put("layout/recharge_balance_info_0", com.tencent.jaltalor.R.layout.recharge_balance_info);
      sKeys.put("layout/recomm_refresh_tips_item_layout_0", com.tencent.jaltalor.R.layout.recomm_refresh_tips_item_layout);
      sKeys.put("layout/recomm_tag_item_0", com.tencent.jaltalor.R.layout.recomm_tag_item);
      // "recommand_list_item" and the "recommend_..." entries below are separate files with
      // separate keys. The spelling difference is what tells them apart in the map.
      sKeys.put("layout/recommand_list_item_0", com.tencent.jaltalor.R.layout.recommand_list_item);
      sKeys.put("layout/recommend_anchor_item_horizontal_0", com.tencent.jaltalor.R.layout.recommend_anchor_item_horizontal);
      sKeys.put("layout/recommend_anchor_item_portrait_vertical_0", com.tencent.jaltalor.R.layout.recommend_anchor_item_portrait_vertical);
      sKeys.put("layout/recommend_anchor_item_vertical_0", com.tencent.jaltalor.R.layout.recommend_anchor_item_vertical);
      sKeys.put("layout/recommend_anchor_layout_0", com.tencent.jaltalor.R.layout.recommend_anchor_layout);
      sKeys.put("layout/recommend_hero_brand_0", com.tencent.jaltalor.R.layout.recommend_hero_brand);
      sKeys.put("layout/recommend_hero_item_0", com.tencent.jaltalor.R.layout.recommend_hero_item);
      sKeys.put("layout/recommend_hero_list_0", com.tencent.jaltalor.R.layout.recommend_hero_list);
      sKeys.put("layout/room_carousel_layout_0", com.tencent.jaltalor.R.layout.room_carousel_layout);
      sKeys.put("layout/schedule_card_layout_0", com.tencent.jaltalor.R.layout.schedule_card_layout);
      sKeys.put("layout/search_anchor_layout_0", com.tencent.jaltalor.R.layout.search_anchor_layout);
      sKeys.put("layout/search_blank_view_0", com.tencent.jaltalor.R.layout.search_blank_view);
      sKeys.put("layout/search_dialog_layout_0", com.tencent.jaltalor.R.layout.search_dialog_layout);
      sKeys.put("layout/search_hot_word_item_0", com.tencent.jaltalor.R.layout.search_hot_word_item);
      sKeys.put("layout/search_hot_word_layout_0", com.tencent.jaltalor.R.layout.search_hot_word_layout);
      sKeys.put("layout/search_photo_item_layout_0", com.tencent.jaltalor.R.layout.search_photo_item_layout);
      sKeys.put("layout/search_photo_layout_0", com.tencent.jaltalor.R.layout.search_photo_layout);
      sKeys.put("layout/search_result_demand_item_0", com.tencent.jaltalor.R.layout.search_result_demand_item);
      sKeys.put("layout/search_result_feed_item_0", com.tencent.jaltalor.R.layout.search_result_feed_item);
      sKeys.put("layout/search_result_hero_item_0", com.tencent.jaltalor.R.layout.search_result_hero_item);
      sKeys.put("layout/search_result_item_0", com.tencent.jaltalor.R.layout.search_result_item);
      sKeys.put("layout/search_result_series_item_0", com.tencent.jaltalor.R.layout.search_result_series_item);
      sKeys.put("layout/search_result_tag_0", com.tencent.jaltalor.R.layout.search_result_tag);
      sKeys.put("layout/session_item_0", com.tencent.jaltalor.R.layout.session_item);
      sKeys.put("layout/show_land_bottom_bar_layout_0", com.tencent.jaltalor.R.layout.show_land_bottom_bar_layout);
      sKeys.put("layout/simplified_video_tab_bottom_bar_layout_0", com.tencent.jaltalor.R.layout.simplified_video_tab_bottom_bar_layout);
      sKeys.put("layout/sort_layout_0", com.tencent.jaltalor.R.layout.sort_layout);
      sKeys.put("layout/switch_guardian_medal_item_0", com.tencent.jaltalor.R.layout.switch_guardian_medal_item);
      sKeys.put("layout/team_card_info_0", com.tencent.jaltalor.R.layout.team_card_info);
      sKeys.put("layout/team_member_apply_layout_0", com.tencent.jaltalor.R.layout.team_member_apply_layout);
      sKeys.put("layout/technical_statists_card_layout_0", com.tencent.jaltalor.R.layout.technical_statists_card_layout);
      sKeys.put("layout/technical_statists_header_layout_0", com.tencent.jaltalor.R.layout.technical_statists_header_layout);
      sKeys.put("layout/technical_statists_layout_0", com.tencent.jaltalor.R.layout.technical_statists_layout);
      sKeys.put("layout/title_game_manager_search_layout_0", com.tencent.jaltalor.R.layout.title_game_manager_search_layout);
      sKeys.put("layout/title_layout_0", com.tencent.jaltalor.R.layout.title_layout);
      sKeys.put("layout/top_menu_index_0", com.tencent.jaltalor.R.layout.top_menu_index);
      sKeys.put("layout/top_push_layout_0", com.tencent.jaltalor.R.layout.top_push_layout);
      sKeys.put("layout/topic_video_card_layout_0", com.tencent.jaltalor.R.layout.topic_video_card_layout);
      sKeys.put("layout/total_rank_header_0", com.tencent.jaltalor.R.layout.total_rank_header);
      sKeys.put("layout/toutiao_broadcast_dialog_0", com.tencent.jaltalor.R.layout.toutiao_broadcast_dialog);
      // This is the second layout that has both a portrait and a landscape file. Like
      // home_page_full_screen_widget, both keys must stay in the map and both point at the same
      // id. Only the "layout-land/" prefix keeps them from colliding in the map.
      sKeys.put("layout-land/toutiao_broadcast_dialog_0", com.tencent.jaltalor.R.layout.toutiao_broadcast_dialog);
      sKeys.put("layout/toutiao_buy_layout_0", com.tencent.jaltalor.R.layout.toutiao_buy_layout);
      sKeys.put("layout/toutiao_index_message_item_layout_0", com.tencent.jaltalor.R.layout.toutiao_index_message_item_layout);
      sKeys.put("layout/toutiao_index_message_layout_0", com.tencent.jaltalor.R.layout.toutiao_index_message_layout);
      sKeys.put("layout/toutiao_item_type_gang_tip_0", com.tencent.jaltalor.R.layout.toutiao_item_type_gang_tip);
      sKeys.put("layout/toutiao_item_type_no_title_0", com.tencent.jaltalor.R.layout.toutiao_item_type_no_title);
      sKeys.put("layout/toutiao_item_type_no_title_with_image_0", com.tencent.jaltalor.R.layout.toutiao_item_type_no_title_with_image);
      sKeys.put("layout/toutiao_item_type_party_0", com.tencent.jaltalor.R.layout.toutiao_item_type_party);
      sKeys.put("layout/toutiao_item_type_with_title_0", com.tencent.jaltalor.R.layout.toutiao_item_type_with_title);
      // The "new" and "old" variants are separate files with separate ids, and each has its own
      // entry. Dropping one of these lines makes tags from that file resolve to null while the
      // other keeps working.
      sKeys.put("layout/tv_danmaku_bar_layout_new_0", com.tencent.jaltalor.R.layout.tv_danmaku_bar_layout_new);
      sKeys.put("layout/tv_danmaku_bar_layout_old_0", com.tencent.jaltalor.R.layout.tv_danmaku_bar_layout_old);
      // There is one entry per file, regardless of how many other layouts include it. The lookup
      // is keyed only by the file's own name.
      sKeys.put("layout/tvesr_sharp_factor_seekbar_0", com.tencent.jaltalor.R.layout.tvesr_sharp_factor_seekbar);
      sKeys.put("layout/user_card_dialog_0", com.tencent.jaltalor.R.layout.user_card_dialog);
      sKeys.put("layout/user_card_item_layout_0", com.tencent.jaltalor.R.layout.user_card_item_layout);
      sKeys.put("layout/user_follow_item_layout_0", com.tencent.jaltalor.R.layout.user_follow_item_layout);
      sKeys.put("layout/video_animation_0", com.tencent.jaltalor.R.layout.video_animation);
      sKeys.put("layout/video_comment_item_0", com.tencent.jaltalor.R.layout.video_comment_item);
      // This key is spelled exactly as its file name, like every other entry. It must not be
      // adjusted to match the similar "danmaku" names elsewhere in the table.
      sKeys.put("layout/video_damaku_edit_layout_0", com.tencent.jaltalor.R.layout.video_damaku_edit_layout);
      sKeys.put("layout/video_feeds_anchor_follow_layout_0", com.tencent.jaltalor.R.layout.video_feeds_anchor_follow_layout);
      sKeys.put("layout/video_feeds_layout_0", com.tencent.jaltalor.R.layout.video_feeds_layout);
      sKeys.put("layout/video_feeds_player_controller_layout_0", com.tencent.jaltalor.R.layout.video_feeds_player_controller_layout);
      sKeys.put("layout/video_feeds_player_view_layout_0", com.tencent.jaltalor.R.layout.video_feeds_player_view_layout);
      sKeys.put("layout/video_fragment_layout_0", com.tencent.jaltalor.R.layout.video_fragment_layout);
      sKeys.put("layout/video_normal_chat_item_0", com.tencent.jaltalor.R.layout.video_normal_chat_item);
      sKeys.put("layout/video_play_setting_danmaku_shield_words_layout_0", com.tencent.jaltalor.R.layout.video_play_setting_danmaku_shield_words_layout);
      sKeys.put("layout/video_play_setting_layout_0", com.tencent.jaltalor.R.layout.video_play_setting_layout);
      sKeys.put("layout/video_room_anchor_absence_0", com.tencent.jaltalor.R.layout.video_room_anchor_absence);
      sKeys.put("layout/video_room_recomm_panel_0", com.tencent.jaltalor.R.layout.video_room_recomm_panel);
      sKeys.put("layout/video_room_recommend_0", com.tencent.jaltalor.R.layout.video_room_recommend);
      sKeys.put("layout/video_room_recommend_item_0", com.tencent.jaltalor.R.layout.video_room_recommend_item);
      sKeys.put("layout/video_room_stop_replay_0", com.tencent.jaltalor.R.layout.video_room_stop_replay);
      sKeys.put("layout/video_room_subscribe_replay_0", com.tencent.jaltalor.R.layout.video_room_subscribe_replay);
      sKeys.put("layout/video_room_tab_pager_0", com.tencent.jaltalor.R.layout.video_room_tab_pager);
      sKeys.put("layout/video_seek_bar_0", com.tencent.jaltalor.R.layout.video_seek_bar);
      sKeys.put("layout/video_tab_channel_game_item_0", com.tencent.jaltalor.R.layout.video_tab_channel_game_item);
      sKeys.put("layout/video_tab_channel_program_item_0", com.tencent.jaltalor.R.layout.video_tab_channel_program_item);
      sKeys.put("layout/video_tab_channel_program_list_0", com.tencent.jaltalor.R.layout.video_tab_channel_program_list);
      sKeys.put("layout/video_tab_channel_tag_item_0", com.tencent.jaltalor.R.layout.video_tab_channel_tag_item);
      sKeys.put("layout/video_tab_channel_tag_video_item_0", com.tencent.jaltalor.R.layout.video_tab_channel_tag_video_item);
      sKeys.put("layout/video_tab_search_0", com.tencent.jaltalor.R.layout.video_tab_search);
      sKeys.put("layout/video_tag_detail_layout_0", com.tencent.jaltalor.R.layout.video_tag_detail_layout);
      sKeys.put("layout/video_tag_detail_waterfall_layout_0", com.tencent.jaltalor.R.layout.video_tag_detail_waterfall_layout);
      sKeys.put("layout/video_tag_detail_waterfall_video_item_0", com.tencent.jaltalor.R.layout.video_tag_detail_waterfall_video_item);
      sKeys.put("layout/video_tag_topic_item_0", com.tencent.jaltalor.R.layout.video_tag_topic_item);
      sKeys.put("layout/vip_desc_dialog_layout_0", com.tencent.jaltalor.R.layout.vip_desc_dialog_layout);
      sKeys.put("layout/vod_video_card_layout_0", com.tencent.jaltalor.R.layout.vod_video_card_layout);
      sKeys.put("layout/voice_game_love_match_header_layout_0", com.tencent.jaltalor.R.layout.voice_game_love_match_header_layout);
      sKeys.put("layout/voice_room_audience_choose_dialog_0", com.tencent.jaltalor.R.layout.voice_room_audience_choose_dialog);
      sKeys.put("layout/voice_room_audience_list_view_0", com.tencent.jaltalor.R.layout.voice_room_audience_list_view);
      sKeys.put("layout/voice_room_audience_manage_dialog_0", com.tencent.jaltalor.R.layout.voice_room_audience_manage_dialog);
      sKeys.put("layout/voice_room_audience_req_on_dialog_0", com.tencent.jaltalor.R.layout.voice_room_audience_req_on_dialog);
      sKeys.put("layout/voice_room_audience_seat_small_view_layout_0", com.tencent.jaltalor.R.layout.voice_room_audience_seat_small_view_layout);
      sKeys.put("layout/voice_room_audience_seat_view_layout_0", com.tencent.jaltalor.R.layout.voice_room_audience_seat_view_layout);
      sKeys.put("layout/voice_room_audience_view_0", com.tencent.jaltalor.R.layout.voice_room_audience_view);
      sKeys.put("layout/voice_room_hoster_seat_view_layout_0", com.tencent.jaltalor.R.layout.voice_room_hoster_seat_view_layout);
      sKeys.put("layout/voice_room_introduction_layout_0", com.tencent.jaltalor.R.layout.voice_room_introduction_layout);
      sKeys.put("layout/voice_room_love_match_layout_0", com.tencent.jaltalor.R.layout.voice_room_love_match_layout);
      sKeys.put("layout/voice_room_love_star_dialog_0", com.tencent.jaltalor.R.layout.voice_room_love_star_dialog);
      sKeys.put("layout/voice_room_love_star_view_0", com.tencent.jaltalor.R.layout.voice_room_love_star_view);
      sKeys.put("layout/voice_room_lucky_chess_entrance_0", com.tencent.jaltalor.R.layout.voice_room_lucky_chess_entrance);
      sKeys.put("layout/voice_room_seat_header_layout_0", com.tencent.jaltalor.R.layout.voice_room_seat_header_layout);
      sKeys.put("layout/voice_room_seat_layout_0", com.tencent.jaltalor.R.layout.voice_room_seat_layout);
      sKeys.put("layout/voice_room_seat_opt_dialog_0", com.tencent.jaltalor.R.layout.voice_room_seat_opt_dialog);
      sKeys.put("layout/voice_room_station_seat_view_layout_0", com.tencent.jaltalor.R.layout.voice_room_station_seat_view_layout);
      sKeys.put("layout/voice_room_team_anim_layout_0", com.tencent.jaltalor.R.layout.voice_room_team_anim_layout);
      sKeys.put("layout/voice_room_team_anim_mask_layout_0", com.tencent.jaltalor.R.layout.voice_room_team_anim_mask_layout);
      sKeys.put("layout/voice_room_team_pk_anim_layout_0", com.tencent.jaltalor.R.layout.voice_room_team_pk_anim_layout);
      sKeys.put("layout/voice_room_team_pk_audience_req_on_dialog_0", com.tencent.jaltalor.R.layout.voice_room_team_pk_audience_req_on_dialog);
      sKeys.put("layout/voice_room_team_pk_layout_0", com.tencent.jaltalor.R.layout.voice_room_team_pk_layout);
      sKeys.put("layout/voice_room_team_pk_punitive_dialog_0", com.tencent.jaltalor.R.layout.voice_room_team_pk_punitive_dialog);
      sKeys.put("layout/voice_room_team_pk_wait_audiences_view_0", com.tencent.jaltalor.R.layout.voice_room_team_pk_wait_audiences_view);
      sKeys.put("layout/voice_room_vip_seat_view_layout_0", com.tencent.jaltalor.R.layout.voice_room_vip_seat_view_layout);
      sKeys.put("layout/voice_room_wait_audiences_view_0", com.tencent.jaltalor.R.layout.voice_room_wait_audiences_view);
      sKeys.put("layout/voice_rule_layout_0", com.tencent.jaltalor.R.layout.voice_rule_layout);
      sKeys.put("layout/wallet_cell_item_0", com.tencent.jaltalor.R.layout.wallet_cell_item);
      sKeys.put("layout/watch_history_item_0", com.tencent.jaltalor.R.layout.watch_history_item);
      // Only the "layout/" folder appears for most files because they have no landscape copy. A
      // layout that gains a "layout-land" variant needs a second line with that prefix, pointing
      // at the same R.layout constant.
      sKeys.put("layout/weex_player_layout_0", com.tencent.jaltalor.R.layout.weex_player_layout);
      sKeys.put("layout/wireless_display_control_panel_0", com.tencent.jaltalor.R.layout.wireless_display_control_panel);
      // This is the last of the 446 puts, counting from the first entry, which matches the
      // capacity passed to the constructor. Adding entries past this point still works, and the
      // map simply resizes again when it reaches the next threshold.
      sKeys.put("layout/wireless_display_device_search_list_0", com.tencent.jaltalor.R.layout.wireless_display_device_search_list);
    }
  }
}
