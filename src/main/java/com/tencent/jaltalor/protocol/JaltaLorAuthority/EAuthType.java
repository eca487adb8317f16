/*
 * Outcome codes of an authority check, from 0 to 3; since forbidden is 0, an int field left at its
 * default reads as forbidden.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

public final class EAuthType implements java.io.Serializable  {

	public static final int _EM_AUTH_FORBIDDEN  = 0; 	//禁止 
	 public static final int _EM_AUTH_ENABLE  = 1; 	//开放 
	 public static final int _EM_AUTH_UNKNOW  = 2; 	//未知 
	 public static final int _EM_AUTH_ERROR = 3; 	//异常 

	 
}
