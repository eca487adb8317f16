/*
 * Reads a device setting, a property or a row from a content table, chosen by the bundle's
 * "model_case_id", and maps it to a small value. Several cases follow the setting to a SIM slot
 * through one or two table lookups. Raw 0 and 1, or a match with a configured slot, map to 1 and
 * 2; other values pass through raw or become -1. Cases that catch failures return code -1 when the
 * read threw and 0 otherwise, and an unknown id gives code -3 with value -1.
 */
package sdk.permission;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import velnevel.PropertyUtil;

public class SettingCaseFactory extends ModelCaseBase implements ModelCaseContract.SettingCaseHandler {

    /**
     * Reads a Settings.System int by name, either returning it raw or mapping 0 to 1 and 1 to 2.
     */
    public class SystemSettingCase extends ModelCaseDefinition implements ModelCaseContract.SettingCaseHandler {
        public SystemSettingCase() {
            super(1701, new String[]{"setting_name", "return_value"}, new int[]{2102277, 2102275});
        }

        @Override
        public CheckResult check(Context context, Bundle bundle) {
            int result = -1;
            int mappedValue = -1;
            String settingName = bundle.getString("setting_name");
            boolean returnValue = bundle.getBoolean("return_value", false);
            try {
                // With no default, getInt throws when the setting is absent, which ends in code -1
                // and value -1.
                int value = Settings.System.getInt(context.getContentResolver(), settingName);
                // Without "return_value", a value such as 5 leaves the mapped value at -1 while
                // the code is still 0.
                if (returnValue) {
                    mappedValue = value;
                } else if (value == 0) {
                    mappedValue = 1;
                } else if (1 == value) {
                    mappedValue = 2;
                }
                result = 0;
            } catch (Throwable e) {
                result = -1;
            }
            return new CheckResult(result, mappedValue);
        }
    }

    /**
     * Maps a property read through PropertyUtil: the string "0" gives 1 and any other string gives
     * 2, always with code 0.
     */
    public class SettingZeroCase extends ModelCaseDefinition implements ModelCaseContract.SettingCaseHandler {
        public SettingZeroCase() {
            super(1703, new String[]{"setting_name"}, new int[]{2102277});
        }

        @Override
        public CheckResult check(Context context, Bundle bundle) {
            String settingName = bundle.getString("setting_name");
            return new CheckResult(0, PropertyUtil.get(settingName, String.valueOf(0)).equals("0") ? 1 : 2);
        }
    }

    /**
     * Treats a Settings.System int as a row id, then reads that row's slot column from a content
     * table and maps slot 0 to 1 and slot 1 to 2.
     */
    public class SettingColumnIdCase extends ModelCaseDefinition implements ModelCaseContract.SettingCaseHandler {

        public SettingColumnIdCase() {
            super(1702, new String[]{"setting_name", "table_uri", "column_id", "column_slot"}, new int[]{2102277, 2102277, 2102277, 2102277});
        }

        /**
         * Returns the slot column of the first row whose id column equals the given id, or -1 when
         * there is no cursor or no row. The cursor is closed in finally, even after the early
         * return.
         */
        private int queryColumnValue(Context context, int columnIdValue, String tableUri, String columnIdName, String columnSlotName) {
            Uri tableUriParsed = Uri.parse(tableUri);
            ContentQuerier querier = new ContentQuerier(context);
            QueryCursor cursor = null;
            try {
                // The id is bound as a selection argument rather than joined into the selection
                // text.
                cursor = querier.query(
                        tableUriParsed,
                        new String[]{columnIdName, columnSlotName},
                        columnIdName + " = ?",
                        new String[]{String.valueOf(columnIdValue)},
                        null
                );
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getInt(cursor.getColumnIndex(columnSlotName));
                }
                return -1;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        @Override
        public CheckResult check(Context context, Bundle bundle) {
            String settingName = bundle.getString("setting_name");
            String tableUri = bundle.getString("table_uri");
            String columnIdName = bundle.getString("column_id");
            String columnSlotName = bundle.getString("column_slot");

            int result = -1;
            int errorType = -1;

            try {
                int value1 = Settings.System.getInt(context.getContentResolver(), settingName);
                int value2 = queryColumnValue(context, value1, tableUri, columnIdName, columnSlotName);

                // For example, setting 7 pointing to a row with slot 0 gives 1. A missing row
                // gives slot -1, which leaves -1 with code 0.
                if (value2 == 0) {
                    errorType = 1;
                } else if (1 == value2) {
                    errorType = 2;
                }
                result = 0;

            } catch (Throwable e) {
                errorType = -1;
                result = -1;
            }
            return new CheckResult(result, errorType);
        }
    }

