/*
 * Asks for the draw-over-other-apps permission at most once. showIfNeeded returns early when the
 * stored flag in file_float_window_permission is false. Otherwise, if overlay permission is
 * missing, it reports the event and shows a confirm dialog whose callback either opens the system
 * overlay settings or logs the refusal. Showing the dialog writes the flag to false, and
 * dismissing it resets HomePageDlgManager.switchFlag through SwitchFlagResetListener.
 */
package com.tencent.jaltalor.presentation.widget.dialog

import android.content.Context
import android.content.DialogInterface
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.SettingsCompat

object OnlineLiveReminderDialog {

    private val TAG = "OnlineLiveReminderDia"
    private val SP_KEY_SHOW_DIALOG = "key_show_dialog"
    private val SP_FILE_FLOAT_WINDOW_PERMISSION = "file_float_window_permission"

    /**
     * The flag defaults to true, so a fresh install reaches the permission check; with permission
     * already granted nothing is shown and the flag stays true.
     */
    fun showIfNeeded(context: Context) {
        if (!context.getSharedPreferences(
                        SP_FILE_FLOAT_WINDOW_PERMISSION,
                        Context.MODE_PRIVATE).getBoolean(SP_KEY_SHOW_DIALOG, true)) {
            return
        }
        if (!SettingsCompat.canDrawOverlays(context)) {
            ReportConfig.newBuilder("90140103").report()

            showConfirmDialog(context, object : ConfirmCallback {
                override fun confirmResult(confirm: Boolean) {
                    if (confirm) {
                        ReportConfig.newBuilder("90140104").report()
                        SettingsCompat.manageDrawOverlays(context)
                    } else {
                        ReportConfig.newBuilder("90140105").report()
                        GLog.i(TAG, "User Refuse Apply Float Window Permission")
                    }
                }
            })
        }
    }

    /**
     * Reads the same flag as showIfNeeded through the application context, so callers without an
     * Activity can check whether the prompt may still appear.
     */
    fun showEnable() : Boolean = BaseApplication.getBaseApplication().application
            .applicationContext.getSharedPreferences(
        SP_FILE_FLOAT_WINDOW_PERMISSION,
        Context.MODE_PRIVATE).getBoolean(SP_KEY_SHOW_DIALOG, true)

    /**
     * 权限申请弹框显示
     */
    private fun showConfirmDialog(context: Context, callback: ConfirmCallback) {
        // Fills in the title and message from string resources and hands off to the general
        // overload.
        showConfirmDialog(context
                , BaseApplication.getString(R.string.online_live_reminder_apply)
                , BaseApplication.getString(R.string.float_window_apply)
                , callback)
    }

    private fun showConfirmDialog(context: Context,
                                  title: String,
                                  content: String,
                                  callback: ConfirmCallback) {
        GLog.i(TAG, "showConfirmDialog")

        val dialog = DialogUtil.createCustomDialog(context, title, content)
                .setPositiveButton(
                        BaseApplication.getString(R.string.ok),
                        DialogInterface.OnClickListener {
                            dialogInterface, which ->
                            callback.confirmResult(true)
                            dialogInterface.dismiss()
                        })
                .setNegativeButton(BaseApplication.getString(R.string.cancel),
                        DialogInterface.OnClickListener {
                            dialogInterface, which ->
                            callback.confirmResult(false)
                            dialogInterface.dismiss()
                        })

        // A cancel, such as a back press, is reported as refusal, the same as the negative button.
        dialog.setOnCancelListener(
                object : DialogInterface.OnCancelListener {
                    override fun onCancel(dialog: DialogInterface?) {
                        callback.confirmResult(false)
                    }
                })

        dialog.setOnDismissListener(SwitchFlagResetListener)
        dialog.show()

        //只展示一次
        val editor = context.getSharedPreferences(
                SP_FILE_FLOAT_WINDOW_PERMISSION, Context.MODE_PRIVATE).edit()
        // The flag is written after show() whatever the user picks, which limits the prompt to one
        // showing; apply() saves it in the background.
        editor.putBoolean(SP_KEY_SHOW_DIALOG, false)
        editor.apply()
    }


    internal interface ConfirmCallback {
        fun confirmResult(confirm: Boolean)
    }

}
