/*
 * Returns fan and follow counts, one list of followed items and an online count, mapped to JCE
 * tags 0 to 3. The list is decoded through a static template.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQGGetUserFollowRsp extends JceStruct {

	public long fans_count = 0;
	public long follow_count = 0;
	public ArrayList<SQGUserFollowItem> follow_list = null;
	public long online_follow_count = 0;

	public SQGGetUserFollowRsp() {

	}

	public SQGGetUserFollowRsp(long fans_count, long follow_count, ArrayList<SQGUserFollowItem> follow_list,
			long online_follow_count) {
		this.fans_count = fans_count;
		this.follow_count = follow_count;
		this.follow_list = follow_list;
		this.online_follow_count = online_follow_count;
	}

	@Override
	public void writeTo(JceOutputStream os) {
		os.write(this.fans_count, 0);
		os.write(this.follow_count, 1);
		// A null follow_list is left out, so tag 2 is absent on the wire while tag 3 is still
		// written.
		if (this.follow_list != null) {
			os.write(this.follow_list, 2);
		}
		os.write(this.online_follow_count, 3);
	}

	/**
	 * This static template is shared by all instances. Its one item tells the reader to decode the
	 * elements of tag 2 as SQGUserFollowItem.
	 */
	static ArrayList<SQGUserFollowItem> cache_follow_list = new ArrayList<SQGUserFollowItem>();
	static {
		SQGUserFollowItem template_follow_list = new SQGUserFollowItem();
		cache_follow_list.add(template_follow_list);
	}

	@Override
	public void readFrom(JceInputStream is) {
		this.fans_count = is.read(this.fans_count, 0, false);
		this.follow_count = is.read(this.follow_count, 1, false);
		// The cast is unchecked because the generic read takes its result type from
		// cache_follow_list.
		this.follow_list = (ArrayList<SQGUserFollowItem>) is.read(cache_follow_list, 2, false);
		this.online_follow_count = is.read(this.online_follow_count, 3, false);
	}
}