    /**
     * Looks up the row whose name column equals "setting_name" and maps its value column: 0 to 1,
     * 1 to 2, and any other value is returned raw.
     */
    public class ColumnLookupCase extends ModelCaseDefinition implements ModelCaseContract.SettingCaseHandler {
        public ColumnLookupCase() {
            super(1704, new String[]{"setting_name", "table_uri", "column_name", "column_value"}, new int[]{2102277, 2102277, 2102277, 2102277});
        }

        @Override
        public CheckResult check(Context context, Bundle bundle) {
            int result;
            String settingName = bundle.getString("setting_name");
            String tableUri = bundle.getString("table_uri");
            String columnNameKey = bundle.getString("column_name");
            String columnValueKey = bundle.getString("column_value");
            int queryValue = -1;
            QueryCursor cursor = null;

            ContentQuerier querier = new ContentQuerier(context);
            try {
                cursor = querier.query(
                        Uri.parse(tableUri),
                        new String[]{columnNameKey, columnValueKey},
                        columnNameKey + " = ?",
                        new String[]{settingName},
                        null
                );
                if (cursor != null && cursor.moveToFirst()) {
                    int valueIndex = cursor.getColumnIndex(columnValueKey);
                    // A value column missing from the cursor leaves -1 while the code stays 0.
                    if (valueIndex > -1) {
                        int queryResult = cursor.getInt(valueIndex);
                        if (queryResult == 0) {
                            queryValue = 1;
                        } else {
                            if (1 == queryResult) {
                                queryValue = 2;
                            } else {
                                queryValue = queryResult;
                            }
                        }
                    }
                }
                result = 0;
            } catch (Throwable e) {
                result = -1;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return new CheckResult(result, queryValue);
        }

    }

    /**
     * Reads the same name and value row as the lookup case, but maps the value by comparing it
     * with the "sim_first" and "sim_second" slot values.
     */
    public class SettingColumnCase extends ModelCaseDefinition implements ModelCaseContract.SettingCaseHandler {
        public SettingColumnCase() {
            super(1706, new String[]{"setting_name", "table_uri", "column_name", "column_value", "sim_first", "sim_second"}, new int[]{2102277, 2102277, 2102277, 2102277, 2102273, 2102273});
        }

        @Override
        public CheckResult check(Context context, Bundle bundle) {
            String settingName = bundle.getString("setting_name");
            String tableUri = bundle.getString("table_uri");
            String columnNameKey = bundle.getString("column_name");
            String columnValueKey = bundle.getString("column_value");
            // Missing slot keys read as 0. When both are 0, a raw 0 maps to 1 because the first
            // comparison runs first.
            int slotFirst = bundle.getInt("sim_first");
            int slotSecond = bundle.getInt("sim_second");
            QueryCursor cursor = null;

            int result = -1;
            int errorType = -1;
            ContentQuerier querier = new ContentQuerier(context);
            try {
                cursor = querier.query(
                        Uri.parse(tableUri),
                        new String[]{columnNameKey, columnValueKey},
                        columnNameKey + " = ?",
                        new String[]{settingName},
                        null
                );

                if (cursor != null && cursor.moveToFirst()) {
                    int valueIndex = cursor.getColumnIndex(columnValueKey);
                    if (valueIndex > -1) {
                        errorType = cursor.getInt(valueIndex);

                        // An unmatched value is returned raw; with no row or column, -1 is
                        // returned.
                        if (slotFirst == errorType) {
                            errorType = 1;
                        } else if (slotSecond == errorType) {
                            errorType = 2;
                        }
                    }
                }

                result = 0;
            } catch (Throwable t) {
                result = -1;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return new CheckResult(result, errorType);
        }

    }

    /**
     * Finds the SIM slot for a setting. With "sim_id_type" 1, the value read from the first table
     * is itself compared with the slot values. With type 2, it is an id whose slot is looked up in
     * the second table.
     */
    public class SimSlotSettingCase extends ModelCaseDefinition implements ModelCaseContract.SettingCaseHandler {
        public SimSlotSettingCase() {
            super(1707, new String[]{"sim_id_type", "setting_name", "first_table_uri", "column_name", "column_value", "sim_first", "sim_second", "second_table_uri", "column_id", "column_slot"}, new int[]{2102273, 2102277, 2102277, 2102277, 2102277, 2102273, 2102273, 2102277, 2102277, 2102277});
        }

