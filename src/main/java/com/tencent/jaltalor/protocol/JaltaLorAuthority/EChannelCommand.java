/*
 * Channel admin command codes: 1 adds an admin and 2 removes one, with 0 left unassigned.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

public final class EChannelCommand implements java.io.Serializable  {


	public static final int _EM_AUTH_CHANNEL_ADMIN_ADD  = 1; 	//添加频道管理员(1) 
	public static final int _EM_AUTH_CHANNEL_ADMIN_DEL  = 2; 	//删除频道管理员(2) 
	 
	 
}
