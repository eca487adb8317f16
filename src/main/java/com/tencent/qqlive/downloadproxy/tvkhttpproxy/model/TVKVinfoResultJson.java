/*
 * Copies a video-info response into flat fields and renders them as a hand-built JSON-like string.
 * The constructor reads the result, formats, video and URL-node parts of the response once.
 * toString joins the scalar fields with urlNodeToString, which calls urlToString for each node's
 * URL list. A null response leaves every field at its initial value, so toString still yields a
 * string with isSuccess 0 and an empty urlNodes array.
 */
package com.tencent.qqlive.downloadproxy.tvkhttpproxy.model;

import com.tencent.qqlive.ona.protocol.jce.TVK_GetInfoResponse;
import com.tencent.qqlive.ona.protocol.jce.TVK_URLNode;

import java.util.ArrayList;
import java.util.List;

public class TVKVinfoResultJson {
	/**
	 * One URL entry with its vt type and m3u8 text, copied from a response node's URL list.
	 */
	private static class VInfoUrl {
		String url = "";
		int vt = 0;
		String m3u8 = "";

		public VInfoUrl(String url, int vt, String m3u8) {
			this.url = url;
			this.vt = vt;
			this.m3u8 = m3u8;
		}
	}

	/**
	 * Per-node copy of duration, size, key id, md5 and URL list, printed by urlNodeToString.
	 */
	private static class VInfoUrlNode {
		int duration;
		long fileSize;
		List<VInfoUrl> urls;
		String keyId;
		String md5;

		public VInfoUrlNode(String keyId, String md5, int duration, long fileSize, List<VInfoUrl> urls) {
			this.duration = duration;
			this.fileSize = fileSize;
			this.urls = urls;
			this.keyId = keyId;
			this.md5 = md5;
		}
	}

	public TVKVinfoResultJson(TVK_GetInfoResponse rsp) {
		if (null == rsp) {
			return;
		}
		errorCode = rsp.result.errCode;
		extendErrorCode = rsp.result.extendedCode;
		// No break: if several entries have plain == 1, the last one decides all six fields.
		for (int i = 0; i < rsp.formats.size(); ++i) {
			if (rsp.formats.get(i).plain == 1) // 表明是一个普通格式
			{
				formatId = rsp.formats.get(i).id;
				type = rsp.formats.get(i).type;
				// The bit rate's value is narrowed to int by the cast.
				bitRate = ((int) rsp.formats.get(i).bitRate.value);
				drm = rsp.formats.get(i).drm;
				format = rsp.formats.get(i).name;
				profile = rsp.formats.get(i).profile;
			}
		}
		dlType = rsp.video.downloadType;
		ct = rsp.video.contentType;
		ch = rsp.video.channelType;

		// duration and fileSize are totals over all nodes, e.g. nodes of 300 and 200 seconds give
		// duration 500; each node's own values are kept again in vinfoUrls below.
		for (int i = 0; i < rsp.urlNodes.size(); i++) {
			duration += rsp.urlNodes.get(i).duration;
			fileSize += rsp.urlNodes.get(i).fileSize;
		}

		encId = rsp.video.encryption;
		fp2p = rsp.video.p2pFlag;
		tm = rsp.result.serverTime;
		// tm falls back to the local clock in seconds when the server sent 0, while serverTime
		// keeps the raw value, so the two differ only in that case.
		if (tm == 0) {
			tm = System.currentTimeMillis() / 1000;
		}
		serverTime = rsp.result.serverTime;
		headTime = rsp.video.headTime;
		tailTime = rsp.video.tailTime;
		fileKey = rsp.video.fileKey;
		linkVid = rsp.video.linkVid;
		token = rsp.video.token;
		// The numeric test id is stored as its decimal string.
		tstId = Long.toString(rsp.result.testId);
		vid = rsp.video.vid;
		ip = rsp.result.clientIp;

		// isSuccess is set only for error code 0; every other field is filled either way.
		if (0 == rsp.result.errCode) {
			isSuccess = true;
		}
		// Builds one VInfoUrlNode per response node, keeping node order and each node's URL order.
		for (int i = 0; i < rsp.urlNodes.size(); i++) {
			TVK_URLNode urlnode = rsp.urlNodes.get(i);
			List<VInfoUrl> list = new ArrayList<VInfoUrl>();
			for (int j = 0; j < urlnode.urls.size(); j++) {
				list.add(new VInfoUrl(urlnode.urls.get(j).url, urlnode.urls.get(j).type, urlnode.urls.get(j).m3u8));
			}
			vinfoUrls.add(new VInfoUrlNode(urlnode.keyId, urlnode.md5, (int) urlnode.duration, urlnode.fileSize, list));
		}
	}

