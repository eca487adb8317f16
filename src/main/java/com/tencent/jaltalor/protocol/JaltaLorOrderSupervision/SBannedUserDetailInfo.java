/*
 * A JCE struct of three tagged fields, written and read in tag order 0 to 2. It travels nested as
 * tag 6 of SBannedUserReq.
 */
package com.tencent.jaltalor.protocol.JaltaLorOrderSupervision;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBannedUserDetailInfo extends JceStruct {
	public String informer_id = "";
	public int source_type = 0;
	public String reason = "";

	public SBannedUserDetailInfo() {
	}

	public SBannedUserDetailInfo(String informer_id, int source_type, String reason) {
		this.informer_id = informer_id;
		this.source_type = source_type;
		this.reason = reason;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null string is skipped rather than written, so its tag is absent on the wire. readFrom
		// reads every tag with required set to false, so an absent tag does not fail the read.
		if (informer_id != null) {
			_os.write(informer_id, 0);
		}

		_os.write(source_type, 1);

		if (reason != null) {
			_os.write(reason, 2);
		}

	}

	@Override
	public void readFrom(JceInputStream _is) {
		informer_id = _is.readString(0, false);
		// The current value is passed in and comes back when tag 1 is missing.
		source_type = _is.read(source_type, 1, false);
		reason = _is.readString(2, false);
	}
}
