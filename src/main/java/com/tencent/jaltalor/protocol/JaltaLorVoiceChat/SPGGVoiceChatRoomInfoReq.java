/*
 * Request struct carrying an anchor id, a version number, an optional open-id block and an auth
 * flag as JCE tagged fields 0 to 3. writeTo and readFrom must use the same tag for each field,
 * because any peer decoding these bytes relies on those numbers.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVoiceChatAuth.SAuthOpenIdInfo;

public final class SPGGVoiceChatRoomInfoReq extends JceStruct {
	/**
	 * Static type template passed to the stream when decoding tag 2. It is created once when the
	 * class loads and shared by every instance.
	 */
	static SAuthOpenIdInfo cache_open_id_info = new SAuthOpenIdInfo();
	public long anchor_id = 0;
	/**
	 * A new instance writes 1 both here and at tag 3 rather than 0, since gme_version and do_auth
	 * start at 1.
	 */
	public int gme_version = 1;
	public SAuthOpenIdInfo open_id_info = null;
	public int do_auth = 1;

	public SPGGVoiceChatRoomInfoReq() {
	}

	public SPGGVoiceChatRoomInfoReq(long anchor_id, int gme_version, SAuthOpenIdInfo open_id_info, int do_auth) {
		this.anchor_id = anchor_id;
		this.gme_version = gme_version;
		this.open_id_info = open_id_info;
		this.do_auth = do_auth;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(anchor_id, 0);
		jceOutputStream.write(gme_version, 1);
		if (open_id_info != null) {
			jceOutputStream.write(open_id_info, 2);
		}
		jceOutputStream.write(do_auth, 3);
	}

	public void readFrom(JceInputStream jceInputStream) {
		anchor_id = jceInputStream.read(anchor_id, 0, false);
		gme_version = jceInputStream.read(gme_version, 1, false);
		open_id_info = (SAuthOpenIdInfo) jceInputStream.read(cache_open_id_info, 2, false);
		do_auth = jceInputStream.read(do_auth, 3, false);
	}
}
