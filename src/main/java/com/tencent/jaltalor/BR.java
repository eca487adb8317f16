/*
 * Maps each name to a fixed int identifier and has no behaviour of its own, so other code refers
 * to a name by reading one of these public static final fields. Fields are sorted by the character
 * codes of their names, which puts RewardsItem and ShowSort ahead of achieve. The numbers follow
 * no order, so a value can't be inferred from where its field sits. Because each field is a
 * compile-time constant, Java copies its value into every class that reads it, and a changed
 * number only reaches code rebuilt against this class.
 */
package com.tencent.jaltalor;

public class BR {
  /**
   * _all holds 0, a value no other field in this table uses; the highest number present is 164,
   * held by handler.
   */
  public static final int _all = 0;

  /**
   * RewardsItem (122) and rewardsItem (117) differ only in the case of the first letter, yet they
   * are separate ids, so a reference must match the case exactly.
   */
  public static final int RewardsItem = 122;

  /**
   * ShowSort is 158 while showSort is 154; as with RewardsItem, the capitalised spelling is an
   * entry of its own rather than an alias.
   */
  public static final int ShowSort = 158;

  public static final int achieve = 46;

  public static final int albumItem = 156;

  public static final int anchor = 79;

  public static final int anchorBlankVideoData = 66;

  public static final int anchorData = 60;

  public static final int anchorInfo = 104;

  public static final int anchorItem = 118;

  public static final int anchorLayout = 19;

  public static final int anchorRank = 38;

  public static final int anchorVideoData = 92;

  public static final int bannerViewModel = 6;

  public static final int basicInfo = 54;

  public static final int cardViewModel = 69;

  public static final int chatEditPanel = 83;

  public static final int chatItem = 1;

  public static final int chatMember = 22;

  public static final int classicControllerViewModel = 12;

  public static final int commentItem = 53;

  public static final int commentViewModel = 151;

  public static final int competeDetailModel = 143;

  public static final int competeHeaderView = 135;

  public static final int competeItem = 107;

  public static final int competeSchedule = 93;

  public static final int competition = 15;

  public static final int contentLength = 82;

  /**
   * context (27) and ctx (36) are unrelated numbers, so code that uses one name won't match code
   * that uses the other.
   */
  public static final int context = 27;

  public static final int controllerViewModel = 111;

  public static final int conversationItem = 32;

  public static final int count = 105;

  public static final int ctx = 36;

  public static final int currentGame = 138;

  /**
   * data is 84, and names that merely contain it, such as tagData (5) or anchorData (60), carry
   * their own numbers.
   */
  public static final int data = 84;

  public static final int demandBottomBar = 116;

  public static final int demandItem = 136;

  public static final int dialog = 129;

  public static final int enterItem = 3;

  public static final int entryItemViewModel = 68;

  public static final int faceUrl = 39;

  public static final int fansItem = 131;

  public static final int follow = 149;

  public static final int followItem = 50;

  public static final int gameInteractive = 25;

  public static final int gameItem = 99;

  public static final int gameItemViewModel = 48;

  public static final int gameLiveHistoryHeader = 26;

  public static final int gameManagerSearchViewModel = 102;

  public static final int gameManagerTitleViewModel = 43;

  public static final int gameManagerViewModel = 106;

  public static final int gameName = 23;

  public static final int gameSelect = 30;

  public static final int gameStatus = 142;

  public static final int giftInfo = 67;

  public static final int giftInfoShowData = 89;

  public static final int giftNameShowData = 61;

  public static final int giftPkCardDetailViewModel = 153;

  public static final int giftViolentAttackRankViewModel = 20;

  public static final int giftbannerViewModel = 7;

  public static final int guardian = 63;

  public static final int guardianMedalViewModel = 10;

  /**
   * At 164 this is the largest value in the table.
   */
  public static final int handler = 164;

  public static final int hasSecondFloor = 94;

  public static final int headerView = 162;

  public static final int heroAnchorView = 13;

  public static final int heroDetail = 58;

  public static final int heroItem = 41;

  public static final int heroLisTitleViewModel = 74;

  public static final int heroListItemViewModel = 98;

  public static final int heroNavBarViewModel = 128;

  public static final int hlModel = 115;

