/*
 * Response holding a list of SQuanziItemGroup entries under JCE tag 0; writeTo omits the tag when
 * the list is null.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorQuanzi;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetQuanziListRsp extends JceStruct
{
	
	public SGetQuanziListRsp()
	{
	}

	public SGetQuanziListRsp(ArrayList<SQuanziItemGroup> quanzi_groups)
	{
		this.quanzi_groups = quanzi_groups;
	}

	public void writeTo(JceOutputStream _os) 
	{
		if (null != quanzi_groups) 
		{
			_os.write(quanzi_groups, 0);
		}
	}

	/**
	 * The static list holds one blank SQuanziItemGroup, which readFrom passes to the JCE reader as
	 * the element prototype for decoding tag 0. It must stay non-empty.
	 */
	static ArrayList<SQuanziItemGroup> cache_quanzi_groups;
	static 
	{
		cache_quanzi_groups = new ArrayList<SQuanziItemGroup>();
		SQuanziItemGroup _tmp_cache_quanzi_groups_0 = new SQuanziItemGroup();
		cache_quanzi_groups.add(_tmp_cache_quanzi_groups_0);
	}
	public void readFrom(JceInputStream _is) 
	{
		this.quanzi_groups = (java.util.ArrayList<SQuanziItemGroup>) _is.read(cache_quanzi_groups, 0, false);
	}

	public ArrayList<SQuanziItemGroup> quanzi_groups = null;
}
