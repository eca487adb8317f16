/*
 * Carries the video list found for one video id at JCE tag 0. The list is written only when
 * non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodAlbum;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetLtvAndWmByVidRsp extends JceStruct {

	/**
	 * One empty SVodItem in a static list serves as the reader's element template for tag 0.
	 */
	static ArrayList<SVodItem> cache_vod_list;

	static {
		cache_vod_list = new ArrayList<SVodItem>();
		SVodItem tmp = new SVodItem();
		cache_vod_list.add(tmp);
	}

	public SGetLtvAndWmByVidRsp() {
	}

	public SGetLtvAndWmByVidRsp(ArrayList<SVodItem> vod_list) {
		this.vod_list = vod_list;
	}

	public ArrayList<SVodItem> vod_list = null;

	public void writeTo(JceOutputStream _os) {
		if (null != vod_list) {
			_os.write(vod_list, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.vod_list = (ArrayList<SVodItem>) _is.read(cache_vod_list, 0, false);
	}
}
