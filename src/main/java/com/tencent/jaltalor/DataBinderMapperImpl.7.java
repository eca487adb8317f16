package com.tencent.jaltalor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tencent.jaltalor.databinding.PartialCityPickerListHotCityListBindingImpl;
import com.tencent.jaltalor.databinding.PartialListMatchAlbumMoreBindingImpl;
import com.tencent.jaltalor.databinding.PartialListReplayMatchBindingImpl;
import com.tencent.jaltalor.databinding.PartialListReplayMatchMoreBindingImpl;
import com.tencent.jaltalor.databinding.PlaceHolderLayoutBindingImpl;
import com.tencent.jaltalor.databinding.PlayingEntranceViewBindingImpl;
import com.tencent.jaltalor.databinding.PopDialogNormalTipsBindingImpl;
import com.tencent.jaltalor.databinding.PortraitBottomBarLayoutBindingImpl;
import com.tencent.jaltalor.databinding.PortraitFullVideoControllerViewBindingImpl;
import com.tencent.jaltalor.databinding.PortraitTopBarLayoutBindingImpl;
import com.tencent.jaltalor.databinding.ProgramItemLayoutBindingImpl;
import com.tencent.jaltalor.databinding.ProgramLayoutBindingImpl;
import com.tencent.jaltalor.databinding.QuickModuleEntryItemBindingImpl;
import com.tencent.jaltalor.databinding.QuizChoiceItemBindingImpl;
import com.tencent.jaltalor.databinding.QuizEndDialogBindingImpl;
import com.tencent.jaltalor.databinding.QuizQuestionDialogBindingImpl;
import com.tencent.jaltalor.databinding.QuizResultDialogBindingImpl;
import com.tencent.jaltalor.databinding.RankBannerItemLayoutBindingImpl;
import com.tencent.jaltalor.databinding.RankBannerLayoutBindingImpl;
import com.tencent.jaltalor.databinding.RankIndexMessageItemLayoutBindingImpl;
import com.tencent.jaltalor.databinding.RankIndexMessageLayoutBindingImpl;
import com.tencent.jaltalor.databinding.RankListItemLayoutBindingImpl;
import com.tencent.jaltalor.databinding.RankListLayoutBindingImpl;
import com.tencent.jaltalor.databinding.RechargeBalanceInfoBindingImpl;
import com.tencent.jaltalor.databinding.RecommRefreshTipsItemLayoutBindingImpl;
import com.tencent.jaltalor.databinding.RecommTagItemBindingImpl;
import com.tencent.jaltalor.databinding.RecommandListItemBindingImpl;
import com.tencent.jaltalor.databinding.RecommendAnchorItemHorizontalBindingImpl;
import com.tencent.jaltalor.databinding.RecommendAnchorItemPortraitVerticalBindingImpl;
import com.tencent.jaltalor.databinding.RecommendAnchorItemVerticalBindingImpl;
import com.tencent.jaltalor.databinding.RecommendAnchorLayoutBindingImpl;
import com.tencent.jaltalor.databinding.RecommendHeroBrandBindingImpl;
import com.tencent.jaltalor.databinding.RecommendHeroItemBindingImpl;
import com.tencent.jaltalor.databinding.RecommendHeroListBindingImpl;
import com.tencent.jaltalor.databinding.RoomCarouselLayoutBindingImpl;
import com.tencent.jaltalor.databinding.ScheduleCardLayoutBindingImpl;
import com.tencent.jaltalor.databinding.SearchAnchorLayoutBindingImpl;
import com.tencent.jaltalor.databinding.SearchBlankViewBindingImpl;
import com.tencent.jaltalor.databinding.SearchDialogLayoutBindingImpl;
import com.tencent.jaltalor.databinding.SearchHotWordItemBindingImpl;
import com.tencent.jaltalor.databinding.SearchHotWordLayoutBindingImpl;
import com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBindingImpl;
import com.tencent.jaltalor.databinding.SearchPhotoLayoutBindingImpl;
import com.tencent.jaltalor.databinding.SearchResultDemandItemBindingImpl;
import com.tencent.jaltalor.databinding.SearchResultFeedItemBindingImpl;
import com.tencent.jaltalor.databinding.SearchResultHeroItemBindingImpl;
import com.tencent.jaltalor.databinding.SearchResultItemBindingImpl;
import com.tencent.jaltalor.databinding.SearchResultSeriesItemBindingImpl;
import com.tencent.jaltalor.databinding.SearchResultTagBindingImpl;
import com.tencent.jaltalor.databinding.SessionItemBindingImpl;

