/*
 * Int codes for why a stream was disabled. Code 0, the int default, means no reason is defined,
 * and 1 to 4 each name one specific cause.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EStreamDisableType implements Serializable
{
	public final static int _EM_STREAM_DISABLE_TYPE_DEFAULT =	0;		//未定义	
	public final static int _EM_STREAM_DISABLE_TYPE_PLAY_MOVIES = 1;	//电影盗播	
	public final static int _EM_STREAM_DISABLE_TYPE_PORN = 2;	//黄播	
	public final static int _EM_STREAM_DISABLE_TYPE_WRONG_APPID = 3;	//使用非QGame主播	
	public final static int _EM_STREAM_DISABLE_TYPE_OTHER_CLASSIFY = 4;	//串类别
}
