/*
 * Keys and codes for multi-picture picking: intent extra names, a cap of nine pictures, two
 * work-mode values and two result codes.
 */
package com.tencent.jaltalor.upload.compoment.model;

public class MultiPicPickConstant {
    public static final String SELECT_ITEM_KEY = "select_item_list";
    public static final String INTENT_WORK_MODE_KEY = "intent_work_mode";
    public static final int MAX_PICTURES = 9;


    public @interface WorkMode {
    }

    public static final int WORK_MODE_COMMON = 1;
    public static final int WORK_MODE_STATE_EDIT = 2;

    public static final int RESULT_NOT_CHANGE = 2001;
    public static final int RESULT_CHANGE = 2002;
}
