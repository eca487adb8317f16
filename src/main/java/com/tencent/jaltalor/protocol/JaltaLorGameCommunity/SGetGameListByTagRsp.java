/*
 * Response that returns a page of SGamePackageInfoItem (tag 0), an is_end flag (tag 1) and a
 * tag_name string (tag 2). writeTo skips null references, and readFrom decodes the same three tags
 * in order.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

@SuppressWarnings("all")
public final class SGetGameListByTagRsp extends JceStruct
{

	public java.util.ArrayList<SGamePackageInfoItem> game_list = null;
	public boolean is_end = false;
	public String tag_name = "";

	public SGetGameListByTagRsp()
	{
	}

	public SGetGameListByTagRsp(java.util.ArrayList<SGamePackageInfoItem> game_list, boolean is_end, String tag_name)
	{
		this.game_list = game_list;
		this.is_end = is_end;
		this.tag_name = tag_name;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if(null != game_list)
		{
			_os.write(game_list, 0);
		}
		// The boolean is always written, whether or not game_list or tag_name is null.
		_os.write(is_end, 1);
		if(null != tag_name)
		{
			_os.write(tag_name, 2);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// cache_game_list provides the element template, so the decoded list holds
		// SGamePackageInfoItem entries.
		this.game_list = (java.util.ArrayList<SGamePackageInfoItem>)_is.read(cache_game_list, 0, false);
		this.is_end = _is.read(is_end, 1, false);
		this.tag_name = _is.readString(2, false);
	}


	/**
	 * Seeded at class load with one default item. It is read only as a type sample during
	 * decoding.
	 */
	static java.util.ArrayList<SGamePackageInfoItem> cache_game_list;

	static {
		cache_game_list = new java.util.ArrayList<SGamePackageInfoItem>();
		SGamePackageInfoItem item = new SGamePackageInfoItem();
		cache_game_list.add(item);
	}
}
