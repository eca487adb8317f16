/*
 * Forwards log lines from the player SDK into GLog, tagging each with "QGPlayer." plus the source
 * tag and line number.
 */
package com.tencent.jaltalor.presentation.widget.video.player;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.qgplayer.rtmpsdk.ILogListener;

public class QGLogListenter implements ILogListener {
    @Override
    public void onLog(int priority, String tag, int line, String msg) {
        String mtag = "QGPlayer." + tag + "#" + line;
        // 2: info, 4: warn, 5: error
        switch (priority) {
            // Any other priority, such as 3, is dropped without logging.
            case 2:
                GLog.i(mtag, msg);
                break;
            case 4:
                GLog.w(mtag, msg);
                break;
            case 5:
                GLog.e(mtag, msg);
                break;
        }
    }
}
