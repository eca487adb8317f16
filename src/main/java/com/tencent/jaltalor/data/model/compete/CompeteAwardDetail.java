package com.tencent.jaltalor.data.model.compete;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 联赛奖励明细
 */
public class CompeteAwardDetail implements Serializable {

  /**
   * 标题
   */
  public String title;

  /**
   * 奖励列表
   */
  public ArrayList<CompeteAward> competeAwards;

  /**
   * 奖金金额
   */
  public int money;

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("leagueAwardDetail title=").append(title);
    // competeAwards has no initializer, so it may still be null here.
    sb.append(",competeAwards size=").append(competeAwards == null ? "null" : competeAwards.size());
    sb.append(",money=").append(money);
    return sb.toString();
  }
}
