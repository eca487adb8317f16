/*
 * Single-anchor request with an anchor id, a scene code and an optional location struct, under JCE
 * tags 0, 1 and 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetCoverUrlBySceneReq extends JceStruct {
	static SSceneLocationInfo cache_location;
	public long anchor_id = 0;
	public int scene = 0;
	public SSceneLocationInfo location = null;

	public SGetCoverUrlBySceneReq () {
	}
	public SGetCoverUrlBySceneReq(long anchor_id, int scene, SSceneLocationInfo location) {
		this.anchor_id = anchor_id;
		this.scene = scene;
		this.location = location;
	}

	/**
	 * anchor_id and scene are always written, so 0 goes out as a real value; only a null location
	 * is omitted.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(anchor_id, 0);
		_os.write(scene, 1);
		if (location != null) {
			_os.write(location, 2);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.anchor_id = _is.read(anchor_id, 0, false);
		this.scene = _is.read(scene, 1, false);
		this.location = (SSceneLocationInfo) _is.read(cache_location, 2, false);
	}
	static {
		// Prototype instance that tells the reader which struct type to build for tag 2.
		cache_location = new SSceneLocationInfo();
	}
}
