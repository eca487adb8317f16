/*
 * Verification mode codes: 0 is the default, which for an anchor role means anchor verification; 1
 * is anchor verification and 2 is personal account verification.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

public final class EVerifyFlag implements java.io.Serializable  {

	public static final int _EM_AUTH_VERIFY_DEFAULT = 0; //默认校验方式（主播角色下为主播校验）
	
	public static final int _EM_AUTH_VERIFY_ANCHOR = 1; //主播校验
	
	public static final int _EM_AUTH_VERIFY_SDK = 2; //个人账号校验	 
}
