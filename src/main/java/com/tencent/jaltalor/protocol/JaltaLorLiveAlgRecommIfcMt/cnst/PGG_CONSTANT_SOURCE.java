/*
 * Holds one shared string constant, read through its value field.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveAlgRecommIfcMt.cnst;

public interface PGG_CONSTANT_SOURCE {
	public static final String value = "src";
}
