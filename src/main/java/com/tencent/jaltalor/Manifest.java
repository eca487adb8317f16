/*
 * Holds the app's custom permission names as string constants, so code can refer to them without
 * repeating literals.
 */
package com.tencent.jaltalor;

public final class Manifest {
     /**
      * These are compile-time constant strings, so the Java compiler inlines their values into the
      * code that uses them.
      */
     public static final class permission {
          public static final String C2D_MESSAGE = "com.tencent.jaltalor.permission.C2D_MESSAGE";
          public static final String MESSAGE = "com.tencent.jaltalor.push.permission.MESSAGE";
          public static final String MIPUSH_RECEIVE = "com.tencent.jaltalor.permission.MIPUSH_RECEIVE";
          public static final String PROCESS_PUSH_MSG = "com.tencent.jaltalor.permission.PROCESS_PUSH_MSG";
          public static final String PUSH_PROVIDER = "com.tencent.jaltalor.permission.PUSH_PROVIDER";
          public static final String PUSH_WRITE_PROVIDER = "com.tencent.jaltalor.permission.PUSH_WRITE_PROVIDER";
          public static final String XGPUSH_RECEIVE = "com.tencent.jaltalor.permission.XGPUSH_RECEIVE";
     }

}
