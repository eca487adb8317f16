package com.tencent.jaltalor.data.model.match;

/***
 * 拉起游戏的信息
 */
public class MatchLaunchGameInfo {

	/* 拉起赛事的openId */
	public String openId;

	/* 拉起赛事的appId */
	public String appId;

	/* 游戏长参数 */
	public String gameData;

	/* 延迟倒计时秒数 */
	public int delaySecond;

	/* 游戏短参数 */
	public String shortGameData;

	/* 房间ID */
	public String roomId;

	/* 事件类型 */
	public int eventType;
}
