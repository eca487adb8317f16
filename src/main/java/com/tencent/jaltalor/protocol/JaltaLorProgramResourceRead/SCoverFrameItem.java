/*
 * Pairs two image URL strings and serializes them as JCE tags 0 and 1. writeTo leaves out a null
 * URL, and readFrom replaces both fields with whatever the reader returns for those tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCoverFrameItem extends JceStruct {
	public String url_16_9 = "";
	public String url_1_1 = "";

	public SCoverFrameItem () {
	}
	public SCoverFrameItem(String url_16_9, String url_1_1) {
		this.url_16_9 = url_16_9;
		this.url_1_1 = url_1_1;
	}

	public void writeTo(JceOutputStream _os) {
		if (url_16_9 != null) {
			_os.write(url_16_9, 0);
		}
		if (url_1_1 != null) {
			_os.write(url_1_1, 1);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.url_16_9 = _is.readString(0, false);
		this.url_1_1 = _is.readString(1, false);
	}

}
