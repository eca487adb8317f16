/*
 * Plain text message payload holding one string at JCE tag 0; writeTo writes nothing when the
 * string is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMsgText extends JceStruct {

	public SMsgText() {
	}

	public SMsgText(String content) {
		this.content = content;
	}

	/**
	 * 文本消息内容
	 */
	public String content = "";


	public void writeTo(JceOutputStream jos) {
		if (content != null) {
			jos.write(content, 0);
		}
	}

	public void readFrom(JceInputStream jis) {
		this.content = jis.readString(0, false);
	}
}
