package com.tencent.jaltalor.data.model.match;

/***
 * 单场比赛的赛果
 */
public class MatchAgainstResultItem {

	/**
	 * 赛果类型
	 */
	public int result;

	/**
	 * 比分
	 */
	public long score;

	/**
	 * 赛果描述
	 */
	public String resultDetail;
}
