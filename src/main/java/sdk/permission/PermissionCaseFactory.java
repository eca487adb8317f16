/*
 * Answers whether this app holds a permission by choosing one of four strategies from the bundle's
 * "model_case_id" and running it with the same bundle. Case 4101 calls AppOpsManager.checkOp by
 * reflection. Case 4102 sends a raw binder transaction to a service. Case 4103 reads an int array
 * through manager classes named in the bundle. Case 4104 reads bit masks from a content provider.
 * Results use code 0, and values -1 for denied, 0 for allowed or undetermined, 1 for ask or
 * prompt, and 2 where no local check type applies; three cases refine their value with
 * resolveLocalCheck when "local_check_type" is non-negative.
 */
package sdk.permission;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import velnevel.LogUtil;

public class PermissionCaseFactory extends ModelCaseBase implements ModelCaseContract.PermissionCaseHandler {


    /**
     * Checks an AppOps op named in the bundle against this app's uid and package. The checkOp
     * method and the mode constants are looked up by reflection into fields, which later steps of
     * the same call then read.
     */
    @SuppressLint({"NewApi"})
    public class AppOpsPermissionCase extends ModelCaseDefinition implements ModelCaseContract.PermissionCaseHandler {
        protected int allowedMode;
        private int cachedAllowedMode;
        // Starts at -1. When AppOpsManager has no MODE_ASK field, getField throws and this value
        // stays -1, so a real op mode never matches it.
        private int askMode = -1;
        protected Method checkOpMethod;
        protected int defaultMode;
        protected AppOpsManager appOpsManager;

        public AppOpsPermissionCase() {
            // Registers id 4101 with its bundle keys and a parallel int array holding one entry
            // per key, in the same order.
            super(4101, new String[]{"permission_name", "need_rom_check", "local_check_type"}, new int[]{2102277, 2102275, 2102273});
        }

        @Override
        public CheckResult check(int routerId, Context context, Bundle bundleArgs) {
            int checkResult = -1;
            String permissionName = bundleArgs.getString("permission_name");
            boolean needRomCheck = bundleArgs.getBoolean("need_rom_check");
            // Defaults to -1 when the key is absent, which skips the local refinement below.
            int localCheckType = bundleArgs.getInt("local_check_type", -1);
            // AppOps is only available since API 19 (Kitkat 4.4)
            if (Build.VERSION.SDK_INT < 19 || context == null) {
                // Before API 19, or without a context, the value is 0 and no lookup is made.
                return new CheckResult(0, 0);
            }

            // Query the op mode through AppOpsManager
            if (needRomCheck) {
                appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                // Starts at 1, so a mode equal to askMode leaves the result as "ask".
                checkResult = 1;
                try {
                    checkOpMethod = AppOpsManager.class.getMethod("checkOp", int.class, int.class, String.class);
                    Field allowedModeField = AppOpsManager.class.getField("MODE_ALLOWED");
                    Field defaultModeField = AppOpsManager.class.getField("MODE_DEFAULT");
                    allowedModeField.setAccessible(true);
                    defaultModeField.setAccessible(true);
                    // The fields are static, so getInt ignores the Class object passed as its
                    // target.
                    allowedMode = allowedModeField.getInt(AppOpsManager.class);
                    defaultMode = defaultModeField.getInt(AppOpsManager.class);
                    cachedAllowedMode = allowedMode;

                    // Looked up after the allowed and default modes, so a missing MODE_ASK throws
                    // only after those two have been set.
                    Field askModeField = AppOpsManager.class.getField("MODE_ASK");
                    askModeField.setAccessible(true);
                    askMode = askModeField.getInt(AppOpsManager.class);
                } catch (Throwable th) {
                    checkResult = 1;
                } finally {
                    // Returning from finally ends the check with value 2 when checkOp itself could
                    // not be found; the exception was already caught above.
                    if (checkOpMethod == null) {
                        return new CheckResult(0, 2);
                    }
                }
                try {
                    // The op is a static int field on AppOpsManager whose name comes from
                    // "permission_name". An unknown name makes getField throw, which the catch
                    // turns into -1.
                    Field permissionField = AppOpsManager.class.getField(permissionName);
                    if (permissionField == null) {
                        checkResult = 0;
                    } else {
                        permissionField.setAccessible(true);
                        int permission = permissionField.getInt(AppOpsManager.class);
                        // Asks for the op's mode for this process's uid and this package; the
                        // boxed Integer is unwrapped before comparing.
                        int op = ((Integer) checkOpMethod.invoke(appOpsManager, permission, android.os.Process.myUid(), context.getPackageName())).intValue();
                        if (op != askMode) {
                            // MODE_ALLOWED gives 0. Any other mode that is not askMode, including
                            // MODE_DEFAULT, gives -1.
                            checkResult = op == cachedAllowedMode ? 0 : -1;
                        }
                    }
                } catch (Throwable th) {
                    checkResult = -1;
                }
            } else {
                // Without a ROM check the starting value is 0, so a local check, when requested,
                // decides alone.
                checkResult = 0;
            }
            // With no local check type, the ROM result is returned as is. Without a ROM check
            // either, the value is -1.
            if (localCheckType < 0) {
                if (needRomCheck) {
                    return new CheckResult(0, checkResult);
                }
                return new CheckResult(0, -1);
            }
            // Combines the two results: 0 is replaced by the local result, 1 becomes -1 only when
            // the local check says -1, and -1 stays. For example, ROM 1 with local 0 keeps 1.
            switch (checkResult) {
                case 0:
                    checkResult = PermissionCaseFactory.this.resolveLocalCheck(localCheckType, context, routerId);
                    break;
                case 1:
                    int localResult = PermissionCaseFactory.this.resolveLocalCheck(localCheckType, context, routerId);
                    if (localResult == -1) {
                        checkResult = -1;
                    }
                    break;
            }
            return new CheckResult(0, checkResult);
        }
    }

