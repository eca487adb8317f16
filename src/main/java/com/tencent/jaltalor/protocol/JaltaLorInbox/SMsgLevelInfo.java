/*
 * Level badge data: a numeric level at JCE tag 0 and a level picture string at tag 1, which
 * writeTo skips when null. readFrom reads both tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMsgLevelInfo extends JceStruct {

	public SMsgLevelInfo() {
	}

	public SMsgLevelInfo(int level, String level_pic) {
		this.level = level;
		this.level_pic = level_pic;
	}

	/**
	 * 等级
	 */
	public int level = 0;


	/**
	 * 等级图
	 */
	public String level_pic = "";


	public void writeTo(JceOutputStream jos) {
		jos.write(level, 0);
		if (level_pic != null) {
			jos.write(level_pic, 1);
		}
	}

	public void readFrom(JceInputStream jis) {
		this.level = jis.read(level, 0, false);
		this.level_pic = jis.readString(1, false);
	}
}
