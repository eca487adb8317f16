/*
 * JCE struct holding one optional list of SQGCDualDetail at tag 0, which is omitted on write when
 * null. readFrom uses a static one-element prototype list to learn the element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCDualDetail;

import java.util.ArrayList;

public final class SMiddleWidgetsItem extends JceStruct {
	
	/**
	 * Built once in the static block; its single default SQGCDualDetail serves as the type
	 * template for decoding and holds no data.
	 */
	static ArrayList<SQGCDualDetail> cache_dual_list;

	public ArrayList<SQGCDualDetail> dual_list = null;

	public SMiddleWidgetsItem() {
	}

	public SMiddleWidgetsItem(ArrayList<SQGCDualDetail> dual_list) {
		this.dual_list = dual_list;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != dual_list) {
			_os.write(dual_list, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		// The unchecked cast matches the prototype's element type.
		this.dual_list = (ArrayList<SQGCDualDetail>) _is.read(cache_dual_list, 0, false);
	}
	
	static {
		cache_dual_list = new ArrayList<SQGCDualDetail>();
		SQGCDualDetail tmp = new SQGCDualDetail();
		cache_dual_list.add(tmp);
	}

}
