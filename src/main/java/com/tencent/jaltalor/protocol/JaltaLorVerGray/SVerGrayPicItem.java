/*
 * Holds one picture URL for the gray-release reply's picture list, stored under JCE tag 0. A null
 * URL is left off on write, and the tag is read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVerGray;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVerGrayPicItem extends JceStruct {

	public SVerGrayPicItem() {
	}

	public SVerGrayPicItem(String url) {
		this.url = url;
	}

	/**
	 * 图片url
	 */
	public String url = "";

	public void writeTo(JceOutputStream _os) {
		if (null != url) {
			_os.write(url, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.url = _is.readString(0, false);
	}
}
