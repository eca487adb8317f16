/*
 * One page of league subscription rows, with the page number that was requested and a total
 * subscription count.
 */
package com.tencent.jaltalor.data.model.personal;

import java.util.List;

public class UserSQGSubscribes {
  public List<UserSQGSubscribeItem> userSQGSubscribeItems;
  public int requestPageNo;
  public long subscribeCount;
}
