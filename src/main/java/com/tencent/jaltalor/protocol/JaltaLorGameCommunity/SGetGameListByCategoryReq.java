/*
 * Paged request that carries a long category_id (tag 0) and int page_num and page_size (tags 1 and
 * 2). All three are primitives that default to 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

@SuppressWarnings("all")
public final class SGetGameListByCategoryReq extends JceStruct
{

	public long category_id = 0;
	public int page_num = 0;
	public int page_size = 0;

	public SGetGameListByCategoryReq()
	{
	}

	public SGetGameListByCategoryReq(long category_id, int page_num, int page_size)
	{
		this.category_id = category_id;
		this.page_num = page_num;
		this.page_size = page_size;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// None of these fields can be null, so all three tags are always written.
		_os.write(category_id, 0);
		_os.write(page_num, 1);
		_os.write(page_size, 2);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Each read passes the field's current value as the fallback for an absent tag.
		this.category_id = _is.read(category_id, 0, false);
		this.page_num = _is.read(page_num, 1, false);
		this.page_size = _is.read(page_size, 2, false);
	}


}
