/*
 * Int codes, 1 to 4, for what a user report is about. Code 4 covers any kind not listed, and 0 is
 * not defined.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

public final class EReportUserType
{
	public final static int _EM_REPORT_USER_TYPE_DANMAKU	= 1;				//弹幕
	public final static int _EM_REPORT_USER_TYPE_NICK	= 2;					//昵称
	public final static int _EM_REPORT_USER_TYPE_PROFILE	= 3;				//身份证照片
	public final static int _EM_REPORT_USER_TYPE_OTHER	= 4;					//其他
}
