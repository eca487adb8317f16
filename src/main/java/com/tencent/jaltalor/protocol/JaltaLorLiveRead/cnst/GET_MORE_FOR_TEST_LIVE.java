/*
 * Exposes the fixed string "test" as a shared interface constant.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead.cnst;

/**
 * <pre>
 * 按照测试数据获取更多
 * </pre>
 */
public interface GET_MORE_FOR_TEST_LIVE {

	 public static final java.lang.String value = "test";
}
