/*
 * Carries a list of SCmdItem entries under JCE tag 1, leaving tag 0 unused, so both directions
 * must agree on tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorDynamicConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetCmdConfigRsp extends JceStruct {

	/**
	 * All instances share this one-element list, which tells the reader that each element of tag 1
	 * decodes as an SCmdItem.
	 */
	static ArrayList<SCmdItem> cache_vec_cmds = new ArrayList<SCmdItem>();

	static {
		SCmdItem var_Item = new SCmdItem();
		cache_vec_cmds.add(var_Item);
	}
	public ArrayList<SCmdItem> vec_cmds = null;

	public SGetCmdConfigRsp() {
	}

	public SGetCmdConfigRsp(ArrayList<SCmdItem> vec_cmds) {
		this.vec_cmds = vec_cmds;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != vec_cmds) {
			_os.write(vec_cmds, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.vec_cmds = (ArrayList<SCmdItem>) _is.read(cache_vec_cmds, 1, false);
	}
}
