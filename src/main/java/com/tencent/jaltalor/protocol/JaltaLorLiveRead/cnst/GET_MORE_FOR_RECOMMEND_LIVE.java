/*
 * Exposes the fixed string "recommend" as a shared interface constant.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead.cnst;

/**
 * <pre>
 * 按照推荐直播获取更多
 * </pre>
 */
public interface GET_MORE_FOR_RECOMMEND_LIVE {

	 public static final java.lang.String value = "recommend";
}
