/*
 * Holds a follow summary with five fields: fan and follow counts, a list of online followed items
 * with its own count, and a recommend list. writeTo and readFrom map these to tags 0 to 4. Each
 * list is decoded through its own static one-item template.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQGGetUserFollowMtRsp extends JceStruct {

	public long fans_count = 0;
	public long follow_count = 0;
	public ArrayList<SQGUserFollowMtItem> online_follow_list = null;
	public long online_follow_count = 0;
	public ArrayList<SQGUserFollowMtItem> recommend_list = null;

	public SQGGetUserFollowMtRsp() {

	}

	public SQGGetUserFollowMtRsp(long fans_count, long follow_count, ArrayList<SQGUserFollowMtItem> online_follow_list,
			long online_follow_count, ArrayList<SQGUserFollowMtItem> recommend_list) {
		this.fans_count = fans_count;
		this.follow_count = follow_count;
		this.online_follow_list = online_follow_list;
		this.online_follow_count = online_follow_count;
		this.recommend_list = recommend_list;
	}

	@Override
	public void writeTo(JceOutputStream os) {
		os.write(this.fans_count, 0);
		os.write(this.follow_count, 1);
		// Null lists are skipped, not written as empty, so tags 2 and 4 can be missing from the
		// stream. readFrom accepts this because every read is optional.
		if (this.online_follow_list != null) {
			os.write(this.online_follow_list, 2);
		}
		// online_follow_count is written on its own, and nothing here ties it to the size of
		// online_follow_list.
		os.write(this.online_follow_count, 3);
		if (this.recommend_list != null) {
			os.write(this.recommend_list, 4);
		}
	}

	/**
	 * This is the decode template for tag 2. The reader gets the element type from its single
	 * item. It is shared by all instances and must not be changed.
	 */
	static ArrayList<SQGUserFollowMtItem> cache_online_follow_list = new ArrayList<SQGUserFollowMtItem>();
	static {
		SQGUserFollowMtItem template_online_follow_list = new SQGUserFollowMtItem();
		cache_online_follow_list.add(template_online_follow_list);
	}

	/**
	 * This is the same kind of template for tag 4. It is kept apart from the one above even though
	 * both hold SQGUserFollowMtItem.
	 */
	static ArrayList<SQGUserFollowMtItem> cache_recommend_list = new ArrayList<SQGUserFollowMtItem>();
	static {
		SQGUserFollowMtItem template_recommend_list = new SQGUserFollowMtItem();
		cache_recommend_list.add(template_recommend_list);
	}

	@Override
	public void readFrom(JceInputStream is) {
		this.fans_count = is.read(this.fans_count, 0, false);
		this.follow_count = is.read(this.follow_count, 1, false);
		// This cast and the one for tag 4 are unchecked because the read returns a value typed by
		// the template.
		this.online_follow_list = (ArrayList<SQGUserFollowMtItem>) is.read(cache_online_follow_list, 2, false);
		this.online_follow_count = is.read(this.online_follow_count, 3, false);
		this.recommend_list = (ArrayList<SQGUserFollowMtItem>) is.read(cache_recommend_list, 4, false);
	}
}
