/*
 * Describes one splash item as eleven fields on JCE tags 0 to 10 in declaration order: strings,
 * two long times, ints and a String-to-String map. writeTo and readFrom visit them in the same
 * order.
 */
package com.tencent.jaltalor.protocol.JaltaLorDynamicConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SNewSplashConfigItem extends JceStruct {

	static int cache_type = 0;
	/**
	 * The one entry of this sample map gives the reader String keys and values for ext_param at
	 * tag 10.
	 */
	static Map<String, String> cache_ext_param = new HashMap<String, String>();

	static {
		cache_ext_param.put("", "");
	}
	public String id = "";
	public long start_tm = 0L;
	public long end_tm = 0L;
	public String img_url = "";
	public int show_num = 0;
	public int show_time = 0;
	public String title = "";
	public String word = "";
	public int type = 0;
	public String url = "";
	/**
	 * This field starts null, unlike the string fields, so a fresh item leaves out tag 10 on write
	 * until a map is set.
	 */
	public Map<String, String> ext_param = null;

	public SNewSplashConfigItem() {
	}

	public SNewSplashConfigItem(String id, long start_tm, long end_tm, String img_url, int show_num, int show_time, String title, String word, int type, String url, Map<String, String> ext_param) {
		this.id = id;
		this.start_tm = start_tm;
		this.end_tm = end_tm;
		this.img_url = img_url;
		this.show_num = show_num;
		this.show_time = show_time;
		this.title = title;
		this.word = word;
		this.type = type;
		this.url = url;
		this.ext_param = ext_param;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Strings and the map are skipped when null, while start_tm, end_tm, show_num, show_time
		// and type are always written, even at 0.
		if (null != id) {
			_os.write(id, 0);
		}
		_os.write(start_tm, 1);
		_os.write(end_tm, 2);
		if (null != img_url) {
			_os.write(img_url, 3);
		}
		_os.write(show_num, 4);
		_os.write(show_time, 5);
		if (null != title) {
			_os.write(title, 6);
		}
		if (null != word) {
			_os.write(word, 7);
		}
		_os.write(type, 8);
		if (null != url) {
			_os.write(url, 9);
		}
		if (null != ext_param) {
			_os.write(ext_param, 10);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.id = _is.readString(0, false);
		// Numeric reads keep the current value as the default when their optional tag is missing.
		this.start_tm = _is.read(start_tm, 1, false);
		this.end_tm = _is.read(end_tm, 2, false);
		this.img_url = _is.readString(3, false);
		this.show_num = _is.read(show_num, 4, false);
		this.show_time = _is.read(show_time, 5, false);
		this.title = _is.readString(6, false);
		this.word = _is.readString(7, false);
		this.type = _is.read(type, 8, false);
		this.url = _is.readString(9, false);
		this.ext_param = (Map<String, String>) _is.read(cache_ext_param, 10, false);
	}
}
