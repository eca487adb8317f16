/*
 * Runs remote commands by mapping each command name to a handler class and giving that table to a
 * new CommandHandler on every process call. reportMpa separately sends an event named "cloudcmd"
 * whose extras carry an error number and a message, both as strings.
 */
package com.tencent.jaltalor.app.startup;

import com.tencent.jaltalor.cloudcommand.CommandHandler;
import com.tencent.jaltalor.cloudcommand.DeleteFileHandler;
import com.tencent.jaltalor.cloudcommand.DeleteSpPairHandler;
import com.tencent.jaltalor.cloudcommand.ICmdHandler;
import com.tencent.jaltalor.cloudcommand.UploadFileHandler;
import com.tencent.jaltalor.cloudcommand.UploadLogHandler;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.util.ReportUtil;

import java.util.HashMap;

/**
 * 远程命令处理。
 */
public class CloudCommand {

    private static final String TAG = "CloudCommand";

    private static final String CMD_UPLOAD_LOG = "upload_log";
    private static final String CMD_UPLOAD_FILE = "upload_file";
    private static final String CMD_DELETE_FILE = "rm_file";
    private static final String CMD_DELETE_SP_PAIR = "rm_sp_pair";

    /**
     * Keys are command names and values are classes, not instances. The map is built once, by an
     * anonymous HashMap subclass, when the class is initialized.
     */
    private static final HashMap<String, Class<? extends ICmdHandler>> HANDLERS =
            new HashMap<String, Class<? extends ICmdHandler>>() {{
                put(CMD_UPLOAD_LOG, UploadLogHandler.class);
                put(CMD_UPLOAD_FILE, UploadFileHandler.class);
                put(CMD_DELETE_FILE, DeleteFileHandler.class);
                put(CMD_DELETE_SP_PAIR, DeleteSpPairHandler.class);
            }};

    /**
     * Extra keys used by reportMpa; they are package-private, so other classes in the startup
     * package can use the same names.
     */
    static final String ERR_NO = "errno";
    static final String ERR_INFO = "errinfo";

    public static void reportMpa(int errno, String errInfo) {
        HashMap<String, String> params = new HashMap<>();
        // String concatenation turns the int into its decimal text, so -3 becomes "-3".
        params.put(ERR_NO, "" + errno);
        params.put(ERR_INFO, errInfo);

        ReportUtil.reportMtaEventWithExtras("cloudcmd", params);
    }

    public static void process() {
        GLog.i(TAG, "Do CloudCommand");

        new CommandHandler().addHandler(HANDLERS).process();
    }

}
