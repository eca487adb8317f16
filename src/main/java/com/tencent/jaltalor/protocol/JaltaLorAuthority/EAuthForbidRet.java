/*
 * Reason codes 0 to 3 given when an authority check refuses an action; for example, 2 means
 * operations come too often.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

public final class EAuthForbidRet implements java.io.Serializable  {

	public static final int _EM_AUTH_REASON_CHANNEL_SETTING = 0; 	//频道设置权限，不允许所有人直播(0) 
	public static final int _EM_AUTH_REASON_REG_LONG = 1; 	//注册时间不够长(1) 
	public static final int _EM_AUTH_REASON_FREQUENTLY = 2; 	//操作太频繁(2) 
	public static final int _EM_AUTH_REASON_ROLE_NOT_AUTH = 3; 	//角色未授权(3) 
	 
}