  public static final int hlSmallModel = 52;

  public static final int hotVideo = 11;

  public static final int hotWord = 88;

  public static final int iconViewModel = 132;

  public static final int info = 96;

  public static final int isDialogPanel = 90;

  public static final int isLand = 91;

  public static final int isPortrait = 123;

  /**
   * item (33) and itemViewModel (140) are independent, so a prefix shared by two names says
   * nothing about their numbers.
   */
  public static final int item = 33;

  public static final int itemViewModel = 140;

  public static final int landLeftViewModel = 155;

  public static final int landLiveBottom = 127;

  public static final int league = 37;

  public static final int leagueEnd = 81;

  public static final int leagueMatchDetail = 64;

  public static final int leftHotWord = 87;

  public static final int level = 101;

  public static final int liveGame = 85;

  public static final int liveIconUrl = 47;

  public static final int liveName = 146;

  public static final int luxGift = 62;

  public static final int matchVideoViewModel = 130;

  public static final int memberItem = 121;

  public static final int message = 147;

  public static final int messageDetail = 159;

  public static final int messageItem = 49;

  public static final int minorDialogViewModel = 152;

  /**
   * panelModel (2) and panel_model (4) name different ids, and the underscore spelling is not
   * another way to write the same one.
   */
  public static final int panelModel = 2;

  public static final int panel_model = 4;

  public static final int personalSetting = 21;

  public static final int picPick = 108;

  public static final int picPickItem = 28;

  public static final int playerViewModel = 161;

  public static final int portraitBottomViewModel = 112;

  public static final int portraitTopViewModel = 114;

  public static final int position = 113;

  public static final int presenter = 163;

  public static final int programItemViewModel = 59;

  public static final int programViewModel = 45;

  public static final int rank = 29;

  /**
   * rankInfo (119) and rankInform (137) differ by two letters but map to unrelated numbers, so a
   * typo silently selects another id.
   */
  public static final int rankInfo = 119;

  public static final int rankInform = 137;

  public static final int rankItem = 65;

  public static final int rankItemViewModel = 24;

  public static final int rankList = 133;

  public static final int rankPlayer = 73;

  public static final int rankTeam = 145;

  public static final int rechargeItemViewModel = 18;

  public static final int rechargeViewModel = 16;

  public static final int recommendHeroListItemViewModel = 80;

  public static final int recommendVideoViewModel = 86;

  public static final int replayInfo = 95;

  public static final int resultFeedItem = 35;

  public static final int rewardsItem = 117;

  public static final int rightHotWord = 40;

  public static final int schedule = 150;

  public static final int scoreRankViewModel = 139;

  public static final int searchResultItem = 57;

  public static final int searchViewModel = 77;

  public static final int secondFloorActViewModel = 97;

  public static final int showSort = 154;

  public static final int smallScreen = 14;

  public static final int state = 31;

  public static final int stateEditPicItem = 8;

  public static final int statisticHeader = 160;

  public static final int statists = 144;

  public static final int status = 44;

  public static final int tabProgramViewModel = 75;

  public static final int tagData = 5;

  public static final int tagItem = 72;

  public static final int tagVideoViewModel = 71;

  public static final int tagViewModel = 70;

  public static final int teamCardData = 55;

  public static final int teamMemberApply = 34;

  public static final int technical = 120;

  public static final int tips = 17;

  public static final int title = 125;

  public static final int topicDetail = 157;

  public static final int topicVideo = 51;

  /**
   * tvDanmakku is 76 and tv_danmakku is 134, another pair kept apart only by an underscore.
   */
  public static final int tvDanmakku = 76;

  public static final int tv_danmakku = 134;

  public static final int userName = 148;

  public static final int userProfile = 126;

  public static final int video = 124;

  public static final int videoAnchorViewModel = 78;

  public static final int videoInfo = 103;

  public static final int videoZanViewModel = 110;

  /**
   * viewModel (9), viewmodel (100) and vm (109) are three separate ids, so a reference to one
   * spelling never reaches the other two.
   */
  public static final int viewModel = 9;

  public static final int viewmodel = 100;

  public static final int vm = 109;

  public static final int vodItem = 56;

  public static final int watchHistoryItem = 141;

  public static final int word = 42;
}
