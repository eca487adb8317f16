/*
 * Bundles three nested records, for advertiser, destination and report info, as JCE struct fields
 * on tags 0, 1 and 2. writeTo hands each non-null record to its own serialization. readFrom
 * decodes each record using a static prototype of the matching type.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVodSpaAdInfo extends JceStruct {
	public SVodSpaAdvertiserInfo advertiser_info = null;
	public SVodSpaDestInfo dest_info = null;
	/**
	 * All three fields start null, so a default-built SVodSpaAdInfo writes no tags at all.
	 */
	public SVodSpaReportInfo report_info = null;

	public SVodSpaAdInfo() {
		
	}
	
	public SVodSpaAdInfo(SVodSpaAdvertiserInfo advertiser_info, SVodSpaDestInfo dest_info, SVodSpaReportInfo report_info) {
		this.advertiser_info = advertiser_info;
		this.dest_info = dest_info;
		this.report_info = report_info;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != advertiser_info) {
			_os.write(advertiser_info, 0);
		}
		if (null != dest_info) {
			_os.write(dest_info, 1);
		}
		if (null != report_info) {
			_os.write(report_info, 2);
		}
	}

	/**
	 * These prototypes are shared across instances and passed to the stream to name the struct
	 * type expected under each tag.
	 */
	static SVodSpaAdvertiserInfo cache_advertiser_info = new SVodSpaAdvertiserInfo();
	static SVodSpaDestInfo cache_dest_info = new SVodSpaDestInfo();
	static SVodSpaReportInfo cache_report_info = new SVodSpaReportInfo();

	public void readFrom(JceInputStream _is) {
		this.advertiser_info = (SVodSpaAdvertiserInfo) _is.read(cache_advertiser_info, 0, false);
		this.dest_info = (SVodSpaDestInfo) _is.read(cache_dest_info, 1, false);
		this.report_info = (SVodSpaReportInfo) _is.read(cache_report_info, 2, false);
	}
}
