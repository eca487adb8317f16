/*
 * Holds one publish record, a long timestamp plus four strings, and converts it to and from a JCE
 * stream. writeTo and readFrom use the same tags, 0 to 4, in the same order, so a written struct
 * reads back field for field.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

@SuppressWarnings("all")
public final class SGamePublishPlatInfo extends JceStruct
{

	public long publish_tm = 0;
	public String version = "";
	public String package_url = "";
	public String schema = "";
	public String package_name = "";

	public SGamePublishPlatInfo()
	{
	}

	public SGamePublishPlatInfo(long publish_tm, String version, String package_url, String schema, String package_name)
	{
		this.publish_tm = publish_tm;
		this.version = version;
		this.package_url = package_url;
		this.schema = schema;
		this.package_name = package_name;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// publish_tm is a primitive, so tag 0 is always written. A null string is skipped, which
		// leaves its tag absent from the output.
		_os.write(publish_tm, 0);
		if(null != version)
		{
			_os.write(version, 1);
		}
		if(null != package_url)
		{
			_os.write(package_url, 2);
		}
		if(null != schema)
		{
			_os.write(schema, 3);
		}
		if(null != package_name)
		{
			_os.write(package_name, 4);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// The field's current value is passed as the fallback, so an absent tag 0 leaves
		// publish_tm as it was.
		this.publish_tm = _is.read(publish_tm, 0, false);
		this.version = _is.readString(1, false);
		this.package_url = _is.readString(2, false);
		this.schema = _is.readString(3, false);
		this.package_name = _is.readString(4, false);
	}


}
