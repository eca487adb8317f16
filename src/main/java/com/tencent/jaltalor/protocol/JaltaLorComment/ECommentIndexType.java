/*
 * Int codes 1 and 2 for comment order, matching the values described for SCommentGetIndexRsp.type.
 */
package com.tencent.jaltalor.protocol.JaltaLorComment;

/**
 *
 * 评论相关
 * 
 * 评论排列类型
 * 
 */
public final class ECommentIndexType implements java.io.Serializable
{

	public static final int _E_COMMENT_INDEX_TYPE_TIMELINE = 1;

	public static final int _E_COMMENT_INDEX_TYPE_HOT = 2;

}
