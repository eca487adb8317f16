/*
 * Identifies a scene by anchor_id and pid as a JCE struct, nested in both scene-based requests.
 * Both tags are optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSceneParam extends JceStruct {

	public long anchor_id;
	public String pid;

	public SSceneParam() {
		this.anchor_id = 0L;
		this.pid = "";
	}

	public SSceneParam(long anchor_id, String pid) {
		this.anchor_id = 0L;
		this.pid = "";
		this.anchor_id = anchor_id;
		this.pid = pid;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.anchor_id, 0);
		// A null pid drops tag 1, which a reader then decodes as null. A missing anchor_id keeps
		// its current value.
		if(null != this.pid) {
			_os.write(this.pid, 1);
		}

	}

	public void readFrom(JceInputStream _is) {
		this.anchor_id = _is.read(this.anchor_id, 0, false);
		this.pid = _is.readString(1, false);
	}

}
