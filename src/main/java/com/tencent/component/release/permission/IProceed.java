/*
 * Callback passed with a permission request: one method runs the guarded action, and two receive
 * permission lists.
 */
package com.tencent.component.release.permission;

import androidx.annotation.NonNull;

import java.util.List;

public interface IProceed {
	Object proceed();

	void onPermissionGranted(@NonNull List<String> grantedPermissions);

	void onPermissionDenied(@NonNull List<String> deniedPermissions);
}
