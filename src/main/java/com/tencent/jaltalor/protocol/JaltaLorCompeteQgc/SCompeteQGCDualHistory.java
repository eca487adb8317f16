/*
 * Wraps a list of SCompeteQGCDualHistoryItem under tag 0; writeTo writes it only when it is
 * non-null, and readFrom reads it back as an optional list.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/*
 * 房间历史对战记录
 */
public final class SCompeteQGCDualHistory extends JceStruct {
	/**
	 * One-element prototype list, filled in the static block at class load, that gives the decoder
	 * the element type for tag 0.
	 */
	static ArrayList<SCompeteQGCDualHistoryItem> cache_duals;

	public ArrayList<SCompeteQGCDualHistoryItem> duals = null;

	public SCompeteQGCDualHistory() {
	}

	public SCompeteQGCDualHistory(ArrayList<SCompeteQGCDualHistoryItem> duals) {
		this.duals = duals;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != duals) {
			_os.write(duals, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		duals = (ArrayList<SCompeteQGCDualHistoryItem>) _is.read(cache_duals,
				0, false);
	}

	static {
		cache_duals = new ArrayList<SCompeteQGCDualHistoryItem>();
		SCompeteQGCDualHistoryItem tmp = new SCompeteQGCDualHistoryItem();
		cache_duals.add(tmp);
	}
}
