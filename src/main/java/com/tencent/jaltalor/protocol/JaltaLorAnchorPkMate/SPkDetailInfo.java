/*
 * Holds the pk state record: the strings pk_id and connect_id at tags 0 and 7, around six numeric
 * fields at tags 1 to 6 (pk_status, status_ts, start_ts, end_ts, punishment_end_ts and sequence).
 * writeTo emits them in ascending tag order, and readFrom reads them back in that same order with
 * every field optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPkMate;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPkDetailInfo extends JceStruct {

	/**
	 * Both strings start empty and every number starts at zero, so a fresh record still writes all
	 * eight tags.
	 */
	public SPkDetailInfo() {
		this.pk_id = "";
		this.pk_status = 0;
		this.status_ts = 0L;
		this.start_ts = 0L;
		this.end_ts = 0L;
		this.punishment_end_ts = 0L;
		this.sequence = 0L;
		this.connect_id = "";
	}

	public SPkDetailInfo(String pk_id, int pk_status, long status_ts, long start_ts, long end_ts, long punishment_end_ts, long sequence, String connect_id) {
		this.pk_id = pk_id;
		this.pk_status = pk_status;
		this.status_ts = status_ts;
		this.start_ts = start_ts;
		this.end_ts = end_ts;
		this.punishment_end_ts = punishment_end_ts;
		this.sequence = sequence;
		this.connect_id = connect_id;
	}

	public void writeTo(JceOutputStream _os) {
		// Only the two strings can be left out, and only when null; the numbers are always
		// written.
		if (null != this.pk_id) {
			_os.write(this.pk_id, 0);
		}
		_os.write(this.pk_status, 1);
		_os.write(this.status_ts, 2);
		_os.write(this.start_ts, 3);
		_os.write(this.end_ts, 4);
		_os.write(this.punishment_end_ts, 5);
		_os.write(this.sequence, 6);
		if (null != this.connect_id) {
			_os.write(this.connect_id, 7);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.pk_id = _is.readString(0, false);
		// Numeric reads pass the current value as the default, so a missing tag keeps it as it
		// was.
		this.pk_status = _is.read(this.pk_status, 1, false);
		this.status_ts = _is.read(this.status_ts, 2, false);
		this.start_ts = _is.read(this.start_ts, 3, false);
		this.end_ts = _is.read(this.end_ts, 4, false);
		this.punishment_end_ts = _is.read(this.punishment_end_ts, 5, false);
		this.sequence = _is.read(this.sequence, 6, false);
		this.connect_id = _is.readString(7, false);
	}

	public String pk_id;
	public int pk_status;
	public long status_ts;
	public long start_ts;
	public long end_ts;
	public long punishment_end_ts;
	public long sequence;
	public String connect_id;
}
