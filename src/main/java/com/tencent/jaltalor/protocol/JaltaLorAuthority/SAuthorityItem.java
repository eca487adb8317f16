/*
 * Describes one authority entry as a JCE struct that can nest. vec_sub_auth holds child
 * SAuthorityItem entries, so an encoded item forms a tree as deep as the data makes it. SRole,
 * SGetUserRolesBySceneRsp and SVerifyUserAuthBySceneRsp carry these items.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SAuthorityItem extends JceStruct {

	public int auth_id = 0;
	public String des = "";
	public ArrayList<SAuthorityItem> vec_sub_auth = null;
	static ArrayList<SAuthorityItem> cache_vec_sub_auth;

	static {
		// The decoder takes a list's element type from its first entry, so the template list holds
		// one empty item. With an empty template, tag 2 would decode as an empty list.
		cache_vec_sub_auth = new ArrayList();
		SAuthorityItem item = new SAuthorityItem();
		cache_vec_sub_auth.add(item);
	}

	public SAuthorityItem() {
	}

	public SAuthorityItem(int auth_id, String des, ArrayList<SAuthorityItem> vec_sub_auth) {
		this.auth_id = 0;
		this.des = "";
		this.vec_sub_auth = null;
		this.auth_id = auth_id;
		this.des = des;
		this.vec_sub_auth = vec_sub_auth;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.auth_id, 0);
		if(null != this.des) {
			_os.write(this.des, 1);
		}

		if(null != this.vec_sub_auth) {
			_os.write(this.vec_sub_auth, 2);
		}

	}

	public void readFrom(JceInputStream _is) {
		// All three tags are optional. A missing auth_id keeps its current value, while a missing
		// description or child list decodes as null.
		this.auth_id = _is.read(this.auth_id, 0, false);
		this.des = _is.readString(1, false);
		this.vec_sub_auth = (ArrayList)_is.read(cache_vec_sub_auth, 2, false);
	}

}
