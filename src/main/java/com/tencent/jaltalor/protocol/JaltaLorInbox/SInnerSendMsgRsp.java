/*
 * Reply to an inner send request, holding a single long seq at JCE tag 0, which writeTo and
 * readFrom both use.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SInnerSendMsgRsp extends JceStruct {

	public SInnerSendMsgRsp() {
	}

	public SInnerSendMsgRsp(long seq) {
		this.seq = seq;
	}

	public long seq = 0;


	public void writeTo(JceOutputStream jos) {
		jos.write(seq, 0);
	}

	public void readFrom(JceInputStream jis) {
		this.seq = jis.read(seq, 0, false);
	}
}
