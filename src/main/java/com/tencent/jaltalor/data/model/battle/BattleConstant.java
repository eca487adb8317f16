/*
 * Gathers the codes shared by the battle models and their callers: organizing units, detail-page
 * sources, battle types, launch kinds, per-side results, list filters, schedule and battle stages,
 * result display types and error codes. BattleDetail and BattleGroup compare fields against
 * several of these, so changing a value changes how stored or received data is read. One member,
 * TITLE_PERSON, is read from app resources during class initialization rather than being a
 * literal.
 */
package com.tencent.jaltalor.data.model.battle;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;

/**
 * 约战相关,常量类
 */

public class BattleConstant {
  public static final int BATTLE_UNIT_PERSONAL = 1;         //比赛组织单位：个人
  public static final int BATTLE_UNIT_TEAM = 2;             //比赛组织单位：团队

  /**
   * Detail-page sources are strings compared as text, numbered "1" to "8" with no gaps.
   */
  public static final String BATTLE_DETAIL_SOURCE_RECOMMEND = "1";      //来源：约战推荐列表
  public static final String BATTLE_DETAIL_SOURCE_LAUNCH_BATTLE = "2";  //来源：发起约战列表
  public static final String BATTLE_DETAIL_SOURCE_JOIN_BATTLE = "3";    //来源：参与约战列表
  public static final String BATTLE_DETAIL_SOURCE_SYS_MSG = "4";        //来源：站内信
  public static final String BATTLE_DETAIL_SOURCE_TEAM_CARD = "5";      //来源：组队名片
  public static final String BATTLE_DETAIL_SOURCE_H5_SHARE = "6";      //来源：H5分享
  public static final String BATTLE_DETAIL_SOURCE_QQ_MSG = "7";      //来源：QQ分享
  public static final String BATTLE_DETAIL_SOURCE_CHAT_ROOM = "8";      //来源：聊天室


  /**
   * The literal constants are inlined at compile time, but this one is read from resources when
   * the class initializes. Being static final, it keeps that first value and is never re-read
   * afterwards.
   */
  public static final String TITLE_PERSON = BaseApplication.getApplicationContext().getResources().getString(R.string.rookie_game); //新游上手赛

  /**
   * BattleDetail has branches only for PK and ELIMINATION, so its group and final-player lookups
   * return null for SCORE.
   */
  public static final int BATTLE_TYPE_ELIMINATION = 1;  //赛事类型：淘汰赛
  public static final int BATTLE_TYPE_PK = 2;           //赛事类型：一对一
  public static final int BATTLE_TYPE_SCORE = 3;       //赛事类型：积分赛

  public static final int BATTLE_LAUNCH_TYPE_FOLK = 1;     //活动创建者：民间赛
  public static final int BATTLE_LAUNCH_TYPE_OFFICIAL = 2; //活动创建者：官方赛

  /**
   * Per-side outcome kept in BattleGroup.firstResult and secondResult. BattleGroup.getWinPlayer
   * and isFinish use the literals 2, 1 and 0 instead of these names. Those methods therefore
   * depend on WIN = 2, ROUND_BYE = 1 and INIT = 0.
   */
  public static final int BATTLE_RESULT_INIT = 0;         //比赛结果：无
  public static final int BATTLE_RESULT_ROUND_BYE = 1;    //比赛结果：轮空
  public static final int BATTLE_RESULT_WIN = 2;          //比赛结果：赢了
  public static final int BATTLE_RESULT_DEFEAT = 3;       //比赛结果：输了
  public static final int BATTLE_RESULT_ALL_LOSE = 4;     //比赛结果：双方都输
  /**
   * These adapter sources reuse "1" and "2", the same strings as the first two detail-page
   * sources, so a stored string alone does not show which set it came from.
   */
  public static final String BATTLE_ADAPTER_SOURCE_RECOMMENT = "1";
  public static final String BATTLE_ADAPTER_SOURCE_MY_BATTLE = "2";
  public static final int MY_BATTLES_TYPE_ALL = 0;//用户全部对战
  public static final int MY_BATTLES_TYPE_MATCH = 1;//用户参与的对战
  public static final int MY_BATTLES_TYPE_LAUNCH_BATTLE = 2;//用户发起的对战
  public static final int MY_BATTLES_TYPE_JOIN_BATTLE = 3;//用户报名的对战
  public static final int MY_BATTLES_TYPE_COMPLETE = 4;

