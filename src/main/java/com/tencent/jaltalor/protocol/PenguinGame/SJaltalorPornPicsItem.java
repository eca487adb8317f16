/*
 * Holds one image record (a URL, a score and a time) serialized with JCE tags 0 to 2, URL first.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SJaltalorPornPicsItem extends JceStruct {

	public String img_url;

	public int porn_score;

	public long time;
	public SJaltalorPornPicsItem() {
		img_url = "";
		porn_score = 0;
		time = 0;
	}
	public SJaltalorPornPicsItem(String img_url, int porn_score, long time) {
		this.img_url = img_url;
		this.porn_score = porn_score;
		this.time = time;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null img_url is not written, so only tags 1 and 2 appear for such an item.
		if (null != img_url) _os.write(img_url, 0);
		_os.write(porn_score, 1);
		_os.write(time, 2);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		img_url = _is.readString(0, false);
		porn_score = _is.read(porn_score, 1, false);
		time = _is.read(time, 2, false);
	}
}
