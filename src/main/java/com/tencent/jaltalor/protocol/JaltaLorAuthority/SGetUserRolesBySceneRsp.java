/*
 * Returns a list of SRole together with a list of SAuthorityItem named union_auth, as a JCE
 * struct. Both lists are optional under tags 0 and 1 and are omitted from the stream when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetUserRolesBySceneRsp extends JceStruct {

	public ArrayList<SRole> roles = null;
	public ArrayList<SAuthorityItem> union_auth = null;
	static ArrayList<SRole> cache_roles;
	static ArrayList<SAuthorityItem> cache_union_auth;

	static {
		// Each template list holds one default element because the decoder takes the element type
		// from the first entry. An empty template would make every decoded list come back empty.
		cache_roles = new ArrayList();
		SRole role = new SRole();
		cache_roles.add(role);
		cache_union_auth = new ArrayList();
		SAuthorityItem item = new SAuthorityItem();
		cache_union_auth.add(item);
	}

	public SGetUserRolesBySceneRsp() {
	}

	public SGetUserRolesBySceneRsp(ArrayList<SRole> roles, ArrayList<SAuthorityItem> union_auth) {
		this.roles = null;
		this.union_auth = null;
		this.roles = roles;
		this.union_auth = union_auth;
	}

	public void writeTo(JceOutputStream _os) {
		if(null != this.roles) {
			_os.write(this.roles, 0);
		}

		if(null != this.union_auth) {
			_os.write(this.union_auth, 1);
		}

	}

	public void readFrom(JceInputStream _is) {
		// A missing list tag leaves the field null rather than an empty list, so a receiver should
		// check for null before iterating.
		this.roles = (ArrayList)_is.read(cache_roles, 0, false);
		this.union_auth = (ArrayList)_is.read(cache_union_auth, 1, false);
	}

}
