/*
 * Request with a type code, an anchor id, a target user id, two int values, a sex code and a pid
 * string, written as JCE tags 0 to 6 in that order. Every field except pid is a primitive and is
 * always written; pid is skipped when null. readFrom reads each tag as optional, so the numbers
 * keep their current values when a tag is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGVoiceChatViceReq extends JceStruct {
	public int itype = 0;
	public long anchor_id = 0;
	public long to_user_uid = 0;
	public int value = 0;
	public int pos_value = 0;
	public int sex = 0;
	public String pid = "";

	public SPGGVoiceChatViceReq() {
	}

	public SPGGVoiceChatViceReq(int itype, long anchor_id, long to_user_uid, int value, int pos_value, int sex,
			String pid) {
		this.itype = itype;
		this.anchor_id = anchor_id;
		this.to_user_uid = to_user_uid;
		this.value = value;
		this.pos_value = pos_value;
		this.sex = sex;
		this.pid = pid;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(itype, 0);
		jceOutputStream.write(anchor_id, 1);
		jceOutputStream.write(to_user_uid, 2);
		jceOutputStream.write(value, 3);
		jceOutputStream.write(pos_value, 4);
		jceOutputStream.write(sex, 5);
		if (pid != null) {
			jceOutputStream.write(pid, 6);
		}
	}

	public void readFrom(JceInputStream jceInputStream) {
		itype = jceInputStream.read(itype, 0, false);
		anchor_id = jceInputStream.read(anchor_id, 1, false);
		to_user_uid = jceInputStream.read(to_user_uid, 2, false);
		value = jceInputStream.read(value, 3, false);
		pos_value = jceInputStream.read(pos_value, 4, false);
		sex = jceInputStream.read(sex, 5, false);
		// pid is read with no fallback, so a missing tag 6 does not leave the previous string in
		// place.
		pid = jceInputStream.readString(6, false);
	}
}
