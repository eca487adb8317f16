/*
 * Groups quanzi entries under a name: group_name is JCE tag 0 and the SQuanziListItem list is tag
 * 1. SGetQuanziListRsp decodes its groups as lists of this struct.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorQuanzi;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQuanziItemGroup extends JceStruct
{

	public SQuanziItemGroup()
	{
	}

	public SQuanziItemGroup(String group_name, ArrayList<SQuanziListItem> quanzis)
	{
		this.group_name = group_name;
		this.quanzis = quanzis;
	}

	public void writeTo(JceOutputStream _os) 
	{
		if (null != group_name) 
		{
			_os.write(group_name, 0);
		}
		if (null != quanzis) 
		{
			_os.write(quanzis, 1);
		}
	}

	/**
	 * One blank SQuanziListItem is kept here so readFrom can give the JCE reader a sample element
	 * for the type of each list entry.
	 */
	static ArrayList<SQuanziListItem> cache_quanzis;
	static 
	{
		cache_quanzis = new ArrayList<SQuanziListItem>();
		SQuanziListItem _tmp_cache_quanzis_0 = new SQuanziListItem();
		cache_quanzis.add(_tmp_cache_quanzis_0);
	}
	public void readFrom(JceInputStream _is) 
	{
		this.group_name = _is.readString(0, false);
		this.quanzis = (java.util.ArrayList<SQuanziListItem>) _is.read(cache_quanzis, 1, false);
	}

	/**
	 * 组名
	 */
	public String group_name = "";

	/**
	 * 圈子项目
	 */
	public ArrayList<SQuanziListItem> quanzis = null;
}
