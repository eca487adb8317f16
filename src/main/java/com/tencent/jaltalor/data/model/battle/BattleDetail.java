/*
 * Joins one battle's basic info, stage, game info, players, bracket map and the user's own team
 * into a single object, and answers round and winner questions from them. The schedule helpers map
 * BattleMap.currentSchedule, which counts from 1, onto the zero-based scheduleList in basicInfo.
 * The group and winner helpers branch on basicInfo.battleType. PK battles read the first group of
 * the current round. Elimination battles either look up the group holding currentTeamInfo or, in
 * the last round, take the first group's winner.
 */
package com.tencent.jaltalor.data.model.battle;

import com.tencent.jaltalor.data.model.team.TeamMemberList;

import java.util.ArrayList;

/**
 * 对战详情
 *
 */
public class BattleDetail {
  public BattleBasicInfo basicInfo;                                 //对战基础信息
  public BattleStatus status;                                       //对战队伍对阵
  public BattleGameInfo gameInfo;                                   //对战游戏信息
  public ArrayList<BattlePlayer> battlePlayers = new ArrayList<>(); //对战队伍列表
  public BattleMap battleMap;                                       //对战海报
  public boolean isRegister = false;
  public boolean isTeamLeader = false;                              //是否组队长
  public String teamBattleResult = "";                              //组队对战结果（用于站内信）
  public BattlePlayer currentTeamInfo;                              //单人赛：基本信息 nick faceUrl
  public BattlePlayer launcher;                                     //发起者信息
  public BattlePlayer launcherTeam;                                 //发起方组队信息(非组队为NULL)
  public TeamMemberList currentTeamMemberList;                      //当前组队成员信息
  public long matchBeginTime;                                       //单人赛：比赛开始时间戳
  public int maxMatchDuration;                                      //单人赛：比赛持续时间

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // basicInfo must be set before this is logged, since it is dereferenced without a null check;
    // the other nested objects are optional and are left out when null.
    builder.append("baseInfo:").append(basicInfo.toString());
    if (status != null) {
      builder.append(",battleStatus:").append(status.toString());
    }

    builder.append(",isRegister=").append(isRegister);
    builder.append(",isTeamLeader=").append(isTeamLeader);
    if (currentTeamInfo != null) {
      builder.append(",currentTeam:").append(currentTeamInfo.toString());
    }
    builder.append(",matchBeginTime=").append(matchBeginTime);
    builder.append(",maxMatchDuration=").append(maxMatchDuration);
    if (battleMap != null) {
      builder.append(",battleMap:").append(battleMap.toString());
    }
    return builder.toString();
  }

  /**
   * 获取当前正在进行中的赛程
   */
  public BattleSchedule getCurrentSchedule() {
    // Rounds are one-based: currentSchedule 1 reads entry 0, and 0 or a negative value is clamped
    // to entry 0. With 3 rounds, currentSchedule 3 gives entry 2 and currentSchedule 4 gives null.
    if (battleMap != null && basicInfo != null && !basicInfo.scheduleList.isEmpty()) {
      int currentSchedule = battleMap.currentSchedule;
      int scheduleSize = basicInfo.scheduleList.size();
      int index = 0;
      if (currentSchedule > 0) {
        index = currentSchedule - 1;
      }
      if (index < scheduleSize) {
        return basicInfo.scheduleList.get(index);
      } else {
        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * 获取下一个赛程
   */
  public BattleSchedule getNextSchedule() {
    if (battleMap != null && basicInfo != null && !basicInfo.scheduleList.isEmpty()) {
      int currentSchedule = battleMap.currentSchedule;
      int scheduleSize = basicInfo.scheduleList.size();
      // The one-based round number used directly as a zero-based index lands on the following
      // round. With 3 rounds and currentSchedule 2, entry 2 (the third round) is returned. At
      // currentSchedule 3 there is no next round, so the result is null.
      if (currentSchedule < scheduleSize) {
        return basicInfo.scheduleList.get(currentSchedule);
      } else {
        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * 获取我所在的对战group
   */
  public BattleGroup getCurrentBattleGroup() {
    if (basicInfo != null && battleMap != null && status != null) {
      BattleGroup group = null;
      // A PK battle takes the first group of the round. An elimination battle searches for the
      // group holding currentTeamInfo. Any other type returns null, and status is only
      // checked here, never read.
      if (basicInfo.battleType == BattleConstant.BATTLE_TYPE_PK) {
        group = battleMap.getBattlePkGroup();
      } else if (basicInfo.battleType == BattleConstant.BATTLE_TYPE_ELIMINATION) {
        // currentTeamInfo may be null, in which case BattleMap.getBattleGroup returns null.
        group = battleMap.getBattleGroup(currentTeamInfo);
      }
      return group;
    } else {
      return null;
    }
  }

  /**
   * Returns the battle's winner so far. For PK, it is the side of the current group marked WIN or
   * ROUND_BYE, with the first side checked first. For elimination, it is the first group's winner,
   * but only when the current round is the last scheduled one. basicInfo is read without a check,
   * so it must be non-null.
   */
  public BattlePlayer getFinalPlayer() {
    if (basicInfo.battleType == BattleConstant.BATTLE_TYPE_PK) {
      BattleGroup battleGroup = battleMap != null ? battleMap.getBattlePkGroup() : null;
      // Both sides must be present; a group with one missing player yields null even if the other
      // side is marked as a bye.
      if (battleGroup != null && battleGroup.firstPlayer != null && battleGroup.secondPlayer != null) {
        if (battleGroup.firstResult == BattleConstant.BATTLE_RESULT_WIN || battleGroup.firstResult == BattleConstant.BATTLE_RESULT_ROUND_BYE) {
          return battleGroup.firstPlayer;
        }
        if (battleGroup.secondResult == BattleConstant.BATTLE_RESULT_WIN || battleGroup.secondResult == BattleConstant.BATTLE_RESULT_ROUND_BYE) {
          return battleGroup.secondPlayer;
        }
      }
      return null;
    } else if (basicInfo.battleType == BattleConstant.BATTLE_TYPE_ELIMINATION) {
      // With one or no registered players there is no bracket to win, so no final player is
      // reported.
      if (basicInfo.registerPlayers <= 1) {
        return null;
      }
      if (battleMap != null) {
        ArrayList<BattleGroup> battleGroups = null;
        // Only the last round counts as the final. With 4 scheduled rounds, the map is read only
        // when currentSchedule is 4, using the one-based key 4; in earlier rounds battleGroups
        // stays null.
        if (basicInfo.scheduleList.size() == battleMap.currentSchedule) {
          battleGroups = battleMap.battleList.get(battleMap.currentSchedule);
        }
        BattleGroup battleGroup = null;
        if (battleGroups != null) {
          // Only the first group of the round is taken and any others are ignored; if that first
          // element is null, the result is null.
          for (BattleGroup group : battleGroups) {
            battleGroup = group;
            break;
          }
        }
        if (battleGroup != null) {
          return battleGroup.getWinPlayer();
        }
      }
    }
    return null;
  }

}
