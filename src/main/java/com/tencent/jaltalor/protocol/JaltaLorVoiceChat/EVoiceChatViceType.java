package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import java.io.Serializable;

/**
 * 
 * 副采行为
 *
 */
public final class EVoiceChatViceType implements Serializable
{
	//开始行为
	public static final int _E_VOICE_CHAT_VICE_TYPE_BEGIN = 0;
	//断线
	public static final int _E_VOICE_CHAT_VICE_TYPE_DIS = 1;
	//禁麦
	public static final int _E_VOICE_CHAT_VICE_TYPE_BAN_MICRO = 2;
	//上麦
	public static final int _E_VOICE_CHAT_VICE_TYPE_ON_BOARD = 3;
	//下麦
	public static final int _E_VOICE_CHAT_VICE_TYPE_DOWN_BOARD = 4;
	//设置主持
	public static final int _E_VOICE_CHAT_VICE_TYPE_SET_HOST = 5;
	//取消主持
	public static final int _E_VOICE_CHAT_VICE_TYPE_CANCEL_HOST = 6;
	//结束行为
	public static final int _E_VOICE_CHAT_VICE_TYPE_END = 7;

}
