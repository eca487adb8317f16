/*
 * Request struct with a string under tag 0 and a scene int under tag 1. writeTo skips the string
 * when it is null but always writes the scene, which readFrom reads back with its current value as
 * the fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserGameCollection;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserGameCollByCfgReq extends JceStruct {
	public String dump = "";
	public int scene = 0;

	public SGetUserGameCollByCfgReq() {
	}

	public SGetUserGameCollByCfgReq(String dump, int scene) {
		this.dump = dump;
		this.scene = scene;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != dump) {
			_os.write(dump, 0);
		}
		_os.write(scene, 1);
	}

	public void readFrom(JceInputStream _is) {
		dump = _is.readString(0, false);
		scene = _is.read(scene, 1, false);
	}
}
