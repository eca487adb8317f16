package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import java.io.Serializable;

/**
 * 
 * 主播行为
 *
 */
public final class EVoiceChatAnchorType implements Serializable
{
	//开始行为
	public static final int _E_VOICE_CHAT_ANCHOR_TYPE_BEGIN = 0;
	//断线
	public static final int _E_VOICE_CHAT_ANCHOR_TYPE_DIS = 1;
	//禁麦
	public static final int _E_VOICE_CHAT_ANCHOR_TYPE_BAN_MICRO = 2;
	//上麦
	public static final int _E_VOICE_CHAT_ANCHOR_TYPE_ON_BOARD = 3;
	//下麦
	public static final int _E_VOICE_CHAT_ANCHOR_TYPE_DOWN_BOARD = 4;
	//设置为主持
	public static final int _E_VOICE_CHAT_ANCHOR_TYPE_SET_HOST = 5;
	//取消主持
	public static final int _E_VOICE_CHAT_ANCHOR_TYPE_CANCEL_HOST = 6;
	//发起配对
	public static final int _E_VOICE_CHAT_ANCHOR_TYPE_PUBLISH_PAIR = 7;
	//设置为副采
	public static final int _E_VOICE_CHAT_ANCHOR_TYPE_SET_VICE = 8;
	//取消副采
	public static final int _E_VOICE_CHAT_ANCHOR_TYPE_CANCEL_VICE = 9;
	//设置成围观
	public static final int _E_VOICE_CHAT_ANCHOR_TYPE_SET_WATCH = 10;
	//取消围观
	public static final int _E_VOICE_CHAT_ANCHOR_TYPE_CANCEL_WATCH = 11;
	//空闲抢麦上麦
	public static final int _E_VOICE_CHAT_ANCHOR_TYPE_FREE_ON_BOARD = 12;
	//正常上麦
	public static final int _E_VOICE_CHAT_ANCHOR_TYPE_NORMAL_ON_BOARD = 13;
	//结束行为
	public static final int _E_VOICE_CHAT_ANCHOR_TYPE_END = 14;

}
