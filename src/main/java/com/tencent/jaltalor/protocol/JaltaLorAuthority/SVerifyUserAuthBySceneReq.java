/*
 * Requests a check of one auth_id within a scene as a JCE struct. auth_id goes under tag 0,
 * scene_type under tag 1, and an optional nested SSceneParam under tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVerifyUserAuthBySceneReq extends JceStruct {

	public int auth_id;
	public int scene_type;
	public SSceneParam scene_param;
	static int cache_scene_type;
	static SSceneParam cache_scene_param;

	public SVerifyUserAuthBySceneReq() {
		this.auth_id = 0;
		this.scene_type = 0;
		this.scene_param = null;
	}

	public SVerifyUserAuthBySceneReq(int auth_id, int scene_type, SSceneParam scene_param) {
		this.auth_id = 0;
		this.scene_type = 0;
		this.scene_param = null;
		this.auth_id = auth_id;
		this.scene_type = scene_type;
		this.scene_param = scene_param;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.auth_id, 0);
		_os.write(this.scene_type, 1);
		if(null != this.scene_param) {
			_os.write(this.scene_param, 2);
		}

	}

	public void readFrom(JceInputStream _is) {
		// All three tags are optional. Missing ints keep their current values, zero for a fresh
		// instance, and a missing scene_param becomes null, so a receiver should test it before
		// use.
		this.auth_id = _is.read(this.auth_id, 0, false);
		this.scene_type = _is.read(this.scene_type, 1, false);
		this.scene_param = (SSceneParam)_is.read(cache_scene_param, 2, false);
	}

	static {
		// The template names the struct type to build for tag 2.
		cache_scene_param = new SSceneParam();
	}
}
