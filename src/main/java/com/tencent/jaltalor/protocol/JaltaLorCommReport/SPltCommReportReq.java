/*
 * Builds a platform report request in JCE form: an interface id at tag 0, long-valued entries at
 * tag 1 and string-valued entries at tag 2. writeTo skips null fields, and readFrom reads all
 * three tags as optional. Writer and reader must therefore agree on these tag numbers.
 */
package com.tencent.jaltalor.protocol.JaltaLorCommReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/*
 *
 * 平台上报统一接口
 *
 */

public final class SPltCommReportReq extends JceStruct
{

	/* 上报接口id码，为： 上报业务id + 上报接口id */
	public String interface_id = "";

	/* 整数上报的键值 */
	public java.util.Map<String, Long> int_report = null;

	/* 字符串上报的键值 */
	public java.util.Map<String, String> str_report = null;

	public SPltCommReportReq()
	{
	}

	/**
	 * Stores the caller's maps by reference, so later edits to them show up when writeTo runs.
	 */
	public SPltCommReportReq(String interface_id,
			java.util.Map<String, Long> int_report,
			java.util.Map<String, String> str_report)
	{
		this.interface_id = interface_id;
		this.int_report = int_report;
		this.str_report = str_report;
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != interface_id)
		{
			_os.write(interface_id, 0);
		}
		if (null != int_report)
		{
			_os.write(int_report, 1);
		}
		if (null != str_report)
		{
			_os.write(str_report, 2);
		}
	}

	/**
	 * One-entry prototype maps, built once at class load, tell the reader which key and value
	 * types to decode for tags 1 and 2.
	 */
	static java.util.Map<String, Long> cache_int_report;
	static
	{
		cache_int_report = new java.util.HashMap<String, Long>();
		long _e0 = 0L;
		cache_int_report.put("", (_e0));
	}
	static java.util.Map<String, String> cache_str_report;
	static
	{
		cache_str_report = new java.util.HashMap<String, String>();
		String _e0 = "";
		cache_str_report.put("", (_e0));
	}

	public void readFrom(JceInputStream _is)
	{
		this.interface_id = _is.readString(0, false);
		this.int_report = (java.util.Map<String, Long>) _is
				.read(cache_int_report, 1, false);
		this.str_report = (java.util.Map<String, String>) _is
				.read(cache_str_report, 2, false);
	}

}
