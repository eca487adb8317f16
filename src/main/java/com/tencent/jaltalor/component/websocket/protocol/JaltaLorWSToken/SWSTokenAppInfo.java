/*
 * Application-side part of the token payload: game id, platform, version name, terminal type, wid,
 * encode type, scene flag and an extension map, at JCE tags 0 to 7 in declaration order. The two
 * strings and the map are written only when non-null. The five numbers are always written and
 * default to 0.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWSToken;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SWSTokenAppInfo extends JceStruct {
	/**
	 * Prototype map for tag 7; the one empty-string entry added below gives the reader a String
	 * key and a String value type to decode against.
	 */
	static Map<String, String> cache_ext = new HashMap<String, String>();
	// 业务游戏ID
	public String egame_id = "";
	// 客户端平台
	public int platform = 0;
	// App版本名称
	public String ver_name = "";
	// 终端类型
	public int terminal_type = 0;
	public long wid = 0;
	// token编码方式
	public int encode_type = 0;
	public long scene_flag = 0;
	// 扩展信息
	public Map<String, String> ext = null;

	static {
		cache_ext.put("", "");
	}

	public SWSTokenAppInfo() {
	}

	public SWSTokenAppInfo(String egame_id, int platform, String ver_name, int terminal_type, long wid,
			int encode_type, long scene_flag, Map<String, String> ext) {
		this.egame_id = egame_id;
		this.platform = platform;
		this.ver_name = ver_name;
		this.terminal_type = terminal_type;
		this.wid = wid;
		this.encode_type = encode_type;
		this.scene_flag = scene_flag;
		this.ext = ext;
	}
	public void writeTo(JceOutputStream os) {
		if (this.egame_id != null) {
			os.write(this.egame_id, 0);
		}
		// Numbers are written unconditionally, so a reader always finds tags 1, 3, 4, 5 and 6 from
		// this writer.
		os.write(this.platform, 1);
		if (this.ver_name != null) {
			os.write(this.ver_name, 2);
		}
		os.write(this.terminal_type, 3);
		os.write(this.wid, 4);
		os.write(this.encode_type, 5);
		os.write(this.scene_flag, 6);
		if (this.ext != null) {
			os.write(this.ext, 7);
		}
	}
	public void readFrom(JceInputStream is) {
		this.egame_id = is.readString(0, false);
		this.platform = is.read(this.platform, 1, false);
		this.ver_name = is.readString(2, false);
		this.terminal_type = is.read(this.terminal_type, 3, false);
		this.wid = is.read(this.wid, 4, false);
		this.encode_type = is.read(this.encode_type, 5, false);
		this.scene_flag = is.read(this.scene_flag, 6, false);
		this.ext = (Map<String, String>) is.read(cache_ext, 7, false);
	}
}
