/*
 * Wraps a server time, an anchor id and a list of area items for JCE transfer. writeTo omits the
 * list when it is null, and readFrom restores all three fields from tags 0 to 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 区域列表
 */
public final class SInteractAreaList extends JceStruct {

	/**
	 * The single default SInteractAreaItem in this list tells the reader the element type to
	 * decode for tag 1.
	 */
	static ArrayList<SInteractAreaItem> cache_list = new ArrayList<SInteractAreaItem>();

	static {
		cache_list.add(new SInteractAreaItem());
	}

	//服务器当前时间
	public long svr_time = 0L;
	//列表信息
	public ArrayList<SInteractAreaItem> list = null;
	//主播id
	public long anchor_id = 0L;

	public SInteractAreaList() {
	}

	public SInteractAreaList(long svr_time, ArrayList<SInteractAreaItem> list, long anchor_id) {
		this.svr_time = svr_time;
		this.list = list;
		this.anchor_id = anchor_id;
	}

	@Override
	public void writeTo(JceOutputStream jos) {
		jos.write(svr_time, 0);

		if (null != list) {
			jos.write(list, 1);
		}

		jos.write(anchor_id, 2);
	}

	@Override
	public void readFrom(JceInputStream jis) {
		this.svr_time = jis.read(svr_time, 0, false);

		this.list = (ArrayList<SInteractAreaItem>) jis.read(cache_list, 1, false);

		this.anchor_id = jis.read(anchor_id, 2, false);
	}

}
