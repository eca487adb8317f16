/*
 * Jce struct of three strings, name, pic and label, under tags 0, 1 and 2; writeTo omits any that
 * are null, and readFrom reads all three tags as optional strings.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/*
 * 主持人
 */
public final class SCompeteQGCDualAnnouncer extends JceStruct {
	public String name = "";
	public String pic = "";
	public String label = "";

	public SCompeteQGCDualAnnouncer() {
	}

	public SCompeteQGCDualAnnouncer(String name, String pic, String label) {
		this.name = name;
		this.pic = pic;
		this.label = label;
	}

	/**
	 * E.g. with label null only tags 0 and 1 are emitted, and a reader then finds tag 2 absent.
	 */
	public void writeTo(JceOutputStream _os) {
		if (null != name) {
			_os.write(name, 0);
		}
		if (null != pic) {
			_os.write(pic, 1);
		}
		if (null != label) {
			_os.write(label, 2);
		}
	}

	public void readFrom(JceInputStream _is) {
		name = _is.readString(0, false);
		pic = _is.readString(1, false);
		label = _is.readString(2, false);
	}
}
