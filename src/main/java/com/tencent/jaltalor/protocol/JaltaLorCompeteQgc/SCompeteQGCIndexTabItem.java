/*
 * Holds one tab entry, a game id and a name, as string tags 0 and 1; writeTo writes them and
 * readFrom reads the same tags back.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCIndexTabItem extends JceStruct {

	public String appid = ""; //游戏id
	public String name = ""; //名称

	public SCompeteQGCIndexTabItem () {
	}

	public SCompeteQGCIndexTabItem (String appid, String name) {
		this.appid = appid;
		this.name = name;
	}

	/**
	 * A null field is left out, so its tag is absent from the encoded output.
	 */
	public void writeTo (JceOutputStream _os) {
		if (null != this.appid) {
			_os.write(this.appid, 0);
		}
		if (null != this.name) {
			_os.write(this.name, 1);
		}
	}

	public void readFrom (JceInputStream _is) {
		this.appid = _is.readString(0, false);
		this.name = _is.readString(1, false);
	}
}
