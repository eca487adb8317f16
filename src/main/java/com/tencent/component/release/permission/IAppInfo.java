package com.tencent.component.release.permission;

import android.app.Activity;

/**
 * 用于各业务自定义实现 Application 获取当前 Activity 的方法
 */
public interface IAppInfo {

	/**
	 * If this returns null, the aspect skips the annotated method and returns null.
	 */
	Activity getCurrentActivity();

}
