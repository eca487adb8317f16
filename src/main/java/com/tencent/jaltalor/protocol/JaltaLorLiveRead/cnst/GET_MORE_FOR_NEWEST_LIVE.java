/*
 * Exposes the fixed string "new" as a shared interface constant.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead.cnst;

/**
 * <pre>
 * 按照最新直播获取更多
 * </pre>
 */
public interface GET_MORE_FOR_NEWEST_LIVE {

	 public static final java.lang.String value = "new";
}
