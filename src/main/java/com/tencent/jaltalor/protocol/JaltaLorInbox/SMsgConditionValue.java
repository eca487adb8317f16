/*
 * Pairs a condition type name (JCE tag 0) with its value (tag 1). writeTo drops tag 0 when the
 * name is null, and readFrom treats both tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMsgConditionValue extends JceStruct {

	public SMsgConditionValue() {
	}

	public SMsgConditionValue(String name, int val) {
		this.name = name;
		this.val = val;
	}

	/**
	 * 条件type名字
	 */
	public String name = "";


	/**
	 * 条件type值
	 */
	public int val = 0;


	public void writeTo(JceOutputStream jos) {
		if (name != null) {
			jos.write(name, 0);
		}
		jos.write(val, 1);
	}

	public void readFrom(JceInputStream jis) {
		this.name = jis.readString(0, false);
		this.val = jis.read(val, 1, false);
	}
}
