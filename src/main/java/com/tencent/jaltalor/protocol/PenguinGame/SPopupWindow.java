/*
 * Describes one popup and carries it over JCE tags 0 to 12: id, name, target platforms, app and PC
 * image and jump URLs, trigger types, total and daily caps, a new-window flag, an extra string map
 * and a source code. Its three collection fields are decoded through static one-element prototypes
 * that tell the reader the element types. writeTo and readFrom use matching tags, and collections
 * and strings are written only when non-null.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SPopupWindow extends JceStruct {

	/**
	 * Prototype holding a single Integer so the read at tag 2 decodes a list of integers, and the
	 * same pattern serves tag 7 below.
	 */
	static ArrayList<Integer> cache_platforms = new ArrayList<Integer>();
	static {
		int platform = 0;
		cache_platforms.add(platform);
	}

	static ArrayList<Integer> cache_trigger_types = new ArrayList<Integer>();
	static {
		int triggerType = 0;
		cache_trigger_types.add(triggerType);
	}

	/**
	 * Prototype map with one empty-string key and value, giving the reader the String-to-String
	 * types for tag 11.
	 */
	static Map<String, String> cache_ext = new HashMap<String, String>();
	static {
		String key = "";
		String value = "";
		cache_ext.put(key, value);
	}

	public int id;

	public String name;

	public ArrayList<Integer> platforms = null;

	public String app_image_url;

	public String app_jump_url;

	public String pc_image_url;

	public String pc_jump_url;

	public ArrayList<Integer> trigger_types = null;

	public int max_times_total;

	public int max_times_daily;

	public int is_new_window;

	public Map<String, String> ext = null;

	public int from;
	/**
	 * The list and map fields start null rather than empty, so a default-constructed popup writes
	 * none of tags 2, 7 and 11.
	 */
	public SPopupWindow() {
		id = 0;
		name = "";
		platforms = null;
		app_image_url = "";
		app_jump_url = "";
		pc_image_url = "";
		pc_jump_url = "";
		trigger_types = null;
		max_times_total = 0;
		max_times_daily = 0;
		is_new_window = 0;
		ext = null;
		from = 0;
	}
	public SPopupWindow(int id, String name, ArrayList<Integer> platforms, String app_image_url, String app_jump_url, String pc_image_url, String pc_jump_url, ArrayList<Integer> trigger_types, int max_times_total, int max_times_daily, int is_new_window, Map<String, String> ext, int from) {
		this.id = id;
		this.name = name;
		this.platforms = platforms;
		this.app_image_url = app_image_url;
		this.app_jump_url = app_jump_url;
		this.pc_image_url = pc_image_url;
		this.pc_jump_url = pc_jump_url;
		this.trigger_types = trigger_types;
		this.max_times_total = max_times_total;
		this.max_times_daily = max_times_daily;
		this.is_new_window = is_new_window;
		this.ext = ext;
		this.from = from;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(id, 0);
		if (null != name) _os.write(name, 1);
		if (null != platforms) _os.write(platforms, 2);
		if (null != app_image_url) _os.write(app_image_url, 3);
		if (null != app_jump_url) _os.write(app_jump_url, 4);
		if (null != pc_image_url) _os.write(pc_image_url, 5);
		if (null != pc_jump_url) _os.write(pc_jump_url, 6);
		if (null != trigger_types) _os.write(trigger_types, 7);
		// The caps, the flag and the source code are always written, even when zero.
		_os.write(max_times_total, 8);
		_os.write(max_times_daily, 9);
		_os.write(is_new_window, 10);
		if (null != ext) _os.write(ext, 11);
		_os.write(from, 12);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		id = _is.read(id, 0, false);
		name = _is.readString(1, false);
		platforms = (ArrayList<Integer>) _is.read(cache_platforms, 2, false);
		app_image_url = _is.readString(3, false);
		app_jump_url = _is.readString(4, false);
		pc_image_url = _is.readString(5, false);
		pc_jump_url = _is.readString(6, false);
		trigger_types = (ArrayList<Integer>) _is.read(cache_trigger_types, 7, false);
		max_times_total = _is.read(max_times_total, 8, false);
		max_times_daily = _is.read(max_times_daily, 9, false);
		is_new_window = _is.read(is_new_window, 10, false);
		// The decoded map is returned as Object and cast to the field's type.
		ext = (Map<String, String>) _is.read(cache_ext, 11, false);
		from = _is.read(from, 12, false);
	}
}
