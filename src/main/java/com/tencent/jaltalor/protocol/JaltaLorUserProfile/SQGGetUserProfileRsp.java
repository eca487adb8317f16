/*
 * Carries a full user profile as twenty JCE tags numbered 0 to 19: names, face image data,
 * location, timestamps, role, contact fields and a room id. writeTo sends every number each time
 * but skips any string that is null. readFrom reads every tag as optional. A missing number keeps
 * the value held before the read, while a missing string takes whatever readString returns.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGGetUserProfileRsp extends JceStruct {

	/**
	 * Strings start as empty, so an object built with the no-argument constructor writes all
	 * twenty tags.
	 */
	public String nick_name = "";
	public String face_url = "";
	public int max_face_size = 0;
	public long face_update_ts = 0l;
	public int sex = 0;
	public String city = "";
	public String province = "";
	public String country = "";
	public long register_ts = 0l;
	public int login_type = 0;
	public int role = 0;
	public String brief = "";
	public String poster_url = "";
	public long uid = 0l;
	public String sig = "";
	public String mobile = "";
	public long room_id = 0l;
	public String uin = "";
	public String mobile_code = "";
	public String mobile_secret = "";

	public SQGGetUserProfileRsp() {

	}

	public SQGGetUserProfileRsp(String nick_name, String face_url, int max_face_size, long face_update_ts, int sex,
			String city, String province, String country, long register_ts, int login_type, int role, String brief,
			String poster_url, long uid, String sig, String mobile, long room_id, String uin, String mobile_code,
			String mobile_secret) {
		// Stores every argument as given, including nulls, and writeTo later turns those nulls
		// into omitted tags.
		this.nick_name = nick_name;
		this.face_url = face_url;
		this.max_face_size = max_face_size;
		this.face_update_ts = face_update_ts;
		this.sex = sex;
		this.city = city;
		this.province = province;
		this.country = country;
		this.register_ts = register_ts;
		this.login_type = login_type;
		this.role = role;
		this.brief = brief;
		this.poster_url = poster_url;
		this.uid = uid;
		this.sig = sig;
		this.mobile = mobile;
		this.room_id = room_id;
		this.uin = uin;
		this.mobile_code = mobile_code;
		this.mobile_secret = mobile_secret;
	}

	@Override
	public void writeTo(JceOutputStream os) {
		// Only the string fields are null-checked. A null string drops its tag, so the peer sees
		// that field as missing rather than empty.
		if (this.nick_name != null) {
			os.write(this.nick_name, 0);
		}
		if (this.face_url != null) {
			os.write(this.face_url, 1);
		}
		// Numeric fields are written without any check, so zero is sent as a real value and cannot
		// be told apart from an unset field.
		os.write(this.max_face_size, 2);
		os.write(this.face_update_ts, 3);
		os.write(this.sex, 4);
		if (this.city != null) {
			os.write(this.city, 5);
		}
		if (this.province != null) {
			os.write(this.province, 6);
		}
		if (this.country != null) {
			os.write(this.country, 7);
		}
		os.write(this.register_ts, 8);
		os.write(this.login_type, 9);
		os.write(this.role, 10);
		if (this.brief != null) {
			os.write(this.brief, 11);
		}
		if (this.poster_url != null) {
			os.write(this.poster_url, 12);
		}
		os.write(this.uid, 13);
		if (this.sig != null) {
			os.write(this.sig, 14);
		}
		if (this.mobile != null) {
			os.write(this.mobile, 15);
		}
		os.write(this.room_id, 16);
		if (this.uin != null) {
			os.write(this.uin, 17);
		}
		if (this.mobile_code != null) {
			os.write(this.mobile_code, 18);
		}
		if (this.mobile_secret != null) {
			os.write(this.mobile_secret, 19);
		}
	}

	@Override
	public void readFrom(JceInputStream is) {
		// readString is given no default. Unlike the numeric reads, it does not fall back to the
		// field's earlier value when tag 0 is missing.
		this.nick_name = is.readString(0, false);
		this.face_url = is.readString(1, false);
		// Each numeric read passes the current field as its default. For example, with tag 2
		// absent, max_face_size stays 0 on a new object.
		this.max_face_size = is.read(this.max_face_size, 2, false);
		this.face_update_ts = is.read(this.face_update_ts, 3, false);
		this.sex = is.read(this.sex, 4, false);
		this.city = is.readString(5, false);
		this.province = is.readString(6, false);
		this.country = is.readString(7, false);
		this.register_ts = is.read(this.register_ts, 8, false);
		this.login_type = is.read(this.login_type, 9, false);
		this.role = is.read(this.role, 10, false);
		this.brief = is.readString(11, false);
		this.poster_url = is.readString(12, false);
		// uid is at tag 13 in this struct, not tag 0 as in the request types, so its tag number
		// here must not be shifted.
		this.uid = is.read(this.uid, 13, false);
		this.sig = is.readString(14, false);
		this.mobile = is.readString(15, false);
		this.room_id = is.read(this.room_id, 16, false);
		this.uin = is.readString(17, false);
		this.mobile_code = is.readString(18, false);
		this.mobile_secret = is.readString(19, false);
	}
}