        /**
         * Same helper as in the column id case: returns the slot of the first matching row or -1,
         * and always closes its own cursor.
         */
        private int queryColumnValue(Context context, int columnIdValue, String tableUri, String columnIdName, String columnSlotName) {
            Uri tableUriParsed = Uri.parse(tableUri);
            ContentQuerier querier = new ContentQuerier(context);
            QueryCursor cursor = null;
            try {
                cursor = querier.query(
                        tableUriParsed,
                        new String[]{columnIdName, columnSlotName},
                        columnIdName + " = ?",
                        new String[]{String.valueOf(columnIdValue)},
                        null
                );
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getInt(cursor.getColumnIndex(columnSlotName));
                }
                return -1;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

        }

        @Override
        public CheckResult check(Context context, Bundle bundle) {

            // Used only on the failure path, so a throw gives code -1 together with whatever value
            // was set before it.
            int result = -1;
            int errorType = -1;

            int simIdType = bundle.getInt("sim_id_type");
            String settingName = bundle.getString("setting_name");
            String firstTableUri = bundle.getString("first_table_uri");
            String firstColumnName = bundle.getString("column_name");
            String firstColumnValueName = bundle.getString("column_value");
            // The slot defaults are 0 and 1 here, unlike the column case, where both default to 0.
            int slotFirst = bundle.getInt("sim_first", 0);
            int slotSecond = bundle.getInt("sim_second", 1);
            String secondTableUri = bundle.getString("second_table_uri");
            String columnId = bundle.getString("column_id");
            String columnSlotName = bundle.getString("column_slot");
            QueryCursor cursor = null;
            ContentQuerier querier = new ContentQuerier(context);

            try {
                cursor = querier.query(
                        Uri.parse(firstTableUri),
                        new String[]{firstColumnName, firstColumnValueName},
                        firstColumnName + " = ?",
                        new String[]{settingName},
                        null);
                if (cursor != null && cursor.moveToFirst()) {
                    int valueIndex = cursor.getColumnIndex(firstColumnValueName);
                    if (valueIndex > -1) {
                        int simValue = cursor.getInt(valueIndex);
                        // For example, with the default slots, a stored value of 1 returns 2 with
                        // code 0.
                        if (simIdType == 1) {
                            if (slotFirst == simValue) {
                                errorType = 1;
                                return new CheckResult(0, errorType);
                            }
                            if (slotSecond == simValue) {
                                errorType = 2;
                                return new CheckResult(0, errorType);
                            }
                        } else if (simIdType == 2) {
                            // A failed slot lookup still reports the raw id
                            errorType = simValue;
                            int slotValue = queryColumnValue(context, simValue, secondTableUri, columnId, columnSlotName);
                            if (slotFirst == slotValue) {
                                errorType = 1;
                                return new CheckResult(0, errorType);
                            }
                            if (slotSecond == slotValue) {
                                errorType = 2;
                                return new CheckResult(0, errorType);
                            }
                        }
                        // An unmatched slot, or any other sim id type, returns the raw value from
                        // the first table.
                        errorType = simValue;
                        return new CheckResult(0, errorType);
                    }
                }
                // No row, or no value column, gives -1 with code 0.
                errorType = -1;
                return new CheckResult(0, errorType);
            } catch (Throwable th) {
                return new CheckResult(result, errorType);
            } finally {
                // Runs after every return above, so the first cursor is closed on all paths.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Returns the bundle's "value" int unchanged with code 0; a missing key gives 0.
     */
    public class PassThroughSettingCase extends ModelCaseDefinition implements ModelCaseContract.SettingCaseHandler {
        public PassThroughSettingCase() {
            super(1705, new String[]{"value"}, new int[]{2102273});
        }

        @Override
        public CheckResult check(Context context, Bundle bundle) {
            int value = bundle.getInt("value");
            return new CheckResult(0, value);
        }
    }

    /**
     * Maps ids 1701 to 1707 to a new case instance on every call; any other id gives null.
     */
    public ModelCaseContract.SettingCaseHandler getCaseById(int caseId) {
        switch (caseId) {
            case 1701:
                return new SystemSettingCase();
            case 1702:
                return new SettingColumnIdCase();
            case 1703:
                return new SettingZeroCase();
            case 1704:
                return new ColumnLookupCase();
            case 1705:
                return new PassThroughSettingCase();
            case 1706:
                return new SettingColumnCase();
            case 1707:
                return new SimSlotSettingCase();
            default:
                return null;
        }
    }

    @Override
    public CheckResult check(Context context, Bundle bundle) {
        // A missing "model_case_id" reads as 0 and so returns code -3.
        ModelCaseContract.SettingCaseHandler caseHandler = getCaseById(bundle.getInt("model_case_id"));
        return caseHandler == null ? new CheckResult(-3, -1) : caseHandler.check(context, bundle);
    }
}
