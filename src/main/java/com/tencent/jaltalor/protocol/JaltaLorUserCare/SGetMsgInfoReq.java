/*
 * Request struct that pairs a message id (tag 0) with a report type string (tag 1). writeTo leaves
 * out either string when it is null, and readFrom reads both tags in the same ascending order the
 * writer uses.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserCare;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMsgInfoReq extends JceStruct {
	public String msg_id = "";
	public String report_msg_type = "";

	public SGetMsgInfoReq() {
	}

	public SGetMsgInfoReq(String msg_id, String report_msg_type) {
		this.msg_id = msg_id;
		this.report_msg_type = report_msg_type;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != msg_id) {
			_os.write(msg_id, 0);
		}
		if (null != report_msg_type) {
			_os.write(report_msg_type, 1);
		}
	}

	public void readFrom(JceInputStream _is) {
		msg_id = _is.readString(0, false);
		report_msg_type = _is.readString(1, false);
	}
}