	/**
	 * These defaults remain for a null response; profile starts at -1, unlike the other numbers.
	 */
	boolean isSuccess = false;
	int errorCode = 0;
	int extendErrorCode = 0;
	int type = 0;
	int dlType = 0;
	int formatId = 0;
	int bitRate = 0;
	int ct = 0;
	int ch = 0;
	int duration = 0;
	int drm = 0;
	int encId = 0;
	int fp2p = 0;
	int profile = -1;
	long tm = 0;
	long fileSize = 0;
	long serverTime = 0;
	long headTime = 0;
	long tailTime = 0;
	String fileKey = "";
	/**
	 * Never assigned in this class, so it prints as an empty string.
	 */
	String fileName = "";
	String format = "";
	String linkVid = "";
	String token = "";
	String tstId = "";
	String vid = "";
	String ip = "";
	
	List<VInfoUrlNode> vinfoUrls = new ArrayList<VInfoUrlNode>();

	/**
	 * Fills one template with the fields in fixed order; isSuccess prints as 1 or 0, and profile
	 * goes through %s so it appears quoted. Any failure while formatting returns an empty string.
	 */
	@Override
	public String toString() {
		try {
			return String
					.format("{\"isSuccess\":%d, \"errorCode\":%d, \"extendErrorCode\":%d, \"type\":%d, \"dlType\":%d, \"formatId\":%d, \"bitRate\":%d, \"ct\":%d, \"ch\":%d, \"duration\":%d, \"drm\":%d, \"tm\":%d, \"fileSize\":%d, \"serverTime\":%d, \"headTime\":%d, \"tailTime\":%d,\"vid\":\"%s\", \"fileKey\":\"%s\", \"ip\":\"%s\", \"fp2p\":%d,  \"fileName\":\"%s\", \"format\":\"%s\", \"profile\":\"%s\", \"linkVid\":\"%s\", \"token\":\"%s\", \"tstId\":\"%s\", \"encId\":%d, \"urlNodes\":%s}",
							isSuccess ? 1 : 0, errorCode, extendErrorCode, type, dlType, formatId, bitRate, ct, ch, duration, drm, tm, fileSize, serverTime, headTime, tailTime, vid, fileKey, ip, fp2p, fileName, format, profile, linkVid, token, tstId, encId, urlNodeToString());
		} catch (Throwable e) {
			return "";
		}
	}

	/**
	 * Joins nodes into a bracketed list and skips null entries; an empty list prints as [].
	 */
	private String urlNodeToString() {
		if (vinfoUrls.isEmpty()) {
			return "[]";
		}
		VInfoUrlNode urlnode;
		StringBuffer s = new StringBuffer();
		s.append("[");
		for (int i = 0; i < vinfoUrls.size(); i++) {
			urlnode = vinfoUrls.get(i);

			if (null != urlnode) {
				// Only the last index uses the template without a trailing comma, e.g. two nodes
				// print as [{...},{...}].
				if (i == vinfoUrls.size() - 1) {
					s.append(String.format(
							"{\"duration\":%d, \"fileSize\":%d, \"urls\":%s, \"keyId\":\"%s\", \"md5\":\"%s\"}",
							urlnode.duration, urlnode.fileSize, urlToString(urlnode.urls), urlnode.keyId, urlnode.md5));
				} else {
					s.append(String.format(
							"{\"duration\":%d, \"fileSize\":%d, \"urls\":%s, \"keyId\":\"%s\", \"md5\":\"%s\"},",
							urlnode.duration, urlnode.fileSize, urlToString(urlnode.urls), urlnode.keyId, urlnode.md5));
				}
			}
		}

		s.append("]");
		return s.toString();
	}

	/**
	 * Same joining pattern for one node's URLs; an empty list prints as [].
	 */
	private String urlToString(List<VInfoUrl> urls) {
		if (urls.isEmpty()) {
			return "[]";
		}

		VInfoUrl vinfoUrl;
		StringBuffer s = new StringBuffer();
		s.append("[");
		for (int i = 0; i < urls.size(); i++) {
			vinfoUrl = urls.get(i);

			if (i == urls.size() - 1) {
				s.append(String.format("{\"url\":\"%s\", \"vt\":%d, \"m3u8\":\"%s\"}", vinfoUrl.url, vinfoUrl.vt,
						vinfoUrl.m3u8));
			} else {
				s.append(String.format("{\"url\":\"%s\", \"vt\":%d, \"m3u8\":\"%s\"},", vinfoUrl.url, vinfoUrl.vt,
						vinfoUrl.m3u8));
			}
		}
		s.append("]");
		return s.toString();
	}
}
