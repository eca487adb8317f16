package com.tencent.jaltalor;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper for this package. Its shown content is a table from binding variable ids to
 * the names those ids stand for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
