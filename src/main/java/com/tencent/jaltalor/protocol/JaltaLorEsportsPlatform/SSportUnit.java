/*
 * A sport unit with an int id at JCE tag 0 and a name at tag 1; writeTo always emits the id, even
 * when it is 0, but drops a null name, and neither tag is required when reading.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSportUnit
		extends JceStruct {
	public String name = "";
	public int id = 0;

	public SSportUnit() {
	}

	public SSportUnit(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public void readFrom(JceInputStream inputStream) {
		this.id = inputStream.read(this.id, 0, false);
		this.name = inputStream.readString(1, false);
	}

	public void writeTo(JceOutputStream outputStream) {
		outputStream.write(this.id, 0);
		if (this.name != null) {
			outputStream.write(this.name, 1);
		}
	}
}
