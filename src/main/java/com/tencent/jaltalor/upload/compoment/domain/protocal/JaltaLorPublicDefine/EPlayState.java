/*
 * Int codes for playback state, with 0 as the default. Values 3 and 4 split a cut-off stream into
 * a forbidden case and a dropped case.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EPlayState implements Serializable
{
	
	public final static int _EM_PLAY_STATE_DEFAULT = 0; //默认	
	public final static int _EM_PLAY_STATE_PLAY = 1;	//播放	
	public final static int _EM_PLAY_STATE_END = 2;		//结束	
	public final static int _EM_PLAY_STATE_LIVE_FORBID = 3;	// 断流-禁播
	public final static int _EM_PLAY_STATE_LIVE_BROKEN = 4; // 断流-掉线

}
