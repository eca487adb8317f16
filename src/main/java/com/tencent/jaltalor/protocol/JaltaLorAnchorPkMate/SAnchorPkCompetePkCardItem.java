/*
 * Holds one card record of five numeric fields (id, send_uid, send_ts, end_ts and card_no) under
 * tags 0 to 4. Because it has no reference fields, writeTo always emits all five tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPkMate;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAnchorPkCompetePkCardItem extends JceStruct {

	public SAnchorPkCompetePkCardItem() {
		this.id = 0;
		this.send_uid = 0L;
		this.send_ts = 0L;
		this.end_ts = 0L;
		this.card_no = 0;
	}

	public SAnchorPkCompetePkCardItem(int id, long send_uid, long send_ts, long end_ts, int card_no) {
		this.id = id;
		this.send_uid = send_uid;
		this.send_ts = send_ts;
		this.end_ts = end_ts;
		this.card_no = card_no;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.id, 0);
		_os.write(this.send_uid, 1);
		_os.write(this.send_ts, 2);
		_os.write(this.end_ts, 3);
		_os.write(this.card_no, 4);
	}

	public void readFrom(JceInputStream _is) {
		// Each read passes the current value as the default with the required flag false, so a tag
		// missing from the input keeps what the object already held, which is zero for a fresh
		// instance.
		this.id = _is.read(this.id, 0, false);
		this.send_uid = _is.read(this.send_uid, 1, false);
		this.send_ts = _is.read(this.send_ts, 2, false);
		this.end_ts = _is.read(this.end_ts, 3, false);
		this.card_no = _is.read(this.card_no, 4, false);
	}

	public int id;
	public long send_uid;
	public long send_ts;
	public long end_ts;
	public int card_no;
}
