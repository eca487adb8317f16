/*
 * Pairs an int id on tag 0 with a name string on tag 1 as a JCE struct. SVodDetailItem and
 * SVodReadTagList use it as their list element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVodReadTagItem extends JceStruct {
	public int id = 0;
	public String name = "";

	public SVodReadTagItem() {
		
	}
	
	public SVodReadTagItem(int id, String name) {
		this.id = id;
		this.name = name;
	}

	/**
	 * Example: new SVodReadTagItem(7, null) writes only tag 0, with value 7.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(id, 0);
		if (null != name) {
			_os.write(name, 1);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.id = _is.read(id, 0, false);
		this.name = _is.readString(1, false);
	}
}
