/*
 * Returns a list of SQGGetUserVideoItem watch records under JCE tag 0, decoded through a static
 * one-item template.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQGGetUserWatchHistoryRsp extends JceStruct {

	public ArrayList<SQGGetUserVideoItem> user_watch_list = null;

	public SQGGetUserWatchHistoryRsp() {

	}

	public SQGGetUserWatchHistoryRsp(ArrayList<SQGGetUserVideoItem> user_watch_list) {
		this.user_watch_list = user_watch_list;
	}

	@Override
	public void writeTo(JceOutputStream os) {
		// A null list writes nothing, which leaves the encoded struct with no fields at all.
		if (this.user_watch_list != null) {
			os.write(this.user_watch_list, 0);
		}
	}

	/**
	 * This template is shared by all instances. Its single item tells the reader to build
	 * SQGGetUserVideoItem entries for tag 0, so it must keep that item.
	 */
	static ArrayList<SQGGetUserVideoItem> cache_user_watch_list = new ArrayList<SQGGetUserVideoItem>();
	static {
		SQGGetUserVideoItem template_user_watch_list = new SQGGetUserVideoItem();
		cache_user_watch_list.add(template_user_watch_list);
	}

	@Override
	public void readFrom(JceInputStream is) {
		this.user_watch_list = (ArrayList<SQGGetUserVideoItem>) is.read(cache_user_watch_list, 0, false);
	}
}
