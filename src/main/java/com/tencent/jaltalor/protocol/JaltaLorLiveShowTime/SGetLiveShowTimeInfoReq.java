/*
 * Request struct carrying a list of long anchor ids at JCE tag 0; a null list is omitted on write.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveShowTime;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetLiveShowTimeInfoReq extends JceStruct {

	/**
	 * Prototype with a single 0L element, so the reader decodes the list elements as longs.
	 */
	static ArrayList<Long> cache_anchor_ids;

	static {
		cache_anchor_ids = new ArrayList<Long>();
		{
			long _item0 = 0L;
			cache_anchor_ids.add(_item0);
		}
	}

	public ArrayList<Long> anchor_ids = null;

	public SGetLiveShowTimeInfoReq() {
	}

	public SGetLiveShowTimeInfoReq(ArrayList<Long> anchor_ids) {
		this.anchor_ids = anchor_ids;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.anchor_ids) {
			_os.write(this.anchor_ids, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Reads using the prototype above; the unchecked cast relies on it.
		this.anchor_ids = (ArrayList<Long>) _is.read(cache_anchor_ids, 0, false);
	}
}
