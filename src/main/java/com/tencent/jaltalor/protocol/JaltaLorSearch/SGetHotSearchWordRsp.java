/*
 * Response struct carrying a list of hot-word strings under tag 0 and an int display interval
 * under tag 1; writeTo always writes the interval.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetHotSearchWordRsp extends JceStruct {
	public ArrayList<String> hot_word_list;
	public int show_interval;
	public SGetHotSearchWordRsp() {
		this.hot_word_list = null;
		this.show_interval = 0;
	}
	public SGetHotSearchWordRsp(ArrayList<String> hot_word_list, int show_interval) {
		this.hot_word_list = hot_word_list;
		this.show_interval = show_interval;
	}
	public void writeTo(JceOutputStream _os) {
		if (null != this.hot_word_list) {
			_os.write(this.hot_word_list, 0);
		}
		_os.write(this.show_interval, 1);
	}
	public void readFrom(JceInputStream _is) {
		this.hot_word_list = (ArrayList<String>)_is.read(cache_hot_word_list, 0, false);
		// A missing tag 1 leaves show_interval at its current value, because that value is passed
		// to the read as the fallback.
		this.show_interval = _is.read(this.show_interval, 1, false);
	}

	/**
	 * Holding one empty string, this prototype tells the decoder that the list elements are
	 * strings.
	 */
	static ArrayList<String> cache_hot_word_list = new ArrayList<>();
	static {
		String tmp0 = "";
		cache_hot_word_list.add(tmp0);
	}
}
