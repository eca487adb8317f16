/*
 * Holds one highlight-area entry and converts it to and from the JCE tagged binary form. writeTo
 * emits each field under a fixed numeric tag and skips any reference field that is null. readFrom
 * pulls the same tags back in the same ascending order, so the two methods must keep an identical
 * tag-to-field mapping. Nested tag, event and activity-link structs are decoded through the static
 * cache_ instances, which act as type templates for the reader.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 亮点区域内容
 */
public final class SInteractAreaItem extends JceStruct {

	/**
	 * Shared template instances that readFrom hands to the reader so it knows which struct type to
	 * build for tags 6, 12 and 14; the decoded result is stored in the instance field, not in
	 * these statics.
	 */
	static SInteractTag cache_tag = new SInteractTag();
	static SInteractEventItem cache_event_item = new SInteractEventItem();
	//互动活动链接对象
	static SInteractActivityLink cache_activity_link = new SInteractActivityLink();
	//亮点区域ID
	public long id = 0L;
	//亮点区域名称
	public String name = "";
	//区域标识
	public String item_key = "";
	//icon URL
	public String area_icon_url = "";
	//亮点背景图URL
	public String area_background_url = "";
	//红点信息
	public String red_path = "";
	//标签信息
	public SInteractTag tag = null;
	//区域介绍信息
	public String area_intro = "";
	//是否有新互动
	public boolean has_interact = false;
	//序号
	public int sequence = 0;
	//0表示显示(客户端默认行为)，1表示不显示
	public boolean is_show = false;
	//打开区域事件对象
	public SInteractEventItem event_item = null;
	//未定义1现成 2外链
	public int interact_type = 0;
	//存放活动url
	public SInteractActivityLink activity_link = null;
	//是否有新互动1推荐0普通
	public int reddot = 0;

	public SInteractAreaItem() {
	}

	public SInteractAreaItem(long id, String name, String item_key, String area_icon_url, String area_background_url, String red_path, SInteractTag tag, String area_intro, boolean has_interact, int sequence, boolean is_show, SInteractEventItem event_item, int interact_type, SInteractActivityLink activity_link, int reddot) {
		this.id = id;
		this.name = name;
		this.item_key = item_key;
		this.area_icon_url = area_icon_url;
		this.area_background_url = area_background_url;
		this.red_path = red_path;
		this.tag = tag;
		this.area_intro = area_intro;
		this.has_interact = has_interact;
		this.sequence = sequence;
		this.is_show = is_show;
		this.event_item = event_item;
		this.interact_type = interact_type;
		this.activity_link = activity_link;
		this.reddot = reddot;
	}

	@Override
	public void writeTo(JceOutputStream jos) {
		// Primitive fields are written unconditionally, so an id of 0 still occupies tag 0; only
		// null references are omitted.
		jos.write(id, 0);

		if (null != name) {
			jos.write(name, 1);
		}

		if (null != item_key) {
			jos.write(item_key, 2);
		}

		if (null != area_icon_url) {
			jos.write(area_icon_url, 3);
		}

		if (null != area_background_url) {
			jos.write(area_background_url, 4);
		}

		if (null != red_path) {
			jos.write(red_path, 5);
		}

		if (null != tag) {
			jos.write(tag, 6);
		}

		// Tag 7 is not used: area_intro is written as tag 8 and read back from 8, so writeTo and
		// readFrom must change together if a field is added.
		if (null != area_intro) {
			jos.write(area_intro, 8);
		}

		// has_interact, sequence, is_show, interact_type and reddot are primitives and appear in
		// every encoded item, even at their zero values.
		jos.write(has_interact, 9);

		jos.write(sequence, 10);

		jos.write(is_show, 11);

		if (null != event_item) {
			jos.write(event_item, 12);
		}

		jos.write(interact_type, 13);

		if (null != activity_link) {
			jos.write(activity_link, 14);
		}

		jos.write(reddot, 15);
	}

	@Override
	public void readFrom(JceInputStream jis) {
		// Every read is optional (false), and each primitive read passes its current value as the
		// fallback. A stream lacking tag 9 therefore leaves has_interact unchanged, which is false
		// on a fresh object.
		this.id = jis.read(id, 0, false);

		this.name = jis.readString(1, false);

		this.item_key = jis.readString(2, false);

		this.area_icon_url = jis.readString(3, false);

		this.area_background_url = jis.readString(4, false);

		this.red_path = jis.readString(5, false);

		this.tag = (SInteractTag) jis.read(cache_tag, 6, false);

		this.area_intro = jis.readString(8, false);

		this.has_interact = jis.read(has_interact, 9, false);

		this.sequence = jis.read(sequence, 10, false);

		this.is_show = jis.read(is_show, 11, false);

		this.event_item = (SInteractEventItem) jis.read(cache_event_item, 12, false);

		this.interact_type = jis.read(interact_type, 13, false);

		this.activity_link = (SInteractActivityLink) jis.read(cache_activity_link, 14, false);

		this.reddot = jis.read(reddot, 15, false);
	}

}
