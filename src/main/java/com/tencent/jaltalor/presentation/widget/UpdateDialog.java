/*
 * Wraps an AlertDialog whose positive button passes the current version's download URL and gray
 * flag to the update manager. updateVersionInfo can swap the version, title and message on an
 * existing dialog.
 */
package com.tencent.jaltalor.presentation.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.tencent.jaltalor.data.model.update.UpdateVersion;
import com.tencent.jaltalor.helper.manager.UpdateManager;

/**
 * Offers a new version of the app: its title and content, and a button that downloads it. A dialog
 * of type 0 (forced update) can't be dismissed; type 1 can.
 */
public class UpdateDialog extends AlertDialog {

    private final int mType;
    /**
     * Not final. The button's listener reads it at click time, so after updateVersionInfo a click
     * downloads the new version without the buttons being rebuilt.
     */
    private UpdateVersion mVersion;

    private UpdateDialog(Context context, UpdateVersion version, int type) {
        super(context);
        mType = type;
        // Every type except 0 can be dismissed, not only type 1.
        boolean canDismiss = type != 0;
        setCancelable(canDismiss);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                UpdateManager.getInstance().downloadUpdate(mVersion.downloadUrl, mVersion.isGrayVersion());
            }
        });
        if (canDismiss) {
            // A null listener gives a cancel button that only closes the dialog, since AlertDialog
            // buttons dismiss it on click.
            setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (OnClickListener) null);
        }
        updateVersionInfo(version);
    }

    public static UpdateDialog create(Context context, UpdateVersion version, int type) {
        return new UpdateDialog(context, version, type);
    }

    public int getType() {
        return mType;
    }

    /**
     * Reads the task id of whichever version was set last.
     */
    public long getTaskId() {
        return mVersion.taskId;
    }

    public void updateVersionInfo(UpdateVersion version) {
        mVersion = version;
        setTitle(version.title);
        setMessage(version.content);
    }
}
