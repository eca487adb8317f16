/*
 * Int codes for the kind of stream: undefined at 0, then live, on-demand and time-shifted at 1 to
 * 3.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EStreamType implements Serializable
{
	public final static int _EM_STREAM_TYPE_DEFAULT = 0;	/*< 未定义 */
	public final static int _EM_STREAM_TYPE_LIVE = 1;   /*< 直播流 */
	public final static int _EM_STREAM_TYPE_VOD = 2;	/*< 点播流 */
	public final static int _EM_STREAM_TYPE_TIME_SHIFT = 3;	// 时移流
}
