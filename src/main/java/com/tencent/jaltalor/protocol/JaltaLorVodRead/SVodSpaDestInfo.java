/*
 * Serializes two long values and two strings on tags 0 through 3 of a JCE struct, written and read
 * in ascending tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVodSpaDestInfo extends JceStruct {
	public long dest_url_display_type = 0;
	public String landing_page = "";
	public String canvas_json = "";
	public long dest_type = 0;

	public SVodSpaDestInfo() {
		
	}
	
	public SVodSpaDestInfo(long dest_url_display_type, String landing_page, String canvas_json, long dest_type) {
		this.dest_url_display_type = dest_url_display_type;
		this.landing_page = landing_page;
		this.canvas_json = canvas_json;
		this.dest_type = dest_type;
	}

	/**
	 * The longs on tags 0 and 3 are always written, and landing_page and canvas_json only when
	 * non-null. So a default instance writes all four tags, with both strings empty.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(dest_url_display_type, 0);
		if (null != landing_page) {
			_os.write(landing_page, 1);
		}
		if (null != canvas_json) {
			_os.write(canvas_json, 2);
		}
		_os.write(dest_type, 3);
	}

	public void readFrom(JceInputStream _is) {
		this.dest_url_display_type = _is.read(dest_url_display_type, 0, false);
		this.landing_page = _is.readString(1, false);
		this.canvas_json = _is.readString(2, false);
		this.dest_type = _is.read(dest_type, 3, false);
	}
}
