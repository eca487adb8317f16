/*
 * Guardian badge shown with a message: a name at JCE tag 0 and a level at tag 1. writeTo leaves
 * out tag 0 when name is null, but level is always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMsgGuardianInfo extends JceStruct {

	public SMsgGuardianInfo() {
	}

	public SMsgGuardianInfo(String name, int level) {
		this.name = name;
		this.level = level;
	}

	/**
	 * 守护名
	 */
	public String name = "";


	/**
	 * 天使守护的等级
	 */
	public int level = 0;


	public void writeTo(JceOutputStream jos) {
		if (name != null) {
			jos.write(name, 0);
		}
		jos.write(level, 1);
	}

	public void readFrom(JceInputStream jis) {
		this.name = jis.readString(0, false);
		this.level = jis.read(level, 1, false);
	}
}
