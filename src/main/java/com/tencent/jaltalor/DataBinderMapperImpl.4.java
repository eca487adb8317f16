package com.tencent.jaltalor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tencent.jaltalor.databinding.GiftBroadcastViewBindingImpl;
import com.tencent.jaltalor.databinding.GiftInfoShowLayoutBindingImpl;
import com.tencent.jaltalor.databinding.GiftNameShowLayoutBindingImpl;
import com.tencent.jaltalor.databinding.GiftNamingJumpDialogBindingImpl;
import com.tencent.jaltalor.databinding.GiftPanelViewBottomBindingImpl;
import com.tencent.jaltalor.databinding.GiftPanelViewGridLayoutBindingImpl;
import com.tencent.jaltalor.databinding.GiftPanelViewGuardianBarBindingImpl;
import com.tencent.jaltalor.databinding.GiftPanelViewHorizontalTabBindingImpl;
import com.tencent.jaltalor.databinding.GiftPanelViewItemBindingImpl;
import com.tencent.jaltalor.databinding.GiftPanelViewLayoutBindingImpl;
import com.tencent.jaltalor.databinding.GiftPanelViewPortraitTabBindingImpl;
import com.tencent.jaltalor.databinding.GiftPanelViewPrivilegeBarBindingImpl;
import com.tencent.jaltalor.databinding.GiftPanelViewTopBarBindingImpl;
import com.tencent.jaltalor.databinding.GiftRankBriefBindingImpl;
import com.tencent.jaltalor.databinding.GiftRankEmptyItemBindingImpl;
import com.tencent.jaltalor.databinding.GiftRankGuardEmptyBindingImpl;
import com.tencent.jaltalor.databinding.GiftRankGuardEndBindingImpl;
import com.tencent.jaltalor.databinding.GiftRankGuardItemBindingImpl;
import com.tencent.jaltalor.databinding.GiftRankGuardOnlineDividerBindingImpl;
import com.tencent.jaltalor.databinding.GiftRankGuardSelfMedalBindingImpl;
import com.tencent.jaltalor.databinding.GiftRankGuardSelfNotOpenBindingImpl;
import com.tencent.jaltalor.databinding.GiftRankInfoItemBindingImpl;
import com.tencent.jaltalor.databinding.GiftRankListBindingImpl;
import com.tencent.jaltalor.databinding.GiftRankTailBindingImpl;
import com.tencent.jaltalor.databinding.GiftRankTitleBindingImpl;
import com.tencent.jaltalor.databinding.GiftRewardItemHorLayoutBindingImpl;
import com.tencent.jaltalor.databinding.GiftRewardItemLayoutBindingImpl;
import com.tencent.jaltalor.databinding.GiftRewardViewHorLayoutBindingImpl;
import com.tencent.jaltalor.databinding.GiftRewardViewLayoutBindingImpl;
import com.tencent.jaltalor.databinding.GlobalGiftRankInformLayoutBindingImpl;
import com.tencent.jaltalor.databinding.GraffitiGiftControllerViewBindingImpl;
import com.tencent.jaltalor.databinding.GraffitiGiftDrawPanelBindingImpl;
import com.tencent.jaltalor.databinding.GraffitiGiftRecycleItemBindingImpl;
import com.tencent.jaltalor.databinding.GraffitiGiftSimplePanelBindingImpl;
import com.tencent.jaltalor.databinding.GuardianMedalDialogLayoutBindingImpl;
import com.tencent.jaltalor.databinding.GuidePkCardBindingImpl;
import com.tencent.jaltalor.databinding.HeroAnchorInfoLandscapeBindingImpl;
import com.tencent.jaltalor.databinding.HeroAnchorInfoPortraitBindingImpl;
import com.tencent.jaltalor.databinding.HeroAnchorItemBindingImpl;
import com.tencent.jaltalor.databinding.HeroAnchorRecommendBindingImpl;
import com.tencent.jaltalor.databinding.HeroDataPanelBindingImpl;
import com.tencent.jaltalor.databinding.HeroDetailLandscapeBindingImpl;
import com.tencent.jaltalor.databinding.HeroDetailPortraitBindingImpl;
import com.tencent.jaltalor.databinding.HeroEquipmentDetailViewBindingImpl;
import com.tencent.jaltalor.databinding.HeroEquipmentItemBindingImpl;
import com.tencent.jaltalor.databinding.HeroEquipmentViewBindingImpl;
import com.tencent.jaltalor.databinding.HeroListItemBindingImpl;
import com.tencent.jaltalor.databinding.HeroListTitleBindingImpl;
import com.tencent.jaltalor.databinding.HeroLiveFragmentBindingImpl;
import com.tencent.jaltalor.databinding.HeroNavBarItemBindingImpl;

