/*
 * Carries a begin version string, an end version string and a show flag through JCE tags 0 to 2,
 * omitting whichever string is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SInteractVersionRange extends JceStruct {

	//起始版本
	public String begin_version = "";
	//目标版本
	public String end_version = "";
	//是否显示
	public int show = 1;

	public SInteractVersionRange() {
	}

	public SInteractVersionRange(String begin_version, String end_version, int show) {
		this.begin_version = begin_version;
		this.end_version = end_version;
		this.show = show;
	}

	@Override
	public void writeTo(JceOutputStream jos) {
		if (null != begin_version) {
			jos.write(begin_version, 0);
		}

		if (null != end_version) {
			jos.write(end_version, 1);
		}

		// show defaults to 1, not 0, so a fresh range writes 1 here, and a readFrom that finds no
		// tag 2 keeps that 1.
		jos.write(show, 2);
	}

	@Override
	public void readFrom(JceInputStream jis) {
		this.begin_version = jis.readString(0, false);

		this.end_version = jis.readString(1, false);

		this.show = jis.read(show, 2, false);
	}

}
