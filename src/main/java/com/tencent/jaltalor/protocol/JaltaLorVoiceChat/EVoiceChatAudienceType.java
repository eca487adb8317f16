package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import java.io.Serializable;

/**
 * 
 * 观众行为
 *
 */
public final class EVoiceChatAudienceType implements Serializable
{
	//开始行为
	public static final int _E_VOICE_CHAT_AUDIENCE_TYPE_BEGIN = 0;
	//进入直播间
	public static final int _E_VOICE_CHAT_AUDIENCE_TYPE_IN = 1;
	//离开直播间
	public static final int _E_VOICE_CHAT_AUDIENCE_TYPE_OUT = 2;
	//下麦
	public static final int _E_VOICE_CHAT_AUDIENCE_TYPE_DOWN_BOARD = 3;
	//申请上麦
	public static final int _E_VOICE_CHAT_AUDIENCE_TYPE_TO_BOARD = 4;
	//取消上麦
	public static final int _E_VOICE_CHAT_AUDIENCE_TYPE_OUT_BOARD = 5;
	//发起配对
	public static final int _E_VOICE_CHAT_AUDIENCE_TYPE_PAIR = 6;
	//取消配对
	public static final int _E_VOICE_CHAT_AUDIENCE_TYPE_CANCEL_PAIR = 7;
	//抢麦上麦
	public static final int _E_VOICE_CHAT_AUDIENCE_TYPE_FREE_PLUS_ON_BOARD = 8;
	//顺序上麦
	public static final int _E_VOICE_CHAT_AUDIENCE_TYPE_FREE_ORDER_ON_BOARD = 9;
	//空闲跨房上麦
	public static final int _E_VOICE_CHAT_AUDIENCE_TYPE_FREE_CROSS_ON_BOARD = 10;
	//结束行为
	public static final int _E_VOICE_CHAT_AUDIENCE_TYPE_END = 11;

}
