/*
 * Response with two permission levels and a text reason. writeTo always emits auth_type and
 * all_auth_type at tags 0 and 1, zero included, but writes forbid_reason at tag 2 only when it is
 * non-null. readFrom reads all three as optional and falls back to the current int values when a
 * tag is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorComment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCommentGetAuthRsp extends JceStruct
{

	/* 当前登录态下权限 */
	public int auth_type = 0;

	/* 当前登录态+被回复者信息 下的级别(表示有权限关闭别的评论的话，禁言原因) */
	public int all_auth_type = 0;

	/* 禁言原因 */
	public String forbid_reason = "";

	public SCommentGetAuthRsp()
	{
	}

	public SCommentGetAuthRsp(int auth_type, int all_auth_type,
			String forbid_reason)
	{
		this.auth_type = auth_type;
		this.all_auth_type = all_auth_type;
		this.forbid_reason = forbid_reason;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(auth_type, 0);
		_os.write(all_auth_type, 1);
		if (null != forbid_reason)
		{
			_os.write(forbid_reason, 2);
		}
	}

	public void readFrom(JceInputStream _is)
	{
		this.auth_type = _is.read(auth_type, 0, false);
		this.all_auth_type = _is.read(all_auth_type, 1, false);
		this.forbid_reason = _is.readString(2, false);
	}

}
