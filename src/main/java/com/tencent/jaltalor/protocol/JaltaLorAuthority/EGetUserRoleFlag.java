/*
 * Flags for fetching a user's role data: 0 for the default fetch and 1 for a brief one.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

public final class EGetUserRoleFlag implements java.io.Serializable  {

	public static final int _EM_AUTH_USER_ROLE_DEFAULT  = 0; 	//默认拉取信息(0) 
	 public static final int _EM_AUTH_USER_ROLE_BRIEF  = 1; 	//简洁拉取信息(1) 
	 
	 
}
