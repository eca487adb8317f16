/*
 * Int codes for the kind of video. Codes 0 to 7 are content types, 80 is a splash-screen ad, and
 * 100 to 102 are markers rather than content.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EVideoType implements Serializable
{
	public final static int _EM_VIDEO_TYPE_DEFAULT = 0;  //未定义	
	public final static int _EM_VIDEO_TYPE_LIVE = 1;    //直播	
	public final static int _EM_VIDEO_TYPE_RACE = 2;	//赛事	
	public final static int _EM_VIDEO_TYPE_RECORD = 3;  //录像
	public final static int _EM_VIDEO_TYPE_AD = 4; // 广告
	public final static int _EM_VIDEO_TYPE_RACE_QGC = 5;	//赛事	- QGC	
	public final static int _EM_VIDEO_TYPE_RACE_REGULAR = 6;	//赛事	- 常规赛	
	public final static int _EM_VIDEO_TYPE_OFFLINE_LIVE = 7;	//线下直播
	public final static int _EM_VIDEO_TYPE_SPA_AD = 80;   //开屏广告
	/**
	 * Values from here up are markers. 101 and 102 mirror play states 3 and 4 in EPlayState.
	 */
	public final static int _EM_VIDEO_TYPE_END = 100;  //结束，通常用于录像切断后的上下手边界
	// 单独标识断流和禁播
	public final static int _EM_VIDEO_TYPE_LIVE_FORBID = 101;
	public final static int _EM_VIDEO_TYPE_LIVE_BROKEN = 102;
}
