/*
 * Two int codes for comment permission kinds, 1 and 2, with no serialization of their own.
 */
package com.tencent.jaltalor.protocol.JaltaLorComment;

public final class ECommentAuthType implements java.io.Serializable
{
	public static final int _E_COMMENT_AUTH_TYPE_POST_COMMENT = 1;

	public static final int _E_COMMENT_AUTH_TYPE_DEL_COMMENT = 2;

}
