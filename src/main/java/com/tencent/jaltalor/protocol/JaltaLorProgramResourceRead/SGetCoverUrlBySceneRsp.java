/*
 * Response carrying one cover URL string under JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetCoverUrlBySceneRsp extends JceStruct {
	public String cover_url = "";

	public SGetCoverUrlBySceneRsp () {
	}
	public SGetCoverUrlBySceneRsp(String cover_url) {
		this.cover_url = cover_url;
	}

	public void writeTo(JceOutputStream _os) {
		if (cover_url != null) {
			_os.write(cover_url, 0);
		}
	}

	/**
	 * writeTo omits a null cover_url, and this read passes no default, so an absent tag leaves the
	 * field set to the reader's result.
	 */
	public void readFrom(JceInputStream _is) {
		this.cover_url = _is.readString(0, false);
	}

}
