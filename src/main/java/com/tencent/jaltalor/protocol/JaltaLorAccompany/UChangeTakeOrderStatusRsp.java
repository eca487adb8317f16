/*
 * Response reporting the resulting take-order state: open_flag at tag 0, the per-skill map at tag
 * 1 and is_banned at tag 2. readFrom uses the same tags and decodes the map against the static
 * prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 *@brief 修改服务的接单状态response
 */

public final class UChangeTakeOrderStatusRsp extends JceStruct {
	public boolean open_flag = true;    // open:true  close:false
	public Map<Integer, Boolean> skill_open_flag = null;    // key:skill_id   value: true:open,false: close
	/**
	 * Both open_flag and is_banned default to true, so a reader that gets neither tag 0 nor tag 2
	 * sees open_flag true and is_banned true together.
	 */
	public boolean is_banned = true;    // banned:true unbanned: false

	public UChangeTakeOrderStatusRsp()
	{
	}

	public UChangeTakeOrderStatusRsp(boolean open_flag, Map<Integer, Boolean> skill_open_flag, boolean is_banned)
	{
		this.open_flag = open_flag;
		this.skill_open_flag = skill_open_flag;
		this.is_banned = is_banned;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.open_flag, 0);
		// A null map is omitted, which leaves tag 1 absent for the reader.
		if (null != skill_open_flag) {
			_os.write(skill_open_flag, 1);
		}
		_os.write(is_banned, 2);
	}


	/**
	 * A separate prototype from the request's, holding one Integer-to-Boolean entry so the reader
	 * can type the map at tag 1.
	 */
	static Map<Integer, Boolean> cache_skill_open_flag = new HashMap<Integer, Boolean>();

	static {
		// must init cache_skill_open_flag
		cache_skill_open_flag.put(new Integer(0), new Boolean(false));
	}

	public void readFrom(JceInputStream _is)
	{
		this.open_flag = _is.read(this.open_flag, 0, false);
		this.skill_open_flag = (Map<Integer, Boolean>) _is.read(cache_skill_open_flag, 1, false);
		this.is_banned = _is.read(this.is_banned, 2, false);

	}
}
