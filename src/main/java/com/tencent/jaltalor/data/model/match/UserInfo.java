/*
 * Holds the personal details a sign-up form submits and decodes a bitmask of which details the
 * server requires. Each private Need_ constant is one bit, and needUpload is true when any of the
 * three bits is set. For example, a mask of 5 asks for mobile and id but not name.
 */
package com.tencent.jaltalor.data.model.match;

public class UserInfo {

    /**
     * 队员
     */
    public static final int User_Type_Member = 2;
    /**
     * 队长
     */
    public static final int User_Type_Leader = 1;


    /**
     * 获取用户信息
     */
    public static final int Oper_Get_Info = 1;

    /**
     * 提交信息
     */
    public static final int Oper_Post_Info = 2;


    /**
     * 需要上传手机号
     */
    private static final int Need_Mobile = 1;

    /**
     * 需要上传姓名
     */
    private static final int Need_Name = 2;


    /**
     * 需要上传学号
     */
    private static final int Need_Id = 4;

    /**
     * These default to empty strings, but the three-argument constructor stores whatever it is
     * given, including null.
     */
    public String userName = "";
    public String mobile = "";
    public String idNumber = "";

    public UserInfo() {
    }

    public UserInfo(String userName, String mobile, String idNumber) {
      this.userName = userName;
      this.mobile = mobile;
      this.idNumber = idNumber;
    }

    public static boolean needUpload(int mNeed) {
        return needUploadMobile(mNeed) || needUploadName(mNeed) || needUploadId(mNeed);
    }

    public static boolean needUploadMobile(int mNeedInfo) {
        return (mNeedInfo & Need_Mobile) > 0;
    }

    public static boolean needUploadName(int mNeedInfo) {
        return (mNeedInfo & Need_Name) > 0;
    }

    public static boolean needUploadId(int mNeedInfo) {
        return (mNeedInfo & Need_Id) > 0;
    }


}
