/*
 * Returns a user's roles as a list of SRole under tag 0, which readFrom requires.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetUserRolesRsp extends JceStruct {

	public ArrayList<SRole> vec_roles = null;
	static ArrayList<SRole> cache_vec_roles;

	static {
		// The single default SRole lets the decoder learn the list's element type. Without it, tag
		// 0 would decode as an empty list.
		cache_vec_roles = new ArrayList();
		SRole role = new SRole();
		cache_vec_roles.add(role);
	}

	public SGetUserRolesRsp() {
	}

	public SGetUserRolesRsp(ArrayList<SRole> vec_roles) {
		this.vec_roles = null;
		this.vec_roles = vec_roles;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.vec_roles, 0);
	}

	public void readFrom(JceInputStream _is) {
		this.vec_roles = (ArrayList)_is.read(cache_vec_roles, 0, true);
	}

}
