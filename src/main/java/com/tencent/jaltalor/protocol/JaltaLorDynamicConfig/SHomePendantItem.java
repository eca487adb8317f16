/*
 * Describes one pendant entry as twelve fields (five ints, a long and six strings), each bound to
 * its own JCE tag from 0 to 11 in declaration order. writeTo and readFrom walk the fields in the
 * same order and must keep each tag in step.
 */
package com.tencent.jaltalor.protocol.JaltaLorDynamicConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SHomePendantItem extends JceStruct {

	public int pendant_type = 0;
	public String pendant_url = "";
	public String mid_pendant_url = "";
	public int display_number = 0;
	public int display_time = 0;
	public String dst_url = "";
	public int id = 0;
	public long show_end = 0L;
	public String cover_url = "";
	public String ios_scheme = "";
	public String andriod_scheme = "";
	public int pop_after_close = 0;

	public SHomePendantItem() {
	}

	/**
	 * Assigns all twelve fields as given, so a null string passed here makes writeTo skip that
	 * field's tag.
	 */
	public SHomePendantItem(int pendant_type, String pendant_url, String mid_pendant_url, int display_number, int display_time, String dst_url, int id, long show_end, String cover_url, String ios_scheme, String andriod_scheme, int pop_after_close) {
		this.pendant_type = pendant_type;
		this.pendant_url = pendant_url;
		this.mid_pendant_url = mid_pendant_url;
		this.display_number = display_number;
		this.display_time = display_time;
		this.dst_url = dst_url;
		this.id = id;
		this.show_end = show_end;
		this.cover_url = cover_url;
		this.ios_scheme = ios_scheme;
		this.andriod_scheme = andriod_scheme;
		this.pop_after_close = pop_after_close;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Tags go out in ascending order from 0 to 11. The five ints and the long are written
		// every time, while each of the six strings is skipped when null.
		_os.write(pendant_type, 0);
		if (null != pendant_url) {
			_os.write(pendant_url, 1);
		}
		if (null != mid_pendant_url) {
			_os.write(mid_pendant_url, 2);
		}
		_os.write(display_number, 3);
		_os.write(display_time, 4);
		if (null != dst_url) {
			_os.write(dst_url, 5);
		}
		_os.write(id, 6);
		_os.write(show_end, 7);
		if (null != cover_url) {
			_os.write(cover_url, 8);
		}
		if (null != ios_scheme) {
			_os.write(ios_scheme, 9);
		}
		if (null != andriod_scheme) {
			_os.write(andriod_scheme, 10);
		}
		_os.write(pop_after_close, 11);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Each numeric read passes the field's current value as the default, so a missing optional
		// tag leaves that value in place.
		this.pendant_type = _is.read(pendant_type, 0, false);
		this.pendant_url = _is.readString(1, false);
		this.mid_pendant_url = _is.readString(2, false);
		this.display_number = _is.read(display_number, 3, false);
		this.display_time = _is.read(display_time, 4, false);
		this.dst_url = _is.readString(5, false);
		this.id = _is.read(id, 6, false);
		this.show_end = _is.read(show_end, 7, false);
		this.cover_url = _is.readString(8, false);
		this.ios_scheme = _is.readString(9, false);
		this.andriod_scheme = _is.readString(10, false);
		this.pop_after_close = _is.read(pop_after_close, 11, false);
	}
}
