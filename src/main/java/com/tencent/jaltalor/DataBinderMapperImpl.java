package com.tencent.jaltalor;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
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
import com.tencent.jaltalor.databinding.AccompanyEvaluationDialogLayoutBindingImpl;
import com.tencent.jaltalor.databinding.AccompanyEvaluationFlagItemBindingImpl;
import com.tencent.jaltalor.databinding.AccompanyOrderDetailLayoutBindingImpl;
import com.tencent.jaltalor.databinding.IndexAccompanyCommentFragmentLayoutBindingImpl;
import com.tencent.jaltalor.databinding.IndexAccompanyPlazaFragmentLayoutBindingImpl;
import com.tencent.jaltalor.databinding.LeagueDetailAwardBindingImpl;
import com.tencent.jaltalor.databinding.ScheduleLayoutBindingImpl;
import com.tencent.jaltalor.databinding.VoiceRoomIntroductionDialogBindingImpl;
import com.tencent.jaltalor.databinding.ActivityAboatBindingImpl;
import com.tencent.jaltalor.databinding.ActivityBattleChatBindingImpl;
import com.tencent.jaltalor.databinding.ActivityBattleChatMemberBindingImpl;
import com.tencent.jaltalor.databinding.ActivityLeagueDetailBindingImpl;
import com.tencent.jaltalor.databinding.ActivityMatchIndividualDetailBindingImpl;
import com.tencent.jaltalor.databinding.ActivityMatchIndividualRecordBindingImpl;
import com.tencent.jaltalor.databinding.ActivityMatchLocationBindingImpl;
import com.tencent.jaltalor.databinding.ActivityMatchTeamAwardsBindingImpl;
import com.tencent.jaltalor.databinding.ActivityVideoSelectBindingImpl;
import com.tencent.jaltalor.databinding.AnchorInfoDialogBindingImpl;
import com.tencent.jaltalor.databinding.BattleItemNewBindingImpl;
import com.tencent.jaltalor.databinding.BattleLaunchGameLayoutBindingImpl;
import com.tencent.jaltalor.databinding.DemandVideoTabBottomBarLayoutBindingImpl;
import com.tencent.jaltalor.databinding.DemandVideoTopBarBindingImpl;
import com.tencent.jaltalor.databinding.FragmentCommentBindingImpl;
import com.tencent.jaltalor.databinding.FragmentLeagueBriefHeaderBindingImpl;
import com.tencent.jaltalor.databinding.FragmentLeagueScheduleBindingImpl;
import com.tencent.jaltalor.databinding.FragmentLocalVideoBindingImpl;
import com.tencent.jaltalor.databinding.FragmentQgcDetailResultStartBindingImpl;
import com.tencent.jaltalor.databinding.FragmentSettingBindingImpl;
import com.tencent.jaltalor.databinding.FragmentVideoChannelBindingImpl;
import com.tencent.jaltalor.databinding.FragmentWonderfulVideoLayoutBindingImpl;
import com.tencent.jaltalor.databinding.GiftFullScreenPanelBottomBindingImpl;
import com.tencent.jaltalor.databinding.GiftPanelBindingImpl;
import com.tencent.jaltalor.databinding.GiftPanelBottomBindingImpl;
import com.tencent.jaltalor.databinding.GiftPanelTitleBindingImpl;
import com.tencent.jaltalor.databinding.LandTopBarLayoutBindingImpl;
import com.tencent.jaltalor.databinding.LayoutFloatVideoBindingImpl;
import com.tencent.jaltalor.databinding.LeagueCommentItemBindingImpl;
import com.tencent.jaltalor.databinding.LeagueCommentLayoutBindingImpl;
import com.tencent.jaltalor.databinding.LeagueDetailHeaderBindingImpl;
import com.tencent.jaltalor.databinding.LeagueFragmentBindingImpl;
import com.tencent.jaltalor.databinding.LeagueScheduleTitleLayoutBindingImpl;
import com.tencent.jaltalor.databinding.LeagueVideoLayoutBindingImpl;
import com.tencent.jaltalor.databinding.LeagueVideoRoomHeaderBindingImpl;
import com.tencent.jaltalor.databinding.MyBattleFragmentBindingImpl;
import com.tencent.jaltalor.databinding.ProgramSubscribeItemLayoutBindingImpl;
import com.tencent.jaltalor.databinding.QgcHomeMoreHeaderFirstBindingImpl;
import com.tencent.jaltalor.databinding.QgcHomeMoreHeaderSecondBindingImpl;
import com.tencent.jaltalor.databinding.RecommandBattleFragmentBindingImpl;
import com.tencent.jaltalor.databinding.RecommendLeagueFooterBindingImpl;
import com.tencent.jaltalor.databinding.VideoUploadPreviewBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
          return new CommentListLayoutBindingImpl(component, view);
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
          return new HomeTabLayoutBindingImpl(component, view);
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
          return new VideoFeedsPlayerControllerLayoutBindingImpl(component, view);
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


  /**
   * Maps a layout resource id to this mapper's internal id, which runs from 1 to 494. The 494 is
   * only the initial capacity and matches the highest internal id in use.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(494);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_about, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_advertisement, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_all_channel, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_anchor_select, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_at_anchor, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_base_launch, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_chat, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_chat_member, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_city_picker, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_club_album, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_code_failure, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_compete_detail, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_feed_back_bug, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_feedback, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_fresco_test, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_game_manager, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_game_manager_search, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_game_select, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_hero_live, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_mobile_edit, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_multipic_album, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_multipic_pick, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_my_personal_list, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_new_recharge, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_nick_edit, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_personal_brief, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_personal_setting, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_photo_crop, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_photo_preview, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_privacy_setting, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_profile_edit, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_qgc_home_more, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_qgcteam_card, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_second_floor, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_test_announce, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_toutiao_message, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_video_report, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_video_tag_detail, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.adv_ryt_layout, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.anchor_card_info, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.anchor_card_video, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.anchor_item_layout, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.anchor_party_item_view, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.anchor_party_view, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.anchor_pk_first_buf_popup_layout, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.anchor_pk_follow, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.anchor_vod_item_layout, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.anchoritem, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.anchorlayout, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.app_header_layout, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.app_navigator_layout, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.at_sign_panel_item_view, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.at_sign_panel_layout, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.backflow_giftbag_layout, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.badge_dialog_layout, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.banner2d, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.battle_chat_item, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.blank_video, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.chat_member_item, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.chat_member_layout, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.classfied_recommend_hero_item, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.classic_video_controller_view, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.comment_layout, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.comment_layout_head, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.comment_list_layout, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.comment_newest_title, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.common_bottom_menu_dialog, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.common_bottom_menu_view, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.common_layout, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.common_title_bar_item_layout, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.compete_award_layout, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.compete_comment_item, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.compete_detail_header, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.compete_schedule_item, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.compete_video_item, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.compete_video_layout, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.competition_card_layout, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.contact_anchor_item_view, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.conversation_item_layout, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.danmaku_badge_achieve_item, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.danmaku_badge_fragment, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.danmaku_badge_guardian_item, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.danmaku_badge_list, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.danmaku_badge_preview, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.danmaku_badge_selected_item, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.danmaku_badge_single_item, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.debug_view_layout, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.demand_bottom_bar_layout, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.demand_gift_rank_info_item, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.demand_room_layout, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.demand_video_album_item, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.demand_video_album_layout, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.demand_video_anchor_layout, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.demand_video_basic_info_layout, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.demand_video_comment_layout, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.demand_video_comment_title_layout, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.demand_video_recommend_video_layout, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.demand_video_zan_layout, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.dialog_anonymous_user_card, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.dialog_carousel_list_layout, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.dialog_first_charge_layout, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.dialog_game_booking, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.dialog_growth, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.dialog_image_view, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.dialog_lucky_chess_count_down, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.dialog_minor_layout, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.dialog_pk_card_detail_item_layout, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.dialog_pk_card_detail_layout, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.dialog_top_rank_layout, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.dialog_toutiao_detail_list, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.dialog_video_room_common_biz_ope_layout, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.dialog_voice_team_child_result, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.dialog_voice_team_result_layout, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.diamond_item_view, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.entertainment_delegate_layout, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.entertainment_item_layout, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.event_layout, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.event_tab_layout, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.fans_item_view, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.first_charge_layout, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.first_recharge_entry_gift_item, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.float_video_tag_layout, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.float_video_widget_layout, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.follow_guard_view_layout, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.follow_item_view, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.follow_tip_widget_layout, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.fragment_chat, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.fragment_follow_attention, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.fragment_follow_sub_live, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.fragment_tag_video, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.fragment_top_video, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.fragment_video_game, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.fragment_video_recommend, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.game_ad_download_layout, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.game_ad_download_view, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.game_dispatch_view, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.game_download_view, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.game_grid_item, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.game_item_view, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.game_manager_capsule_bg, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.game_manager_capsule_content, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.game_manager_content, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.game_manager_header, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.game_manager_jump_more_game, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.game_manager_main_tab, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.game_manager_title, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.game_select_item_layout, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.game_sort_view, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gang_flag_view, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_broadcast_dialog, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_broadcast_view, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_info_show_layout, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_name_show_layout, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_naming_jump_dialog, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_panel_view_bottom, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_panel_view_grid_layout, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_panel_view_guardian_bar, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_panel_view_horizontal_tab, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_panel_view_item, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_panel_view_layout, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_panel_view_portrait_tab, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_panel_view_privilege_bar, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_panel_view_top_bar, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_rank_brief, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_rank_empty_item, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_rank_guard_empty, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_rank_guard_end, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_rank_guard_item, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_rank_guard_online_divider, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_rank_guard_self_medal, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_rank_guard_self_not_open, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_rank_info_item, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_rank_list, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_rank_tail, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_rank_title, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_reward_item_hor_layout, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_reward_item_layout, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_reward_view_hor_layout, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_reward_view_layout, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.global_gift_rank_inform_layout, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.graffiti_gift_controller_view, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.graffiti_gift_draw_panel, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.graffiti_gift_recycle_item, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.graffiti_gift_simple_panel, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.guardian_medal_dialog_layout, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.guide_pk_card, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.hero_anchor_info_landscape, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.hero_anchor_info_portrait, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.hero_anchor_item, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.hero_anchor_recommend, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.hero_data_panel, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.hero_detail_landscape, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.hero_detail_portrait, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.hero_equipment_detail_view, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.hero_equipment_item, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.hero_equipment_view, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.hero_list_item, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.hero_list_title, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.hero_live_fragment, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.hero_nav_bar_item, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.hero_posy_item_landscape, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.hero_posy_item_portrait, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.hero_posy_view, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.hero_wall_layout, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.heros_view, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.highlight_bar_big, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.highlight_bar_small, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.highlight_send_gift_btn_big, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.highlight_send_gift_btn_small, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.home_page_full_screen_widget, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.home_tab_layout, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.home_tab_recom_for_you, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.home_topic_video, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.home_topic_video_page_video, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.horse_supernatant_view, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.hot_search_rank_item, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.icon_growth, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.index_tab_content_layout, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.input_dialog_layout, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.item_carousel_list, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.item_city_picker_default_city, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.item_city_picker_list_hot_city_list_hot_city, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.item_city_picker_location_city, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.item_danmaku_shield_word, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.item_demand_video_anchor_album, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.item_empty_holder_follow_attention_sub_live_list, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.item_game_dispatch_banner_layout, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.item_grid_list_follow_attention_sub_live_anchor, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.item_login_follow_attention_sub_live_list, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.item_new_live_more_follow_attention_sub_live_list, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.item_recomm_hot_anchor_follow_attention_sub_live_list, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.item_replay_match, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.item_second_floor_video_list, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.item_session_interact, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.item_title_follow_attention_sub_live_list, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.item_toutiao_detail_list, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.item_user_follow_anchor_live_follow_attention_sub_live_list, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.item_user_follow_anchor_not_live_follow_attention_sub_live_list, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.jielong_anchor_host_item_layout, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.jielong_anchor_mask_layout, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.jielong_anchor_other_item_layout, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.jielong_result_layout, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.jielong_state_bar_layout, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.land_bottom_bar_layout, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.land_left_layout, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.layout_attention, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.layout_recyclerview, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.layout_share_anchor_card, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.layout_share_view, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.lbs_match_layout, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_battle_history_title_view, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_brief_video_item, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_current_game_layout, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_detail_title_view, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_end_highlight_header, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_home_more_header_first, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_home_more_header_second, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_hot_pic_lib_card_layout, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_hot_schedule_card_layout, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_hot_video_card_layout, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_match_detail_header, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_player_rank_indicator_layout, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_rank_item, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_rank_player_item_layout, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_ranklist_item, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_recommend_footer, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_recommend_item, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_recommend_layout, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_register_dialog, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_team_rank_indicator_layout, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_team_rank_item_layout, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.live_game_item_layout, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.live_game_tab_fragment, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.live_game_tag_fragment, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.live_index_game_interactive, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.live_top_tab, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.live_video_card_layout, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.live_video_recommend_layout, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.live_watch_history_time_layout, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.load_error_layout, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.lottie_view_dynamic_device_return, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.lucky_gift_strik_layout, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.lux_gift_view, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.main_activity_tab_spec, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.match_upload_userinfo_dialog, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.match_video_item_layout, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.member_item_view, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.message_chat_room_entrance, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.message_club_item, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.message_detail_layout, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.message_item_view, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.msg_chat_edit_panl, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.msg_tip_layout, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.multi_rank_item, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.multipic_album_list_item, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.multipic_pick_item, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.my_compete_item, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.my_rewards_item, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.new_comer_first_open_dialog, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.old_user_prompt_dialog, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.partial_city_picker_list_hot_city_list, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.partial_list_match_album_more, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.partial_list_replay_match, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.partial_list_replay_match_more, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.place_holder_layout, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.playing_entrance_view, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.pop_dialog_normal_tips, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.portrait_bottom_bar_layout, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.portrait_full_video_controller_view, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.portrait_top_bar_layout, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.program_item_layout, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.program_layout, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.quick_module_entry_item, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.quiz_choice_item, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.quiz_end_dialog, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.quiz_question_dialog, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.quiz_result_dialog, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.rank_banner_item_layout, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.rank_banner_layout, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.rank_index_message_item_layout, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.rank_index_message_layout, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.rank_list_item_layout, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.rank_list_layout, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.recharge_balance_info, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.recomm_refresh_tips_item_layout, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.recomm_tag_item, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.recommand_list_item, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.recommend_anchor_item_horizontal, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.recommend_anchor_item_portrait_vertical, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.recommend_anchor_item_vertical, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.recommend_anchor_layout, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.recommend_hero_brand, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.recommend_hero_item, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.recommend_hero_list, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.room_carousel_layout, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.schedule_card_layout, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.search_anchor_layout, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.search_blank_view, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.search_dialog_layout, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.search_hot_word_item, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.search_hot_word_layout, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.search_photo_item_layout, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.search_photo_layout, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.search_result_demand_item, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.search_result_feed_item, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.search_result_hero_item, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.search_result_item, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.search_result_series_item, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.search_result_tag, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.session_item, 350);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.show_land_bottom_bar_layout, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.simplified_video_tab_bottom_bar_layout, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.sort_layout, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.switch_guardian_medal_item, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.team_card_info, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.team_member_apply_layout, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.technical_statists_card_layout, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.technical_statists_header_layout, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.technical_statists_layout, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.title_game_manager_search_layout, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.title_layout, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.top_menu_index, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.top_push_layout, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.topic_video_card_layout, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.total_rank_header, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.toutiao_broadcast_dialog, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.toutiao_buy_layout, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.toutiao_index_message_item_layout, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.toutiao_index_message_layout, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.toutiao_item_type_gang_tip, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.toutiao_item_type_no_title, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.toutiao_item_type_no_title_with_image, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.toutiao_item_type_party, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.toutiao_item_type_with_title, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.tv_danmaku_bar_layout_new, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.tv_danmaku_bar_layout_old, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.tvesr_sharp_factor_seekbar, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.user_card_dialog, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.user_card_item_layout, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.user_follow_item_layout, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_animation, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_comment_item, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_damaku_edit_layout, 383);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_feeds_anchor_follow_layout, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_feeds_layout, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_feeds_player_controller_layout, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_feeds_player_view_layout, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_fragment_layout, 388);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_normal_chat_item, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_play_setting_danmaku_shield_words_layout, 390);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_play_setting_layout, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_room_anchor_absence, 392);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_room_recomm_panel, 393);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_room_recommend, 394);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_room_recommend_item, 395);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_room_stop_replay, 396);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_room_subscribe_replay, 397);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_room_tab_pager, 398);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_seek_bar, 399);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_tab_channel_game_item, 400);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_tab_channel_program_item, 401);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_tab_channel_program_list, 402);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_tab_channel_tag_item, 403);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_tab_channel_tag_video_item, 404);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_tab_search, 405);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_tag_detail_layout, 406);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_tag_detail_waterfall_layout, 407);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_tag_detail_waterfall_video_item, 408);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_tag_topic_item, 409);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.vip_desc_dialog_layout, 410);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.vod_video_card_layout, 411);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_game_love_match_header_layout, 412);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_audience_choose_dialog, 413);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_audience_list_view, 414);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_audience_manage_dialog, 415);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_audience_req_on_dialog, 416);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_audience_seat_small_view_layout, 417);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_audience_seat_view_layout, 418);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_audience_view, 419);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_hoster_seat_view_layout, 420);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_introduction_layout, 421);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_love_match_layout, 422);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_love_star_dialog, 423);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_love_star_view, 424);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_lucky_chess_entrance, 425);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_seat_header_layout, 426);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_seat_layout, 427);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_seat_opt_dialog, 428);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_station_seat_view_layout, 429);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_team_anim_layout, 430);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_team_anim_mask_layout, 431);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_team_pk_anim_layout, 432);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_team_pk_audience_req_on_dialog, 433);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_team_pk_layout, 434);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_team_pk_punitive_dialog, 435);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_team_pk_wait_audiences_view, 436);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_vip_seat_view_layout, 437);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_wait_audiences_view, 438);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_rule_layout, 439);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.wallet_cell_item, 440);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.watch_history_item, 441);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.weex_player_layout, 442);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.wireless_display_control_panel, 443);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.wireless_display_device_search_list, 444);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_aboat, 445);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_battle_chat, 446);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_battle_chat_member, 447);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_league_detail, 448);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_match_individual_detail, 449);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_match_individual_record, 450);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_match_location, 451);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_match_team_awards, 452);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.activity_video_select, 453);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.anchor_info_dialog, 454);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.battle_item_new, 455);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.battle_launch_game_layout, 456);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.demand_video_tab_bottom_bar_layout, 457);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.demand_video_top_bar, 458);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.fragment_comment, 459);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.fragment_league_brief_header, 460);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.fragment_league_schedule, 461);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.fragment_local_video, 462);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.fragment_qgc_detail_result_start, 463);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.fragment_setting, 464);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.fragment_video_channel, 465);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.fragment_wonderful_video_layout, 466);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_full_screen_panel_bottom, 467);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_panel, 468);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_panel_bottom, 469);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.gift_panel_title, 470);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.land_top_bar_layout, 471);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.layout_float_video, 472);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_comment_item, 473);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_comment_layout, 474);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_detail_header, 475);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_fragment, 476);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_schedule_title_layout, 477);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_video_layout, 478);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_video_room_header, 479);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.my_battle_fragment, 480);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.program_subscribe_item_layout, 481);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.qgc_home_more_header_first, 482);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.qgc_home_more_header_second, 483);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.recommand_battle_fragment, 484);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.recommend_league_footer, 485);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.video_upload_preview, 486);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.accompany_evaluation_dialog_layout, 487);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.accompany_evaluation_flag_item, 488);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.accompany_order_detail_layout, 489);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.index_accompany_comment_fragment_layout, 490);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.index_accompany_plaza_fragment_layout, 491);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.league_detail_award, 492);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.qgc_index_schedule_layout, 493);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.voice_room_introduction_dialog, 494);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.match_list, 901);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.match_sign_fragment, 902);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.match_sign_location_layout, 903);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.match_sign_rule_layout, 904);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.match_sign_group_layout, 905);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.match_play_item, 906);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.match_play_round_layout, 907);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.match_play_location_layout, 908);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.match_play_prepare_layout, 909);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.match_play_vs_layout, 910);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.match_play_vs_list_item_layout, 911);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.match_play_vs_list_layout, 912);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.match_play_chat_layout, 913);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.match_play_score_layout, 914);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.nearby_match_item, 915);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.ebi_item_view, 916);
  }

  /**
   * Builds the binding for internal ids 401 to 450, the block that getDataBinder sends to index 8.
   * Both (401 - 1) / 50 and (450 - 1) / 50 equal 8. Each case accepts only the exact tag string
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
      case 445: {
        if ("layout/activity_aboat_0".equals(tag)) {
          return new ActivityAboatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aboat is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/activity_battle_chat_0".equals(tag)) {
          return new ActivityBattleChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_battle_chat is invalid. Received: " + tag);
      }
      case 447: {
        if ("layout/activity_battle_chat_member_0".equals(tag)) {
          return new ActivityBattleChatMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_battle_chat_member is invalid. Received: " + tag);
      }
      case 448: {
        if ("layout/activity_league_detail_0".equals(tag)) {
          return new ActivityLeagueDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_league_detail is invalid. Received: " + tag);
      }
      case 449: {
        if ("layout/activity_match_individual_detail_0".equals(tag)) {
          return new ActivityMatchIndividualDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_individual_detail is invalid. Received: " + tag);
      }
      case 450: {
        if ("layout/activity_match_individual_record_0".equals(tag)) {
          return new ActivityMatchIndividualRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_individual_record is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Builds the binding for internal ids 451 to 494, the block that getDataBinder sends to index 9.
   */
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case 451: {
        if ("layout/activity_match_location_0".equals(tag)) {
          return new ActivityMatchLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_location is invalid. Received: " + tag);
      }
      case 452: {
        if ("layout/activity_match_team_awards_0".equals(tag)) {
          return new ActivityMatchTeamAwardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_team_awards is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/activity_video_select_0".equals(tag)) {
          return new ActivityVideoSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_select is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/anchor_info_dialog_0".equals(tag)) {
          return new AnchorInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_info_dialog is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/battle_item_new_0".equals(tag)) {
          return new BattleItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for battle_item_new is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/battle_launch_game_layout_0".equals(tag)) {
          return new BattleLaunchGameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for battle_launch_game_layout is invalid. Received: " + tag);
      }
      case 457: {
        if ("layout/demand_video_tab_bottom_bar_layout_0".equals(tag)) {
          return new DemandVideoTabBottomBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for demand_video_tab_bottom_bar_layout is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/demand_video_top_bar_0".equals(tag)) {
          return new DemandVideoTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for demand_video_top_bar is invalid. Received: " + tag);
      }
      case 459: {
        if ("layout/fragment_comment_0".equals(tag)) {
          return new FragmentCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/fragment_league_brief_header_0".equals(tag)) {
          return new FragmentLeagueBriefHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_league_brief_header is invalid. Received: " + tag);
      }
      case 461: {
        if ("layout/fragment_league_schedule_0".equals(tag)) {
          return new FragmentLeagueScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_league_schedule is invalid. Received: " + tag);
      }
      case 462: {
        if ("layout/fragment_local_video_0".equals(tag)) {
          return new FragmentLocalVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_local_video is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/fragment_qgc_detail_result_start_0".equals(tag)) {
          return new FragmentQgcDetailResultStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qgc_detail_result_start is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/fragment_video_channel_0".equals(tag)) {
          return new FragmentVideoChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_channel is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/fragment_wonderful_video_layout_0".equals(tag)) {
          return new FragmentWonderfulVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wonderful_video_layout is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/gift_full_screen_panel_bottom_0".equals(tag)) {
          return new GiftFullScreenPanelBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_full_screen_panel_bottom is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/gift_panel_0".equals(tag)) {
          return new GiftPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_panel is invalid. Received: " + tag);
      }
      case 469: {
        if ("layout/gift_panel_bottom_0".equals(tag)) {
          return new GiftPanelBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_panel_bottom is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/gift_panel_title_0".equals(tag)) {
          return new GiftPanelTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_panel_title is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout/land_top_bar_layout_0".equals(tag)) {
          return new LandTopBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for land_top_bar_layout is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/layout_float_video_0".equals(tag)) {
          return new LayoutFloatVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_float_video is invalid. Received: " + tag);
      }
      case 473: {
        if ("layout/league_comment_item_0".equals(tag)) {
          return new LeagueCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for league_comment_item is invalid. Received: " + tag);
      }
      case 474: {
        if ("layout/league_comment_layout_0".equals(tag)) {
          return new LeagueCommentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for league_comment_layout is invalid. Received: " + tag);
      }
      case 475: {
        if ("layout/league_detail_header_0".equals(tag)) {
          return new LeagueDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for league_detail_header is invalid. Received: " + tag);
      }
      case 476: {
        if ("layout/league_fragment_0".equals(tag)) {
          return new LeagueFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for league_fragment is invalid. Received: " + tag);
      }
      case 477: {
        if ("layout/league_schedule_title_layout_0".equals(tag)) {
          return new LeagueScheduleTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for league_schedule_title_layout is invalid. Received: " + tag);
      }
      case 478: {
        if ("layout/league_video_layout_0".equals(tag)) {
          return new LeagueVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for league_video_layout is invalid. Received: " + tag);
      }
      case 479: {
        if ("layout/league_video_room_header_0".equals(tag)) {
          return new LeagueVideoRoomHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for league_video_room_header is invalid. Received: " + tag);
      }
      case 480: {
        if ("layout/my_battle_fragment_0".equals(tag)) {
          return new MyBattleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_battle_fragment is invalid. Received: " + tag);
      }
      case 481: {
        if ("layout/program_subscribe_item_layout_0".equals(tag)) {
          return new ProgramSubscribeItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_subscribe_item_layout is invalid. Received: " + tag);
      }
      case 482: {
        if ("layout/qgc_home_more_header_first_0".equals(tag)) {
          return new QgcHomeMoreHeaderFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qgc_home_more_header_first is invalid. Received: " + tag);
      }
      case 483: {
        if ("layout/qgc_home_more_header_second_0".equals(tag)) {
          return new QgcHomeMoreHeaderSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qgc_home_more_header_second is invalid. Received: " + tag);
      }
      case 484: {
        if ("layout/recommand_battle_fragment_0".equals(tag)) {
          return new RecommandBattleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommand_battle_fragment is invalid. Received: " + tag);
      }
      case 485: {
        if ("layout/recommend_league_footer_0".equals(tag)) {
          return new RecommendLeagueFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_league_footer is invalid. Received: " + tag);
      }
      case 486: {
        if ("layout/video_upload_preview_0".equals(tag)) {
          return new VideoUploadPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_upload_preview is invalid. Received: " + tag);
      }
      case 487: {
        if ("layout/accompany_evaluation_dialog_layout_0".equals(tag)) {
          return new AccompanyEvaluationDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for accompany_evaluation_dialog_layout is invalid. Received: " + tag);
      }
      case 488: {
        if ("layout/accompany_evaluation_flag_item_0".equals(tag)) {
          return new AccompanyEvaluationFlagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for accompany_evaluation_flag_item is invalid. Received: " + tag);
      }
      case 489: {
        if ("layout/accompany_order_detail_layout_0".equals(tag)) {
          return new AccompanyOrderDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for accompany_order_detail_layout is invalid. Received: " + tag);
      }
      case 490: {
        if ("layout/index_accompany_comment_fragment_layout_0".equals(tag)) {
          return new IndexAccompanyCommentFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_accompany_comment_fragment_layout is invalid. Received: " + tag);
      }
      case 491: {
        if ("layout/index_accompany_plaza_fragment_layout_0".equals(tag)) {
          return new IndexAccompanyPlazaFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_accompany_plaza_fragment_layout is invalid. Received: " + tag);
      }
      case 492: {
        if ("layout/league_detail_award_0".equals(tag)) {
          return new LeagueDetailAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for league_detail_award is invalid. Received: " + tag);
      }
      case 493: {
        if ("layout/qgc_index_schedule_layout_0".equals(tag)) {
          return new ScheduleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qgc_index_schedule_layout is invalid. Received: " + tag);
      }
      case 494: {
        if ("layout/voice_room_introduction_dialog_0".equals(tag)) {
          return new VoiceRoomIntroductionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_room_introduction_dialog is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Builds the binding for internal ids 901 to 916, the match pages' layouts.
   */
  private final ViewDataBinding internalGetViewDataBinding18(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case 901: if ("layout/match_list_0".equals(tag)) return new com.tencent.jaltalor.databinding.MatchListBindingImpl(component, view); break;
      case 902: if ("layout/match_sign_fragment_0".equals(tag)) return new com.tencent.jaltalor.databinding.MatchSignFragmentBindingImpl(component, view); break;
      case 903: if ("layout/match_sign_location_layout_0".equals(tag)) return new com.tencent.jaltalor.databinding.MatchSignLocationLayoutBindingImpl(component, view); break;
      case 904: if ("layout/match_sign_rule_layout_0".equals(tag)) return new com.tencent.jaltalor.databinding.MatchSignRuleLayoutBindingImpl(component, view); break;
      case 905: if ("layout/match_sign_group_layout_0".equals(tag)) return new com.tencent.jaltalor.databinding.MatchSignGroupLayoutBindingImpl(component, view); break;
      case 906: if ("layout/match_play_item_0".equals(tag)) return new com.tencent.jaltalor.databinding.MatchPlayItemBindingImpl(component, view); break;
      case 907: if ("layout/match_play_round_layout_0".equals(tag)) return new com.tencent.jaltalor.databinding.MatchPlayRoundLayoutBindingImpl(component, view); break;
      case 908: if ("layout/match_play_location_layout_0".equals(tag)) return new com.tencent.jaltalor.databinding.MatchPlayLocationLayoutBindingImpl(component, view); break;
      case 909: if ("layout/match_play_prepare_layout_0".equals(tag)) return new com.tencent.jaltalor.databinding.MatchPlayPrepareLayoutBindingImpl(component, view); break;
      case 910: if ("layout/match_play_vs_layout_0".equals(tag)) return new com.tencent.jaltalor.databinding.MatchPlayVsLayoutBindingImpl(component, view); break;
      case 911: if ("layout/match_play_vs_list_item_layout_0".equals(tag)) return new com.tencent.jaltalor.databinding.MatchPlayVsListItemLayoutBindingImpl(component, view); break;
      case 912: if ("layout/match_play_vs_list_layout_0".equals(tag)) return new com.tencent.jaltalor.databinding.MatchPlayVsListLayoutBindingImpl(component, view); break;
      case 913: if ("layout/match_play_chat_layout_0".equals(tag)) return new com.tencent.jaltalor.databinding.MatchPlayChatLayoutBindingImpl(component, view); break;
      case 914: if ("layout/match_play_score_layout_0".equals(tag)) return new com.tencent.jaltalor.databinding.MatchPlayScoreLayoutBindingImpl(component, view); break;
      case 915: if ("layout/nearby_match_item_0".equals(tag)) return new com.tencent.jaltalor.databinding.NearbyMatchItemBindingImpl(component, view); break;
      case 916: if ("layout/ebi_item_view_0".equals(tag)) return new com.tencent.jaltalor.databinding.EbiItemViewBindingImpl(component, view); break;
      default: return null;
    }
    throw new IllegalArgumentException("The tag for layout " + internalId + " is invalid. Received: " + tag);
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
        case 8: {
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        }
        // Index 9 is the last block. It covers ids 451 to 500, of which only 451 to 494 are
        // mapped.
        case 9: {
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        }
        // Index 18 holds the match pages' layouts, ids 901 to 916.
        case 18: {
          return internalGetViewDataBinding18(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This is reached for unknown layout ids and for block indexes with no case. Callers must
    // treat null as "this mapper does not handle the layout". It does not mean the view or tag was
    // wrong.
    return null;
  }


  /**
   * Returns the binding for the given root views, or null when the views are missing or the layout
   * is not handled here. Throws when a handled layout's root carries no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array yields null rather than an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means "not a layout of this
    // module"; real local ids start above 0 and the check on the next line relies on that.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely and fall through to return null instead of
    // throwing.
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the rest of the array is passed to the binding
      // constructor unchecked. The length check above keeps this index in range.
      final Object tag = views[0].getTag();
      // A handled layout must have a tagged root. A missing tag is an error, unlike an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are sparse, for example 50, 51, then 60. A layout id that maps to a value with
      // no case here still returns null through the default branch.
      switch(localizedLayoutId) {
        case  50: {
          // Each layout accepts only its "_0" tag. Any other tag, even another variant of the same
          // layout, throws instead of returning null.
          if ("layout/app_header_layout_0".equals(tag)) {
            return new AppHeaderLayoutBindingImpl(component, views);
          }
          // The message names the expected layout and echoes the received tag, so a mismatched
          // inflation shows both sides.
          throw new IllegalArgumentException("The tag for app_header_layout is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/app_navigator_layout_0".equals(tag)) {
            return new AppNavigatorLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for app_navigator_layout is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/chat_member_layout_0".equals(tag)) {
            return new ChatMemberLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for chat_member_layout is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/classic_video_controller_view_0".equals(tag)) {
            return new ClassicVideoControllerViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for classic_video_controller_view is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/comment_layout_0".equals(tag)) {
            return new CommentLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for comment_layout is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/comment_list_layout_0".equals(tag)) {
            return new CommentListLayoutBindingImpl(component, views[0]);
          }
          throw new IllegalArgumentException("The tag for comment_list_layout is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/compete_video_layout_0".equals(tag)) {
            return new CompeteVideoLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for compete_video_layout is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/danmaku_badge_list_0".equals(tag)) {
            return new DanmakuBadgeListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for danmaku_badge_list is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/game_sort_view_0".equals(tag)) {
            return new GameSortViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for game_sort_view is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/gang_flag_view_0".equals(tag)) {
            return new GangFlagViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for gang_flag_view is invalid. Received: " + tag);
        }
        case  151: {
          if ("layout/gift_broadcast_view_0".equals(tag)) {
            return new GiftBroadcastViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for gift_broadcast_view is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/gift_rank_list_0".equals(tag)) {
            return new GiftRankListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for gift_rank_list is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/graffiti_gift_controller_view_0".equals(tag)) {
            return new GraffitiGiftControllerViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for graffiti_gift_controller_view is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/hero_anchor_recommend_0".equals(tag)) {
            return new HeroAnchorRecommendBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for hero_anchor_recommend is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/hero_detail_landscape_0".equals(tag)) {
            return new HeroDetailLandscapeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for hero_detail_landscape is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/hero_detail_portrait_0".equals(tag)) {
            return new HeroDetailPortraitBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for hero_detail_portrait is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/hero_equipment_view_0".equals(tag)) {
            return new HeroEquipmentViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for hero_equipment_view is invalid. Received: " + tag);
        }
        case  204: {
          if ("layout/hero_wall_layout_0".equals(tag)) {
            return new HeroWallLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for hero_wall_layout is invalid. Received: " + tag);
        }
        case  205: {
          if ("layout/heros_view_0".equals(tag)) {
            return new HerosViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for heros_view is invalid. Received: " + tag);
        }
        case  208: {
          if ("layout/highlight_send_gift_btn_big_0".equals(tag)) {
            return new HighlightSendGiftBtnBigBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for highlight_send_gift_btn_big is invalid. Received: " + tag);
        }
        case  209: {
          if ("layout/highlight_send_gift_btn_small_0".equals(tag)) {
            return new HighlightSendGiftBtnSmallBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for highlight_send_gift_btn_small is invalid. Received: " + tag);
        }
        case  211: {
          if ("layout/home_tab_layout_0".equals(tag)) {
            return new HomeTabLayoutBindingImpl(component, views[0]);
          }
          throw new IllegalArgumentException("The tag for home_tab_layout is invalid. Received: " + tag);
        }
        case  213: {
          if ("layout/home_topic_video_0".equals(tag)) {
            return new HomeTopicVideoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_topic_video is invalid. Received: " + tag);
        }
        case  218: {
          if ("layout/index_tab_content_layout_0".equals(tag)) {
            return new IndexTabContentLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for index_tab_content_layout is invalid. Received: " + tag);
        }
        case  244: {
          if ("layout/land_bottom_bar_layout_0".equals(tag)) {
            return new LandBottomBarLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for land_bottom_bar_layout is invalid. Received: " + tag);
        }
        case  245: {
          if ("layout/land_left_layout_0".equals(tag)) {
            return new LandLeftLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for land_left_layout is invalid. Received: " + tag);
        }
        case  308: {
          if ("layout/portrait_bottom_bar_layout_0".equals(tag)) {
            return new PortraitBottomBarLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for portrait_bottom_bar_layout is invalid. Received: " + tag);
        }
        case  310: {
          if ("layout/portrait_top_bar_layout_0".equals(tag)) {
            return new PortraitTopBarLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for portrait_top_bar_layout is invalid. Received: " + tag);
        }
        case  352: {
          if ("layout/simplified_video_tab_bottom_bar_layout_0".equals(tag)) {
            return new SimplifiedVideoTabBottomBarLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for simplified_video_tab_bottom_bar_layout is invalid. Received: " + tag);
        }
        case  353: {
          if ("layout/sort_layout_0".equals(tag)) {
            return new SortLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for sort_layout is invalid. Received: " + tag);
        }
        case  386: {
          if ("layout/video_feeds_player_controller_layout_0".equals(tag)) {
            return new VideoFeedsPlayerControllerLayoutBindingImpl(component, views[0]);
          }
          throw new IllegalArgumentException("The tag for video_feeds_player_controller_layout is invalid. Received: " + tag);
        }
        case  393: {
          if ("layout/video_room_recomm_panel_0".equals(tag)) {
            return new VideoRoomRecommPanelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_room_recomm_panel is invalid. Received: " + tag);
        }
        case  394: {
          if ("layout/video_room_recommend_0".equals(tag)) {
            return new VideoRoomRecommendBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_room_recommend is invalid. Received: " + tag);
        }
        case  399: {
          if ("layout/video_seek_bar_0".equals(tag)) {
            return new VideoSeekBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for video_seek_bar is invalid. Received: " + tag);
        }
        case  432: {
          if ("layout/voice_room_team_pk_anim_layout_0".equals(tag)) {
            return new VoiceRoomTeamPkAnimLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for voice_room_team_pk_anim_layout is invalid. Received: " + tag);
        }
        // Unlisted local ids are not an error; they end in the null result below.
        default:
          break;
      }
    }
    // Reached for empty input, unmapped layout ids and unlisted local ids alike.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its layout resource id, with 0 meaning none.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    // The null check keeps an unknown tag from failing when the Integer is unboxed. It returns 0
    // instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns whatever the BR lookup holds for localId, with no default applied here, unlike
   * getLayoutId.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BindingVariableNames.variableNames.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the library modules this module builds on. Every call creates new
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.jaltalor.component.danmaku.DataBinderMapperImpl());
    result.add(new com.tencent.jaltalor.component.danmaku.business.DataBinderMapperImpl());
    result.add(new com.tencent.jaltalor.component.gift.DataBinderMapperImpl());
    result.add(new com.tencent.jaltalor.upload.compoment.DataBinderMapperImpl());
    result.add(new com.tencent.jaltalor.widget.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to layout resource ids
  private static class InnerLayoutIdLookup {
    /**
     * The map lives in a nested holder class, so the JVM initializes it only on the first
     * getLayoutId call that reaches it. Initial capacity 496 sizes it for the tags it is meant to
     * hold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(496);
  }

  /**
   * A nested static holder keeps the static block below from running until the first access to
   * LayoutIdLookup, not when DataBinderMapperImpl itself loads. The JVM runs a class initializer
   * exactly once, and other threads block until it finishes. So every reader that reaches sKeys
   * through this class sees all 496 entries, never a half-filled map.
   */
  private static class LayoutIdLookup {
    /**
     * The capacity of 496 equals the number of put calls in the static block. HashMap only treats
     * it as a hint: it rounds up to a 512-bucket table whose resize threshold is 384 (512 × 0.75),
     * so the table doubles to 1024 once, on the 385th put. Lookups are unaffected, and adding or
     * removing entries never requires changing this number. The values are boxed resource ids, so
     * compare them with equals() or after unboxing. Two separately boxed Integers holding the same
     * id need not be the same object.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(496);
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
      sKeys.put("layout/activity_aboat_0", com.tencent.jaltalor.R.layout.activity_aboat);
      sKeys.put("layout/activity_battle_chat_0", com.tencent.jaltalor.R.layout.activity_battle_chat);
      sKeys.put("layout/activity_battle_chat_member_0", com.tencent.jaltalor.R.layout.activity_battle_chat_member);
      sKeys.put("layout/activity_league_detail_0", com.tencent.jaltalor.R.layout.activity_league_detail);
      sKeys.put("layout/activity_match_individual_detail_0", com.tencent.jaltalor.R.layout.activity_match_individual_detail);
      sKeys.put("layout/activity_match_individual_record_0", com.tencent.jaltalor.R.layout.activity_match_individual_record);
      sKeys.put("layout/activity_match_location_0", com.tencent.jaltalor.R.layout.activity_match_location);
      sKeys.put("layout/activity_match_team_awards_0", com.tencent.jaltalor.R.layout.activity_match_team_awards);
      sKeys.put("layout/activity_video_select_0", com.tencent.jaltalor.R.layout.activity_video_select);
      sKeys.put("layout/anchor_info_dialog_0", com.tencent.jaltalor.R.layout.anchor_info_dialog);
      sKeys.put("layout/battle_item_new_0", com.tencent.jaltalor.R.layout.battle_item_new);
      sKeys.put("layout/battle_launch_game_layout_0", com.tencent.jaltalor.R.layout.battle_launch_game_layout);
      sKeys.put("layout/demand_video_tab_bottom_bar_layout_0", com.tencent.jaltalor.R.layout.demand_video_tab_bottom_bar_layout);
      sKeys.put("layout/demand_video_top_bar_0", com.tencent.jaltalor.R.layout.demand_video_top_bar);
      sKeys.put("layout/fragment_comment_0", com.tencent.jaltalor.R.layout.fragment_comment);
      sKeys.put("layout/fragment_league_brief_header_0", com.tencent.jaltalor.R.layout.fragment_league_brief_header);
      sKeys.put("layout/fragment_league_schedule_0", com.tencent.jaltalor.R.layout.fragment_league_schedule);
      sKeys.put("layout/fragment_local_video_0", com.tencent.jaltalor.R.layout.fragment_local_video);
      sKeys.put("layout/fragment_qgc_detail_result_start_0", com.tencent.jaltalor.R.layout.fragment_qgc_detail_result_start);
      sKeys.put("layout/fragment_setting_0", com.tencent.jaltalor.R.layout.fragment_setting);
      sKeys.put("layout/fragment_video_channel_0", com.tencent.jaltalor.R.layout.fragment_video_channel);
      sKeys.put("layout/fragment_wonderful_video_layout_0", com.tencent.jaltalor.R.layout.fragment_wonderful_video_layout);
      sKeys.put("layout/gift_full_screen_panel_bottom_0", com.tencent.jaltalor.R.layout.gift_full_screen_panel_bottom);
      sKeys.put("layout/gift_panel_0", com.tencent.jaltalor.R.layout.gift_panel);
      sKeys.put("layout/gift_panel_bottom_0", com.tencent.jaltalor.R.layout.gift_panel_bottom);
      sKeys.put("layout/gift_panel_title_0", com.tencent.jaltalor.R.layout.gift_panel_title);
      sKeys.put("layout/land_top_bar_layout_0", com.tencent.jaltalor.R.layout.land_top_bar_layout);
      sKeys.put("layout/layout_float_video_0", com.tencent.jaltalor.R.layout.layout_float_video);
      sKeys.put("layout/league_comment_item_0", com.tencent.jaltalor.R.layout.league_comment_item);
      sKeys.put("layout/league_comment_layout_0", com.tencent.jaltalor.R.layout.league_comment_layout);
      sKeys.put("layout/league_detail_header_0", com.tencent.jaltalor.R.layout.league_detail_header);
      sKeys.put("layout/league_fragment_0", com.tencent.jaltalor.R.layout.league_fragment);
      sKeys.put("layout/league_schedule_title_layout_0", com.tencent.jaltalor.R.layout.league_schedule_title_layout);
      sKeys.put("layout/league_video_layout_0", com.tencent.jaltalor.R.layout.league_video_layout);
      sKeys.put("layout/league_video_room_header_0", com.tencent.jaltalor.R.layout.league_video_room_header);
      sKeys.put("layout/my_battle_fragment_0", com.tencent.jaltalor.R.layout.my_battle_fragment);
      sKeys.put("layout/program_subscribe_item_layout_0", com.tencent.jaltalor.R.layout.program_subscribe_item_layout);
      sKeys.put("layout/qgc_home_more_header_first_0", com.tencent.jaltalor.R.layout.qgc_home_more_header_first);
      sKeys.put("layout/qgc_home_more_header_second_0", com.tencent.jaltalor.R.layout.qgc_home_more_header_second);
      sKeys.put("layout/recommand_battle_fragment_0", com.tencent.jaltalor.R.layout.recommand_battle_fragment);
      sKeys.put("layout/recommend_league_footer_0", com.tencent.jaltalor.R.layout.recommend_league_footer);
      sKeys.put("layout/video_upload_preview_0", com.tencent.jaltalor.R.layout.video_upload_preview);
      sKeys.put("layout/accompany_evaluation_dialog_layout_0", com.tencent.jaltalor.R.layout.accompany_evaluation_dialog_layout);
      sKeys.put("layout/accompany_evaluation_flag_item_0", com.tencent.jaltalor.R.layout.accompany_evaluation_flag_item);
      sKeys.put("layout/accompany_order_detail_layout_0", com.tencent.jaltalor.R.layout.accompany_order_detail_layout);
      sKeys.put("layout/index_accompany_comment_fragment_layout_0", com.tencent.jaltalor.R.layout.index_accompany_comment_fragment_layout);
      sKeys.put("layout/index_accompany_plaza_fragment_layout_0", com.tencent.jaltalor.R.layout.index_accompany_plaza_fragment_layout);
      sKeys.put("layout/league_detail_award_0", com.tencent.jaltalor.R.layout.league_detail_award);
      sKeys.put("layout/qgc_index_schedule_layout_0", com.tencent.jaltalor.R.layout.qgc_index_schedule_layout);
      sKeys.put("layout/voice_room_introduction_dialog_0", com.tencent.jaltalor.R.layout.voice_room_introduction_dialog);
      sKeys.put("layout/match_list_0", com.tencent.jaltalor.R.layout.match_list);
      sKeys.put("layout/match_sign_fragment_0", com.tencent.jaltalor.R.layout.match_sign_fragment);
      sKeys.put("layout/match_sign_location_layout_0", com.tencent.jaltalor.R.layout.match_sign_location_layout);
      sKeys.put("layout/match_sign_rule_layout_0", com.tencent.jaltalor.R.layout.match_sign_rule_layout);
      sKeys.put("layout/match_sign_group_layout_0", com.tencent.jaltalor.R.layout.match_sign_group_layout);
      sKeys.put("layout/match_play_item_0", com.tencent.jaltalor.R.layout.match_play_item);
      sKeys.put("layout/match_play_round_layout_0", com.tencent.jaltalor.R.layout.match_play_round_layout);
      sKeys.put("layout/match_play_location_layout_0", com.tencent.jaltalor.R.layout.match_play_location_layout);
      sKeys.put("layout/match_play_prepare_layout_0", com.tencent.jaltalor.R.layout.match_play_prepare_layout);
      sKeys.put("layout/match_play_vs_layout_0", com.tencent.jaltalor.R.layout.match_play_vs_layout);
      sKeys.put("layout/match_play_vs_list_item_layout_0", com.tencent.jaltalor.R.layout.match_play_vs_list_item_layout);
      sKeys.put("layout/match_play_vs_list_layout_0", com.tencent.jaltalor.R.layout.match_play_vs_list_layout);
      sKeys.put("layout/match_play_chat_layout_0", com.tencent.jaltalor.R.layout.match_play_chat_layout);
      sKeys.put("layout/match_play_score_layout_0", com.tencent.jaltalor.R.layout.match_play_score_layout);
      sKeys.put("layout/nearby_match_item_0", com.tencent.jaltalor.R.layout.nearby_match_item);
      sKeys.put("layout/ebi_item_view_0", com.tencent.jaltalor.R.layout.ebi_item_view);
      // This is the last of the 496 puts, counting from the first entry, which matches the
      // capacity passed to the constructor. Adding entries past this point still works, and the
      // map simply resizes again when it reaches the next threshold.
      sKeys.put("layout/wireless_display_device_search_list_0", com.tencent.jaltalor.R.layout.wireless_display_device_search_list);
    }
  }

  // Maps binding variable ids to their names.
  private static class BindingVariableNames {
    /**
     * The capacity 162 is only a starting size. The block below stores 161 entries (ids 0 to 160),
     * so the table is filled without the array having to grow. A lookup of an id that is not in
     * the table gets null from SparseArray.get.
     */
    static final SparseArray<String> variableNames = new SparseArray<>(162);
        static {
          // Id 0 is the data binding "_all" id. When a change is reported with it, it means every
          // property changed, not one named variable, so it must stay at 0.
          variableNames.put(0, "_all");
          variableNames.put(1, "chatItem");
          // "panelModel" here and "panel_model" at id 4 are two separate variables with their own
          // ids. Names are matched exactly, so an underscore makes a different name.
          variableNames.put(2, "panelModel");
          variableNames.put(3, "enterItem");
          variableNames.put(4, "panel_model");
          variableNames.put(5, "tagData");
          variableNames.put(6, "bannerViewModel");
          variableNames.put(7, "giftbannerViewModel");
          variableNames.put(8, "stateEditPicItem");
          variableNames.put(9, "viewModel");
          variableNames.put(10, "guardianMedalViewModel");
          variableNames.put(11, "hotVideo");
          variableNames.put(12, "classicControllerViewModel");
          variableNames.put(13, "heroAnchorView");
          variableNames.put(14, "smallScreen");
          variableNames.put(15, "competition");
          variableNames.put(16, "rechargeViewModel");
          variableNames.put(17, "tips");
          variableNames.put(18, "rechargeItemViewModel");
          variableNames.put(19, "anchorLayout");
          variableNames.put(20, "giftViolentAttackRankViewModel");
          variableNames.put(21, "personalSetting");
          variableNames.put(22, "chatMember");
          variableNames.put(23, "gameName");
          variableNames.put(24, "rankItemViewModel");
          variableNames.put(25, "gameInteractive");
          variableNames.put(26, "gameLiveHistoryHeader");
          variableNames.put(27, "context");
          variableNames.put(28, "picPickItem");
          variableNames.put(29, "rank");
          variableNames.put(30, "gameSelect");
          variableNames.put(31, "state");
          variableNames.put(32, "conversationItem");
          variableNames.put(33, "item");
          variableNames.put(34, "teamMemberApply");
          variableNames.put(35, "resultFeedItem");
          variableNames.put(36, "ctx");
          variableNames.put(37, "league");
          variableNames.put(38, "anchorRank");
          variableNames.put(39, "faceUrl");
          variableNames.put(40, "rightHotWord");
          variableNames.put(41, "heroItem");
          variableNames.put(42, "word");
          variableNames.put(43, "gameManagerTitleViewModel");
          variableNames.put(44, "status");
          variableNames.put(45, "programViewModel");
          variableNames.put(46, "achieve");
          variableNames.put(47, "liveIconUrl");
          variableNames.put(48, "gameItemViewModel");
          variableNames.put(49, "messageItem");
          variableNames.put(50, "followItem");
          variableNames.put(51, "topicVideo");
          variableNames.put(52, "hlSmallModel");
          variableNames.put(53, "commentItem");
          variableNames.put(54, "basicInfo");
          variableNames.put(55, "teamCardData");
          variableNames.put(56, "vodItem");
          variableNames.put(57, "searchResultItem");
          variableNames.put(58, "heroDetail");
          variableNames.put(59, "programItemViewModel");
          variableNames.put(60, "anchorData");
          variableNames.put(61, "giftNameShowData");
          variableNames.put(62, "luxGift");
          variableNames.put(63, "guardian");
          variableNames.put(64, "leagueMatchDetail");
          variableNames.put(65, "rankItem");
          variableNames.put(66, "anchorBlankVideoData");
          variableNames.put(67, "giftInfo");
          variableNames.put(68, "entryItemViewModel");
          variableNames.put(69, "cardViewModel");
          variableNames.put(70, "tagViewModel");
          variableNames.put(71, "tagVideoViewModel");
          variableNames.put(72, "tagItem");
          variableNames.put(73, "rankPlayer");
          variableNames.put(74, "heroLisTitleViewModel");
          variableNames.put(75, "tabProgramViewModel");
          variableNames.put(76, "tvDanmakku");
          variableNames.put(77, "searchViewModel");
          variableNames.put(78, "videoAnchorViewModel");
          variableNames.put(79, "anchor");
          variableNames.put(80, "recommendHeroListItemViewModel");
          variableNames.put(81, "leagueEnd");
          variableNames.put(82, "contentLength");
          variableNames.put(83, "chatEditPanel");
          variableNames.put(84, "data");
          variableNames.put(85, "liveGame");
          variableNames.put(86, "recommendVideoViewModel");
          // "viewmodel" differs from "viewModel" at id 9 only in case. They are distinct keys, and
          // a binding that sets one does not set the other.
          variableNames.put(87, "leftHotWord");
          variableNames.put(88, "hotWord");
          variableNames.put(89, "giftInfoShowData");
          variableNames.put(90, "isDialogPanel");
          variableNames.put(91, "isLand");
          variableNames.put(92, "anchorVideoData");
          variableNames.put(93, "competeSchedule");
          variableNames.put(94, "hasSecondFloor");
          variableNames.put(95, "replayInfo");
          variableNames.put(96, "info");
          variableNames.put(97, "secondFloorActViewModel");
          variableNames.put(98, "heroListItemViewModel");
          variableNames.put(99, "gameItem");
          variableNames.put(100, "viewmodel");
          variableNames.put(101, "level");
          variableNames.put(102, "gameManagerSearchViewModel");
          variableNames.put(103, "videoInfo");
          variableNames.put(104, "anchorInfo");
          variableNames.put(105, "count");
          variableNames.put(106, "gameManagerViewModel");
          variableNames.put(107, "competeItem");
          variableNames.put(108, "picPick");
          // "RewardsItem" is a separate variable from "rewardsItem" at id 117, because the capital
          // letter makes it a different name.
          variableNames.put(109, "vm");
          variableNames.put(110, "videoZanViewModel");
          variableNames.put(111, "controllerViewModel");
          variableNames.put(112, "portraitBottomViewModel");
          variableNames.put(113, "position");
          variableNames.put(114, "portraitTopViewModel");
          variableNames.put(115, "hlModel");
          variableNames.put(116, "demandBottomBar");
          variableNames.put(117, "rewardsItem");
          variableNames.put(118, "anchorItem");
          variableNames.put(119, "rankInfo");
          variableNames.put(120, "technical");
          // "tv_danmakku" and "tvDanmakku" at id 76 each need their own id. Merging them would
          // send one layout's value to the other's variable.
          variableNames.put(121, "memberItem");
          variableNames.put(122, "RewardsItem");
          variableNames.put(123, "isPortrait");
          variableNames.put(124, "video");
          variableNames.put(125, "title");
          variableNames.put(126, "userProfile");
          variableNames.put(127, "landLiveBottom");
          variableNames.put(128, "heroNavBarViewModel");
          variableNames.put(129, "dialog");
          variableNames.put(130, "matchVideoViewModel");
          variableNames.put(131, "fansItem");
          variableNames.put(132, "iconViewModel");
          variableNames.put(133, "rankList");
          variableNames.put(134, "tv_danmakku");
          variableNames.put(135, "competeHeaderView");
          variableNames.put(136, "demandItem");
          variableNames.put(137, "rankInform");
          variableNames.put(138, "currentGame");
          variableNames.put(139, "scoreRankViewModel");
          variableNames.put(140, "itemViewModel");
          variableNames.put(141, "watchHistoryItem");
          variableNames.put(142, "gameStatus");
          variableNames.put(143, "competeDetailModel");
          variableNames.put(144, "statists");
          // "ShowSort" and "showSort" at id 154 are distinct. Each id appears once in this block,
          // and calling put again with an existing id would replace its name rather than add a
          // second entry.
          variableNames.put(145, "rankTeam");
          variableNames.put(146, "liveName");
          variableNames.put(147, "message");
          variableNames.put(148, "userName");
          variableNames.put(149, "follow");
          variableNames.put(150, "schedule");
          variableNames.put(151, "commentViewModel");
          variableNames.put(152, "minorDialogViewModel");
          variableNames.put(153, "giftPkCardDetailViewModel");
          variableNames.put(154, "showSort");
          variableNames.put(155, "landLeftViewModel");
          variableNames.put(156, "albumItem");
          variableNames.put(157, "topicDetail");
          variableNames.put(158, "ShowSort");
          variableNames.put(159, "messageDetail");
          variableNames.put(160, "statisticHeader");
        }
      }
}
