/*
 * Describes one role as a JCE struct under tags 0 to 5: an id, a description, a list of
 * SAuthorityItem entries, a level, an optional SAnchorExtInfo and auth_level. It appears as list
 * elements in SGetUserRolesRsp and SGetUserRolesBySceneRsp. writeTo and readFrom must keep the
 * same tag numbers for each field.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SRole extends JceStruct {

	public int role_id;
	public String des;
	public ArrayList<SAuthorityItem> vec_authors;
	public int level;
	public SAnchorExtInfo anchor_ext_info;
	public int auth_level;
	static ArrayList<SAuthorityItem> cache_vec_authors;
	static SAnchorExtInfo cache_anchor_ext_info;

	static {
		// cache_vec_authors holds one empty item so the decoder can take the list's element type
		// from it. cache_anchor_ext_info names the struct type to build for tag 4.
		cache_vec_authors = new ArrayList();
		SAuthorityItem item = new SAuthorityItem();
		cache_vec_authors.add(item);
		cache_anchor_ext_info = new SAnchorExtInfo();
	}

	/**
	 * The list and the nested struct start as null, so a default role writes neither tag 2 nor tag
	 * 4. Numbers start at zero and strings as empty.
	 */
	public SRole() {
		this.role_id = 0;
		this.des = "";
		this.vec_authors = null;
		this.level = 0;
		this.anchor_ext_info = null;
		this.auth_level = 0;
	}

	public SRole(int role_id, String des, ArrayList<SAuthorityItem> vec_authors, int level, SAnchorExtInfo anchor_ext_info, int auth_level) {
		this.role_id = 0;
		this.des = "";
		this.vec_authors = null;
		this.level = 0;
		this.anchor_ext_info = null;
		this.auth_level = 0;
		this.role_id = role_id;
		this.des = des;
		this.vec_authors = vec_authors;
		this.level = level;
		this.anchor_ext_info = anchor_ext_info;
		this.auth_level = auth_level;
	}

	/**
	 * Numeric tags 0, 3 and 5 are always written. The string, list and nested struct are written
	 * only when non-null.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(this.role_id, 0);
		if(null != this.des) {
			_os.write(this.des, 1);
		}

		if(null != this.vec_authors) {
			_os.write(this.vec_authors, 2);
		}

		_os.write(this.level, 3);
		if(null != this.anchor_ext_info) {
			_os.write(this.anchor_ext_info, 4);
		}

		_os.write(this.auth_level, 5);
	}

	public void readFrom(JceInputStream _is) {
		// Every tag is optional. A missing number keeps its current value, while a missing
		// description, authority list or ext info becomes null.
		this.role_id = _is.read(this.role_id, 0, false);
		this.des = _is.readString(1, false);
		this.vec_authors = (ArrayList)_is.read(cache_vec_authors, 2, false);
		this.level = _is.read(this.level, 3, false);
		this.anchor_ext_info = (SAnchorExtInfo)_is.read(cache_anchor_ext_info, 4, false);
		this.auth_level = _is.read(this.auth_level, 5, false);
	}

}
