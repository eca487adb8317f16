/*
 * Int codes for the client a user came from, numbered 0 to 9 without gaps. Code 0 is the app and
 * also the int default, so an unset field reads as app traffic.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EUserFromType implements Serializable
{
	public final static int _EM_USER_FROM_TYPE_APP = 0;
	/**
	 * H5 pages and the web site are kept apart as 1 and 2.
	 */
	public final static int _EM_USER_FROM_TYPE_H5 = 1;
	public final static int _EM_USER_FROM_TYPE_WEB = 2;
	public final static int _EM_USER_FROM_TYPE_WXOA = 3;		//微信公众号
	public final static int _EM_USER_FROM_TYPE_DJZS = 4;		//吃鸡助手
	public final static int _EM_USER_FROM_TYPE_GC = 5;			//创赛助手
	public final static int _EM_USER_FROM_TYPE_SDK = 6;			//创赛助手SDK
	public final static int _EM_USER_FROM_TYPE_MOMENT = 7;		//游戏精彩时刻
	public final static int _EM_USER_FROM_TYPE_OBS = 8;		//OBS，含NGC，pc端等
	public final static int _EM_USER_FROM_TYPE_QQ_ZONE = 9;	//QQ空间
}
