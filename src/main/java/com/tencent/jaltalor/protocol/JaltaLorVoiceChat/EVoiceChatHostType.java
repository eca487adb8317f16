package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import java.io.Serializable;

/**
 * 
 * 主持人行为
 *
 */
public final class EVoiceChatHostType implements Serializable
{
	//开始行为
	public static final int _E_VOICE_CHAT_HOST_TYPE_BEGIN = 0;
	//断线
	public static final int _E_VOICE_CHAT_HOST_TYPE_OUT = 1;
	//下麦
	public static final int _E_VOICE_CHAT_HOST_TYPE_DOWN_BOARD = 2;
	//断线自动下麦
	public static final int _E_VOICE_CHAT_HOST_TYPE_DIS = 3;
	//禁麦
	public static final int _E_VOICE_CHAT_HOST_TYPE_BAN_MICRO = 4;
	//上麦
	public static final int _E_VOICE_CHAT_HOST_TYPE_ON_BOARD = 5;
	//设置麦手
	public static final int _E_VOICE_CHAT_HOST_TYPE_SET_DOWN_BOARD = 6;
	//设置主持
	public static final int _E_VOICE_CHAT_HOST_TYPE_SET_HOST = 7;
	//发起配对
	public static final int _E_VOICE_CHAT_HOST_TYPE_PUBLISH_PAIR = 8;
	//设置为围观
	public static final int _E_VOICE_CHAT_HOST_TYPE_SET_WATCH = 9;
	//取消围观
	public static final int _E_VOICE_CHAT_HOST_TYPE_CANCEL_WATCH = 10;
	//空闲抢麦上麦
	public static final int _E_VOICE_CHAT_HOST_TYPE_FREE_ON_BOARD = 11;
	//便捷上麦
	public static final int _E_VOICE_CHAT_HOST_TYPE_NORMAL_ON_BOARD = 12;
	//结束行为
	public static final int _E_VOICE_CHAT_HOST_TYPE_END = 13;

}
