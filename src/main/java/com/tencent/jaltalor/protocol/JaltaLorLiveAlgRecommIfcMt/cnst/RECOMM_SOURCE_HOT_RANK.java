/*
 * Holds one shared string constant, read through its value field.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveAlgRecommIfcMt.cnst;

public interface RECOMM_SOURCE_HOT_RANK {
	public static final String value = "hot_rank";
}
