package com.tencent.jaltalor.data.model.match;

/***
 * 赛事详情信息
 */
public class MatchDetailInfo {

	/* 赛事id */
	public String matchId;

	/* 赛事名称 */
	public String name;

	/* 赛程提醒 */
	public MatchStageInfo stageInfo;

	/* 头部图片 */
	public String headerImage;

	/* LOGO地址 */
	public String logo;

	/* 赛事奖励 */
	public MatchAwardInfo awardInfo;

	/* 赛前须知 */
	public MatchStatusInfo statusInfo;

	/***
	 * 赛事类型 1 组队赛 2 个人赛
	 */
	public int type;

	/***
	 * 个人赛信息接口：个人赛活动ID
	 */
	public String appId;

	/***
	 * 个人赛信息接口：签名key
	 */
	public String secretKey;

	/* 是否需要获取用户个人信息 */
	public int needUserInfo;

	/***
	 * 登陆信息
	 */
	public MatchLoginInfo loginInfo;

	/* 是否需要获取队长个人信息 */
	public int needLeaderInfo;
}
