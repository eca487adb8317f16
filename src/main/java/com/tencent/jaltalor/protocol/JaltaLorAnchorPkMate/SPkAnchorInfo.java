/*
 * Describes one anchor of a pk by anchor_id, face_url, nick_name, total_score, pk_result and
 * pk_level under tags 0 to 5. The detail response holds one of these for the host and one for the
 * guest.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPkMate;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPkAnchorInfo extends JceStruct {

	/**
	 * Strings default to empty rather than null, so a fresh instance still writes tags 1, 2 and 5.
	 */
	public SPkAnchorInfo() {
		this.anchor_id = 0L;
		this.face_url = "";
		this.nick_name = "";
		this.total_score = 0;
		this.pk_result = 0;
		this.pk_level = "";
	}

	public SPkAnchorInfo(long anchor_id, String face_url, String nick_name, int total_score, int pk_result, String pk_level) {
		this.anchor_id = anchor_id;
		this.face_url = face_url;
		this.nick_name = nick_name;
		this.total_score = total_score;
		this.pk_result = pk_result;
		this.pk_level = pk_level;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.anchor_id, 0);
		if (null != this.face_url) {
			_os.write(this.face_url, 1);
		}
		if (null != this.nick_name) {
			_os.write(this.nick_name, 2);
		}
		// The two ints are written unconditionally between the optional strings, keeping strict
		// ascending tag order.
		_os.write(this.total_score, 3);
		_os.write(this.pk_result, 4);
		if (null != this.pk_level) {
			_os.write(this.pk_level, 5);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.anchor_id = _is.read(this.anchor_id, 0, false);
		this.face_url = _is.readString(1, false);
		this.nick_name = _is.readString(2, false);
		this.total_score = _is.read(this.total_score, 3, false);
		this.pk_result = _is.read(this.pk_result, 4, false);
		this.pk_level = _is.readString(5, false);
	}

	public long anchor_id;
	public String face_url;
	public String nick_name;
	public int total_score;
	public int pk_result;
	public String pk_level;
}
