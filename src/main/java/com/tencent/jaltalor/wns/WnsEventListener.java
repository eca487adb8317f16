/*
 * Receives request lifecycle callbacks from the WNS layer. It logs finished requests, throttling
 * the log for commands that are polled repeatedly, and samples them into a CMS network-channel
 * report. It handles result code 301612 by logging out and raising a ban event, and it stores the
 * server time taken from each decoded response. The shared static loopServiceMap holds, for each
 * polled command, the server time of its last logged success.
 */
package com.tencent.jaltalor.wns;

import android.text.TextUtils;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsManager;
import com.tencent.jaltalor.component.wns.WnsReportParams;
import com.tencent.jaltalor.component.wns.listener.IWnsEvent;
import com.tencent.jaltalor.helper.report.CMSReport;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.GuardUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class WnsEventListener implements IWnsEvent {
	public static final String TAG = "WnsEventListener";
	public static final HashMap<String, Long> loopServiceMap = new HashMap<>();

	@Override
	public void onRequestEnd(WnsReportParams reportParams) {
		if (reportParams == null || TextUtils.isEmpty(reportParams.getCmd())) {
			return;
		}
		if (reportParams.getResult() != 0) {
			GLog.i(TAG, "onRequestEnd error:" + reportParams.toString());
		} else if (isRunLoopService(reportParams)) {
			long now = BaseApplication.getBaseApplication().getServerTime();
			String cmd = reportParams.getCmd();
			if (loopServiceMap.containsKey(cmd)) {
				Long lastTime = loopServiceMap.get(cmd);
				if (lastTime != null && now - lastTime > 30) {
					loopServiceMap.put(cmd, now);
					GLog.i(TAG, "onRequestEnd reportParams:" + reportParams);
				}
			} else {
				loopServiceMap.put(cmd, now);
				GLog.i(TAG, "onRequestEnd reportParams:" + reportParams);
			}
		} else {
			GLog.i(TAG, "onRequestEnd reportParams:" + reportParams);
		}
		// Every command except the CMS report command goes on to sampled reporting, whatever its
		// result.
		if (!TextUtils.equals(reportParams.getCmd(), "pgg_cms_report_srf_svr#report")) {
			reportNetChannel(reportParams);
		}
	}

	@Override
	public boolean onInterruptError(WnsReportParams reportParams) {
		// Only this result code is consumed, returning true; for any other code the method returns
		// false. A logged-in user is logged out before the ban event is raised. A logged-out user
		// gets the event only when the failing command is the login command, yet true is returned
		// either way.
		if (reportParams.getResultCode() == 301612) {
			LoginEvent event = new LoginEvent(LoginEvent.EVENT_TYPE_GUARD_LOGIN_BAN, 0, 301612, reportParams.getErrMsg());
			if (AccountUtil.isLogin()) {
				GLog.i(TAG, "##@" + "onInterruptError login in ");
				AccountUtil.logout();
				GuardUtil.processGuardBanEvent(event);
			} else {
				GLog.i(TAG, "##@" + "onInterruptError login out");
				boolean isLoginCmd = reportParams.getCmd().equals("jaltalor_login#login");
				GLog.i(TAG, "##@" + "onInterruptError login out:" + isLoginCmd);
				if (isLoginCmd) {
					GuardUtil.processGuardBanEvent(event);
				}
			}
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void onDecodeResponse(long serverTime) {
		// The server time of each decoded response becomes the clock that the loop-log throttle in
		// onRequestEnd compares against.
		BaseApplication.getBaseApplication().setServerTime(serverTime);
	}

	@Override
	public void onRequestStart(ToServiceMsg toServiceMsg) {
	}

	private boolean isRunLoopService(WnsReportParams reportParams) {
		String cmd = reportParams.getCmd();
		return TextUtils.equals(cmd, "pgg_live_barrage_svr#get_barrage")
				|| TextUtils.equals(cmd, "pgg_dc_access_mt_svr#keepalive")
				|| TextUtils.equals(cmd, "pgg.live_report_srf_svr.DefObj#ai_live_stream_control")
				|| TextUtils.equals(cmd, "pgg.wonderful_moment_read_srf_svr.DefObj#get_time_axis");
	}

	private void reportNetChannel(WnsReportParams params) {
		try {
			if (params == null || TextUtils.isEmpty(params.getCmd())) return;
			// 上报请求数据
			String cmd = params.getCmd();
			String channel = params.getNetChannel();

			// 按采样率上报
			Random r = new Random();
			// i falls in 1..100, so a report sample of 20 reports about one request in five, a
			// sample of 0 reports none, and a sample of 100 or more reports all of them.
			int i = r.nextInt(100) + 1;
			if (i > WnsManager.getInstance().getReportSample()) {
				return;
			}

			// 因为网络通道上报的是接口名称（jaltalor_login.login），所以需要验证下接口
			String[] strs = cmd.split("#");
			// Commands without '#' are skipped. "jaltalor_login#login" is reported as
			// "jaltalor_login.login".
			if (strs.length < 2) {
				return;
			}
			Map<String, String> map = new HashMap<String, String>();
			map.put("request_package_size", String.valueOf(params.getRequestSize()));
			map.put("server_func", cmd.replace("#","."));
			map.put("response_package_size", String.valueOf(params.getResponseSize()));
			map.put("request_elapse_time", String.valueOf(params.getCost()));
			// 默认成功
			map.put("biz_code", "0");
			map.put("return_type", "success");
			map.put("wns_code", "0");
			// is_background is "1" when the application's backgroundCounter is zero.
			map.put("is_background", BaseApplication.getBaseApplication().backgroundCounter == 0 ? "1" : "0");
			switch (params.getResult()) {
				case WnsReportParams.RESULT_FAIL:
					// A transport failure reports return_type as the channel name plus "_error",
					// with the WNS result code in wns_code. A logic failure reports "biz_error"
					// and puts the code in biz_code instead.
					map.put("return_type", channel + "_error");
					map.put("wns_code", String.valueOf(params.getResultCode()));
					break;
				case WnsReportParams.RESULT_LOGIC_FAILURE:
					map.put("return_type", "biz_error");
					map.put("biz_code", String.valueOf(params.getResultCode()));
					break;
				default:
					break;
			}
			map.put("channel", channel);
			CMSReport.INSTANCE.reportCMSAsync("220000506",map,0,"06200034677");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
