/*
 * Int codes for a stream's exception verdict. Code 0 marks no exception, and 1 to 3 each record
 * which party raised the abnormal verdict.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EStreamExceptionType implements Serializable
{
	public final static int _EM_STREAM_EXCEPTION_TYPE_NORMAL = 0;
	public final static int _EM_STREAM_EXCEPTION_TYPE_BY_MACHINE = 1;		/**< 机审判定 */
	public final static int _EM_STREAM_EXCEPTION_TYPE_BY_OPERATOR = 2;		/**< 运营判定 */
	public final static int _EM_STREAM_EXCEPTION_TYPE_BY_WAITUAN = 3;		/**< 五端部分业务请求发现直播或者点播异常时，返回主播状态为异常 */
}
