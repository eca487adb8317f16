/*
 * Holds one prize tier of a match: the rank range from rankStart to rankEnd with its name and
 * reward text, copied field by field from a protocol award item.
 */
package com.tencent.jaltalor.data.model.lbs;

import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpAwardItem;

public class Award {

  public int rankStart;
  public int rankEnd;
  public String rankName;
  public String rankReward;

  public Award() {
  }

  public Award(SElpAwardItem sElpAwardItem){
    rankStart = sElpAwardItem.rank_start;
    rankEnd = sElpAwardItem.rank_end;
    rankName = sElpAwardItem.rank_name;
    rankReward = sElpAwardItem.rank_reward;
  }
}
