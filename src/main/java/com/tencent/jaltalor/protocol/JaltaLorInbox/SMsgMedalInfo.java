/*
 * Medal shown with a message, encoded as the medal id at JCE tag 0, the medal level at tag 1 and
 * the picture at tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMsgMedalInfo extends JceStruct {

	public SMsgMedalInfo() {
	}

	public SMsgMedalInfo(int medal_id, int medal_level, String medal_pic) {
		this.medal_id = medal_id;
		this.medal_level = medal_level;
		this.medal_pic = medal_pic;
	}

	/**
	 * 勋章id
	 */
	public int medal_id = 0;


	/**
	 * 勋章等级
	 */
	public int medal_level = 0;


	/**
	 * 勋章图
	 */
	public String medal_pic = "";


	public void writeTo(JceOutputStream jos) {
		jos.write(medal_id, 0);
		jos.write(medal_level, 1);
		// The picture is the only field that can be absent from the stream; the two integer tags
		// are always written before it.
		if (medal_pic != null) {
			jos.write(medal_pic, 2);
		}
	}

	public void readFrom(JceInputStream jis) {
		this.medal_id = jis.read(medal_id, 0, false);
		this.medal_level = jis.read(medal_level, 1, false);
		this.medal_pic = jis.readString(2, false);
	}
}
