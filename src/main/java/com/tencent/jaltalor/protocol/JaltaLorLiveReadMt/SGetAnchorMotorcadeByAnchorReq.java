/*
 * Request struct that carries a list of long anchor ids at JCE tag 0. writeTo leaves out a null
 * list, and readFrom decodes the list with the help of a static template.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * <pre>
 * 根据anchor列表获取车队(请求参数)
 * </pre>
 */
public final class SGetAnchorMotorcadeByAnchorReq extends JceStruct {

	/**
	 * <pre>
	 * 主播id列表
	 * </pre>
	 */
	public ArrayList<Long> anchor_list = null;

	public SGetAnchorMotorcadeByAnchorReq() {
	}

	public SGetAnchorMotorcadeByAnchorReq(ArrayList<Long> anchor_list) {
		this.anchor_list = anchor_list;
	}

	public void writeTo(JceOutputStream _os) {
		// A null list writes nothing, so the optional read below has to tolerate a missing tag 0.
		if (null != anchor_list) {
			_os.write(anchor_list, 0);
		}
	}

	/**
	 * Template list with one long element, which the JCE reader uses as the item type. It is
	 * static, so it is built once at class load and shared by every instance's readFrom.
	 */
	static ArrayList<Long> cache_anchor_list;
	static {
		cache_anchor_list = new ArrayList<Long>();
		long var_anchor_list0 = 0;
		cache_anchor_list.add(var_anchor_list0);
	}

	/**
	 * Tag 0 is optional, which matches writeTo omitting a null list.
	 */
	public void readFrom(JceInputStream _is) {
		this.anchor_list = (ArrayList<Long>) _is.read(cache_anchor_list, 0,
				false);
	}
}
