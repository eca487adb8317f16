/*
 * Returns a subscription count and one page of SQGUserSubscribeItem entries as JCE tags 0 and 1.
 * The list is decoded through a static template.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQGGetUserSubscribeRsp extends JceStruct {

	public long subscribe_count = 0;
	public ArrayList<SQGUserSubscribeItem> subscribe_list = null;

	public SQGGetUserSubscribeRsp() {

	}

	public SQGGetUserSubscribeRsp(long subscribe_count, ArrayList<SQGUserSubscribeItem> subscribe_list) {
		this.subscribe_count = subscribe_count;
		this.subscribe_list = subscribe_list;
	}

	@Override
	public void writeTo(JceOutputStream os) {
		os.write(this.subscribe_count, 0);
		// Skipping a null list leaves tag 1 absent. subscribe_count is written either way, so
		// nothing makes it match the list's length.
		if (this.subscribe_list != null) {
			os.write(this.subscribe_list, 1);
		}
	}

	/**
	 * This static one-item template is shared by all instances. The reader uses its element to
	 * build SQGUserSubscribeItem entries for tag 1, so it must keep that item.
	 */
	static ArrayList<SQGUserSubscribeItem> cache_subscribe_list = new ArrayList<SQGUserSubscribeItem>();
	static {
		SQGUserSubscribeItem template_subscribe_list = new SQGUserSubscribeItem();
		cache_subscribe_list.add(template_subscribe_list);
	}

	@Override
	public void readFrom(JceInputStream is) {
		this.subscribe_count = is.read(this.subscribe_count, 0, false);
		this.subscribe_list = (ArrayList<SQGUserSubscribeItem>) is.read(cache_subscribe_list, 1, false);
	}
}
