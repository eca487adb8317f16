/*
 * A request naming a target user uid, an integer itype and value, a position value, sex and a pid
 * string. writeTo emits tags 0 to 5 in order and skips pid only when it is null. readFrom reads
 * every tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGVoiceChatAnchorReq extends JceStruct {
	public int itype = 0;

	public long to_user_uid = 0;

	public int value = 0;

	public int pos_value = 0;

	public int sex = 0;

	public String pid = "";

	public SPGGVoiceChatAnchorReq() {
	}

	public SPGGVoiceChatAnchorReq(int itype, long to_user_uid, int value,
			int pos_value, int sex, String pid) {
		this.itype = itype;
		this.to_user_uid = to_user_uid;
		this.value = value;
		this.pos_value = pos_value;
		this.sex = sex;
		this.pid = pid;
	}

	/**
	 * The tag numbers here pair with those in readFrom. Renumbering either side breaks decoding
	 * for any peer built on these tags.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(itype, 0);
		_os.write(to_user_uid, 1);
		_os.write(value, 2);
		_os.write(pos_value, 3);
		_os.write(sex, 4);
		if (null != pid) {
			_os.write(pid, 5);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.itype = _is.read(itype, 0, false);

		this.to_user_uid = _is.read(to_user_uid, 1, false);

		this.value = _is.read(value, 2, false);

		this.pos_value = _is.read(pos_value, 3, false);

		this.sex = _is.read(sex, 4, false);

		this.pid = _is.readString(5, false);
	}
}
