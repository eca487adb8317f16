/*
 * Describes one button and moves it through JCE encoding. It holds an id, strings for name, key,
 * icons, red-dot path and version, plus nested tag, bubble, event and activity-link structs and
 * two per-platform version ranges. writeTo writes tags 0 to 13 in ascending order, leaving out
 * null references while always writing id and interact_type. readFrom mirrors that order with
 * every tag optional. Six static cache_ objects give the reader the concrete type for each nested
 * struct, and the iOS and Android ranges use separate templates even though they share a type.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 按钮详细内容
 */
public final class SInteractButtonItem extends JceStruct {

	/**
	 * Template for tag 5; like the other cache_ fields it is passed to the reader only to name the
	 * type to decode.
	 */
	static SInteractTag cache_tag = new SInteractTag();
	static SInteractBubble cache_bubble = new SInteractBubble();
	static SInteractEventItem cache_event_item = new SInteractEventItem();
	//互动活动链接对象
	static SInteractActivityLink cache_activity_link = new SInteractActivityLink();
	//版本范围信息
	static SInteractVersionRange cache_ios_ver_range = new SInteractVersionRange();
	//版本范围信息
	static SInteractVersionRange cache_android_ver_range = new SInteractVersionRange();
	//按钮ID
	public long id = 0L;
	//按钮名称
	public String name = "";
	//按钮标识
	public String item_key = "";
	//icon url
	public String icon_url = "";
	//红点信息
	public String red_path = "";
	//标签信息
	public SInteractTag tag = null;
	//气泡信息
	public SInteractBubble bubble = null;
	//点击事件(按钮无互动)
	public SInteractEventItem event_item = null;
	//未定义1现成 2外链
	public int interact_type = 0;
	//存放活动url
	public SInteractActivityLink activity_link = null;
	//展示模式按钮icon url
	public String show_mode_icon_url = "";
	//客户端版本
	public String item_version = "";
	//版本范围信息
	public SInteractVersionRange ios_ver_range = null;
	//版本范围信息
	public SInteractVersionRange android_ver_range = null;

	public SInteractButtonItem() {
	}

	public SInteractButtonItem(long id, String name, String item_key, String icon_url, String red_path, SInteractTag tag, SInteractBubble bubble, SInteractEventItem event_item, int interact_type, SInteractActivityLink activity_link, String show_mode_icon_url, String item_version, SInteractVersionRange ios_ver_range, SInteractVersionRange android_ver_range) {
		this.id = id;
		this.name = name;
		this.item_key = item_key;
		this.icon_url = icon_url;
		this.red_path = red_path;
		this.tag = tag;
		this.bubble = bubble;
		this.event_item = event_item;
		this.interact_type = interact_type;
		this.activity_link = activity_link;
		this.show_mode_icon_url = show_mode_icon_url;
		this.item_version = item_version;
		this.ios_ver_range = ios_ver_range;
		this.android_ver_range = android_ver_range;
	}

	@Override
	public void writeTo(JceOutputStream jos) {
		jos.write(id, 0);

		if (null != name) {
			jos.write(name, 1);
		}

		if (null != item_key) {
			jos.write(item_key, 2);
		}

		if (null != icon_url) {
			jos.write(icon_url, 3);
		}

		if (null != red_path) {
			jos.write(red_path, 4);
		}

		if (null != tag) {
			jos.write(tag, 5);
		}

		// The bubble is written as a nested struct under tag 6, using SInteractBubble's own tag
		// layout inside it.
		if (null != bubble) {
			jos.write(bubble, 6);
		}

		if (null != event_item) {
			jos.write(event_item, 7);
		}

		// interact_type is primitive and always written, even when 0, so tag 8 is present in every
		// encoded button.
		jos.write(interact_type, 8);

		if (null != activity_link) {
			jos.write(activity_link, 9);
		}

		if (null != show_mode_icon_url) {
			jos.write(show_mode_icon_url, 10);
		}

		if (null != item_version) {
			jos.write(item_version, 11);
		}

		if (null != ios_ver_range) {
			jos.write(ios_ver_range, 12);
		}

		if (null != android_ver_range) {
			jos.write(android_ver_range, 13);
		}
	}

	@Override
	public void readFrom(JceInputStream jis) {
		// readFrom walks the tags in the same ascending order as writeTo, and the id read passes
		// its current value as the fallback for a missing tag 0.
		this.id = jis.read(id, 0, false);

		this.name = jis.readString(1, false);

		this.item_key = jis.readString(2, false);

		this.icon_url = jis.readString(3, false);

		this.red_path = jis.readString(4, false);

		this.tag = (SInteractTag) jis.read(cache_tag, 5, false);

		this.bubble = (SInteractBubble) jis.read(cache_bubble, 6, false);

		this.event_item = (SInteractEventItem) jis.read(cache_event_item, 7, false);

		this.interact_type = jis.read(interact_type, 8, false);

		this.activity_link = (SInteractActivityLink) jis.read(cache_activity_link, 9, false);

		this.show_mode_icon_url = jis.readString(10, false);

		this.item_version = jis.readString(11, false);

		// Tags 12 and 13 carry the same struct type, one per platform, and each is read into its
		// own template.
		this.ios_ver_range = (SInteractVersionRange) jis.read(cache_ios_ver_range, 12, false);

		this.android_ver_range = (SInteractVersionRange) jis.read(cache_android_ver_range, 13, false);
	}

}
