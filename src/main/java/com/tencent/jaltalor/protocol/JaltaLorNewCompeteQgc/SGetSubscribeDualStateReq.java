/*
 * JCE request carrying an optional list of Integer ids at tag 0, skipped on write when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetSubscribeDualStateReq extends JceStruct {
	
	/**
	 * One-element prototype list; its 0 entry only marks the element type as Integer for readFrom.
	 */
	static ArrayList<Integer> cache_dual_ids;

	public ArrayList<Integer> dual_ids = null;

	public SGetSubscribeDualStateReq() {
	}

	public SGetSubscribeDualStateReq(ArrayList<Integer> dual_ids) {
		this.dual_ids = dual_ids;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != dual_ids) {
			_os.write(dual_ids, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		// The cast is unchecked; the decoded elements follow the prototype's element type.
		this.dual_ids = (ArrayList<Integer>) _is.read(cache_dual_ids, 0, false);
	}
	
	static {
		cache_dual_ids = new ArrayList<Integer>();
		Integer dualId = 0;
		cache_dual_ids.add(dualId);
	}

}