    /**
     * Reads the permission state from a system service by a raw binder transaction. The service
     * binder is obtained by reflectively calling a static one-String method, whose class and
     * method are named in the bundle, with the service name.
     */
    public class BinderPermissionCase extends ModelCaseDefinition implements ModelCaseContract.PermissionCaseHandler {
        private IBinder serviceBinder;

        public BinderPermissionCase() {
            // Registers id 4102 with twelve bundle keys and one int per key, in matching order.
            super(4102, new String[]{"permission_state_denied", "permission_state_asked", "permission_code", "permission", "need_rom_check", "local_check_type", "class_name", "method_name", "service_name", "permission_interface", "action_code", "action_flags"}, new int[]{2102273, 2102273, 2102273, 2102277, 2102275, 2102273, 2102277, 2102277, 2102277, 2102277, 2102273, 2102273});
        }

        @Override
        public CheckResult check(int routerId, Context context, Bundle bundleArgs) {
            LogUtil.log("TestLog", "run ModelCase2");

            int deniedState = bundleArgs.getInt("permission_state_denied");
            int askedState = bundleArgs.getInt("permission_state_asked");
            int permissionCode = bundleArgs.getInt("permission_code");
            String permission = bundleArgs.getString("permission");
            boolean needRomCheck = bundleArgs.getBoolean("need_rom_check");
            int localCheckType = bundleArgs.getInt("local_check_type", -1);
            String className = bundleArgs.getString("class_name");
            String methodName = bundleArgs.getString("method_name");
            String serviceName = bundleArgs.getString("service_name");
            String permissionInterface = bundleArgs.getString("permission_interface");
            int actionCode = bundleArgs.getInt("action_code");
            int actionFlags = bundleArgs.getInt("action_flags");
            int result;
            // Below API 19, or with a null context, the value is 0. The service is queried when a
            // ROM check is asked for or on API 23 and below; otherwise the local check decides
            // alone.
            if (Build.VERSION.SDK_INT >= 19 && context != null) {
                if (needRomCheck || Build.VERSION.SDK_INT <= 23) {
                    result = 1;
                    try {
                        // Any failure in the reflective lookup is swallowed; a null binder then
                        // returns value 0.
                        this.serviceBinder = (IBinder) Class.forName(className).getMethod(methodName, String.class).invoke(null, serviceName);
                    } catch (Throwable th2) {
                    }
                    if (this.serviceBinder == null) {
                        return new CheckResult(0, 0);
                    }
                    // Both parcels come from the Parcel pool and are recycled in finally on every
                    // path out of the try.
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        // The write order (interface token, permission, pid, uid, and the code
                        // only when positive) must match what the remote side reads.
                        data.writeInterfaceToken(permissionInterface);
                        data.writeString(permission);
                        data.writeInt(android.os.Process.myPid());
                        data.writeInt(android.os.Process.myUid());
                        if (permissionCode > 0) {
                            data.writeInt(permissionCode);
                        }
                        this.serviceBinder.transact(actionCode, data, reply, actionFlags);
                        // readException rethrows an exception the service wrote into the reply;
                        // the catch then reports -1.
                        reply.readException();
                        int state = reply.readInt();
                        // Compared with the bundle's state values: a match with the denied state
                        // gives -1, a match with the asked state keeps 1, and anything else gives
                        // 0. For example, with denied 2 and asked 3, a reply of 0 yields 0.
                        if (state == deniedState) {
                            result = -1;
                        } else if (state != askedState) {
                            result = 0;
                        }
                    } catch (Throwable th3) {
                        result = -1;
                    } finally {
                        data.recycle();
                        reply.recycle();
                    }
                } else {
                    return new CheckResult(0, PermissionCaseFactory.this.resolveLocalCheck(localCheckType, context, routerId));
                }
            } else {
                return new CheckResult(0, 0);
            }
            // A negative local check type returns the service result unchanged.
            if (localCheckType < 0) {
                return new CheckResult(0, result);
            }
            // Same combination as the AppOps case: 0 takes the local result, 1 turns into -1 only
            // on a local -1.
            switch (result) {
                case 0:
                    result = PermissionCaseFactory.this.resolveLocalCheck(localCheckType, context, routerId);
                    break;
                case 1:
                    int localResult = PermissionCaseFactory.this.resolveLocalCheck(localCheckType, context, routerId);
                    if (localResult == -1) {
                        result = -1;
                    }
                    break;
            }
            return new CheckResult(0, result);
        }
    }

    /**
     * Reads per-app permission masks from a content provider. The permission's position in
     * "permission_list" selects one bit, and the reject and prompt columns of the rows returned
     * for this package decide the value.
     */
    public class PermissionQueryCase extends ModelCaseDefinition implements ModelCaseContract.PermissionCaseHandler {
        private List grantedPermissions;

        public PermissionQueryCase() {
            super(4104, new String[]{"permission_list", "permission", "uri_string", "path_segment", "selection", "column_trust", "column_reject", "column_prompt"}, new int[]{2102278, 2102277, 2102277, 2102277, 2102277, 2102277, 2102277, 2102277});
        }

        @Override
        public CheckResult check(int routerId, Context context, Bundle bundleArgs) {
            LogUtil.log("TestLog", "run ModelCase4");
            String[] permissionArray = bundleArgs.getStringArray("permission_list");

            // Rebuilt on every call. A missing list leaves it empty, which yields -1 just below.
            grantedPermissions = new ArrayList();
            if (permissionArray != null) {
                Collections.addAll(grantedPermissions, permissionArray);
            }
            String permission = bundleArgs.getString("permission");
            String targetUri = bundleArgs.getString("uri_string");
            String targetUriPath = bundleArgs.getString("path_segment");
            String selection = bundleArgs.getString("selection");
            String columnTrust = bundleArgs.getString("column_trust");
            String columnReject = bundleArgs.getString("column_reject");
            String columnPrapt = bundleArgs.getString("column_prompt");
            int flag = -1;

            if (context == null || grantedPermissions == null || grantedPermissions.isEmpty()) {
                return new CheckResult(0, -1);
            }

            Cursor cursor = null;
            try {
                // The URI is "uri_string" with "path_segment" appended, and the package name is
                // the only selection argument, so the selection needs exactly one placeholder. A
                // null projection returns all columns.
                cursor = context.getContentResolver().query(Uri.withAppendedPath(Uri.parse(targetUri), targetUriPath), null, selection, new String[]{context.getPackageName()}, null);
                if (cursor != null) {
                    // A non-null cursor starts at 0, so a cursor with no rows means allowed.
                    flag = 0;
                    int permissionBit = 0;
                    // Rows are read while the trust column is 0. The first row with a non-zero
                    // trust value stops the loop and keeps the flag set so far.
                    while (cursor.moveToNext() && cursor.getInt(cursor.getColumnIndex(columnTrust)) == 0) {
                        // Index 2 gives bit 4. A permission missing from the list gives indexOf
                        // -1, and because Java uses only the low five bits of a shift count, this
                        // becomes 1 << 31.
                        permissionBit = 1 << grantedPermissions.indexOf(permission);

                        // The reject bit wins over the prompt bit within a row. A later row can
                        // overwrite an earlier row's flag, but a row with neither bit leaves it
                        // unchanged.
                        if ((cursor.getInt(cursor.getColumnIndex(columnReject)) & permissionBit) != 0) {
                            flag = -1;
                        } else {
                            if ((permissionBit & cursor.getInt(cursor.getColumnIndex(columnPrapt))) != 0) {
                                flag = 1;
                            }
                        }
                    }
                } else {
                    // A provider that returns no cursor counts as allowed.
                    flag = 0;
                }

            } catch (Throwable th) {
                // Any failure, including a column name that getColumnIndex cannot find, reports
                // -1.
                flag = -1;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return new CheckResult(0, flag);

        }
    }



    /**
     * Reads this app's permission modes through a manager class, a type class and an info class,
     * all named in the bundle. The manager returns an object whose named int[] field holds one
     * mode per permission type, and the type class maps the permission string to an index in that
     * array.
     */
    public class ReflectionPermissionCase extends ModelCaseDefinition implements ModelCaseContract.PermissionCaseHandler {
        private Method getAppPermissionMethod;
        private Method getVpTypeMethod;
        private Method getVpTypeIdMethod;
        private Object managerObject;
        /**
         * Read from static fields of the info class; they are compared with the selected array
         * entry.
         */
        private int deniedValue;
        private int warningValue;

        public ReflectionPermissionCase() {
            // Registers id 4103 with thirteen bundle keys and one int per key, in matching order.
            super(4103, new String[]{"manager_class_name", "type_class_name", "info_class_name", "method_get_vpm", "field_denied", "field_warning", "method_get_app_permission", "method_get_vp_type", "method_get_vp_type_id", "field_permission_result", "permission", "need_rom_check", "local_check_type"}, new int[]{2102277, 2102277, 2102277, 2102277, 2102277, 2102277, 2102277, 2102277, 2102277, 2102277, 2102277, 2102275, 2102273});
        }

        @Override
        public CheckResult check(int routerId, Context context, Bundle bundleArgs) {
            LogUtil.log("TestLog", "run ModelCase3");
            String managerClassName = bundleArgs.getString("manager_class_name");
            String typeClassName = bundleArgs.getString("type_class_name");
            String infoClassName = bundleArgs.getString("info_class_name");
            String methodGetVpm = bundleArgs.getString("method_get_vpm");
            String fieldDenied = bundleArgs.getString("field_denied");
            String fieldWarning = bundleArgs.getString("field_warning");
            String methodGetAppPermission = bundleArgs.getString("method_get_app_permission");

            String methodGetVpType = bundleArgs.getString("method_get_vp_type");
            String methodGetVpTypeId = bundleArgs.getString("method_get_vp_type_id");
            String appPermissionInfo = bundleArgs.getString("field_permission_result");
            String permission = bundleArgs.getString("permission");
            boolean needRomCheck = bundleArgs.getBoolean("need_rom_check");
            int localCheckType = bundleArgs.getInt("local_check_type", -1);

            // Before API 19 the value is 0 without any lookup.
            if (Build.VERSION.SDK_INT < 19) {
                return new CheckResult(0, 0);
            }

            if (needRomCheck) {
                int result;
                try {
                    Class managerClass = Class.forName(managerClassName);
                    Class typeClass = Class.forName(typeClassName);
                    Class infoClass = Class.forName(infoClassName);
                    // The manager instance comes from a static method on the manager class that
                    // takes a Context.
                    Method getVPMMethod = managerClass.getMethod(methodGetVpm, Context.class);
                    Field deniedField = infoClass.getField(fieldDenied);
                    Field warningField = infoClass.getField(fieldWarning);
                    deniedField.setAccessible(true);
                    warningField.setAccessible(true);

                    getAppPermissionMethod = managerClass.getMethod(methodGetAppPermission, String.class);
                    getVpTypeMethod = typeClass.getMethod(methodGetVpType, String.class);
                    getVpTypeIdMethod = typeClass.getMethod(methodGetVpTypeId);
                    managerObject = getVPMMethod.invoke(null, context);
                    deniedValue = deniedField.getInt(infoClass);
                    warningValue = warningField.getInt(infoClass);

                    // Only reached after every lookup above succeeded, since a missing class,
                    // method or field throws first and ends in the catch.
                    if (context == null || getAppPermissionMethod == null || getVpTypeMethod == null || getVpTypeIdMethod == null || managerObject == null) {
                        return new CheckResult(0, -1);
                    }

                    Object permissionInfoObject = getAppPermissionMethod.invoke(managerObject, context.getPackageName());
                    // getDeclaredField is called on the runtime class of the returned object, and
                    // setAccessible allows a non-public field to be read.
                    Field permissionsField = permissionInfoObject.getClass().getDeclaredField(appPermissionInfo);
                    permissionsField.setAccessible(true);
                    int[] permissions = (int[]) permissionsField.get(permissionInfoObject);
                    // A static String method returns a type object, and a no-argument method on
                    // that object gives the array index.
                    Object vpTypeObject = getVpTypeMethod.invoke(null, permission);
                    Object vpTypeId = getVpTypeIdMethod.invoke(vpTypeObject);

                    // An index outside the array leaves the value at 0.
                    result = 0;
                    if (((Integer) vpTypeId).intValue() >= 0 && ((Integer) vpTypeId).intValue() < permissions.length) {
                        int mode = permissions[((Integer) vpTypeId).intValue()];
                        if (deniedValue != -1) {
                            // Unless deniedValue is -1, only the low two bits are compared. For
                            // example, entry 6 becomes 6 & 3 = 2, which is denied when deniedValue
                            // is 2.
                            mode &= 3;
                        }
                        if (mode == deniedValue) {
                            result = -1;
                        } else if (mode == warningValue) {
                            result = 1;
                        }
                    }
                } catch (Throwable th) {
                    // Any reflection failure, including a missing class, method or field, or a
                    // null returned object, reports -1.
                    result = -1;
                }
                if (localCheckType < 0) {
                    return new CheckResult(0, result);
                }
                // Same combination as the other cases: 0 takes the local result, and 1 becomes -1
                // only on a local -1.
                switch (result) {
                    case 0:
                        result = PermissionCaseFactory.this.resolveLocalCheck(localCheckType, context, routerId);
                        break;
                    case 1:
                        int localResult = PermissionCaseFactory.this.resolveLocalCheck(localCheckType, context, routerId);
                        if (localResult == -1) {
                            result = -1;
                        }
                        break;
                }
                return new CheckResult(0, result);
            }
            // Without a ROM check, only the local check answers; a negative type therefore gives
            // 2.
            return new CheckResult(0, PermissionCaseFactory.this.resolveLocalCheck(localCheckType, context, routerId));
        }
    }

    /**
     * Only type 1 runs a LocalPermissionChecker built from the context and returns its answer for
     * the router id. Every other type, including the default -1, gives 2, so a granted ROM result
     * with an unknown type becomes 2.
     */
    private int resolveLocalCheck(int checkType, Context context, int routerId) {
        LocalPermissionChecker checker;
        switch (checkType) {
            case 1:
                checker = new LocalPermissionChecker(context);
                return checker.check(routerId);
            default:
                return 2;
        }
    }

    /**
     * Builds a new case on every call, so cached methods, modes and binders never carry over
     * between checks. Unknown ids give null.
     */
    public ModelCaseContract.PermissionCaseHandler getCaseById(int modelCaseId) {
        switch (modelCaseId) {
            case 4101:
                return new AppOpsPermissionCase();
            case 4102:
                return new BinderPermissionCase();
            case 4103:
                return new ReflectionPermissionCase();
            case 4104:
                return new PermissionQueryCase();
            default:
                return null;
        }
    }

    @Override
    public CheckResult check(int routerId, Context context, Bundle bundleArgs) {
        // A missing "model_case_id" reads as 0, which matches no case.
        ModelCaseContract.PermissionCaseHandler caseHandler = getCaseById(bundleArgs.getInt("model_case_id"));
        if (caseHandler == null) {
            return new CheckResult(-3, -1);
        }
        return caseHandler.check(routerId, context, bundleArgs);
    }
}
