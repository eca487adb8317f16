/*
 * Holds one party entry as a tagged JCE struct. writeTo encodes each field under a fixed tag from
 * 0 to 16, and readFrom decodes the same tags in the same ascending order, so the tag numbers in
 * the two methods form the wire contract and must change together. Nested user records are
 * SUserInfo structs. The static cache fields only give the reader type templates for the nested
 * struct and map fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorParty;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SPartyItem extends JceStruct {
	static SUserInfo cache_anchor_info = new SUserInfo();
	static SUserInfo cache_best_user = new SUserInfo();
	/**
	 * The single 0 to 0 entry tells the map reader that keys and values are Integer; the entry's
	 * values carry no meaning.
	 */
	static Map<Integer, Integer> cache_gift_nums = new HashMap<Integer, Integer>();
	static {
		cache_gift_nums.put(0, 0);
	}

	/**
	 * The five strings default to empty and the nested objects to null, so writing a fresh item
	 * still emits every string tag but leaves out tags 1, 12 and 13. followed_anchor is the only
	 * field that starts true.
	 */
	public SPartyItem() {
		this.party_id = 0;
		this.anchor_info = null;
		this.party_content = "";
		this.party_status_tips = "";
		this.party_type = 0;
		this.party_type_name = "";
		this.party_ts = 0L;
		this.live_status = 0;
		this.hot_value = 0L;
		this.hot_level = 0;
		this.next_hot_value = 0L;
		this.pcu = 0;
		this.best_user = null;
		this.gift_nums = null;
		this.level_bg = "";
		this.effect_id = "";
		this.followed_anchor = true;
	}

	/**
	 * Stores the passed references as given, including null for any nested struct or map, which
	 * writeTo then leaves out.
	 */
	public SPartyItem(int party_id, SUserInfo anchor_info, String party_content, String party_status_tips, int party_type, String party_type_name, long party_ts, int live_status, long hot_value, int hot_level, long next_hot_value, int pcu, SUserInfo best_user, Map<Integer, Integer> gift_nums, String level_bg, String effect_id, boolean followed_anchor) {
		this.party_id = party_id;
		this.anchor_info = anchor_info;
		this.party_content = party_content;
		this.party_status_tips = party_status_tips;
		this.party_type = party_type;
		this.party_type_name = party_type_name;
		this.party_ts = party_ts;
		this.live_status = live_status;
		this.hot_value = hot_value;
		this.hot_level = hot_level;
		this.next_hot_value = next_hot_value;
		this.pcu = pcu;
		this.best_user = best_user;
		this.gift_nums = gift_nums;
		this.level_bg = level_bg;
		this.effect_id = effect_id;
		this.followed_anchor = followed_anchor;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.party_id, 0);
		// Reference fields are written only when non-null, so a null anchor_info leaves tag 1 out
		// of the stream, while primitives such as party_id are always written.
		if (null != this.anchor_info) {
			_os.write(this.anchor_info, 1);
		}
		if (null != this.party_content) {
			_os.write(this.party_content, 2);
		}
		if (null != this.party_status_tips) {
			_os.write(this.party_status_tips, 3);
		}
		// party_type and the numeric fields at tags 6 through 11 are always written, even when
		// zero.
		_os.write(this.party_type, 4);
		if (null != this.party_type_name) {
			_os.write(this.party_type_name, 5);
		}
		_os.write(this.party_ts, 6);
		_os.write(this.live_status, 7);
		_os.write(this.hot_value, 8);
		_os.write(this.hot_level, 9);
		_os.write(this.next_hot_value, 10);
		_os.write(this.pcu, 11);
		if (null != this.best_user) {
			_os.write(this.best_user, 12);
		}
		if (null != this.gift_nums) {
			_os.write(this.gift_nums, 13);
		}
		if (null != this.level_bg) {
			_os.write(this.level_bg, 14);
		}
		if (null != this.effect_id) {
			_os.write(this.effect_id, 15);
		}
		// The boolean at tag 16 is always written, including its true default.
		_os.write(this.followed_anchor, 16);
	}

	public void readFrom(JceInputStream _is) {
		// Every read passes false as the required flag, so a missing tag does not fail. Primitive
		// reads pass the current field value as the default, so an absent tag leaves that field
		// unchanged.
		this.party_id = _is.read(this.party_id, 0, false);
		// The cache object only names the struct type to decode for tag 1.
		this.anchor_info = (SUserInfo) _is.read(cache_anchor_info, 1, false);
		this.party_content = _is.readString(2, false);
		this.party_status_tips = _is.readString(3, false);
		this.party_type = _is.read(this.party_type, 4, false);
		this.party_type_name = _is.readString(5, false);
		this.party_ts = _is.read(this.party_ts, 6, false);
		this.live_status = _is.read(this.live_status, 7, false);
		this.hot_value = _is.read(this.hot_value, 8, false);
		this.hot_level = _is.read(this.hot_level, 9, false);
		this.next_hot_value = _is.read(this.next_hot_value, 10, false);
		this.pcu = _is.read(this.pcu, 11, false);
		this.best_user = (SUserInfo) _is.read(cache_best_user, 12, false);
		// The map template tells the reader to decode tag 13 as Integer to Integer.
		this.gift_nums = (Map<Integer, Integer>) _is.read(cache_gift_nums, 13, false);
		this.level_bg = _is.readString(14, false);
		this.effect_id = _is.readString(15, false);
		this.followed_anchor = _is.read(this.followed_anchor, 16, false);
	}

	public int party_id;
	public SUserInfo anchor_info;
	public String party_content;
	public String party_status_tips;
	public int party_type;
	public String party_type_name;
	public long party_ts;
	public int live_status;
	public long hot_value;
	public int hot_level;
	public long next_hot_value;
	public int pcu;
	public SUserInfo best_user;
	public Map<Integer, Integer> gift_nums;
	public String level_bg;
	public String effect_id;
	public boolean followed_anchor;
}
