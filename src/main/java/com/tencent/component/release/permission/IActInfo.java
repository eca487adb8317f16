/*
 * Lets an activity report whether a permission request may be made now.
 */
package com.tencent.component.release.permission;

public interface IActInfo {

	public boolean canRequestPermission();

}
