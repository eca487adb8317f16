/*
 * Carries a uid, a fileid, a face_url and max_face_size as JCE tags 0 to 3. The two strings are
 * skipped on write when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGHeadProxyReq extends JceStruct {

	public long uid = 0l;
	public String fileid = "";
	public String face_url = "";
	public int max_face_size = 0;

	public SQGHeadProxyReq() {

	}

	public SQGHeadProxyReq(long uid, String fileid, String face_url, int max_face_size) {
		this.uid = uid;
		this.fileid = fileid;
		this.face_url = face_url;
		this.max_face_size = max_face_size;
	}

	@Override
	public void writeTo(JceOutputStream os) {
		os.write(this.uid, 0);
		// A null fileid or face_url drops tag 1 or 2, but uid and max_face_size are always sent.
		if (this.fileid != null) {
			os.write(this.fileid, 1);
		}
		if (this.face_url != null) {
			os.write(this.face_url, 2);
		}
		os.write(this.max_face_size, 3);
	}

	@Override
	public void readFrom(JceInputStream is) {
		// Numbers fall back to the held value when their tag is absent, while the strings are read
		// by tag with no default.
		this.uid = is.read(this.uid, 0, false);
		this.fileid = is.readString(1, false);
		this.face_url = is.readString(2, false);
		this.max_face_size = is.read(this.max_face_size, 3, false);
	}
}
