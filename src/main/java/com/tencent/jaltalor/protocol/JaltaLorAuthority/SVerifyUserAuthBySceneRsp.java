/*
 * Reports a check result as a JCE struct. The int has_auth goes under tag 0 and, when non-null, an
 * SAuthorityItem under tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVerifyUserAuthBySceneRsp extends JceStruct {

	public int has_auth;
	public SAuthorityItem auth_detail;
	static SAuthorityItem cache_auth_detail;

	public SVerifyUserAuthBySceneRsp() {
		this.has_auth = 0;
		this.auth_detail = null;
	}

	public SVerifyUserAuthBySceneRsp(int has_auth, SAuthorityItem auth_detail) {
		this.has_auth = 0;
		this.auth_detail = null;
		this.has_auth = has_auth;
		this.auth_detail = auth_detail;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.has_auth, 0);
		if(null != this.auth_detail) {
			_os.write(this.auth_detail, 1);
		}

	}

	public void readFrom(JceInputStream _is) {
		this.has_auth = _is.read(this.has_auth, 0, false);
		// A missing tag 1 leaves auth_detail null. When present, a new SAuthorityItem is decoded
		// using the static template's type.
		this.auth_detail = (SAuthorityItem)_is.read(cache_auth_detail, 1, false);
	}

	static {
		cache_auth_detail = new SAuthorityItem();
	}
}
