/*
 * Response struct grouping several hot lists (search items, feeds, anchors, games, videos), a
 * single live-data struct and an int interval, with tags 0 to 6 in field order. writeTo emits
 * every non-null field plus the interval, which it always writes. readFrom decodes each tag
 * against a static prototype so the nested types can be built. The prototypes are set up in static
 * blocks that run once, in source order, when the class loads.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorFeeds.SGetFeedsDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveData;

import java.util.ArrayList;

public final class SGetHotSearchRsp extends JceStruct {
	public ArrayList<SHotSearchItem> hot_search_list;
	/**
	 * Written unconditionally under tag 1; when that tag is missing on read, the field keeps its
	 * current value, 0 on a fresh object.
	 */
	public int search_interval;
	public ArrayList<SHotFeedsItem> hot_feeds_list;
	public ArrayList<SAnchorInfoItem> hot_anchor_list;
	public ArrayList<SSearchGamesItem> hot_game_list;
	/**
	 * Holds a single SGameLiveData struct rather than an ArrayList, and is encoded as a nested
	 * struct under tag 5.
	 */
	public SGameLiveData hot_live_list;
	public ArrayList<SGetFeedsDetailRsp> hot_video_list;
	public SGetHotSearchRsp() {
		this.hot_search_list = null;
		this.search_interval = 0;
		this.hot_feeds_list = null;
		this.hot_anchor_list = null;
		this.hot_game_list = null;
		this.hot_live_list = null;
		this.hot_video_list = null;
	}
	public SGetHotSearchRsp(ArrayList<SHotSearchItem> hot_search_list, int search_interval, ArrayList<SHotFeedsItem> hot_feeds_list,
			ArrayList<SAnchorInfoItem> hot_anchor_list, ArrayList<SSearchGamesItem> hot_game_list,
			SGameLiveData hot_live_list, ArrayList<SGetFeedsDetailRsp> hot_video_list) {
		this.hot_search_list = hot_search_list;
		this.search_interval = search_interval;
		this.hot_feeds_list = hot_feeds_list;
		this.hot_anchor_list = hot_anchor_list;
		this.hot_game_list = hot_game_list;
		this.hot_live_list = hot_live_list;
		this.hot_video_list = hot_video_list;
	}
	public void writeTo(JceOutputStream _os) {
		if (null != this.hot_search_list) {
			_os.write(this.hot_search_list, 0);
		}
		_os.write(this.search_interval, 1);
		if (null != this.hot_feeds_list) {
			_os.write(this.hot_feeds_list, 2);
		}
		if (null != this.hot_anchor_list) {
			_os.write(this.hot_anchor_list, 3);
		}
		if (null != this.hot_game_list) {
			_os.write(this.hot_game_list, 4);
		}
		if (null != this.hot_live_list) {
			_os.write(this.hot_live_list, 5);
		}
		if (null != this.hot_video_list) {
			_os.write(this.hot_video_list, 6);
		}
	}

	public void readFrom(JceInputStream _is) {
		// Each list read takes its element type from the first element of the matching one-element
		// prototype list. Changing a tag here without the same change in writeTo breaks round
		// trips.
		this.hot_search_list = (ArrayList<SHotSearchItem>)_is.read(cache_hot_search_list, 0, false);
		this.search_interval = _is.read(this.search_interval, 1, false);
		this.hot_feeds_list = (ArrayList<SHotFeedsItem>)_is.read(cache_hot_feeds_list, 2, false);
		this.hot_anchor_list = (ArrayList<SAnchorInfoItem>)_is.read(cache_hot_anchor_list, 3, false);
		this.hot_game_list = (ArrayList<SSearchGamesItem>)_is.read(cache_hot_game_list, 4, false);
		this.hot_live_list = (SGameLiveData)_is.read(cache_hot_live_list, 5, false);
		this.hot_video_list = (ArrayList<SGetFeedsDetailRsp>)_is.read(cache_hot_video_list, 6, false);
	}

	/**
	 * Only this prototype is created at its declaration; the others are assigned in the static
	 * blocks below, and class loading runs all of them before readFrom can be called.
	 */
	static ArrayList<SHotSearchItem> cache_hot_search_list = new ArrayList<>();
	static ArrayList<SHotFeedsItem> cache_hot_feeds_list;
	static ArrayList<SAnchorInfoItem> cache_hot_anchor_list;
	static ArrayList<SSearchGamesItem> cache_hot_game_list;
	static SGameLiveData cache_hot_live_list;
	static ArrayList<SGetFeedsDetailRsp> cache_hot_video_list;
	static {
		SHotSearchItem tmp0 = new SHotSearchItem();
		cache_hot_search_list.add(tmp0);
	}
	static {
		cache_hot_feeds_list= new ArrayList<>();
		SHotFeedsItem tmp0 = new SHotFeedsItem();
		cache_hot_feeds_list.add(tmp0);
	}
	static {
		cache_hot_anchor_list= new ArrayList<>();
		SAnchorInfoItem tmp0 = new SAnchorInfoItem();
		cache_hot_anchor_list.add(tmp0);
	}
	static {
		cache_hot_game_list= new ArrayList<>();
		SSearchGamesItem tmp0 = new SSearchGamesItem();
		cache_hot_game_list.add(tmp0);
	}
	static {
		cache_hot_live_list = new SGameLiveData();
	}
	static {
		cache_hot_video_list= new ArrayList<>();
		SGetFeedsDetailRsp tmp0 = new SGetFeedsDetailRsp();
		cache_hot_video_list.add(tmp0);
	}
}
