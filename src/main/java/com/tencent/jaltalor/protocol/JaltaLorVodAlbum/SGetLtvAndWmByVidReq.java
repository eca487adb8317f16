/*
 * Looks up by a single video id string stored under JCE tag 0. writeTo skips the id when null, and
 * readFrom reads it as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodAlbum;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLtvAndWmByVidReq extends JceStruct {

	public SGetLtvAndWmByVidReq() {
	}

	public SGetLtvAndWmByVidReq(String vid) {
		this.vid = vid;
	}

	/**
	 * 视频ID
	 */
	public String vid = "";

	public void writeTo(JceOutputStream _os) {
		if (null != vid) {
			_os.write(vid, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.vid = _is.readString(0, false);
	}
}
