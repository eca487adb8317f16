/*
 * Describes one entry of a sport page list as a JCE struct, so it can be turned into tagged fields
 * and rebuilt from them. writeTo emits tags 0 through 13 in ascending order, and readFrom reads
 * them back in the same order, so the tag attached to each field is the contract between sender
 * and receiver. Null strings, lists and the map are left out of the output, while the five int
 * fields are written every time. The static cache objects are shared by every instance and only
 * guide readFrom on which element types to build.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SSportPageList
		extends JceStruct {
	/**
	 * Each cache holds one sample element or entry so the generic list and map readers can tell
	 * what type to decode into; none of them is handed back as data.
	 */
	static Map<Integer, SLaunchStatus> cache_map_launch_status;
	static ArrayList<Long> cache_money_list;
	static ArrayList<Integer> cache_people_num;
	static ArrayList<SSportType> cache_sport_type;
	static ArrayList<SSportUnit> cache_sport_uint;
	public int is_active_game = 0;
	public int is_leader = 0;
	public int launch_time_limit = 0;
	public int min_gaming_duration = 0;
	public int price_percentage = 0;
	public String appId = "";
	public String bg_img_url = "";
	public String img = "";
	public String name = "";
	public ArrayList<Long> money_list = null;
	public Map<Integer, SLaunchStatus> map_launch_status = null;
	public ArrayList<Integer> people_num = null;
	public ArrayList<SSportType> sport_type = null;
	public ArrayList<SSportUnit> sport_uint = null;

	public SSportPageList() {
	}

	/**
	 * Parameters follow tag order 0 to 13 rather than field declaration order; lists and the map
	 * are stored by reference, so later changes made by the caller show up here.
	 */
	public SSportPageList(String img, String name, String appId, ArrayList<SSportType> sport_type, ArrayList<SSportUnit> sport_uint, ArrayList<Integer> people_num, ArrayList<Long> money_list, int min_gaming_duration, int is_active_game, int is_leader, String bg_img_url, int launch_time_limit, int price_percentage, Map<Integer, SLaunchStatus> map_launch_status) {
		this.img = img;
		this.name = name;
		this.appId = appId;
		this.sport_type = sport_type;
		this.sport_uint = sport_uint;
		this.people_num = people_num;
		this.money_list = money_list;
		this.min_gaming_duration = min_gaming_duration;
		this.is_active_game = is_active_game;
		this.is_leader = is_leader;
		this.bg_img_url = bg_img_url;
		this.launch_time_limit = launch_time_limit;
		this.price_percentage = price_percentage;
		this.map_launch_status = map_launch_status;
	}

	/**
	 * Every read passes false for required, so an absent tag is not an error; the int reads pass
	 * the current value in as the fallback, which keeps 0 or an earlier value when the tag is
	 * missing.
	 */
	public void readFrom(JceInputStream inputStream) {
		this.img = inputStream.readString(0, false);
		this.name = inputStream.readString(1, false);
		this.appId = inputStream.readString(2, false);
		this.sport_type = ((ArrayList) inputStream.read(cache_sport_type, 3, false));
		this.sport_uint = ((ArrayList) inputStream.read(cache_sport_uint, 4, false));
		this.people_num = ((ArrayList) inputStream.read(cache_people_num, 5, false));
		this.money_list = ((ArrayList) inputStream.read(cache_money_list, 6, false));
		this.min_gaming_duration = inputStream.read(this.min_gaming_duration, 7, false);
		this.is_active_game = inputStream.read(this.is_active_game, 8, false);
		this.is_leader = inputStream.read(this.is_leader, 9, false);
		this.bg_img_url = inputStream.readString(10, false);
		this.launch_time_limit = inputStream.read(this.launch_time_limit, 11, false);
		this.price_percentage = inputStream.read(this.price_percentage, 12, false);
		this.map_launch_status = ((Map) inputStream.read(cache_map_launch_status, 13, false));
	}

	/**
	 * Int fields have no null check and always go out, so a zero such as is_leader = 0 is still
	 * sent as tag 9, whereas an empty string is sent but a null one is dropped.
	 */
	public void writeTo(JceOutputStream outputStream) {
		if (this.img != null) {
			outputStream.write(this.img, 0);
		}
		if (this.name != null) {
			outputStream.write(this.name, 1);
		}
		if (this.appId != null) {
			outputStream.write(this.appId, 2);
		}
		if (this.sport_type != null) {
			outputStream.write(this.sport_type, 3);
		}
		if (this.sport_uint != null) {
			outputStream.write(this.sport_uint, 4);
		}
		if (this.people_num != null) {
			outputStream.write(this.people_num, 5);
		}
		if (this.money_list != null) {
			outputStream.write(this.money_list, 6);
		}
		outputStream.write(this.min_gaming_duration, 7);
		outputStream.write(this.is_active_game, 8);
		outputStream.write(this.is_leader, 9);
		if (this.bg_img_url != null) {
			outputStream.write(this.bg_img_url, 10);
		}
		outputStream.write(this.launch_time_limit, 11);
		outputStream.write(this.price_percentage, 12);
		if (this.map_launch_status != null) {
			outputStream.write(this.map_launch_status, 13);
		}
	}

	static {
		// Runs once at class load, before any readFrom; the sample values (an empty SSportType, an
		// empty SSportUnit, 0, 0L, and key 0 mapped to an empty SLaunchStatus) only fix the
		// element types.
		cache_sport_type = new ArrayList();
		cache_sport_type.add(new SSportType());
		cache_sport_uint = new ArrayList();
		cache_sport_uint.add(new SSportUnit());
		cache_people_num = new ArrayList();
		cache_people_num.add(Integer.valueOf(0));
		cache_money_list = new ArrayList();
		cache_money_list.add(Long.valueOf(0));
		cache_map_launch_status = new HashMap();
		cache_map_launch_status.put(Integer.valueOf(0), new SLaunchStatus());
	}
}