/**
 * Subclass of DataBinderMapper that turns an internal layout id and the tag read from a view into
 * a new instance of the generated binding for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps internal layout ids 151 to 200 to their generated bindings, checking each view's tag first.
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // Every case block ends in either a return or a throw, so no break is needed and no case
        // falls through into the next. A case added without one of these would run on into the
        // following case's tag check and could build the wrong binding or throw the wrong message.
        switch (internalId) {
            // Ids run in the alphabetical order of the layout names, from gift_broadcast_view at
            // 151 to hero_nav_bar_item at 200. Each id accepts exactly one tag string and builds
            // exactly one binding class.
            case 151: {
                // The tag must equal the literal exactly, including the "layout/" prefix and the
                // "_0" suffix. For example, "layout/gift_broadcast_view_1" or
                // "gift_broadcast_view_0" is rejected. Calling equals on the literal rather than
                // on the tag means a null tag causes no NullPointerException. It simply fails the
                // comparison and ends in the IllegalArgumentException below.
                if ("layout/gift_broadcast_view_0".equals(tag)) {
                    // This binding is built from a one-element View array, not the bare view. The
                    // same form is used for ids 173, 181, 190, 192, 193 and 196, while every other
                    // case passes the view itself. The argument shape follows the constructor each
                    // binding class declares, so it has to be checked per class rather than copied
                    // from a neighbouring case.
                    return new GiftBroadcastViewBindingImpl(component, new View[]{view});
                }
                // The message includes the received tag, printed as "null" for an untagged view.
                // This shows whether the view had no tag at all or carried a tag for some other
                // layout.
                throw new IllegalArgumentException("The tag for gift_broadcast_view is invalid. Received: " + tag);
            }
            case 152: {
                if ("layout/gift_info_show_layout_0".equals(tag)) {
                    // Bare-view form: the binding receives the root view directly. This is the
                    // form used by most ids in the range.
                    return new GiftInfoShowLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_info_show_layout is invalid. Received: " + tag);
            }
            case 153: {
                if ("layout/gift_name_show_layout_0".equals(tag)) {
                    return new GiftNameShowLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_name_show_layout is invalid. Received: " + tag);
            }
            case 154: {
                if ("layout/gift_naming_jump_dialog_0".equals(tag)) {
                    return new GiftNamingJumpDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_naming_jump_dialog is invalid. Received: " + tag);
            }
            case 155: {
                if ("layout/gift_panel_view_bottom_0".equals(tag)) {
                    return new GiftPanelViewBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_panel_view_bottom is invalid. Received: " + tag);
            }
            case 156: {
                if ("layout/gift_panel_view_grid_layout_0".equals(tag)) {
                    return new GiftPanelViewGridLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_panel_view_grid_layout is invalid. Received: " + tag);
            }
            case 157: {
                if ("layout/gift_panel_view_guardian_bar_0".equals(tag)) {
                    return new GiftPanelViewGuardianBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_panel_view_guardian_bar is invalid. Received: " + tag);
            }
            case 158: {
                if ("layout/gift_panel_view_horizontal_tab_0".equals(tag)) {
                    return new GiftPanelViewHorizontalTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_panel_view_horizontal_tab is invalid. Received: " + tag);
            }
            case 159: {
                if ("layout/gift_panel_view_item_0".equals(tag)) {
                    return new GiftPanelViewItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_panel_view_item is invalid. Received: " + tag);
            }
            case 160: {
                if ("layout/gift_panel_view_layout_0".equals(tag)) {
                    return new GiftPanelViewLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_panel_view_layout is invalid. Received: " + tag);
            }
            case 161: {
                if ("layout/gift_panel_view_portrait_tab_0".equals(tag)) {
                    return new GiftPanelViewPortraitTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_panel_view_portrait_tab is invalid. Received: " + tag);
            }
            case 162: {
                if ("layout/gift_panel_view_privilege_bar_0".equals(tag)) {
                    return new GiftPanelViewPrivilegeBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_panel_view_privilege_bar is invalid. Received: " + tag);
            }
            case 163: {
                if ("layout/gift_panel_view_top_bar_0".equals(tag)) {
                    return new GiftPanelViewTopBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_panel_view_top_bar is invalid. Received: " + tag);
            }
            case 164: {
                if ("layout/gift_rank_brief_0".equals(tag)) {
                    return new GiftRankBriefBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_rank_brief is invalid. Received: " + tag);
            }
            case 165: {
                if ("layout/gift_rank_empty_item_0".equals(tag)) {
                    return new GiftRankEmptyItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_rank_empty_item is invalid. Received: " + tag);
            }
            case 166: {
                if ("layout/gift_rank_guard_empty_0".equals(tag)) {
                    return new GiftRankGuardEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_rank_guard_empty is invalid. Received: " + tag);
            }
            case 167: {
                if ("layout/gift_rank_guard_end_0".equals(tag)) {
                    return new GiftRankGuardEndBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_rank_guard_end is invalid. Received: " + tag);
            }
            case 168: {
                if ("layout/gift_rank_guard_item_0".equals(tag)) {
                    return new GiftRankGuardItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_rank_guard_item is invalid. Received: " + tag);
            }
            case 169: {
                if ("layout/gift_rank_guard_online_divider_0".equals(tag)) {
                    return new GiftRankGuardOnlineDividerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_rank_guard_online_divider is invalid. Received: " + tag);
            }
            case 170: {
                if ("layout/gift_rank_guard_self_medal_0".equals(tag)) {
                    return new GiftRankGuardSelfMedalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_rank_guard_self_medal is invalid. Received: " + tag);
            }
            case 171: {
                if ("layout/gift_rank_guard_self_not_open_0".equals(tag)) {
                    return new GiftRankGuardSelfNotOpenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_rank_guard_self_not_open is invalid. Received: " + tag);
            }
            case 172: {
                if ("layout/gift_rank_info_item_0".equals(tag)) {
                    return new GiftRankInfoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_rank_info_item is invalid. Received: " + tag);
            }
            case 173: {
                if ("layout/gift_rank_list_0".equals(tag)) {
                    // Array form again: the single view goes in as the only element, matching how
                    // this binding's constructor is called. Neighbouring gift_rank cases take the
                    // bare view.
                    return new GiftRankListBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for gift_rank_list is invalid. Received: " + tag);
            }
            case 174: {
                if ("layout/gift_rank_tail_0".equals(tag)) {
                    return new GiftRankTailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_rank_tail is invalid. Received: " + tag);
            }
            case 175: {
                if ("layout/gift_rank_title_0".equals(tag)) {
                    return new GiftRankTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_rank_title is invalid. Received: " + tag);
            }
            case 176: {
                if ("layout/gift_reward_item_hor_layout_0".equals(tag)) {
                    return new GiftRewardItemHorLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_reward_item_hor_layout is invalid. Received: " + tag);
            }
            case 177: {
                if ("layout/gift_reward_item_layout_0".equals(tag)) {
                    return new GiftRewardItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_reward_item_layout is invalid. Received: " + tag);
            }
            case 178: {
                if ("layout/gift_reward_view_hor_layout_0".equals(tag)) {
                    return new GiftRewardViewHorLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_reward_view_hor_layout is invalid. Received: " + tag);
            }
            case 179: {
                if ("layout/gift_reward_view_layout_0".equals(tag)) {
                    return new GiftRewardViewLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_reward_view_layout is invalid. Received: " + tag);
            }
            case 180: {
                if ("layout/global_gift_rank_inform_layout_0".equals(tag)) {
                    return new GlobalGiftRankInformLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for global_gift_rank_inform_layout is invalid. Received: " + tag);
            }
            case 181: {
                if ("layout/graffiti_gift_controller_view_0".equals(tag)) {
                    // One-element View array, as with gift_broadcast_view. The other graffiti_gift
                    // cases next to it pass the view directly.
                    return new GraffitiGiftControllerViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for graffiti_gift_controller_view is invalid. Received: " + tag);
            }
            case 182: {
                if ("layout/graffiti_gift_draw_panel_0".equals(tag)) {
                    return new GraffitiGiftDrawPanelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for graffiti_gift_draw_panel is invalid. Received: " + tag);
            }
            case 183: {
                if ("layout/graffiti_gift_recycle_item_0".equals(tag)) {
                    return new GraffitiGiftRecycleItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for graffiti_gift_recycle_item is invalid. Received: " + tag);
            }
            case 184: {
                if ("layout/graffiti_gift_simple_panel_0".equals(tag)) {
                    return new GraffitiGiftSimplePanelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for graffiti_gift_simple_panel is invalid. Received: " + tag);
            }
            case 185: {
                if ("layout/guardian_medal_dialog_layout_0".equals(tag)) {
                    return new GuardianMedalDialogLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for guardian_medal_dialog_layout is invalid. Received: " + tag);
            }
            case 186: {
                if ("layout/guide_pk_card_0".equals(tag)) {
                    return new GuidePkCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for guide_pk_card is invalid. Received: " + tag);
            }
            case 187: {
                if ("layout/hero_anchor_info_landscape_0".equals(tag)) {
                    return new HeroAnchorInfoLandscapeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hero_anchor_info_landscape is invalid. Received: " + tag);
            }
            case 188: {
                if ("layout/hero_anchor_info_portrait_0".equals(tag)) {
                    return new HeroAnchorInfoPortraitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hero_anchor_info_portrait is invalid. Received: " + tag);
            }
            case 189: {
                if ("layout/hero_anchor_item_0".equals(tag)) {
                    return new HeroAnchorItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hero_anchor_item is invalid. Received: " + tag);
            }
            case 190: {
                if ("layout/hero_anchor_recommend_0".equals(tag)) {
                    // Wrapped in a one-element array like the other array-form cases. The other
                    // hero_anchor bindings around it take the bare view.
                    return new HeroAnchorRecommendBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for hero_anchor_recommend is invalid. Received: " + tag);
            }
            case 191: {
                if ("layout/hero_data_panel_0".equals(tag)) {
                    return new HeroDataPanelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hero_data_panel is invalid. Received: " + tag);
            }
            case 192: {
                if ("layout/hero_detail_landscape_0".equals(tag)) {
                    // Array form, shared with hero_detail_portrait just below. The landscape and
                    // portrait variants are distinct ids with distinct tags, so a landscape tag
                    // sent with id 193 throws.
                    return new HeroDetailLandscapeBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for hero_detail_landscape is invalid. Received: " + tag);
            }
            case 193: {
                if ("layout/hero_detail_portrait_0".equals(tag)) {
                    // Same one-element array form as hero_detail_landscape above.
                    return new HeroDetailPortraitBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for hero_detail_portrait is invalid. Received: " + tag);
            }
            case 194: {
                if ("layout/hero_equipment_detail_view_0".equals(tag)) {
                    return new HeroEquipmentDetailViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hero_equipment_detail_view is invalid. Received: " + tag);
            }
            case 195: {
                if ("layout/hero_equipment_item_0".equals(tag)) {
                    return new HeroEquipmentItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hero_equipment_item is invalid. Received: " + tag);
            }
            case 196: {
                if ("layout/hero_equipment_view_0".equals(tag)) {
                    // Array form, although hero_equipment_detail_view and hero_equipment_item just
                    // above take the bare view. Matching on the name prefix alone would pick the
                    // wrong argument shape.
                    return new HeroEquipmentViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for hero_equipment_view is invalid. Received: " + tag);
            }
            case 197: {
                if ("layout/hero_list_item_0".equals(tag)) {
                    return new HeroListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hero_list_item is invalid. Received: " + tag);
            }
            case 198: {
                if ("layout/hero_list_title_0".equals(tag)) {
                    return new HeroListTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hero_list_title is invalid. Received: " + tag);
            }
            case 199: {
                if ("layout/hero_live_fragment_0".equals(tag)) {
                    return new HeroLiveFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hero_live_fragment is invalid. Received: " + tag);
            }
            case 200: {
                if ("layout/hero_nav_bar_item_0".equals(tag)) {
                    return new HeroNavBarItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for hero_nav_bar_item is invalid. Received: " + tag);
            }
        }
        // Ids outside 151 to 200 reach this line and yield null rather than an exception. A null
        // result therefore only means the id is not handled here. An id inside the range with a
        // mismatched tag always throws instead, so the two failures can be told apart.
        return null;
    }
}
