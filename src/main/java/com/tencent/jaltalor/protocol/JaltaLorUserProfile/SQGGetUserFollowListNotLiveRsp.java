/*
 * Holds one page of not-live followed items, an is_end flag and a total count, and maps them to
 * JCE tags 0 to 2. The list is decoded through a static one-item template.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQGGetUserFollowListNotLiveRsp extends JceStruct {

	public ArrayList<SQGUserFollowListNotLiveItem> not_live_follow_list = null;
	public boolean is_end = false;
	public int total_num = 0;

	public SQGGetUserFollowListNotLiveRsp() {

	}

	public SQGGetUserFollowListNotLiveRsp(ArrayList<SQGUserFollowListNotLiveItem> not_live_follow_list, boolean is_end,
			int total_num) {
		this.not_live_follow_list = not_live_follow_list;
		this.is_end = is_end;
		this.total_num = total_num;
	}

	@Override
	public void writeTo(JceOutputStream os) {
		// A null list is left out of the stream, so the reader sees tag 0 as absent. is_end and
		// total_num are still written.
		if (this.not_live_follow_list != null) {
			os.write(this.not_live_follow_list, 0);
		}
		os.write(this.is_end, 1);
		os.write(this.total_num, 2);
	}

	/**
	 * This template is shared by every instance. The reader takes the element type for tag 0 from
	 * its single item, so the list must keep that one item and must not be edited.
	 */
	static ArrayList<SQGUserFollowListNotLiveItem> cache_not_live_follow_list = new ArrayList<SQGUserFollowListNotLiveItem>();
	static {
		SQGUserFollowListNotLiveItem template_not_live_follow_list = new SQGUserFollowListNotLiveItem();
		cache_not_live_follow_list.add(template_not_live_follow_list);
	}

	@Override
	public void readFrom(JceInputStream is) {
		// The cast is unchecked because the generic read returns a value whose type comes from the
		// template passed in.
		this.not_live_follow_list = (ArrayList<SQGUserFollowListNotLiveItem>) is.read(
				cache_not_live_follow_list, 0, false);
		this.is_end = is.read(this.is_end, 1, false);
		this.total_num = is.read(this.total_num, 2, false);
	}
}
