/*
 * A request encoded as JCE tags 0 to 6: an anchor id, a target user uid, itype, value, a position
 * value, sex and a pid string. Its layout matches SPGGVoiceChatAnchorReq with anchor_id inserted
 * at tag 1, which shifts every later tag up by one.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGVoiceChatHostReq extends JceStruct {
	public int itype = 0;

	public long anchor_id = 0;

	public long to_user_uid = 0;

	public int value = 0;

	public int pos_value = 0;

	public int sex = 0;

	public String pid = "";

	public SPGGVoiceChatHostReq() {
	}

	public SPGGVoiceChatHostReq(int itype, long anchor_id, long to_user_uid,
			int value, int pos_value, int sex, String pid) {
		this.itype = itype;
		this.anchor_id = anchor_id;
		this.to_user_uid = to_user_uid;
		this.value = value;
		this.pos_value = pos_value;
		this.sex = sex;
		this.pid = pid;
	}

	/**
	 * Only pid can be omitted, and only when it is null. The six primitives are always emitted, so
	 * a zero value still appears on the wire.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(itype, 0);
		_os.write(anchor_id, 1);
		_os.write(to_user_uid, 2);
		_os.write(value, 3);
		_os.write(pos_value, 4);
		_os.write(sex, 5);
		if (null != pid) {
			_os.write(pid, 6);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.itype = _is.read(itype, 0, false);

		this.anchor_id = _is.read(anchor_id, 1, false);

		this.to_user_uid = _is.read(to_user_uid, 2, false);

		this.value = _is.read(value, 3, false);

		this.pos_value = _is.read(pos_value, 4, false);

		this.sex = _is.read(sex, 5, false);

		this.pid = _is.readString(6, false);
	}
}
