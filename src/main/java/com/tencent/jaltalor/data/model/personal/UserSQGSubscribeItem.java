/*
 * List row for one league, holding its id, status, title, start time and players. The three
 * constants are the values leagueStauts takes according to its comment: 1 for live, 2 for
 * subscribed but not started, 3 for not subscribed.
 */
package com.tencent.jaltalor.data.model.personal;

import java.util.List;

public class UserSQGSubscribeItem implements ICommonListItem {
  // 赛事Id
  public int leagueId;
  // 赛事状态：1-直播中|2-已订阅（预约，但还没开始）|3-未订阅
  public int leagueStauts;
  // 赛事标题
  public String leagueTitle;
  // 赛事开始时间
  public long startTime;
  // 参赛选手
  public List<UserSQGPlayerItem> userSQGPlayerItems;

  public static final int STATUS_IN_LIVING = 1;
  public static final int STATUS_SUBSCRIBE = 2;
  public static final int STATUS_UNSUBSCRIBE = 3;
}
