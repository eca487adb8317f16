/*
 * JCE struct holding one optional SQGCDualDetail list at tag 0, left out on write when null.
 * Decoding relies on a static prototype list with one default element to pick the element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCDualDetail;

import java.util.ArrayList;

public final class SSmallWidgetsItem extends JceStruct {
	
	/**
	 * Shared prototype filled once in the static block; its lone element tells readFrom which type
	 * to build for each decoded item.
	 */
	static ArrayList<SQGCDualDetail> cache_dual_list;

	public ArrayList<SQGCDualDetail> dual_list = null;

	public SSmallWidgetsItem() {
	}

	public SSmallWidgetsItem(ArrayList<SQGCDualDetail> dual_list) {
		this.dual_list = dual_list;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != dual_list) {
			_os.write(dual_list, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		// The cast is unchecked and matches the prototype's element type.
		this.dual_list = (ArrayList<SQGCDualDetail>) _is.read(cache_dual_list, 0, false);
	}
	
	static {
		cache_dual_list = new ArrayList<SQGCDualDetail>();
		SQGCDualDetail tmp = new SQGCDualDetail();
		cache_dual_list.add(tmp);
	}

}
