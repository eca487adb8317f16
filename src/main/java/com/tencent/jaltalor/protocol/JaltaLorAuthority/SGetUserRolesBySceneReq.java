/*
 * Requests a user's roles for a scene as a JCE struct. scene_type goes under tag 0 and an optional
 * nested SSceneParam under tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserRolesBySceneReq extends JceStruct {

	public int scene_type;
	public SSceneParam scene_param;
	static int cache_scene_type;
	static SSceneParam cache_scene_param;

	public SGetUserRolesBySceneReq() {
		this.scene_type = 0;
		this.scene_param = null;
	}

	public SGetUserRolesBySceneReq(int scene_type, SSceneParam scene_param) {
		this.scene_type = 0;
		this.scene_param = null;
		this.scene_type = scene_type;
		this.scene_param = scene_param;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.scene_type, 0);
		if(null != this.scene_param) {
			_os.write(this.scene_param, 1);
		}

	}

	public void readFrom(JceInputStream _is) {
		this.scene_type = _is.read(this.scene_type, 0, false);
		// cache_scene_param only tells the decoder which struct type to build for tag 1. A fresh
		// SSceneParam is decoded each time, and scene_param is null when the tag is absent.
		this.scene_param = (SSceneParam)_is.read(cache_scene_param, 1, false);
	}

	static {
		cache_scene_param = new SSceneParam();
	}
}
