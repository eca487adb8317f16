/*
 * Carries an int num, an optional list of viewed vid strings and a need_video_list flag under JCE
 * tags 0 to 2; only the list can be left out of the stream.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * <p>Title: SGetHomepageRecommReq</p>
 */


public final class SGetHomepageRecommReq extends JceStruct {

	public int num = 0;
	public ArrayList<String> viewed_vid_list = null;
	/**
	 * Defaults to true, so a default object sends true, and a read that lacks tag 2 keeps true.
	 */
	public boolean need_video_list = true;

	public SGetHomepageRecommReq() {

	}

	public SGetHomepageRecommReq(int num, ArrayList<String> viewed_vid_list, boolean need_video_list) {
		this.num = num;
		this.viewed_vid_list = viewed_vid_list;
		this.need_video_list = need_video_list;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.num, 0);
		if (null != this.viewed_vid_list) {
			jceOutputStream.write(this.viewed_vid_list, 1);
		}
		jceOutputStream.write(this.need_video_list, 2);
	}

	static ArrayList<String> cache_viewed_vid_list = new ArrayList<String>();
	static {
		// The single element only tells the reader that the list holds strings.
		cache_viewed_vid_list.add("");
	}

	public void readFrom(JceInputStream jceInputStream) {
		this.num = jceInputStream.read(this.num, 0, false);
		this.viewed_vid_list = (ArrayList<String>) jceInputStream.read(cache_viewed_vid_list, 1, false);
		this.need_video_list = jceInputStream.read(this.need_video_list, 2, false);
	}

}
