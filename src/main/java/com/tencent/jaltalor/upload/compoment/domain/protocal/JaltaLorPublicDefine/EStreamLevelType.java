/*
 * Int codes for stream quality levels. Codes 1 to 4 rise in quality, 6 is a higher step, 5 is not
 * defined, and 100 stands apart for adaptive.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EStreamLevelType implements Serializable
{
	public final static int _EM_STREAM_LEVEL_TYPE_UNSPECIFIED = 0;	//无
	public final static int _EM_STREAM_LEVEL_TYPE_LOW = 1;	/*< 流畅 */
	public final static int _EM_STREAM_LEVEL_TYPE_MID = 2;	/*< 标清 */
	public final static int _EM_STREAM_LEVEL_TYPE_HIG = 3;	/*< 高清 */
	public final static int _EM_STREAM_LEVEL_TYPE_BLUE_RAY = 4;  /*< 蓝光 */
	public final static int _EM_STREAM_LEVEL_TYPE_BLUE_RAY_6M = 6;  /*< 蓝光6M */
	/**
	 * This sits far above the fixed levels, so a numeric comparison of levels would rank adaptive
	 * highest.
	 */
	public final static int _EM_STREAM_LEVEL_TYPE_AUTO = 100;	/*< 自适应 */
}
