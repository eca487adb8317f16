/*
 * Wraps one vid string for JCE transport under tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <p>Title: SGetAfterPlayRecommVideoListReq</p>
 */


public final class SGetAfterPlayRecommVideoListReq extends JceStruct {

	public String vid = "";

	public SGetAfterPlayRecommVideoListReq() {

	}

	public SGetAfterPlayRecommVideoListReq(String vid) {
		this.vid = vid;
	}

	/**
	 * A null vid writes nothing, leaving an empty struct on the wire.
	 */
	public void writeTo(JceOutputStream jceOutputStream) {
		if (null != this.vid) {
			jceOutputStream.write(this.vid, 0);
		}
	}

	/**
	 * vid is read as optional, so a stream without tag 0 does not fail here.
	 */
	public void readFrom(JceInputStream jceInputStream) {
		this.vid = jceInputStream.readString(0, false);
	}

}
