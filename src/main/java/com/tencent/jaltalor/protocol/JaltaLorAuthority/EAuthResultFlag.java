/*
 * Flags 0 to 3 selecting which authority results come back: 0 returns every level's result, and 1,
 * 2 or 3 return only the live, channel or platform one.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

public final class EAuthResultFlag implements java.io.Serializable  {

	public static final int _EM_AUTH_RESULT_DEFAULT = 0; //返回各级权限验证结果
	
	 
	 public static final int _EM_AUTH_RESULT_LIVE = 1; //仅返回直播权限验证结果
	
	 
	 public static final int _EM_AUTH_RESULT_CHANNEL = 2; //仅返回频道权限验证结果	
	 
	 public static final int _EM_AUTH_RESULT_PLAT = 3; //仅返回平台权限验证结果
	 
}