  /**
   * Round sub-state codes, stored in BattleStatus.subState as its field comment notes.
   */
  public static final int BATTLE_SCHEDULE_STATUS_INIT = 0;        //比赛赛程的状态：初始
  public static final int BATTLE_SCHEDULE_STATUS_STARTING = 1;    //比赛赛程的状态：正在进行
  public static final int BATTLE_SCHEDULE_STATUS_MATCHING = 2;    //比赛赛程的状态：匹配
  public static final int BATTLE_SCHEDULE_STATUS_READY = 3;       //比赛赛程的状态：未匹配
  public static final int BATTLE_SCHEDULE_STATUS_GAMING = 4;      //比赛赛程的状态：STARTING回合内:我正在对战中
  public static final int BATTLE_SCHEDULE_STATUS_FINISH = 5;      //比赛赛程的状态：FINISH回合内: 1.非轮空，回合结束，获取不到最新对手信息2.实际未参赛


  /**
   * A set separate from BATTLE_RESULT_* above, where the same number means something else: 2 is a
   * win there but a round bye here.
   */
  public static final int BATTLE_RESULE_TYPE_BEGIN = 0;                //比赛结果状态：初始
  public static final int BATTLE_RESULE_TYPE_NOMAL = 1;
  public static final int BATTLE_RESULE_TYPE_ROUND_BYE = 2;
  public static final int BATTLE_RESULE_TYPE_MATCHING = 3;
  public static final int BATTLE_RESULE_TYPE_GAME_NOT_START = 4;
  public static final int BATTLE_RESULE_TYPE_GAME_RESULT = 5;
  public static final int BATTLE_RESULE_TYPE_GAME_NO_RESULT = 6;

  /**
   * Overall stage codes from 0 (new) to 5 (ended). The schedule sub-state set reuses 0 to 5 with
   * other meanings: 3 is the gaming stage here but the ready sub-state there.
   */
  public static final int BATTLE_STATUS_INIT = 0;        //新建阶段
  public static final int BATTLE_STATUS_SIGNIN = 1;      //报名阶段
  public static final int BATTLE_STATUS_READY = 2;       //准备阶段，报名已结束，匹配开始
  public static final int BATTLE_STATUS_GAMING = 3;      //游戏阶段
  public static final int BATTLE_STATUS_COUNT = 4;       //统计阶段，一局内多次对局的比赛汇总得分
  public static final int BATTLE_STATUS_END = 5;          //比赛结束

  //赛事约战错误码
  public static final int ERR_BATTLE_TEAM_ROOM_SEAT_FULL = 321043;          //进房间时组队人数超过房间最大可容纳数量
  public static final int ERR_BATTLE_ALREADY_ENTERY_ROOM = 321042;          //队员不能进房间的原因：有队员已经进过其他房间
  public static final int ERR_BATTLE_ALL_STAGE_OVER = 321041;               //队员不能进房间的原因：该比赛所有对战阶段都已结束
  public static final int ERR_BATTLE_NO_TEAM = 321036;                      //用户不是队长
  public static final int ERR_BATTLE_SIGNUP_TIME_LIMIT = 321101;            //活动报名时间受限
  public static final int ERR_BATTLE_SIGNUP_NO_TEAM_LEADER = 321102;        //队伍为非战队报名，但是用户报名不是队长
  public static final int ERR_BATTLE_SIGNUP_COIN_NO_ENOUGH = 321103;        //报名费用不足
  public static final int ERR_BATTLE_SIGNUP_HAD_SIGN = 321104;              //单位已报名PK对战
  public static final int ERR_BATTLE_SIGNUP_SIGN_MAXIUM = 321105;           //活动报名人数达到最大
  public static final int ERR_BATTLE_BANK_MONEY_NO_ENOUGH = 321109;           //金额不足不允许创建
  public static final int ERR_BATTLE_ELIMINATION_SIGN_UP_CONFILIT = 321115;  //用户已经报名成功淘汰赛
  public static final int ERR_BATTLE_FIGHT_WITH_SIGN_UP_CONFILIT = 321116;   //用户已经报名pk赛
  public static final int ERR_BATTLE_TEAM_MEMBER_NO_ENOUGH = 321118;
  public static final int ERR_BATTLE_TEAM_PLATFORM_AND_GAME_NO_MATCH = 321120;  //组队游戏平台和游戏端不匹配
  public static final int ERR_BATTLE_TEAM_PLATFORM_AND_DEVICE_NO_MATCH = 321121; //流畅模式关闭时，组队游戏平台和设备端不匹配
  public static final int ERR_BATTLE_DEVICE_AND_GAME_NO_MATCH = 321122; //设备平台和游戏不匹配
  public static final int ERR_BATTLE_HAD_REMIND_MASTER = 321108;
  public static final int ERR_BATTLE_MAX_REMIND_NUM = 321110;
}
