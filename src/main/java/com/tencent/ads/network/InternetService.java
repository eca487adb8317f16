/*
 * Builds and sends HTTP requests for ad XML, tracking pings and remote configuration, using
 * HttpURLConnection, then parses XML replies with a DOM parser whose external entities are turned
 * off. createUrl is the shared step: httpGetXml and the GET branch of doPing both use it to add
 * query parameters and, optionally, an encoded data field before they connect. Failures are caught
 * rather than thrown, so callers get null or false back. The config fetch checks an MD5 header and
 * records the soid and version headers in AdConfig.
 */
package com.tencent.ads.network;

import android.text.TextUtils;

import com.tencent.ads.data.AdHttpRequest;
import com.tencent.ads.service.AdConfig;
import com.tencent.ads.service.AdPing;
import com.tencent.ads.service.AdStore;
import com.tencent.ads.service.ReportEvent;
import com.tencent.ads.utility.SLog;
import com.tencent.ads.utility.SystemUtil;
import com.tencent.ads.utility.Utils;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class InternetService {
	
	private static final String TAG = "InternetService";
	
	/**
	 * Private constructor, because every member is static.
	 */
	private InternetService() {
	}
	
	public static Document httpGetXml(AdHttpRequest adHttpRequest) {
		if (adHttpRequest == null) return null;
		
		String url = adHttpRequest.getUrl();
		String ua = adHttpRequest.getUa();
		boolean isNeedRetryParam = adHttpRequest.isNeedRetryParam();
		// A positive request timeout wins; otherwise the configured per-request seconds become
		// milliseconds, so 5 seconds gives 5000 ms, or 10000 ms on 3G.
		int timeout = 0;
		if (adHttpRequest.getTimeout() > 0) {
			timeout = adHttpRequest.getTimeout();
		} else {
			timeout = (int) (AdConfig.getInstance().getPerTimeout() * 1000);
			if (SystemUtil.is3G()) {// 3G网络超时时间需要翻倍
				timeout = timeout * 2;
			}			
		}
		
		url = createUrl(url, adHttpRequest.getDataMap(), adHttpRequest.isNeedEncryptData(), adHttpRequest.getReqId());
		SLog.d(TAG, "httpGetXml url: " + url);
		
		Document document = null;
		InputStream inputStream = null;
		URL accessUrl = null;
		HttpURLConnection conn = null;
		// retry
		int retrycount = 0;
		boolean needRetry = true;
		// Each pass makes one attempt; a failure before the stream opens counts as a retry while
		// retrycount is below 3, so there are at most four attempts with no pause between them.
		while (needRetry) {
			needRetry = false;
			// 当前为重试请求时，HTTP请求需添加retry参数
			try {
				// Retries add an rt parameter with the attempt number, such as "&rt=2". This
				// assumes the URL already has a query string, which createUrl supplies.
				if (retrycount > 0 && isNeedRetryParam) {
					accessUrl = new URL(url + "&rt=" + retrycount);
				} else {
					accessUrl = new URL(url);
				}
				// Disconnects the previous attempt's connection before a new one replaces it.
				if (conn != null) {
					conn.disconnect();
				}
				conn = (HttpURLConnection) accessUrl.openConnection();
				conn.setInstanceFollowRedirects(true);
				if (!TextUtils.isEmpty(ua)) {
					conn.setRequestProperty("User-Agent", System.getProperty("http.agent") + ua);
				}
				conn.setRequestMethod("GET");
				conn.setRequestProperty("Accept", "application/xml");
				conn.setConnectTimeout(timeout);
				conn.setReadTimeout(timeout);
				inputStream = conn.getInputStream();
			} catch (Throwable t) {
				// 当前请求在无重试次数后跳出本次循环
				if (retrycount < 3) {
					needRetry = true;
					retrycount ++;
				}
			}
		}
		// Parses only the stream from the attempt that succeeded. If every attempt failed, or
		// parsing throws, the method returns null.
		try {
			DocumentBuilderFactory factory = newDocumentBuilderFactory();
			DocumentBuilder builder = factory.newDocumentBuilder();
			if (inputStream != null) {
				document = builder.parse(inputStream);
			}
		} catch (Throwable t) {
			
		} finally{
			try {
				if (conn != null) {
					conn.disconnect();
				}
			} catch (Throwable t) {
				
			}
		}	
		return document;
	}
	
	public static boolean doPing(ReportEvent reportEvent){
		boolean isPingSuccess = false;
		if (reportEvent == null) return isPingSuccess;
		
		SLog.d(TAG, "start ping, url:" + reportEvent.getUrl());
		// A non-empty JSON body makes this a POST ping; otherwise it is a GET with the event data
		// in the query.
		if (!TextUtils.isEmpty(reportEvent.getJson())) { 
			// 判断是否为POST Ping
			isPingSuccess = doPostPing(reportEvent.getUrl(), reportEvent.getJson());
		} else {
			// 否则为GET Ping
			String url = createUrl(reportEvent.getUrl(), reportEvent.getData(), reportEvent.isNeedEncryptData(), reportEvent.reqId);
			isPingSuccess = doGetPing(url);
			if (!isPingSuccess) {
				// On failure, the event keeps the fully built URL in place of its base URL.
				reportEvent.setUrl(url);
			}
		}
		return isPingSuccess;
		
	}
	
	public static boolean doGetPing(String pingurl){
		boolean isPingSuccess = false;
		URL url = null;
		HttpURLConnection conn = null;
		if(!SystemUtil.isNetworkAvailable())
			return false;
		try {
			url = new URL(pingurl);
			conn = (HttpURLConnection) url.openConnection();
			conn.setInstanceFollowRedirects(true);

			conn.setRequestMethod("GET");
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);			
			// getResponseCode returns -1 when the reply is not valid HTTP. So only codes from 0 to
			// 399 count as success, and redirects that are not followed still count.
			int responseCode = conn.getResponseCode();
			//400以上视为失败
			if(responseCode > -1 && responseCode < 400){
				isPingSuccess = true;
			}
			if (isPingSuccess) {
				SLog.d(TAG, "ping " + pingurl + " succeed");
			} else {
				SLog.d(TAG, "ping " + pingurl + " failed");
			}
		}catch(Throwable e1){
			SLog.d(TAG, "ping " + pingurl + " failed");
		}finally{
			if(conn != null){
				try{
					conn.disconnect();
				}catch(Throwable t){
				}
			}
		}	
		return isPingSuccess;
	}
	
	public static boolean doPostPing(String pingurl, String json) {
		boolean isPingSuccess = false;
		URL url = null;
		HttpURLConnection conn = null;
		DataOutputStream output = null;

		SLog.d(TAG, "doPostPing: " + json);

		if(!SystemUtil.isNetworkAvailable())
			return false;

		try {
			url = new URL(pingurl);
			conn = (HttpURLConnection) url.openConnection();
			conn.setInstanceFollowRedirects(true);

			// onPing时设置cookie
			String loginCookie = AdStore.getInstance().getLoginCookie();
			if (!TextUtils.isEmpty(loginCookie)) {
				conn.setRequestProperty("Cookie", loginCookie);
			}

			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/json");
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			conn.setUseCaches(false);
			conn.setDoOutput(true);

			// write
			output = new DataOutputStream(conn.getOutputStream());
			output.write(json.getBytes("UTF-8"));
			conn.connect();

			// response
			int responseCode = conn.getResponseCode();
			// 400以上视为失败
			if (responseCode > -1 && responseCode < 400) {
				isPingSuccess = true;
			}
			if (isPingSuccess) {
				SLog.d(TAG, "ping " + pingurl + json + " succeed");
			} else {
				SLog.d(TAG, "ping " + pingurl + json + " failed");
			}
			
		} catch (Throwable e1) {
			SLog.d(TAG, "ping " + pingurl + json + " failed");
		} finally {
			if (conn != null) {
				try {
					conn.disconnect();
				} catch (Throwable t) {
				}
			}
			if (output != null){
				try {
					output.close();
				} catch (Throwable t) {
				}
			}
		}
		return isPingSuccess;
	}
	
	public static String createUrl(String httpUrl, Map<String,String> parameter, boolean needEncryptData, String reqId){
		
		// Gives back the URL unchanged when either argument is null.
		if(httpUrl == null || parameter == null){
			return httpUrl;
		}
		// For this one host, the "ty" key is removed from the caller's own map before building.
		if(parameter != null && httpUrl != null && httpUrl.contains("livep.l.qq.com") && parameter.containsKey("ty")){
			parameter.remove("ty");
		}
		
		if (!httpUrl.contains("?")) {
			httpUrl += "?";
		}
		if (!httpUrl.endsWith("?") && !httpUrl.endsWith("&")) {
			httpUrl += "&";
		}
		String results = "";
		try{
			for(Iterator<Map.Entry<String,String>> aParamter = parameter.entrySet().iterator();aParamter.hasNext();){
				Map.Entry<String,String> pp = aParamter.next();
				if (pp == null) {
					continue;
				}
				String keyString = pp.getKey();
				String valueString = "";
				try {
					if (pp.getValue() == null) {
						valueString = "";
					} else {
						// URLEncoder turns spaces into "+", which is then changed to "%20". If
						// encoding fails, the value stays empty.
						valueString = URLEncoder.encode(pp.getValue(), "UTF-8").replace("+", "%20");
					}
				} catch (Exception e) {
				
				}
				// Keys already in the URL are skipped, so with "?b=1" a parameter b is not added
				// again. The check matches the exact "key=" text.
				if (!httpUrl.contains("&" + keyString + "=") 
						&& !httpUrl.contains("?" + keyString + "=")) {
					results += keyString + "=" + valueString + "&";
				}
			}
		} catch (Exception e) {
		
		}
		// Each pair ends in "&", so "data=" can follow directly. A trailing "&" is cut at the end,
		// which turns "?a=x%20y&" into "?a=x%20y".
		results = httpUrl + results;
		if(needEncryptData){
			String data = "";
			try{
				data = URLEncoder.encode(Utils.getUserData(reqId), "UTF-8").replace("+", "%20");
			}catch(Exception e){				
			}
			results += "data=" + data;
		}
		SLog.v(TAG, "createUrl-->"+results);
		if(results.endsWith("&")){
			results = results.substring(0, results.length()-1);
		}
		return results;
	}
	
	public static String encodeUrl(String requestUrL) {
		URL url;

		try {
			// The URI constructor with separate parts quotes characters that are not allowed, such
			// as spaces. On any failure, the input is returned as it was.
			url = new URL(requestUrL);
			URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(),
					url.getQuery(), url.getRef());
			return uri.toURL().toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return requestUrL;
	}
	
	/**
	 * Loads a properties file from a URL. Returns null if opening or loading fails.
	 */
	public static Properties getProperties(String url) {
		Properties prop = new Properties();
		try {
			URL config = new URL(url);
			InputStream in = config.openStream();
			try {
				prop.load(in);
			} finally {
				in.close();
			}
			return prop;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static Document getXmlConfig(String url, String post) {
		Document document = null;
		InputStream inputStream = null;
		HttpURLConnection conn = null;
		DataOutputStream output = null;
		String soid = "";
		try {
			SLog.d(TAG, "configurl: " + url);
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setInstanceFollowRedirects(true);

			conn.setConnectTimeout(60000);
			conn.setReadTimeout(60000);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/json");
			conn.setUseCaches(false);
			conn.setDoOutput(true);

			// write
			output = new DataOutputStream(conn.getOutputStream());
			output.write(post.getBytes("UTF-8"));
			conn.connect();

			// headers
			String xmlcheck = conn.getHeaderField("sdk-xml-check");
			// The soid and version headers are stored in AdConfig before the body is checked, so
			// they are saved even if the check fails.
			soid = conn.getHeaderField("soid");
			AdConfig.getInstance().setSoid(soid);
			String version = conn.getHeaderField("sdk-xml-id-version");
			AdConfig.getInstance().setVersion(version);

			// check md5
			String xml = Utils.inputStream2String(conn.getInputStream());
			SLog.d(TAG, "config xml: " + xml);
			// The body's MD5 must match the sdk-xml-check header, ignoring case. A missing header
			// also fails here, which sends feedback code 401 and returns null.
			if (!Utils.toMd5(xml).equalsIgnoreCase(xmlcheck)) {
				AdPing.doFeedbackPing(soid, 401);
				return null;
			}

			inputStream = Utils.string2InputStreamUtf(xml);
			DocumentBuilderFactory factory = newDocumentBuilderFactory();
			DocumentBuilder builder = factory.newDocumentBuilder();
			if (inputStream != null) {
				SLog.d(TAG, "get config xml succeed.");
				document = builder.parse(inputStream);
			}

		} catch (SocketTimeoutException e) {
			AdPing.doFeedbackPing(soid, 403);
		} catch (Throwable t) {
			AdPing.doFeedbackPing(soid, 402);
		} finally {
			if (output != null) {
				try {
					output.close();
				} catch (Throwable t) {
				}
			}
			if (conn != null) {
				try {
					conn.disconnect();
				} catch (Throwable t) {
				}
			}
		}
		return document;
	}
	
	// 禁止解析外部实体，平台不支持该特性时忽略
	private static DocumentBuilderFactory newDocumentBuilderFactory() {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (Throwable t) {
		}
		return factory;
	}
}
