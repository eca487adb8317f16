/*
 * JCE struct holding two optional lists: SQGCDualDetail items at tag 0 and SHomepageFeedsItem
 * items at tag 1, each omitted on write when null. readFrom decodes each list against a static
 * one-element prototype list, built once in the static block. The element in that prototype tells
 * the decoder which type to create for each item.
 */
package com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCDualDetail;
import com.tencent.jaltalor.protocol.JaltaLorQuanziFeed.SHomepageFeedsItem;

import java.util.ArrayList;

public final class SBigWidgetsItem extends JceStruct {
	
	/**
	 * Shared by every instance and used only as the prototype passed to readFrom; its single
	 * element marks the element type rather than holding data.
	 */
	static ArrayList<SQGCDualDetail> cache_dual_list;
	static ArrayList<SHomepageFeedsItem> cache_feeds_list;

	public ArrayList<SQGCDualDetail> dual_list = null;
	public ArrayList<SHomepageFeedsItem> feeds_list = null;

	public SBigWidgetsItem() {
	}

	public SBigWidgetsItem(ArrayList<SQGCDualDetail> dual_list, ArrayList<SHomepageFeedsItem> feeds_list) {
		this.dual_list = dual_list;
		this.feeds_list = feeds_list;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != dual_list) {
			_os.write(dual_list, 0);
		}
		if (null != feeds_list) {
			_os.write(feeds_list, 1);
		}
	}

	public void readFrom(JceInputStream _is) {
		// The unchecked casts depend on the decoder building lists whose elements match the
		// prototype's element type.
		this.dual_list = (ArrayList<SQGCDualDetail>) _is.read(cache_dual_list, 0, false);
		this.feeds_list = (ArrayList<SHomepageFeedsItem>) _is.read(cache_feeds_list, 1, false);
	}
	
	static {
		cache_dual_list = new ArrayList<SQGCDualDetail>();
		SQGCDualDetail tmp = new SQGCDualDetail();
		cache_dual_list.add(tmp);
		cache_feeds_list = new ArrayList<SHomepageFeedsItem>();
		SHomepageFeedsItem tmp2 = new SHomepageFeedsItem();
		cache_feeds_list.add(tmp2);
	}

}
