/*
 * Feedback upload command that adds service type, app type, version, error type, description and
 * feedback id to LogCommand and reports ACTION_FEEDBACK, so UploadDataFactory builds a
 * FeedbackFile from it and the extra data list. The constants list the allowed serType and appType
 * values and key names that match these fields; subclasses override getAction to pick other
 * actions.
 */
package com.tencent.jaltalor.component.remote.upload.command;

/**
 * 上传命令操作类
 * <p>
 */
public class FeedbackCommand extends LogCommand {

    /**
     * Both default to 0, which matches none of the SER_TYPE_ or APP_TYPE_ constants below.
     */
    public int serType = 0;
    public int appType = 0;
    public String version = "";
    public String errType = "";
    public String desc = "";
    public String feedback_id = "";

    // feedback parmas
    public static final int APP_TYPE_JALTALOR = 1;
    public static final int APP_TYPE_ASSISTANT = 2;

    public static final int SER_TYPE_FEEDBACK = 1;
    public static final int SER_TYPE_SHAKE = 2;
    public static final int SER_TYPE_FEED_BACK_BUG = 3;
    public static final int SER_TYPE_CLOUD_CMD = 4;
    public static final int SER_TYPE_AI_SEE = 5;

    public static final int PLAT = 1;

    public static final String SERVICE_TYPE_KEY = "service_type";
    public static final String DESC_KEY = "desc";
    public static final String ERR_TYPE_KEY = "err_type";
    public static final String VERSION_KEY = "version";
    public static final String APP_TYPE_KEY = "app";
    public static final String PLAT_TYPE_KEY = "plat";

    public static final String FEEDBACK_ID = "feedback_id";

    @Override
    public int getAction() {
        return UploadCommand.ACTION_FEEDBACK;
    }
}
