/*
 * Batch request carrying a list of anchor ids, a scene code and an optional location, serialized
 * as JCE tags 0, 1 and 2. The static cache fields are built once per class and passed to the
 * reader as type prototypes for the list and struct it decodes.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetCoverUrlBySceneBatchReq extends JceStruct {
	static ArrayList<Long> cache_anchor_ids;
	static SSceneLocationInfo cache_location;
	public ArrayList<Long> anchor_ids = null;
	public int scene = 0;
	public SSceneLocationInfo location = null;

	public SGetCoverUrlBySceneBatchReq () {
	}
	public SGetCoverUrlBySceneBatchReq(ArrayList<Long> anchor_ids, int scene, SSceneLocationInfo location) {
		this.anchor_ids = anchor_ids;
		this.scene = scene;
		this.location = location;
	}

	public void writeTo(JceOutputStream _os) {
		if (anchor_ids != null) {
			_os.write(anchor_ids, 0);
		}
		_os.write(scene, 1);
		if (location != null) {
			_os.write(location, 2);
		}
	}

	public void readFrom(JceInputStream _is) {
		// The one-element cache list is a prototype that gives the reader the element type Long.
		this.anchor_ids = (ArrayList<Long>) _is.read(cache_anchor_ids, 0, false);
		this.scene = _is.read(scene, 1, false);
		this.location = (SSceneLocationInfo) _is.read(cache_location, 2, false);
	}
	static {
		cache_anchor_ids = new ArrayList<Long>();
		long anchorId = 0;
		cache_anchor_ids.add(anchorId);
	}
	static {
		cache_location = new SSceneLocationInfo();
	}
}
