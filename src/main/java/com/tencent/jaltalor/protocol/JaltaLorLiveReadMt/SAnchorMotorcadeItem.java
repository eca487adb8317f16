/*
 * Wraps a single long id as a JCE struct that is written to and read back from tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <pre>
 * 车队元素
 * </pre>
 */
public final class SAnchorMotorcadeItem extends JceStruct {

	/**
	 * <pre>
	 * 主播id
	 * </pre>
	 */
	public long anchor_id = 0;

	public SAnchorMotorcadeItem() {
	}

	public SAnchorMotorcadeItem(long anchor_id) {
		this.anchor_id = anchor_id;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(anchor_id, 0);
	}

	public void readFrom(JceInputStream _is) {
		// Tag 0 is optional here, and the field's current value is passed in as the fallback for
		// when the tag is missing.
		this.anchor_id = _is.read(anchor_id, 0, false);
	}
}
