/*
 * Pairs an appid string with a nested SGameEvaluationInfo and encodes them as JCE tags 0 and 1.
 * readFrom decodes the same tags that writeTo emits.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

@SuppressWarnings("all")
public final class SGameScoreItem extends JceStruct
{

	public String appid = "";
	public SGameEvaluationInfo evaluation = null;

	public SGameScoreItem()
	{
	}

	public SGameScoreItem(String appid, SGameEvaluationInfo evaluation)
	{
		this.appid = appid;
		this.evaluation = evaluation;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if(null != appid)
		{
			_os.write(appid, 0);
		}
		if(null != evaluation)
		{
			_os.write(evaluation, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.appid = _is.readString(0, false);
		// cache_evaluation is passed as a prototype so the stream knows which struct type to
		// decode tag 1 into.
		this.evaluation = (SGameEvaluationInfo)_is.read(cache_evaluation, 1, false);
	}


	/**
	 * Shared static instance built once when the class loads. readFrom uses it only as the
	 * decoding template for tag 1.
	 */
	static SGameEvaluationInfo cache_evaluation;

	static {
		cache_evaluation = new SGameEvaluationInfo();
	}
}
