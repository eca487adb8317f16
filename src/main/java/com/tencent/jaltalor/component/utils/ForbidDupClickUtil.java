/*
 * Flags a click as a duplicate when it follows the previous call within an interval, 1000 ms by
 * default. Both overloads share one static timestamp, which is updated on every call.
 */
package com.tencent.jaltalor.component.utils;

public class ForbidDupClickUtil {
	private static final int DEFAULT_CLICK_INTERVAL = 1000;

    private static long sLastClickTime = 0;

    public static boolean isDupClickStatic(){
    	long curClickTime = System.currentTimeMillis();
		long divTime = curClickTime - sLastClickTime;
		// divTime > 0 excludes same-millisecond calls and backward clock jumps. After a first
		// click, clicks 600 ms and then 700 ms later both report true, because each is measured
		// from the one before.
		if (divTime>0 && divTime < DEFAULT_CLICK_INTERVAL) {
			sLastClickTime = curClickTime;
			return true;
		}
		sLastClickTime = curClickTime;
		return false;
    }
    
    /**
     * 重复点击静态方法
     * @param intervalTime
     * @return boolean
     */
    public static boolean isDupClickStatic(int intervalTime){
    	long curClickTime = System.currentTimeMillis();
		long divTime = curClickTime - sLastClickTime;
		if (divTime>0 && divTime < intervalTime) {
			sLastClickTime = curClickTime;
			return true;
		}
		sLastClickTime = curClickTime;
		return false;
    }
}
