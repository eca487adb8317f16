/*
 * Carries a keyword string and a user id string as a JCE struct. writeTo and readFrom both use tag
 * 0 for the keyword and tag 1 for the user id.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAsyncUpdateHotSearchReq extends JceStruct {
	public String key_words;
	public String user_id;
	public SAsyncUpdateHotSearchReq() {
		this.key_words = "";
		this.user_id = "";
	}
	public SAsyncUpdateHotSearchReq(String key_words, String user_id) {
		this.key_words = key_words;
		this.user_id = user_id;
	}
	/**
	 * A null field is skipped, so its tag does not appear in the output at all.
	 */
	public void writeTo(JceOutputStream _os) {
		if (null != this.key_words) {
			_os.write(this.key_words, 0);
		}
		if (null != this.user_id) {
			_os.write(this.user_id, 1);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.key_words = _is.readString(0, false);
		this.user_id = _is.readString(1, false);
	}
}
