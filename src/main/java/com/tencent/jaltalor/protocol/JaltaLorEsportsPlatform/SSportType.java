/*
 * A sport type entry with an int id at tag 0 and name and desc strings at tags 1 and 2; the id is
 * always written, a null name or desc is left out, and readFrom accepts a stream that lacks any of
 * them.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSportType
		extends JceStruct {
	public String desc = "";
	public String name = "";
	public int id = 0;

	public SSportType() {
	}

	public SSportType(int id, String name, String desc) {
		this.id = id;
		this.name = name;
		this.desc = desc;
	}

	public void readFrom(JceInputStream inputStream) {
		this.id = inputStream.read(this.id, 0, false);
		this.name = inputStream.readString(1, false);
		this.desc = inputStream.readString(2, false);
	}

	public void writeTo(JceOutputStream outputStream) {
		outputStream.write(this.id, 0);
		if (this.name != null) {
			outputStream.write(this.name, 1);
		}
		if (this.desc != null) {
			outputStream.write(this.desc, 2);
		}
	}
}
