/*
 * Request that carries a link id and a list of anchor ids, serialized as JCE tags 0 and 1 in that
 * order. readFrom must read back the same tags that writeTo writes.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 连麦接口，(anchor_id_list 里面的主播之间会进行连麦)
 */
public final class SInviteMultiPKReq extends JceStruct {
	static ArrayList<Long> cache_anchor_id_list = new ArrayList<Long>();
	/**
	 * One zero element tells the decoder that the list holds Long values. It is a type template
	 * shared by every instance.
	 */
	static 
	{
		Long anchorId = Long.valueOf(0L);
		cache_anchor_id_list.add(anchorId);
	}

	public String link_id = "";
	public ArrayList<Long> anchor_id_list = null;

	public SInviteMultiPKReq() {
	}

	public SInviteMultiPKReq(String link_id, ArrayList<Long> anchor_id_list) {
		this.link_id = link_id;
		this.anchor_id_list = anchor_id_list;
	}

	@Override
	public void writeTo(JceOutputStream stream) {
		if (null != link_id) {
			stream.write(link_id, 0);
		}
		// A null list is skipped, leaving tag 1 absent for the reader.
		if (null != anchor_id_list) {
			stream.write(anchor_id_list, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream stream) {

		link_id = stream.readString(0, false);

		anchor_id_list = (ArrayList<Long>) stream.read(cache_anchor_id_list, 1, false);
	}
}
