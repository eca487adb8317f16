/*
 * Holds one shared string constant, read through its value field.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveAlgRecommIfcMt.cnst;

public interface RECOMM_SOURCE_OPERATION {
	public static final String value = "operation";
}
