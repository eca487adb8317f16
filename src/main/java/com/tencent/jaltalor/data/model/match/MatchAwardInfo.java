/*
 * Wraps the list of rank-range rewards for a match.
 */
package com.tencent.jaltalor.data.model.match;

import java.util.List;

/***
 * 赛事奖励信息
 */
public class MatchAwardInfo {

    public List<MatchAwardItem> awardList;
}
