/*
 * Wraps a single name string as a JCE struct under tag 0. writeTo skips the tag when name is null,
 * and readFrom reads it back with no fallback value.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVodMarkTagItem extends JceStruct {
	public String name = "";

	public SVodMarkTagItem() {
		
	}
	
	public SVodMarkTagItem(String name) {
		this.name = name;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != name) {
			_os.write(name, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.name = _is.readString(0, false);
	}
}
