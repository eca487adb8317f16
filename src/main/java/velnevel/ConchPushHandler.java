/*
 * Handles live conch push commands: it decodes each command's payload into a ConchParams list of
 * strings and writes the fields into the ConfigStore and SwitchStore singletons, or into
 * RuleManager, or hands them to an outer cloud callback for command ids not handled here. Each
 * handled case then calls host.reporter with the task id, task sequence number, command id and
 * conch sequence number, and a final code of 1 when applied or 2 when the payload is missing, too
 * short or rejected by the callback. Most cases read fields by position, and optional trailing
 * fields are read only when the list is long enough. Every throwable raised while handling is
 * swallowed inside onRecvPush.
 */
package velnevel;

import android.text.TextUtils;

import com.tencent.tmsdualcore.service.conch.ConchPushInfo;
import com.tencent.tmsdualcore.service.conch.IConchPushListener;

import pelmelix.common.TMDUALSDKContext;

/**
 * Listener registered for conch pushes; it keeps no state of its own beyond the host used for
 * reporting.
 */
class ConchPushHandler extends IConchPushListener {
	/**
	 * Supplies the reporter used for each result report; it is set once in the constructor.
	 */
	final ConchTaskHost host;
	ConchPushHandler(final ConchTaskHost host){
		this.host = host;
	}
	
	/**
	 * Cached pushes are ignored, so only pushes delivered through onRecvPush change settings.
	 */
	@Override
	public void onRecvCache(ConchPushInfo info) {
	}

