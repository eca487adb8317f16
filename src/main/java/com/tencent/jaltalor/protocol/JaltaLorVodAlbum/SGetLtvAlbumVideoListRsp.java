/*
 * LTV album page reply: the SVodItem list at tag 0, the total at tag 1 and the end-of-data flag at
 * tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodAlbum;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetLtvAlbumVideoListRsp extends JceStruct {

	/**
	 * Template list with one empty SVodItem, so the reader knows tag 0 holds SVodItem elements.
	 * Because it is static, one list serves every read.
	 */
	static ArrayList<SVodItem> cache_vod_list;

	static {
		cache_vod_list = new ArrayList<SVodItem>();
		SVodItem tmp = new SVodItem();
		cache_vod_list.add(tmp);
	}

	public SGetLtvAlbumVideoListRsp() {
	}

	public SGetLtvAlbumVideoListRsp(ArrayList<SVodItem> vod_list, int total_num, boolean is_end) {
		this.vod_list = vod_list;
		this.total_num = total_num;
		this.is_end = is_end;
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
	 * total_num and is_end are always written. The list goes out only when it is non-null.
	 */
	public void writeTo(JceOutputStream _os) {
		if (null != vod_list) {
			_os.write(vod_list, 0);
		}
		_os.write(total_num, 1);
		_os.write(is_end, 2);
	}

	public void readFrom(JceInputStream _is) {
		this.vod_list = (ArrayList<SVodItem>) _is.read(cache_vod_list, 0, false);
		this.total_num = _is.read(total_num, 1, false);
		this.is_end = _is.read(is_end, 2, false);
	}
}
