/*
 * Records one match in a round: the two sides, their scores, per-side result codes and
 * descriptions. Players are matched by playerId through BattlePlayer.equals. The result helpers
 * read firstResult and secondResult using the BATTLE_RESULT_* numbers written as literals.
 */
package com.tencent.jaltalor.data.model.battle;

public class BattleGroup {
  public String chatRoomId;
  public int schedule;                                      //赛程
  public long firstScore;                                   //第一组对战人得分
  public long secondScore;                                  //第二组对战人得分
  public BattlePlayer firstPlayer;                          //第一组对战人
  public BattlePlayer secondPlayer;                         //第二组对战人
  public int firstResult;                                   //第一组对战结果
  public int secondResult;
  public int resultDesc;
  public String firstDesc;
  public String secondDesc;

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("schedule=").append(schedule);
    builder.append("firstResult=").append(firstResult).append(",")
        .append("firstScore=").append(firstScore);
    if (firstPlayer != null) {
      builder.append(",firstPlayer=").append(firstPlayer.toString());
    }
    builder.append("secondResult=").append(secondResult)
        .append(",secondScore=").append(secondScore);
    if (secondPlayer != null) {
      builder.append(",secondPlayer=").append(secondPlayer.toString());
    }
    return builder.toString();
  }


  /**
   * False for a null player; otherwise true when the player's playerId matches either side, and a
   * side that is null never matches.
   */
  public boolean containsBattlePlayer(BattlePlayer player) {
    if (player != null) {
      if (player.equals(firstPlayer) || player.equals(secondPlayer)) {
        return true;
      }
      return false;
    }
    return false;
  }

  /**
   * 获取胜利的一方
   */
  public BattlePlayer getWinPlayer() {
    // Literal 2 is BATTLE_RESULT_WIN and 1 is BATTLE_RESULT_ROUND_BYE. The first side is checked
    // first, so if both sides carry a win or a bye, the first player is returned.
    if (firstResult == 2 || firstResult == 1) {
      return firstPlayer;
    } else if (secondResult == 2 || secondResult == 1) {
      return secondPlayer;
    } else {
      return null;
    }
  }

  /**
   * 对战是否已完结
   */
  public boolean isFinish() {
    // Any non-zero result on either side counts as finished: firstResult 4 (both lose) with
    // secondResult 0 is finished.
    return (this.firstResult != 0 || this.secondResult != 0);
  }

}