/**
 * Maps a numeric layout id plus the tag found on the inflated view to a concrete ViewDataBinding
 * subclass. The tag is checked before the binding is constructed, so a view can only be bound by
 * the binding class paired with its own tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resolves a binding for layout ids 301 through 350 inclusive. Each id accepts exactly one tag,
   * the layout name with a "layout/" prefix and a "_0" suffix. For example, id 305 with tag
   * "layout/place_holder_layout_0" yields a PlaceHolderLayoutBindingImpl. An id outside the range
   * returns null. A known id with any other tag throws instead. The component and view are handed
   * to the binding constructor unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // one. In this range the ids follow the alphabetical order of the layout names: 301 is
    // partial_city_picker_list_hot_city_list and 350 is session_item. Each case body is a braced
    // block so its scope stays local.
    switch(localizedLayoutId) {
      // 301 is the lowest id handled here. Any smaller id skips every case and returns null.
      case 301: {
        // The literal is the receiver of equals, so a null tag does not throw
        // NullPointerException. It just fails the match and reaches the IllegalArgumentException
        // below, whose message then reads "Received: null". A tag that is not a String never
        // matches, because String.equals only accepts another String.
        if ("layout/partial_city_picker_list_hot_city_list_0".equals(tag)) {
          return new PartialCityPickerListHotCityListBindingImpl(component, view);
        }
        // A recognised id with a wrong tag throws rather than returning null. That keeps it
        // distinct from an id this method does not handle, which returns null. The message names
        // the layout without its prefix or suffix and appends the tag actually received, so a bad
        // tag can be read straight from the stack trace.
        throw new IllegalArgumentException("The tag for partial_city_picker_list_hot_city_list is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/partial_list_match_album_more_0".equals(tag)) {
          return new PartialListMatchAlbumMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_list_match_album_more is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/partial_list_replay_match_0".equals(tag)) {
          return new PartialListReplayMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_list_replay_match is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/partial_list_replay_match_more_0".equals(tag)) {
          return new PartialListReplayMatchMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_list_replay_match_more is invalid. Received: " + tag);
      }
      case 305: {
        // Only the "_0" variant of the tag matches. "layout/place_holder_layout_1" or a bare
        // "layout/place_holder_layout" both take the throwing path. The same exact-match rule
        // holds for every case in this switch.
        if ("layout/place_holder_layout_0".equals(tag)) {
          return new PlaceHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for place_holder_layout is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/playing_entrance_view_0".equals(tag)) {
          return new PlayingEntranceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for playing_entrance_view is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/pop_dialog_normal_tips_0".equals(tag)) {
          return new PopDialogNormalTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_dialog_normal_tips is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/portrait_bottom_bar_layout_0".equals(tag)) {
          // This binding is built from an array of root views rather than a single view. The one
          // view received here is wrapped as a one-element array. Changing this to the single-view
          // form would not match the constructor this class uses for it.
          return new PortraitBottomBarLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for portrait_bottom_bar_layout is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/portrait_full_video_controller_view_0".equals(tag)) {
          return new PortraitFullVideoControllerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for portrait_full_video_controller_view is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/portrait_top_bar_layout_0".equals(tag)) {
          // Same array form as the portrait bottom bar case above: the lone view is wrapped in a
          // one-element array before being passed on.
          return new PortraitTopBarLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for portrait_top_bar_layout is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/program_item_layout_0".equals(tag)) {
          return new ProgramItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_item_layout is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/program_layout_0".equals(tag)) {
          return new ProgramLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_layout is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/quick_module_entry_item_0".equals(tag)) {
          return new QuickModuleEntryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_module_entry_item is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/quiz_choice_item_0".equals(tag)) {
          return new QuizChoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_choice_item is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/quiz_end_dialog_0".equals(tag)) {
          return new QuizEndDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_end_dialog is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/quiz_question_dialog_0".equals(tag)) {
          return new QuizQuestionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_question_dialog is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/quiz_result_dialog_0".equals(tag)) {
          return new QuizResultDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_result_dialog is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/rank_banner_item_layout_0".equals(tag)) {
          return new RankBannerItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_banner_item_layout is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/rank_banner_layout_0".equals(tag)) {
          return new RankBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_banner_layout is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/rank_index_message_item_layout_0".equals(tag)) {
          return new RankIndexMessageItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_index_message_item_layout is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/rank_index_message_layout_0".equals(tag)) {
          return new RankIndexMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_index_message_layout is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/rank_list_item_layout_0".equals(tag)) {
          return new RankListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_list_item_layout is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/rank_list_layout_0".equals(tag)) {
          return new RankListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_list_layout is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/recharge_balance_info_0".equals(tag)) {
          return new RechargeBalanceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recharge_balance_info is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/recomm_refresh_tips_item_layout_0".equals(tag)) {
          return new RecommRefreshTipsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recomm_refresh_tips_item_layout is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/recomm_tag_item_0".equals(tag)) {
          return new RecommTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recomm_tag_item is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/recommand_list_item_0".equals(tag)) {
          return new RecommandListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommand_list_item is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/recommend_anchor_item_horizontal_0".equals(tag)) {
          return new RecommendAnchorItemHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_anchor_item_horizontal is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/recommend_anchor_item_portrait_vertical_0".equals(tag)) {
          return new RecommendAnchorItemPortraitVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_anchor_item_portrait_vertical is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/recommend_anchor_item_vertical_0".equals(tag)) {
          return new RecommendAnchorItemVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_anchor_item_vertical is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/recommend_anchor_layout_0".equals(tag)) {
          return new RecommendAnchorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_anchor_layout is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/recommend_hero_brand_0".equals(tag)) {
          return new RecommendHeroBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_hero_brand is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/recommend_hero_item_0".equals(tag)) {
          return new RecommendHeroItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_hero_item is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/recommend_hero_list_0".equals(tag)) {
          return new RecommendHeroListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_hero_list is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/room_carousel_layout_0".equals(tag)) {
          return new RoomCarouselLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_carousel_layout is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/schedule_card_layout_0".equals(tag)) {
          return new ScheduleCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_card_layout is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/search_anchor_layout_0".equals(tag)) {
          return new SearchAnchorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_anchor_layout is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/search_blank_view_0".equals(tag)) {
          return new SearchBlankViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_blank_view is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/search_dialog_layout_0".equals(tag)) {
          return new SearchDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_dialog_layout is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/search_hot_word_item_0".equals(tag)) {
          return new SearchHotWordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_hot_word_item is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/search_hot_word_layout_0".equals(tag)) {
          return new SearchHotWordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_hot_word_layout is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/search_photo_item_layout_0".equals(tag)) {
          return new SearchPhotoItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_photo_item_layout is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/search_photo_layout_0".equals(tag)) {
          return new SearchPhotoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_photo_layout is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/search_result_demand_item_0".equals(tag)) {
          return new SearchResultDemandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_demand_item is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/search_result_feed_item_0".equals(tag)) {
          return new SearchResultFeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_feed_item is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/search_result_hero_item_0".equals(tag)) {
          return new SearchResultHeroItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_hero_item is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/search_result_item_0".equals(tag)) {
          return new SearchResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_item is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/search_result_series_item_0".equals(tag)) {
          return new SearchResultSeriesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_series_item is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/search_result_tag_0".equals(tag)) {
          return new SearchResultTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_tag is invalid. Received: " + tag);
      }
      // 350 is the highest id handled here. A layout given id 351 or above gets no binding from
      // this method, only the null at the end.
      case 350: {
        if ("layout/session_item_0".equals(tag)) {
          return new SessionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_item is invalid. Received: " + tag);
      }
    }
    // Null is reached only when the id matched no case; a matching id never gets here. Callers
    // must treat null as "not handled by this method", not as a failed tag check.
    return null;
  }

}
