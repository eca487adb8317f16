/*
 * Authority level codes 1 to 3, where level 1 means no verification and levels 2 and 3 check with
 * a personal account.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

public final class EAuthLevel implements java.io.Serializable  {

	public static final int _PGG_AUTH_LEVEL_MIDDLE = 1; 	//普通权限: 没有验证权限 
	
	public static final int _PGG_AUTH_LEVEL_BASIC = 2; 	//基础权限: 默认拥有的权限中使用个人账号验证权限
	
	public static final int _PGG_AUTH_LEVEL_ADVANCE = 3; 	//高级权限: 默认权限中使用个人账号验证权限
	 
}
