/*
 * A batch request carrying a list of anchor ids as JCE tag 0. The list is written only when it is
 * non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SPGGVoiceChatRoomInfoBatchReq extends JceStruct {

	public ArrayList<Long> anchor_ids = null;

	public SPGGVoiceChatRoomInfoBatchReq() {
	}

	public SPGGVoiceChatRoomInfoBatchReq(ArrayList<Long> anchor_ids) {
		this.anchor_ids = anchor_ids;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != anchor_ids) {
			_os.write(anchor_ids, 0);
		}
	}

	/**
	 * The single zero entry in this static template tells the stream that the list holds longs
	 * when it decodes tag 0.
	 */
	static ArrayList<Long> cache_anchor_ids = new ArrayList<Long>();
	static {
		long anchorId = 0;
		cache_anchor_ids.add(anchorId);
	}

	public void readFrom(JceInputStream _is) {
		this.anchor_ids = (ArrayList<Long>) _is.read(cache_anchor_ids, 0, false);
	}
}
