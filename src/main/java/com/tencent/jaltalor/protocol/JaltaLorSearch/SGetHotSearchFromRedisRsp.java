/*
 * Response struct holding a list of SRedisHotSearchItem under tag 0 and a rank key string under
 * tag 1; writeTo leaves either field out of the output when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetHotSearchFromRedisRsp extends JceStruct {
	public ArrayList<SRedisHotSearchItem> hot_search;
	public String rank_key;
	public SGetHotSearchFromRedisRsp() {
		this.hot_search = null;
		this.rank_key = "";
	}
	public SGetHotSearchFromRedisRsp(ArrayList<SRedisHotSearchItem> hot_search, String rank_key) {
		this.hot_search = hot_search;
		this.rank_key = rank_key;
	}
	public void writeTo(JceOutputStream _os) {
		if (null != this.hot_search) {
			_os.write(this.hot_search, 0);
		}
		if (null != this.rank_key) {
			_os.write(this.rank_key, 1);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.hot_search = (ArrayList<SRedisHotSearchItem>)_is.read(cache_hot_search, 0, false);
		this.rank_key = _is.readString(1, false);
	}

	/**
	 * One-element prototype list passed to readFrom so the decoder knows the element type of tag
	 * 0; the static block adds that element when the class loads.
	 */
	static ArrayList<SRedisHotSearchItem> cache_hot_search = new ArrayList<>();
	static {
		SRedisHotSearchItem tmp0 = new SRedisHotSearchItem();
		cache_hot_search.add(tmp0);
	}
}
