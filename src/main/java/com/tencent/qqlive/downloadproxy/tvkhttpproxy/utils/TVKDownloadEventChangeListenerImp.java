/*
 * Turns network-type and foreground/background changes into download-manager events.
 * onNetworkChange pushes event codes chosen by the new network type and updates the proxy's wifi
 * flag. On type 2 it also starts a time-check request on a new thread if that check has not yet
 * succeeded. The other two callbacks forward to appToFront and appToBack and swallow any error.
 */
package com.tencent.qqlive.downloadproxy.tvkhttpproxy.utils;

import com.tencent.qqlive.downloadproxy.tvkhttpproxy.TVKDownloadProxy;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.api.ITVKDownloadEventChangeListener;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.TVKFactoryManager;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.vinfo.TVKCGICheckTime;

public class TVKDownloadEventChangeListenerImp implements ITVKDownloadEventChangeListener {

	private static TVKDownloadEventChangeListenerImp mDownloadEvent = null;
	/**
	 * Creates the instance on the first call and returns that same instance afterwards.
	 */
	public static TVKDownloadEventChangeListenerImp getInstance() {
		if (mDownloadEvent == null) {
			mDownloadEvent = new TVKDownloadEventChangeListenerImp();
		}
		return mDownloadEvent;
	}
	
	@Override
	public void onNetworkChange(int prenettype, int nettype) {

		// Traced through both branches: type 2 pushes 2 then 9; type 1 pushes 1, 10, then 10 again
		// from the else below; any other type pushes 2 then 10.
		if (nettype == 1) {
			TVKFactoryManager.getDownloadManager().pushEvent(1);
			TVKFactoryManager.getDownloadManager().pushEvent(10);
		}
		else {
			TVKFactoryManager.getDownloadManager().pushEvent(2);
		}

		if (nettype == 2) {
			TVKFactoryManager.getDownloadManager().pushEvent(9);
			TVKDownloadProxy.setWifi(true);
			// The request runs on its own thread so the callback returns at once, and it is
			// started only while the check has not succeeded.
			if (!TVKCGICheckTime.getInstance().getIsSuccess()) {
				try {
					Thread t = new Thread(new Runnable() {
						@Override
						public void run() {
							TVKCGICheckTime.getInstance().executeRequest();
						}
					});
					
					t.start();
				} catch (Throwable e) {
				}
			}
		} else {
			TVKFactoryManager.getDownloadManager().pushEvent(10);
			TVKDownloadProxy.setWifi(false);
		}
	}

	@Override
	public void onSwitchFront() {
		try {
			TVKFactoryManager.getDownloadManager().appToFront();
		} catch (Throwable e) {
		}

	}

	@Override
	public void onSwitchBackground() {
		try {
			TVKFactoryManager.getDownloadManager().appToBack();
		} catch (Throwable e) {
		}
	}
}
