/*
 * Exposes the fixed string "race" as a shared interface constant.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead.cnst;

/**
 * <pre>
 * 按照赛事专题获取更多
 * </pre>
 */
public interface GET_MORE_FOR_RACE_TOPIC {

	 public static final java.lang.String value = "race";
}
