/*
 * Request that carries a list of app id strings under JCE tag 0. The list is left out on write
 * when null and decoded from the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

@SuppressWarnings("all")
public final class SGetGamePromotionByAppIdListReq extends JceStruct
{

	public java.util.ArrayList<String> appid_list = null;

	public SGetGamePromotionByAppIdListReq()
	{
	}

	public SGetGamePromotionByAppIdListReq(java.util.ArrayList<String> appid_list)
	{
		this.appid_list = appid_list;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if(null != appid_list)
		{
			_os.write(appid_list, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// cache_appid_list tells the decoder the list elements are Strings, which backs the
		// unchecked cast.
		this.appid_list = (java.util.ArrayList<String>)_is.read(cache_appid_list, 0, false);
	}


	/**
	 * Holds one placeholder String added in the static block. It serves only as a decoding
	 * template.
	 */
	static java.util.ArrayList<String> cache_appid_list;

	static {
		cache_appid_list = new java.util.ArrayList<String>();
		String appid = "";
		cache_appid_list.add(appid);
	}
}