	@Override
	public void onRecvPush(ConchPushInfo info) {
		// A push with no info or no conch body is dropped without any report.
		if (info != null && info.mConch != null){
			// This try catches Throwable, so an unguarded parse or index error ends handling of
			// the push with no report. Settings written before the failure stay written.
			try {
				// When revoke info is present, nothing is written and no report is sent.
				if (info.mRevokeInfo != null) {
					// 吊销信息不处理
				} else {
					// 判断命令字
					switch (info.mConch.cmdId) {
					case 6039:
						// Decodes the payload into a fresh ConchParams; a null result or a null
						// list counts as bad data below.
						ConchParams params6039 = (ConchParams)MessageDecoder.decode(info.mConch.data, new ConchParams(), false);
						// 检查数据
						if (params6039 == null || params6039.values == null || params6039.values.size() < 5 ) {
							// 数据异常，上报
							host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 2);
						} else { // 正常处理
							// Indices 0 to 4 are required, so a list of four values is reported
							// with code 2 and nothing is written.
							String upload = params6039.values.get(0);
							String channel = params6039.values.get(1);
							String delay = params6039.values.get(2);
							String time = params6039.values.get(3);
							String tag = params6039.values.get(4);
							// Each numeric field has its own try, so a non-numeric entry is
							// skipped while the other fields still apply; an empty entry leaves
							// the stored value unchanged.
							if (!TextUtils.isEmpty(upload)) {
								try {
									ConfigStore.get().setLimit(Long.parseLong(upload));
								} catch (Exception e) {
									// ignore
								}
							}
							if (!TextUtils.isEmpty(channel)) {
								try {
									ConfigStore.get().setInterval(Long.parseLong(channel));
								} catch (Exception e) {
									// ignore
								}
							}
							if (!TextUtils.isEmpty(delay)) {
								// The third value is stored as text without parsing.
								ConfigStore.get().setHost(delay);
							}
							if (!TextUtils.isEmpty(time)) {
								try {
									ConfigStore.get().setPort(Long.parseLong(time));
								} catch (Exception e) {
									// ignore
								}
							}
							if (!TextUtils.isEmpty(tag)) {
								try {
									ConfigStore.get().setPeriod(Long.parseLong(tag));
								} catch (Exception e) {
									// ignore
								}
							}
							// Indices 5 and 6 are optional and are read only when the list has at
							// least six or seven entries.
							if (params6039.values.size() >= 6) {
								String size = params6039.values.get(5);
								if(!TextUtils.isEmpty(size)){
									try {
										SwitchStore.get().setId(Long.parseLong(size));
									} catch (Exception e) {
										// ignore
									}
								}
							}
							if (params6039.values.size() >= 7) {
								String enable = params6039.values.get(6);
								if(!TextUtils.isEmpty(enable)){
									try {
										SwitchStore.get().setText(Integer.parseInt(enable));
									} catch (Exception e) {
										// ignore
									}
								}
							}
							if (params6039.values.size() > 7) {
								String stunEnable = params6039.values.get(7);
								if (!TextUtils.isEmpty(stunEnable)) {
									// The eighth value holds up to two semicolon-separated flags:
									// "1;0" calls setMode(true) and setName(false), while "1"
									// alone calls only setMode. Any token other than exactly "1"
									// counts as false.
									String[] stunArray = stunEnable.split(";");
									boolean sessionEnable = "1".equals(stunArray[0]);
									SwitchStore.get().setMode(sessionEnable);
									if (stunArray.length > 1) {
										boolean noopEnable = "1".equals(stunArray[1]);
										SwitchStore.get().setName(noopEnable);
									}
								}
							}
							// Success is reported even when some fields were empty or failed to
							// parse.
							host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 1);
						}
						break;
					case 6028:
						ConchParams params6028 = (ConchParams)MessageDecoder.decode(info.mConch.data, new ConchParams(), false);
						// At least one value is required. Unlike most fields elsewhere, the first
						// value is passed to setCode without an emptiness check.
						if (params6028 == null || params6028.values == null || params6028.values.size() == 0) {
							// 数据异常，上报
							host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 2);
						} else { // 正常处理
							String flag = params6028.values.get(0);
							ConfigStore.get().setCode(flag);
							host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 1);
						}
						break;
					case 6032:
						ConchParams params6032 = (ConchParams)MessageDecoder.decode(info.mConch.data, new ConchParams(), false);
						if (params6032 == null || params6032.values == null || params6032.values.size() == 0) {
							// 数据异常，上报
							host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 2);
						} else { // 正常处理
							// Indices 1 and 2 are optional and each is written only when present
							// and non-empty.
							String flag = params6032.values.get(0);
							if (!TextUtils.isEmpty(flag)) {
								ConfigStore.get().setName(flag);
							}
							if (params6032.values.size() >= 2) {
								String flag1 = params6032.values.get(1);
								if (!TextUtils.isEmpty(flag1)) {
									SwitchStore.get().setName(flag1);
								}
							}
							if (params6032.values.size() >= 3) {
								String flag2 = params6032.values.get(2);
								if (!TextUtils.isEmpty(flag2)) {
									SwitchStore.get().setOn(flag2);
								}
							}

							host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 1);
						}
						break;
					case 6034:
						ConchParams params6034 = (ConchParams)MessageDecoder.decode(info.mConch.data, new ConchParams(), false);
				
						// Both the text value and the numeric switch value are required.
						if (params6034 == null || params6034.values == null || params6034.values.size() < 2) {
							// 数据异常，上报
							host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 2);
						} else { // 正常处理
							String addr = params6034.values.get(0);
							final String switchStr = params6034.values.get(1);
							
							// The first value is written unconditionally, before the second is
							// parsed.
							SwitchStore.get().setText(addr);
							int flag = 0;
							// If the second value is not a number, setFlag is not called, but
							// success is still reported.
							try {
								flag = Integer.parseInt(switchStr);
								SwitchStore.get().setFlag(flag);
							} catch (Exception e) {
								
							}
							
							host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 1);
						}
						break;
					case 2071:
						ConchParams params2071 = (ConchParams)MessageDecoder.decode(info.mConch.data, new ConchParams(), false);
						// Both values are parsed with Integer.parseInt, not Long as in command
						// 6039, which calls the same setters. A value such as "3000000000"
						// overflows int and is skipped here.
						if (params2071 == null || params2071.values == null || params2071.values.size() == 0) {
							// 数据异常，上报
							host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 2);
						} else { // 正常处理
							try {
								String id = params2071.values.get(0);
								if(!TextUtils.isEmpty(id)){
									ConfigStore.get().setLimit(Integer.parseInt(id));
								}
							} catch (Exception e) {
							} 
							try {
								if (params2071.values.size() > 1) {
									String circle = params2071.values.get(1);
									if(!TextUtils.isEmpty(circle)){
										ConfigStore.get().setInterval(Integer.parseInt(circle));
									}
								}
							} catch (Exception e) {
							}
							host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 1);
						}
		
						break;
					case 6047:
						ConchParams params6047 = (ConchParams) MessageDecoder.decode(info.mConch.data, new ConchParams(), false);
						// All five positions are required, although an empty entry is still
						// skipped individually.
						if (params6047 == null || params6047.values == null || params6047.values.size() < 5) {
							// 数据异常，上报
							host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 2);
						} else { // 正常处理
							String pushEnableStr = params6047.values.get(0);
							String pushStopCmdStr = params6047.values.get(1);
							String reportEnableStr = params6047.values.get(2);
							String mobileConfig = params6047.values.get(3);
							String wifiConfig = params6047.values.get(4);
							// Boolean fields are true only for the exact string "1"; "0", "true"
							// or "2" all give false.
							if (!TextUtils.isEmpty(pushEnableStr)) {
								SwitchStore.get().setCount("1".equals(pushEnableStr));
							}
							if (!TextUtils.isEmpty(pushStopCmdStr)) {
								SwitchStore.get().setFlag("1".equals(pushStopCmdStr));
							}
							if (!TextUtils.isEmpty(reportEnableStr)) {
								SwitchStore.get().setText("1".equals(reportEnableStr));
							}
							if(!TextUtils.isEmpty(mobileConfig)) {
								// This parse has no local try: a non-numeric value jumps to the
								// outer catch, so wifiConfig is not written and no report is sent.
								int f = Integer.parseInt(mobileConfig);
								SwitchStore.get().setFlag((long) f);
							}
							if(!TextUtils.isEmpty(wifiConfig)) {
								SwitchStore.get().setEnabled("1".equals(wifiConfig));
							}
							host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 1);
						}
						break;
					case 6048:
						ConchParams params6048 = (ConchParams) MessageDecoder.decode(info.mConch.data, new ConchParams(), false);
						// Four values are required. The return ends onRecvPush, which here has the
						// same effect as break because nothing follows the switch.
						if (params6048 == null || params6048.values == null ||
							params6048.values.size() < 4) {
							host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 2);
							return;
						}
						String timeout = params6048.values.get(0);
						String maxMessageSize = params6048.values.get(1);
		
						// The parses in this case are unguarded and run in index order, so a bad
						// timeout stops the later fields from being written.
						if (!TextUtils.isEmpty(timeout)) {
							SwitchStore.get().setText(Long.parseLong(timeout));
						}
						if (!TextUtils.isEmpty(maxMessageSize)) {
							SwitchStore.get().setDelay(maxMessageSize);
						}
						String averageTime = params6048.values.get(2);
						String expValue = params6048.values.get(3);
		
						if (!TextUtils.isEmpty(averageTime)) {
							SwitchStore.get().setCount(Long.parseLong(averageTime));
						}
						if (!TextUtils.isEmpty(expValue)) {
							SwitchStore.get().setMode(expValue);
						}
						host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 1);
						break;
					case 6050:
						ConchParams params6050 = (ConchParams) MessageDecoder.decode(info.mConch.data, new ConchParams(), false);
						// Three values are required. A non-numeric value aborts the remaining
						// writes and the report through the outer catch.
						if (params6050 == null || params6050.values == null || params6050.values.size() < 3) {
							host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 2);
							return;
						}
						String tcpTimeout = params6050.values.get(0);
						String icmpTimeout = params6050.values.get(1);
						String dnsTimeout = params6050.values.get(2);
		
						if (!TextUtils.isEmpty(tcpTimeout)) {
							SwitchStore.get().setDelay(Long.parseLong(tcpTimeout));
						}
						if (!TextUtils.isEmpty(icmpTimeout)) {
							SwitchStore.get().setMode(Long.parseLong(icmpTimeout));
						}
						if (!TextUtils.isEmpty(dnsTimeout)) {
							SwitchStore.get().setEnabled(Long.parseLong(dnsTimeout));
						}
						host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 1);
						break;
					case 6040:
						ConchParams params6040 = (ConchParams) MessageDecoder.decode(info.mConch.data, new ConchParams(), false);
						// Three values are required and a fourth is optional; when it is absent,
						// devicesStr is null and isEmpty skips it.
						if (params6040 == null || params6040.values == null || params6040.values.size() < 3) {
							host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 2);
							return;
						}
						String minSize = params6040.values.get(0);
						String tcpDetectNum = params6040.values.get(1);
						String signEnable = params6040.values.get(2);
						String devicesStr = params6040.values.size() > 3 ? params6040.values.get(3) : null;
						if (!TextUtils.isEmpty(minSize)) {
							ConfigStore.get().setDelay(Long.parseLong(minSize));
						}
						if (!TextUtils.isEmpty(tcpDetectNum)) {
							// When both of the first two values are present, both setDelay
							// overloads are called, the long one first.
							ConfigStore.get().setDelay(tcpDetectNum);
						}
						if (!TextUtils.isEmpty(signEnable)) {
							ConfigStore.get().setEnabled("1".equals(signEnable));
						}
						if (!TextUtils.isEmpty(devicesStr)) {
							ConfigStore.get().setSize(Long.parseLong(devicesStr));
						}
						host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 1);
						break;
					case 6041:
						ConchParams params6041 = (ConchParams) MessageDecoder.decode(info.mConch.data, new ConchParams(), false);
						if (params6041 == null || params6041.values == null || params6041.values.size() < 2) {
							// 数据异常，上报
							host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 2);
						} else { // 正常处理
							String resetStr = params6041.values.get(0);
							String uploadStr = params6041.values.get(1);
							// A reset runs only for the exact string "1". It writes its fixed
							// values before the other fields, so any later field in the same push
							// is applied on top of the reset.
							if (!TextUtils.isEmpty(resetStr)
									&& "1".equals(resetStr)) {
								ConfigStore.get().setEnabled(0L);
								ConfigStore.get().setCount(-1);
								ConfigStore.get().setMode(null);
								ConfigStore.get().setTag(0L);
								ConfigStore.get().setEnabled(-1);
								ConfigStore.get().setTag(null);
								ConfigStore.get().setMode(-1);
								ConfigStore.get().setSize(null);
								ConfigStore.get().setPort(null);
							}
							if (!TextUtils.isEmpty(uploadStr)) {
								ConfigStore.get().setCode("1".equals(uploadStr));
							}
							// Indices 2 to 4 are optional and each one depends on the list length.
							if (params6041.values.size() >= 3) {
								String sceneMinInterval = params6041.values.get(2);
								if (!TextUtils.isEmpty(sceneMinInterval)) {
									ConfigStore.get().setCount("1".equals(sceneMinInterval));
								}
							}
							if (params6041.values.size() >= 4) {
								String policy = params6041.values.get(3);
								if (!TextUtils.isEmpty(policy)) {
									// This parse is guarded locally, so a bad policy value does
									// not block index 4 or the report.
									try {
										SwitchStore.get().setLimit(Long.parseLong(policy));
									} catch (Exception e) {
									}
								}
							}
							if (params6041.values.size() >= 5) {
								String encoded = params6041.values.get(4);
								if (!TextUtils.isEmpty(encoded)) {
									try {
										// The first argument is always true here; only the second
										// comes from the payload.
										SwitchStore.get().setFlag(true , "1".equals(encoded));
									} catch (Exception e) {
									}
								}
							}
							host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 1);
						}
					
						break;
					case 962:
						ConchParams params962 = (ConchParams)MessageDecoder.decode(info.mConch.data, new ConchParams(), false);
						// Unlike the other cases, a null result sends no report at all. An empty
						// list or a non-numeric first value throws to the outer catch, also
						// without a report.
						if (params962 != null && params962.values != null) { // 正常处理
							String size = params962.values.get(0);
							int cacheSize = Integer.parseInt(size);
							ConfigStore.get().setCode(cacheSize);
							host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 1);
						}
					
						break;
					case 6169:
						ConchParams params6169 = (ConchParams) MessageDecoder.decode(info.mConch.data, new ConchParams(), false);
						if (params6169 == null || params6169.values == null || params6169.values.size() == 0) {
							host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 2);
						} else {
							// The whole value list is handed to RuleManager rather than read by
							// position.
							RuleManager.get().setRules(params6169.values);
							host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 1);
						}
						break;
					case 2061:
						ConchParams params2061 = (ConchParams) MessageDecoder.decode(info.mConch.data, new ConchParams(), false);
						if (params2061 == null || params2061.values == null || params2061.values.size() == 0) {
							// 数据异常，上报
							host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 2);
						} else { // 正常处理
							// Only the first value is required. Each later index is read only when
							// the list is longer than that index.
							String configSize = params2061.values.get(0);
							if (!TextUtils.isEmpty(configSize)) {
								ConfigStore.get().setFlag("1".equals(configSize));
							}
							if (params2061.values.size() > 1) {
								String flowSize = params2061.values.get(1);
								if (!TextUtils.isEmpty(flowSize)) {
									SwitchStore.get().setUrl(flowSize);
								}
							}
							if (params2061.values.size() > 2) {
								String url = params2061.values.get(2);
								if (!TextUtils.isEmpty(url)) {
									// This parse and the one at index 7 are unguarded, so a bad
									// number aborts the remaining fields and the report.
									ConfigStore.get().setTimeout(Long.parseLong(url));
								}
							}
							if (params2061.values.size() > 4) {
								String noop = params2061.values.get(4);
								if (!TextUtils.isEmpty(noop)) {
									ConfigStore.get().setName("1".equals(noop));
								}
							}
							if (params2061.values.size() > 5) {
								String push = params2061.values.get(5);
								if (!TextUtils.isEmpty(push)) {
									SwitchStore.get().setOn("1".equals(push));
								}
							}
							if (params2061.values.size() > 6) {
								String limit = params2061.values.get(6);
								if (!TextUtils.isEmpty(limit)) {
									SwitchStore.get().setId("1".equals(limit));
								}
							}
							if (params2061.values.size() > 7) {
								String contact = params2061.values.get(7);
								if (!TextUtils.isEmpty(contact)) {
									SwitchStore.get().setSize(Long.parseLong(contact));
								}
							}
							if (params2061.values.size() > 8) {
								String flag = params2061.values.get(8);
								if (!TextUtils.isEmpty(flag)) {
									// 以#分隔的两个开关
									String[] flagArray = flag.split("#");
									boolean firstFlag = "1".equals(flagArray[0]);
									SwitchStore.get().setLimit(firstFlag);
									if (flagArray.length > 1) {
										SwitchStore.get().setSize("1".equals(flagArray[1]));
									}
								}
							}
							host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 1);
						}
					
						break;
					case 6200:
						ConchParams params6200 = (ConchParams)MessageDecoder.decode(info.mConch.data, new ConchParams(), false);
						if (params6200 == null || params6200.values == null || params6200.values.size() == 0) {
							// 数据异常，上报
							host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 2);
						} else { // 正常处理
							String start = params6200.values.get(0);
							// The end value is optional; when missing it is null and is skipped by
							// the emptiness check.
							String end = params6200.values.size() > 1 ? params6200.values.get(1) : null;
							if (!TextUtils.isEmpty(start)) {
								ConfigStore.get().setStart(Long.parseLong(start));
							}
							if (!TextUtils.isEmpty(end)) {
								ConfigStore.get().setEnd(Long.parseLong(end));
							}
							host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 1);
						}
						break;
						// Unknown command ids are delegated only when an outer cloud callback is
						// registered; without one, no report is sent.
						default : {
							// 其他命令交给外部回调处理
							if (TMDUALSDKContext.getCloudOuterCallback() != null) {
								ConchParams params = (ConchParams) MessageDecoder.decode(info.mConch.data, new ConchParams(), false);
								if (params != null && params.values != null && params.values.size() != 0) {
									// -1 is passed as the cloud id when the conch carries no cloud
									// info.
									long cloudId = -1;
									if (info.mConch.cloudInfo != null) {
										cloudId = info.mConch.cloudInfo.cloudId;
									}
									// The callback's boolean decides the report code: true reports
									// 1 and false reports 2.
									boolean res = TMDUALSDKContext.getCloudOuterCallback().handleCloudCmd(info.mConch.cmdId,
											cloudId, params.values);
									if (res) {
										host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 1);
									} else {
										host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 2);
									}
								} else {
									// An empty or undecodable payload is reported as bad data
									// without calling the callback.
									host.reporter.report(info.mTaskId, info.mTaskSeqno, info.mConch.cmdId, info.mConch.conchSeqno, 3, 2);
								}
							}
						}
						break;
					}
				}
			} catch (Throwable tr) {
				
			}
		}
	}
}
