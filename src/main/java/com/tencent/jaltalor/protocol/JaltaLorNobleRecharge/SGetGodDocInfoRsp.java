/*
 * Reply describing one configured display entry: an id, three text strings, a jump link, start and
 * end times and a PC link, mapped to JCE tags 0 through 7 in declaration order. writeTo always
 * emits the int and the two longs and emits each string only when it is non-null. readFrom reads
 * the same tags back in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 查询贵族配置信息回包
 */
public final class SGetGodDocInfoRsp extends JceStruct {
	// 配置id
	public int id = 0;

	// 正标题文案
	public String master_doc = "";

	// 副标题文案
	public String slave_doc = "";

	// 按钮文案
	public String button_doc = "";

	// 跳转url
	public String jump_url = "";

	// 活动开始时间
	public long start_time = 0;

	// 活动结束时间
	public long end_time = 0;

	// 跳转PC页面
	public String pc_url = "";

	public SGetGodDocInfoRsp() {
	}

	/**
	 * Strings are stored as passed, and writeTo later omits any that are null.
	 */
	public SGetGodDocInfoRsp(int id, String master_doc, String slave_doc, String button_doc, String jump_url, long start_time, long end_time, String pc_url) {
		this.id = id;
		this.master_doc = master_doc;
		this.slave_doc = slave_doc;
		this.button_doc = button_doc;
		this.jump_url = jump_url;
		this.start_time = start_time;
		this.end_time = end_time;
		this.pc_url = pc_url;
	}

	/**
	 * Tags 5 and 6 sit between the string tags, so the time fields are interleaved with the text.
	 * A new field must take tag 8 or above so that existing tags keep their meaning.
	 */
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.id, 0);
		if (null != this.master_doc) {
			jceOutputStream.write(this.master_doc, 1);
		}
		if (null != this.slave_doc) {
			jceOutputStream.write(this.slave_doc, 2);
		}
		if (null != this.button_doc) {
			jceOutputStream.write(this.button_doc, 3);
		}
		if (null != this.jump_url) {
			jceOutputStream.write(this.jump_url, 4);
		}
		jceOutputStream.write(this.start_time, 5);
		jceOutputStream.write(this.end_time, 6);
		if (null != this.pc_url) {
			jceOutputStream.write(this.pc_url, 7);
		}
	}

	public void readFrom(JceInputStream jceInputStream) {
		this.id = jceInputStream.read(this.id, 0, false);
		// Strings are read without a fallback value, unlike the int and long reads, so their field
		// initializers play no part in decoding.
		this.master_doc = jceInputStream.readString(1, false);
		this.slave_doc = jceInputStream.readString(2, false);
		this.button_doc = jceInputStream.readString(3, false);
		this.jump_url = jceInputStream.readString(4, false);
		this.start_time = jceInputStream.read(this.start_time, 5, false);
		this.end_time = jceInputStream.read(this.end_time, 6, false);
		this.pc_url = jceInputStream.readString(7, false);
	}
}
