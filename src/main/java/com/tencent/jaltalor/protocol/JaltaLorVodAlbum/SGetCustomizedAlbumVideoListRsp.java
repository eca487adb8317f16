/*
 * Page of one custom album's videos: the SVodItem list at tag 0, the total at tag 1, the end flag
 * at tag 2 and the album title at tag 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodAlbum;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetCustomizedAlbumVideoListRsp extends JceStruct {

	/**
	 * Sample list with one empty SVodItem, passed to the reader to fix the element type of tag 0.
	 */
	static ArrayList<SVodItem> cache_vod_list;

	static {
		cache_vod_list = new ArrayList<SVodItem>();
		SVodItem tmp = new SVodItem();
		cache_vod_list.add(tmp);
	}

	public SGetCustomizedAlbumVideoListRsp() {
	}

	public SGetCustomizedAlbumVideoListRsp(ArrayList<SVodItem> vod_list, int total_num, boolean is_end, String album_title) {
		this.vod_list = vod_list;
		this.total_num = total_num;
		this.is_end = is_end;
		this.album_title = album_title;
	}

	public ArrayList<SVodItem> vod_list = null;

	/**
	 * 总数量
	 */
	public int total_num = 0;

	/**
	 * 是否已经返回全部数据
	 */
	public boolean is_end = false;

	/**
	 * 积累名
	 */
	public String album_title = "";

	public void writeTo(JceOutputStream _os) {
		if (null != vod_list) {
			_os.write(vod_list, 0);
		}
		_os.write(total_num, 1);
		_os.write(is_end, 2);
		if (null != album_title) {
			_os.write(album_title, 3);
		}
	}

	/**
	 * The title uses readString with no fallback, unlike total_num and is_end, which fall back to
	 * their current values when absent.
	 */
	public void readFrom(JceInputStream _is) {
		this.vod_list = (ArrayList<SVodItem>) _is.read(cache_vod_list, 0, false);
		this.total_num = _is.read(total_num, 1, false);
		this.is_end = _is.read(is_end, 2, false);
		this.album_title = _is.readString(3, false);
	}
}
