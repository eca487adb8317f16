/*
 * Encodes a tag badge as a type code, a string and a number under JCE tags 0 to 2; only content
 * can be null, and it is then omitted.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * TAG标签信息
 */
public final class SInteractTag extends JceStruct {

	//tag类型：1，图片；2，字符串；3，数字
	public int type = 0;
	//字符串
	public String content = "";
	//数字
	public long num = 0L;

	public SInteractTag() {
	}

	public SInteractTag(int type, String content, long num) {
		this.type = type;
		this.content = content;
		this.num = num;
	}

	@Override
	public void writeTo(JceOutputStream jos) {
		jos.write(type, 0);

		if (null != content) {
			jos.write(content, 1);
		}

		jos.write(num, 2);
	}

	@Override
	public void readFrom(JceInputStream jis) {
		// If tag 0 or tag 2 is missing, type or num keeps its current value, which is 0 on a new
		// instance.
		this.type = jis.read(type, 0, false);

		this.content = jis.readString(1, false);

		this.num = jis.read(num, 2, false);
	}

}
