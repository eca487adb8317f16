/*
 * Exposes the fixed string "hot" as a shared interface constant.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead.cnst;

/**
 * <pre>
 * 按照热门排行获取更多
 * </pre>
 */
public interface GET_MORE_FOR_HOTEST_LIVE {

	 public static final java.lang.String value = "hot";
}
