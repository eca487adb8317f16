/*
 * Response struct for naming info: an anchor id, nick and face strings, a count of seconds left,
 * two description strings, a rank URL and an int flag, mapped to JCE tags 0 through 7. writeTo and
 * readFrom must give each field the same tag, because the tag, not the field's place in the class,
 * ties a value to its field.
 */
package com.tencent.jaltalor.protocol.JaltaLorNamingGifts;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetNamingInfoRsp extends JceStruct {
	
	
	public long anchor_id = 0L;
	public String anchor_nick = "";
	public String anchor_face = "";
	public long naming_left_sec = 0L;
	public String current_desc = "";
	public String gift_desc = "";
	public String rank_url = "";
	public int naming_h5_url_is_weex = 0;

	public SGetNamingInfoRsp() {
	}

	public SGetNamingInfoRsp(long anchor_id, String anchor_nick, String anchor_face, long naming_left_sec, String current_desc, String gift_desc, String rank_url, int naming_h5_url_is_weex) {
		this.anchor_id = anchor_id;
		this.anchor_nick = anchor_nick;
		this.anchor_face = anchor_face;
		this.naming_left_sec = naming_left_sec;
		this.current_desc = current_desc;
		this.gift_desc = gift_desc;
		this.rank_url = rank_url;
		this.naming_h5_url_is_weex = naming_h5_url_is_weex;
	}

	/**
	 * Numeric fields are always written, but each string is skipped when null, so a null string
	 * leaves its tag out of the stream.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(anchor_id, 0);
		if (null != anchor_nick) {
			_os.write(anchor_nick, 1);
		}
		if (null != anchor_face) {
			_os.write(anchor_face, 2);
		}
		_os.write(naming_left_sec, 3);
		if (null != current_desc) {
			_os.write(current_desc, 4);
		}
		if (null != gift_desc) {
			_os.write(gift_desc, 5);
		}
		if (null != rank_url) {
			_os.write(rank_url, 6);
		}
		_os.write(naming_h5_url_is_weex, 7);
	}

	public void readFrom(JceInputStream _is) {
		this.anchor_id = _is.read(anchor_id, 0, false);
		// Strings use readString, which takes no fallback value; numeric reads pass the current
		// field so that a missing tag leaves it unchanged.
		this.anchor_nick = _is.readString(1, false);
		this.anchor_face = _is.readString(2, false);
		this.naming_left_sec = _is.read(naming_left_sec, 3, false);
		this.current_desc = _is.readString(4, false);
		this.gift_desc = _is.readString(5, false);
		this.rank_url = _is.readString(6, false);
		this.naming_h5_url_is_weex = _is.read(naming_h5_url_is_weex, 7, false);
	}

}
