/*
 * Carries the settings of one battle: its type, organizing unit, team limit, reward, fee, sign-up
 * count, schedule rounds and prizes. The class is Serializable. Its launch tip fields call
 * BaseApplication.getApplicationContext() each time an instance is built. BattleDetail maps a
 * one-based round number onto scheduleList, and toString logs a summary that ends with the list
 * size.
 */
package com.tencent.jaltalor.data.model.battle;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 对战基本信息类
 */
public class BattleBasicInfo implements Serializable {
  public String battleId;
  public String name;                                                             //活动名称
  /**
   * BattleDetail compares this against BattleConstant.BATTLE_TYPE_PK and BATTLE_TYPE_ELIMINATION
   * to choose how groups and winners are found.
   */
  public int battleType;                                                          //比赛类型
  public int unit;                                                                //比赛组织单位
  public int maxTeams;                                                            //最多参赛队数量
  public long reward;                                                             //奖励
  public long ticketPrice;                                                        //报名费
  /**
   * BattleDetail.getFinalPlayer reports no elimination winner when this is 1 or less.
   */
  public int registerPlayers;                                                     //已报名参赛人数
  public String secretKey;
  public int maxRoomPlayers = 5;
  /**
   * Each entry is one round in order: BattleDetail reads entry currentSchedule - 1 as the current
   * round and entry currentSchedule as the next one.
   */
  public ArrayList<BattleSchedule> scheduleList = new ArrayList<BattleSchedule>();//赛程安排
  public Map<Integer, Long> battleAwardMap = new HashMap<>();
  public ArrayList<BattleAward> battleAwards = new ArrayList<>();
  public String battleTips = "";
  /**
   * Resolved from string resources in the field initializer, so every new instance does a resource
   * lookup through the application context.
   */
  public String launchTipsTitle = BaseApplication.getApplicationContext().getResources().getString(R.string.text_battle_basic_info_launch_tips_title);           //发起提示标题
  public String launchTipsContent = BaseApplication.getApplicationContext().getResources().getString(R.string.text_battle_basic_info_launch_tips_content);     //发起提示内容

  public int roundNum = 0;

  /**
   * scheduleList must be non-null because its size is appended; the other fields may be null and
   * print as "null".
   */
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("name=").append(name).append(",")
        .append("battleType=").append(battleType).append(",")
        .append("unit=").append(unit).append(",")
        .append("maxTeams=").append(maxTeams).append(",")
        .append("reward=").append(reward).append(",")
        .append("roundNum=").append(roundNum).append(",")
        .append("ticketPrice=").append(ticketPrice).append(",")
        .append("scheduleList size=").append(scheduleList.size());
    return builder.toString();
  }

}
