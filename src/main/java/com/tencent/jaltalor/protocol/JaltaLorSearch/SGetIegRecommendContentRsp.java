/*
 * Response struct with a channel string, a list of SIegRecommendFeeds and two more strings, tagged
 * 0 to 3 in field order. writeTo leaves out null fields, and readFrom decodes the list using a
 * one-element static prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetIegRecommendContentRsp extends JceStruct {
	public String channel;
	public ArrayList<SIegRecommendFeeds> feeds;
	public String feeds_algo_type;
	public String feeds_recommend_id;
	public SGetIegRecommendContentRsp() {
		this.channel = "";
		this.feeds = null;
		this.feeds_algo_type = "";
		this.feeds_recommend_id = "";
	}
	public SGetIegRecommendContentRsp(String channel, ArrayList<SIegRecommendFeeds> feeds, String feeds_algo_type, String feeds_recommend_id) {
		this.channel = channel;
		this.feeds = feeds;
		this.feeds_algo_type = feeds_algo_type;
		this.feeds_recommend_id = feeds_recommend_id;
	}
	public void writeTo(JceOutputStream _os) {
		if (null != this.channel) {
			_os.write(this.channel, 0);
		}
		if (null != this.feeds) {
			_os.write(this.feeds, 1);
		}
		if (null != this.feeds_algo_type) {
			_os.write(this.feeds_algo_type, 2);
		}
		if (null != this.feeds_recommend_id) {
			_os.write(this.feeds_recommend_id, 3);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.channel = _is.readString(0, false);
		// Unlike the string reads, the list read receives a prototype whose single element gives
		// the decoder the element type.
		this.feeds = (ArrayList<SIegRecommendFeeds>)_is.read(cache_feeds, 1, false);
		this.feeds_algo_type = _is.readString(2, false);
		this.feeds_recommend_id = _is.readString(3, false);
	}

	/**
	 * Populated by the static block below when the class loads, before any readFrom call can use
	 * it.
	 */
	static ArrayList<SIegRecommendFeeds> cache_feeds = new ArrayList<>();
	static {
		SIegRecommendFeeds tmp0 = new SIegRecommendFeeds();
		cache_feeds.add(tmp0);
	}
}
