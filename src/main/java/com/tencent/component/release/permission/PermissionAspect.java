/*
 * Around advice on execution of @Permission methods: when the Application from RuntimeManager
 * implements IAppInfo, the listed permissions are checked against its current activity, and the
 * method runs now only if nothing needs requesting. requestPermission hands lazy permissions to
 * PermissionHandler and finds the ungranted ones. It toasts those already marked as requested in
 * the permission_request SharedPreferences, and posts a runnable that rechecks the rest and
 * requests them with a JPointProceed wrapping the join point. Two static maps track permissions
 * with a pending request per activity and permissions already shown as denied.
 */
package com.tencent.component.release.permission;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.tencent.component.release.R;
import com.tencent.component.release.RuntimeManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class PermissionAspect {
	/**
	 * Maps each permission to its label string. Permissions sharing a label, such as the calendar
	 * pair, are printed once by permission2String. The key set also decides which permissions
	 * count as dangerous in checkRequestDialogShowing and confirm.
	 */
	public static HashMap<String, Integer> DANGEROUS_PERMISSIONS = new HashMap<String, Integer>() {
		{
			put(Manifest.permission.READ_CALENDAR, R.string.calendar);
			put(Manifest.permission.WRITE_CALENDAR, R.string.calendar);
			put(Manifest.permission.CAMERA, R.string.camera);
			put(Manifest.permission.READ_CONTACTS, R.string.contact);
			put(Manifest.permission.WRITE_CONTACTS, R.string.contact);
			put(Manifest.permission.GET_ACCOUNTS, R.string.account);

			put(Manifest.permission.ACCESS_FINE_LOCATION, R.string.location);
			put(Manifest.permission.ACCESS_COARSE_LOCATION, R.string.location);

			put(Manifest.permission.RECORD_AUDIO, R.string.audio);
			put(Manifest.permission.CALL_PHONE, R.string.phone);
			put(Manifest.permission.READ_PHONE_STATE, R.string.phone);
			put(Manifest.permission.READ_CALL_LOG, R.string.call_record);
			put(Manifest.permission.WRITE_CALL_LOG, R.string.call_record);
			put(Manifest.permission.ADD_VOICEMAIL, R.string.voice_mail);
			put(Manifest.permission.USE_SIP, R.string.sip);
			put(Manifest.permission.PROCESS_OUTGOING_CALLS, R.string.phone);
			put(Manifest.permission.BODY_SENSORS, R.string.sensor);
			put(Manifest.permission.SEND_SMS, R.string.sms);
			put(Manifest.permission.RECEIVE_SMS, R.string.sms);
			put(Manifest.permission.READ_SMS, R.string.sms);
			put(Manifest.permission.RECEIVE_MMS, R.string.sms);
			put(Manifest.permission.RECEIVE_WAP_PUSH, R.string.wap);

			put(Manifest.permission.READ_EXTERNAL_STORAGE, R.string.sd);
			put(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.sd);
		}
	};
	/**
	 * Covers only a subset; any other permission, for example WRITE_EXTERNAL_STORAGE, falls back
	 * to default_usage in permission2UsageString.
	 */
	public static HashMap<String, Integer> DANGEROUS_PERMISSIONS_USAGE = new HashMap<String, Integer>() {
		{
			put(Manifest.permission.READ_CALENDAR, R.string.calendar_usage);
			put(Manifest.permission.WRITE_CALENDAR, R.string.calendar_usage);
			put(Manifest.permission.CAMERA, R.string.use_camera);

			put(Manifest.permission.ACCESS_FINE_LOCATION, R.string.location_usage);
			put(Manifest.permission.ACCESS_COARSE_LOCATION, R.string.location_usage);

			put(Manifest.permission.READ_PHONE_STATE, R.string.read_phone_state);
			put(Manifest.permission.READ_EXTERNAL_STORAGE, R.string.write_sd);
			put(Manifest.permission.RECORD_AUDIO, R.string.audio_record);
		}
	};

	// 当前调用 requestPermission 过程中还未返回的 permission 以及其所属的 activity 的映射
	private static ConcurrentHashMap<String, WeakReference<Activity>> sHasRequestPermissionActMap = new ConcurrentHashMap<>();

	// 已提示过被拒绝的权限，confirm 模式下不再请求
	private static ConcurrentHashMap<String, Boolean> sHasComfirmPermissionMap = new ConcurrentHashMap<>();

	// SP 文件名
	private static final String PERMISSION_SP_NAME = "permission_request";

	/**
	 * Set when postClinit throws during class initialization; aspectOf reports it inside
	 * NoAspectBoundException.
	 */
	private static Throwable initFailureCause;

	public static PermissionAspect aspectOf() {
		if (ajc$perSingletonInstance == null) {
			throw new NoAspectBoundException("com.tencent.component.release.permission.PermissionAspect", initFailureCause);
		} else {
			return ajc$perSingletonInstance;
		}
	}

	public static boolean hasAspect() {
		return ajc$perSingletonInstance != null;
	}

	/**
	 * Builds the permission request message.
	 */
	public static String getMessage(Resources res, String[] permissions) {
		if (permissions != null && permissions.length > 0) {
			// need_permission is formatted with two arguments: the label list and the usage list.
			return res.getString(R.string.need_permission, permission2String(res, permissions), permission2UsageString(res, permissions));
		}

		return "";
	}

	static {
		// Any Throwable is caught so class initialization does not fail. The singleton field
		// declared below has no initializer, so its later position does not reset the instance set
		// here.
		try {
			postClinit();
		} catch (Throwable e) {
			initFailureCause = e;
		}
	}

	/**
	 * Returns the method's own result only when it runs now. It returns null when the app is not
	 * an IAppInfo, when there is no current activity, when a request is still pending, or after
	 * a swallowed error of the checks; an error that the method itself throws is passed on.
	 */
	@Around("execution(@com.tencent.component.release.permission.Permission * *(..))")
	public Object weaveJoinPoint(final ProceedingJoinPoint joinPoint) throws Throwable {
		// getApp yields null before RuntimeManager is initialized, and null fails the instanceof
		// test, so the method is not run and null is returned.
		Application app = getApp();

		if (app instanceof IAppInfo) {
			// Set just before each proceed so the catch below can tell a throwable from the woven
			// method, which is rethrown, from one raised by the checks.
			boolean proceeding = false;
			try {
				Signature signature = joinPoint.getSignature();
				// A join point without a MethodSignature, a resolvable Method or the annotation
				// runs with no permission check.
				if (!(signature instanceof MethodSignature)) {
					proceeding = true;
					return joinPoint.proceed();
				}

				MethodSignature methodSignature = (MethodSignature) signature;
				Method method = methodSignature.getMethod();

				if (method == null) {
					proceeding = true;
					return joinPoint.proceed();
				}

				Permission annotation = method.getAnnotation(Permission.class);

				if (annotation == null) {
					proceeding = true;
					return joinPoint.proceed();
				}

				boolean force = annotation.force();
				boolean confirm = annotation.confirm();
				boolean lazy = annotation.isLazy();
				String message = annotation.message();
				String[] permissions = annotation.value();
				if (permissions.length <= 0) {
					proceeding = true;
					return joinPoint.proceed();
				}

				// A null current activity fails the condition below and ends in the final return
				// null, so the method is not run.
				Activity activity = ((IAppInfo) app).getCurrentActivity();

				// True means nothing has to be requested now. False means the permissions were
				// deferred or had already been refused before, and the method is not run here.
				if (activity != null &&
					requestPermission(activity, force, confirm, lazy, permissions, new JPointProceed(joinPoint), message)) {
					proceeding = true;
					return joinPoint.proceed();
				}
			} catch (Throwable err) {
				if (proceeding) {
					throw err;
				}
			}
		}

		return null;
	}

	private Application getApp() {
		try {
			return RuntimeManager.getInstance().getApplication();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Request permissions; the dialog is posted to the permission handler.
	 *
	 * @param activity    Activity
	 * @param permissions one or more permissions, such as {@link Manifest.permission#CAMERA}
	 * @return true if the annotated method may proceed immediately.
	 */
	static boolean requestPermission(
		final Activity activity,
		final boolean force,
		final boolean confirm,
		final boolean lazy,
		final String[] permissions,
		final IProceed proceed,
		final String message) {
		if (permissions == null || permissions.length <= 0) {
			return true;
		}

		// With lazy on, an activity that is not an IActInfo, or that answers false, has every
		// listed permission saved to PermissionHandler without any grant check, and the method is
		// not run. Because lazy defaults to true, a plain Activity or a null one always lands
		// here.
		if (lazy && !(activity instanceof IActInfo &&
					  ((IActInfo) activity).canRequestPermission())) {
			PermissionHandler.saveLazyPermission(permissions);
			return false;
		}

		// A null activity gets this far only with lazy off, since it fails the IActInfo test
		// above.
		if (activity == null) {
			return true;
		}

		// Denied permissions exclude empty strings and, in lazy mode, permissions
		// PermissionHandler already holds as lazy. filterRequestedPermission then drops and toasts
		// those recorded as requested before.
		final String[] deniedPermissions = getDeniedPermission(activity, permissions, lazy);
		final String[] requestPermissions = filterRequestedPermission(activity, deniedPermissions, confirm);
		if (requestPermissions != null && requestPermissions.length > 0) {
			final Resources res = activity.getResources();

			// With lazy on, the check above already required canRequestPermission to be true. So
			// with lazy off, CAMERA ungranted and never requested, and an activity answering
			// false, this returns true and the method runs ungranted.
			if ((activity instanceof IActInfo) && !((IActInfo) activity).canRequestPermission()) {
				return true;
			}

			final String dialogMessage = TextUtils.isEmpty(message) ? getMessage(res, requestPermissions) : message;
			// The recheck and the request run later on the handler; this call returns false at
			// once, so the method is not run here.
			UIHelper.getInstance().getPermissionHandler().post(new Runnable() {
				@Override
				public void run() {
					// Rechecking at run time drops permissions whose dialog is still pending or
					// which are confirmed, so two posts for the same permission lead to one
					// request.
					String[] requestPermissionAfterCheck = checkPermissionRequestValid(activity, requestPermissions, confirm);
					if (requestPermissionAfterCheck != null && requestPermissionAfterCheck.length > 0) {
						requestPermission(activity, force, proceed, requestPermissionAfterCheck, dialogMessage);
					}
				}
			});

			return false;
		}

		// With nothing to request, this is true only when no permission was denied. If every
		// denied one had been requested before, for example CAMERA denied and marked, a toast was
		// shown and false is returned.
		return deniedPermissions == null || deniedPermissions.length <= 0;
	}

	/**
	 * check permission before request to ensure the valid of this request, ignore if it's request before
	 *
	 * @param permissions permission to requet
	 */
	@Nullable
	private static String[] checkPermissionRequestValid(@NonNull Activity activity, String[] permissions, boolean confirm) {
		if (permissions == null || permissions.length <= 0) {
			return null;
		}

		// Returning null here means the posted runnable requests nothing.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// Activity#isDestroyed is not available below SDK version 17
			return null;
		}

		List<String> requestList = new ArrayList<>();

		for (String permission : permissions) {
			if (checkRequestDialogShowing(permission) ||
				(confirm && checkUserHasConfirm(permission))) {
				continue;
			}

			requestList.add(permission);
			// Recorded before the request is made, so a later check sees this permission as
			// pending for this activity.
			sHasRequestPermissionActMap.put(permission, new WeakReference<Activity>(activity));
		}

		if (requestList.size() > 0) {
			String[] requestPermissions = new String[requestList.size()];
			requestPermissions = requestList.toArray(requestPermissions);
			return requestPermissions;
		} else {
			return null;
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
	private static boolean checkRequestDialogShowing(String permission) {
		WeakReference<Activity> weakReference = sHasRequestPermissionActMap.get(permission);
		if (weakReference == null) {
			// With no pending entry, permissions outside DANGEROUS_PERMISSIONS report true and so
			// are never requested through this path.
			return !DANGEROUS_PERMISSIONS.keySet().contains(permission);
		}

		Activity activity = weakReference.get();
		// A pending entry whose activity is collected, finishing or destroyed no longer blocks a
		// new request.
		if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
			return false;
		}

		return true;
	}

	private static boolean checkUserHasConfirm(String permission) {
		Object object = sHasComfirmPermissionMap.get(permission);
		if (object instanceof Boolean) {
			return (Boolean) object;
		} else {
			return false;
		}
	}

	static void confirm(String[] permissions) {
		if (permissions == null || permissions.length <= 0) {
			return;
		}

		for (String permission : permissions) {
			if (DANGEROUS_PERMISSIONS.keySet().contains(permission)) {
				sHasComfirmPermissionMap.put(permission, true);
			}
		}
	}

	static void resetPermission(String[] permissions) {
		if (permissions == null || permissions.length <= 0) {
			return;
		}

		for (String permission : permissions) {
			// Clearing the pending entry lets checkRequestDialogShowing allow a new request for
			// the permission.
			if (sHasRequestPermissionActMap.get(permission) != null) {
				sHasRequestPermissionActMap.remove(permission);
			}
		}
	}

	private static String[] getDeniedPermission(Context context,
												String[] permissions,
												boolean lazy) {
		// Null only for null or empty input, which requestPermission already returns on, so
		// filterRequestedPermission always gets a non-null array.
		if (permissions == null || permissions.length == 0) {
			return null;
		}

		ArrayList<String> denyPermissions = new ArrayList<>();
		for (String permission : permissions) {
			if (TextUtils.isEmpty(permission)) {
				continue;
			}

			if (!checkPermission(context, permission)) {
				if (!(lazy && PermissionHandler.isLazyPermission(permission))) {
					denyPermissions.add(permission);
				}
			}
		}

		return denyPermissions.toArray(new String[0]);
	}

	/**
	 * Check permissions which granted.
	 *
	 * @param context    A context
	 * @param permission permission
	 * @return true - granted; false - denied.
	 */
	public static boolean checkPermission(Context context, String permission) {
		if (TextUtils.isEmpty(permission)) {
			return true;
		}

		// Below Android M, permissions are granted at install time, so every permission counts as
		// granted.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return true;
		}

		int result;
		result = context.checkSelfPermission(permission);

		return result == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Request permissions through the permission handler and mark them as requested.
	 *
	 * @param activity    Activity to request permission
	 * @param permissions permission to request.
	 */
	private static void requestPermission(
		Activity activity,
		boolean force,
		IProceed proceed,
		String[] permissions,
		String message) {
		PermissionHandler.requestPermission(activity, force, proceed, permissions, message);

		// Each permission is marked as requested after being handed on, and the marks make
		// filterRequestedPermission toast instead of requesting again. apply writes
		// asynchronously.
		SharedPreferences sp = activity.getSharedPreferences(PERMISSION_SP_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();

		for (int i = 0; i < permissions.length; i++) {
			editor.putBoolean(permissions[i], true); // 标记为已请求
		}

		editor.apply();
	}

	/**
	 * permission to string
	 */
	static String permission2String(Resources res, String[] permissions) {
		if (permissions != null && permissions.length > 0) {
			StringBuilder sb = new StringBuilder();
			List<Integer> resIds = new ArrayList<>();

			// Each label appears once, tab-prefixed and newline-terminated, and unknown
			// permissions are skipped: READ_SMS and SEND_SMS give a single sms line.
			for (String permission : permissions) {
				Object resId = DANGEROUS_PERMISSIONS.get(permission);
				if (resId instanceof Integer && !resIds.contains(resId)) {
					sb.append("\t");
					sb.append(res.getString((Integer) resId));
					sb.append("\n");
					resIds.add((Integer) resId);
				}
			}

			return sb.toString();
		}

		return "";
	}

	static String permission2UsageString(Resources res, String[] permissions) {
		if (permissions != null && permissions.length > 0) {
			StringBuilder sb = new StringBuilder();
			List<Integer> resIds = new ArrayList<>();

			for (int i = 0; i < permissions.length; i++) {
				String permission = permissions[i];

				Integer id = DANGEROUS_PERMISSIONS_USAGE.get(permission);
				if (id == null) {
					id = R.string.default_usage;
				}
				Object resId = id;

				if (resId instanceof Integer && !resIds.contains(resId)) {
					// Texts are joined with 、 whenever the index is not zero. Unknown permissions
					// use default_usage, so CAMERA and WRITE_EXTERNAL_STORAGE give the use_camera
					// text, then 、, then the default_usage text.
					if (i != 0) {
						sb.append("、");
					}
					sb.append(res.getString((Integer) resId));
					resIds.add((Integer) resId);
				}
			}

			return sb.toString();
		}

		return "";
	}

	private static boolean checkIfPermissionRequested(String permission, Context context) {
		SharedPreferences sp = context.getSharedPreferences(PERMISSION_SP_NAME, Context.MODE_PRIVATE);
		// Reads the mark written by the five-argument requestPermission; a missing mark means the
		// permission was never requested.
		return sp.getBoolean(permission, false);
	}

	/**
	 * 返回尚未请求过的权限；已请求过的权限弹出拒绝提示
	 */
	private static String[] filterRequestedPermission(Context context, String[] permissions, boolean confirm) {
		// requestedPermissions collects permissions with no mark and is returned for requesting.
		// Marked ones go to deniedPermissions, unless confirm mode finds them already confirmed,
		// in which case they are skipped without a toast.
		List<String> requestedPermissions = new ArrayList<>();
		List<String> deniedPermissions = new ArrayList<>();
		for (int i = 0; i < permissions.length; ++i) {
			String permission = permissions[i];
			if (checkIfPermissionRequested(permission, context)) {
				if (confirm && checkUserHasConfirm(permission)) {
					continue;
				}

				deniedPermissions.add(permission);
			} else {
				requestedPermissions.add(permission);

			}
		}

		showPermissionDeniedToast(context, deniedPermissions);

		return requestedPermissions.toArray(new String[0]);
	}

	private static void showPermissionDeniedToast(Context context, List<String> permissions) {
		String[] permissionSet = permissions.toArray(new String[0]);
		Resources resources = context.getResources();

		if (permissions != null && permissions.size() != 0) {
			UIHelper.showToast(context, resources.getString(R.string.no_permission, permission2UsageString(resources, permissionSet)));
			// Marking them confirmed means confirm mode later skips them silently instead of
			// toasting again.
			confirm(permissionSet);
		}
	}

	/**
	 * Singleton
	 */
	public static PermissionAspect ajc$perSingletonInstance;

	private static void postClinit() {
		// Runs from the static block above; if it throws, the instance stays null and aspectOf
		// throws.
		ajc$perSingletonInstance = new PermissionAspect();
	}
}
