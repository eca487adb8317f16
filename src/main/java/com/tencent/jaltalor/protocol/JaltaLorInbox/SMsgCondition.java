/*
 * Describes one message condition over JCE: a display name at tag 0, its type at tag 1, the
 * compared value at tag 2 and an English name at tag 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMsgCondition extends JceStruct {

	public SMsgCondition() {
	}

	public SMsgCondition(String cond_name, int cond_type, int val,
			String name) {
		this.cond_name = cond_name;
		this.cond_type = cond_type;
		this.val = val;
		this.name = name;
	}

	/**
	 * 名字
	 */
	public String cond_name = "";


	/**
	 * 生效类型
	 */
	public int cond_type = 0;


	/**
	 * 比较的值
	 */
	public int val = 0;


	/**
	 * 英文名字
	 */
	public String name = "";


	public void writeTo(JceOutputStream jos) {
		// The two string tags are written only when non-null, while cond_type and val are always
		// present; readFrom reads all four tags as optional.
		if (cond_name != null) {
			jos.write(cond_name, 0);
		}
		jos.write(cond_type, 1);
		jos.write(val, 2);
		if (name != null) {
			jos.write(name, 3);
		}
	}

	public void readFrom(JceInputStream jis) {
		this.cond_name = jis.readString(0, false);
		this.cond_type = jis.read(cond_type, 1, false);
		this.val = jis.read(val, 2, false);
		this.name = jis.readString(3, false);
	}
}
