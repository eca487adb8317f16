/*
 * Carries a cover URL and a square cover URL as a JCE struct under tags 0 and 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCoverItem extends JceStruct {
	public String cover_url = "";
	public String square_cover_url = "";

	public SCoverItem () {
	}
	public SCoverItem(String cover_url, String square_cover_url) {
		this.cover_url = cover_url;
		this.square_cover_url = square_cover_url;
	}

	/**
	 * Null strings are skipped, so the receiver sees that tag as missing.
	 */
	public void writeTo(JceOutputStream _os) {
		if (cover_url != null) {
			_os.write(cover_url, 0);
		}
		if (square_cover_url != null) {
			_os.write(square_cover_url, 1);
		}
	}

	/**
	 * readString is given no fallback, so a missing tag overwrites the constructor's empty-string
	 * default.
	 */
	public void readFrom(JceInputStream _is) {
		this.cover_url = _is.readString(0, false);
		this.square_cover_url = _is.readString(1, false);
	}

}
