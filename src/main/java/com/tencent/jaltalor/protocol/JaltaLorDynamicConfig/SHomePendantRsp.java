/*
 * Response carrying a list of SHomePendantItem under JCE tag 0, with each element decoded by
 * SHomePendantItem.readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorDynamicConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SHomePendantRsp extends JceStruct {

	/**
	 * This static one-element list is shared by all instances and tells the reader to build
	 * SHomePendantItem elements.
	 */
	static ArrayList<SHomePendantItem> cache_data_list = new ArrayList<SHomePendantItem>();

	static {
		SHomePendantItem var_Item = new SHomePendantItem();
		cache_data_list.add(var_Item);
	}
	public ArrayList<SHomePendantItem> data_list = null;

	public SHomePendantRsp() {
	}

	public SHomePendantRsp(ArrayList<SHomePendantItem> data_list) {
		this.data_list = data_list;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != data_list) {
			_os.write(data_list, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.data_list = (ArrayList<SHomePendantItem>) _is.read(cache_data_list, 0, false);
	}
}
