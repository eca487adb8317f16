/*
 * Represents one leaderboard entry: nickname, avatar, uid, score, rank and extra columns.
 * compareTo orders entries by rank. getScoreDesc and getScoreUnitDesc use the same two thresholds,
 * 100000 and 10000000, so the number from one matches the unit prefix from the other.
 */
package com.tencent.jaltalor.data.model.compete;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.data.model.personal.ICommonListItem;

import java.util.HashMap;

/**
 * 积分排行榜
 */
public class CompeteScoreRank implements ICommonListItem, Comparable {


  /**
   * 后台排名的最大值
   */
  public long maxRank;

  /**
   * 是否为榜单最后一项
   */
  public boolean isLastRank = false;

  public long awardRank;

  /**
   * 用户昵称
   */
  public String nickName;

  /**
   * 用户积分
   */
  public long score;

  /**
   * 用户排名
   */
  public long rank;

  /**
   * 排行榜积分单位
   */
  public String scoreUnit;

  /**
   * 用户头像地址
   */
  public String faceUrl;

  /**
   * 用户 id
   */
  public long uid;

  /**
   * 状态名称
   */
  public String statusName;

  /**
   * 其他数据，用其他形式存储
   */
  public HashMap<String, String> extColumn = new HashMap<>();

  /**
   * Sorts by ascending rank, with rank 0 placed after every nonzero rank, so ranks [3, 0, 1] sort
   * to [1, 3, 0]. An object of any other type compares as equal.
   */
  @Override
  public int compareTo(Object another) {
    if (another instanceof CompeteScoreRank) {
      CompeteScoreRank target = (CompeteScoreRank) another;

      if (rank == target.rank) {
        return 0;
      } else if (rank == 0) {
        return 1;
      } else if (target.rank == 0) {
        return -1;
      }
      return rank < target.rank ? -1 : 1;
    }
    return 0;
  }

  /**
   * Below 100000 the raw score is shown. From 100000 the score is divided by 10000, and from
   * 10000000 by 10000000, then truncated (not rounded) to one decimal, with a trailing .0 dropped.
   * So 123456 gives 12.3, 150000 gives 15 and 25000000 gives 2.5.
   */
  public String getScoreDesc() {
    String desc = String.valueOf(score);
    if (score >= 10000000) {
      if (score % 10000000 == 0) {
        desc = String.valueOf(score / 10000000);
      } else {
        int value = (int) Math.floor(score * 1.0F / 10000000L * 10.0F);
        if ((value % 10) == 0) {
          desc = String.valueOf(value / 10);
        } else {
          desc = String.valueOf(((float) value) / 10);
        }
      }
    } else if (score >= 100000) {
      if (score % 10000 == 0) {
        desc = String.valueOf(score / 10000);
      } else {
        int value = (int) Math.floor(score * 1.0F / 10000.0F * 10.0F);
        if ((value % 10) == 0) {
          desc = String.valueOf(value / 10);
        } else {
          desc = String.valueOf(((float) value) / 10);
        }
      }
    }
    return desc;
  }

  /**
   * Prefixes scoreUnit with the ten_thousand or ten_million string resource, read from the
   * application context, using the same thresholds as getScoreDesc.
   */
  public String getScoreUnitDesc() {
    String unit = scoreUnit;
    if (score >= 10000000) {
      unit = BaseApplication.getApplicationContext().getResources().getString(R.string.ten_million) + scoreUnit;
    } else if (score >= 100000) {
      unit = BaseApplication.getApplicationContext().getResources().getString(R.string.ten_thousand) + scoreUnit;
    }
    return unit;
  }
}
