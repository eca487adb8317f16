/*
 * Asks for video counts of an anchor's custom albums. The anchor id is at tag 0, the sort type at
 * tag 1, and the album ids at tag 2 as a list of longs.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodAlbum;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetCustomizedAlbumVideoCountReq extends JceStruct {

	static int cache_sort_type;

	/**
	 * One boxed zero acts as the template that tells the JCE reader tag 2 holds Long elements.
	 */
	static ArrayList<Long> cache_album_id_list;

	static {
		cache_album_id_list = new ArrayList<Long>();
		long tmp = 0;
		cache_album_id_list.add(tmp);
	}

	public SGetCustomizedAlbumVideoCountReq() {
	}

	public SGetCustomizedAlbumVideoCountReq(long anchor_id, int sort_type, ArrayList<Long> album_id_list) {
		this.anchor_id = anchor_id;
		this.sort_type = sort_type;
		this.album_id_list = album_id_list;
	}

	/**
	 * 主播uin
	 */
	public long anchor_id = 0;

	/**
	 * 排序方式
	 */
	public int sort_type = 0;

	/**
	 * 积累ID列表
	 */
	public ArrayList<Long> album_id_list = null;

	/**
	 * anchor_id and sort_type are always written, the id list only when non-null. A request built
	 * without ids therefore carries tags 0 and 1 alone.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(anchor_id, 0);
		_os.write(sort_type, 1);
		if (null != album_id_list) {
			_os.write(album_id_list, 2);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.anchor_id = _is.read(anchor_id, 0, false);
		this.sort_type = _is.read(sort_type, 1, false);
		this.album_id_list = (ArrayList<Long>) _is.read(cache_album_id_list, 2, false);
	}
}
