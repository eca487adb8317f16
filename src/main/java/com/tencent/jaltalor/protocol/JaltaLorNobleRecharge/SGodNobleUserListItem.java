/*
 * Describes one user entry: a uid, three long time values, a nickname, a face picture link, a
 * level int and a level picture link, under JCE tags 0 through 7 in declaration order. writeTo
 * always emits the numeric tags and skips any null string, and readFrom reads the tags back in the
 * same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGodNobleUserListItem extends JceStruct {
	// 用户uid
	public long uid = 0;

	// 第一次领取的时间
	public long first_receive_ts = 0;

	// 过期时间
	public long expire_ts = 0;

	// 累计生效时长
	public long leiji_effect_ts = 0;

	/**
	 * Nickname string at tag 4, left out of the stream when null.
	 */
	public String nick = "";

	public String face_url = "";

	/**
	 * Level int at tag 6, always written even when it is 0.
	 */
	public int priv_level = 0;

	public String priv_level_pic = "";

	public SGodNobleUserListItem() {
	}

	/**
	 * Every argument is stored as passed, so null strings survive here and are dropped only by
	 * writeTo.
	 */
	public SGodNobleUserListItem(long uid, long first_receive_ts, long expire_ts, long leiji_effect_ts, String nick, String face_url, int priv_level, String priv_level_pic) {
		this.uid = uid;
		this.first_receive_ts = first_receive_ts;
		this.expire_ts = expire_ts;
		this.leiji_effect_ts = leiji_effect_ts;
		this.nick = nick;
		this.face_url = face_url;
		this.priv_level = priv_level;
		this.priv_level_pic = priv_level_pic;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.uid, 0);
		jceOutputStream.write(this.first_receive_ts, 1);
		jceOutputStream.write(this.expire_ts, 2);
		jceOutputStream.write(this.leiji_effect_ts, 3);
		if (null != this.nick) {
			jceOutputStream.write(this.nick, 4);
		}
		if (null != this.face_url) {
			jceOutputStream.write(this.face_url, 5);
		}
		jceOutputStream.write(this.priv_level, 6);
		if (null != this.priv_level_pic) {
			jceOutputStream.write(this.priv_level_pic, 7);
		}
	}

	/**
	 * Numeric fields fall back to their current values when their tags are absent, while string
	 * fields take whatever readString returns. A reused instance therefore keeps its old numbers
	 * but not its old strings.
	 */
	public void readFrom(JceInputStream jceInputStream) {
		this.uid = jceInputStream.read(this.uid, 0, false);
		this.first_receive_ts = jceInputStream.read(this.first_receive_ts, 1, false);
		this.expire_ts = jceInputStream.read(this.expire_ts, 2, false);
		this.leiji_effect_ts = jceInputStream.read(this.leiji_effect_ts, 3, false);
		this.nick = jceInputStream.readString(4, false);
		this.face_url = jceInputStream.readString(5, false);
		this.priv_level = jceInputStream.read(this.priv_level, 6, false);
		this.priv_level_pic = jceInputStream.readString(7, false);
	}
}
