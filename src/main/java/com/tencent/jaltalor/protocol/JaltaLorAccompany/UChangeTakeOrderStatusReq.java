/*
 * Request that sets an overall open_flag at JCE tag 0 and, optionally, per-skill open flags keyed
 * by skill_id at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 *@brief 修改接单状态
 */
public final class UChangeTakeOrderStatusReq extends JceStruct {

	/**
	 * Defaults to true, so an object read from a stream without tag 0 keeps open_flag true.
	 */
	public boolean open_flag = true;    // open:true  close:false

	public Map<Integer, Boolean> skill_open_flag = null;    // key:skill_id   value: true:open,false: close


	public UChangeTakeOrderStatusReq()
	{
	}

	public UChangeTakeOrderStatusReq(boolean open_flag, Map<Integer, Boolean> skill_open_flag)
	{
		this.open_flag = open_flag;
		this.skill_open_flag = skill_open_flag;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.open_flag, 0);
		// A null map is skipped, so the reader finds tag 1 absent.
		if (null != skill_open_flag) {
			_os.write(skill_open_flag, 1);
		}
	}

	/**
	 * The one entry, key 0 mapped to false, only gives the reader the Integer key and Boolean
	 * value types for the map at tag 1.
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
	}
}
