/*
 * Debug screen with two actions that both read the scid and game id fields at click time. The
 * download action passes both values to MiniGameManager.checkGameUpdate, then logs each state
 * change the listener reports and shows some of them as toasts. The open action shows a dialog
 * prefilled with a scid and, on Ok, opens the game in a web view with the game id from the field
 * and the scid typed in the dialog. The companion start helper opens this screen from any Activity
 * with an explicit intent.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.MiniGameResRepositoryImpl
import com.tencent.jaltalor.helper.minigame.MiniGameManager
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity

@SuppressLint("ActivityRouterAnnotationDetector")
class MiniGameDebugActivity : IphoneTitleBarActivity(), View.OnClickListener {
    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, MiniGameDebugActivity::class.java)
            activity.startActivity(intent)
        }

        val TAG = "MiniGameDebugActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mini_game_debug)
        this.setTitle(R.string.mini_game_debug)
        findViewById<TextView>(R.id.tv_download_zip).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_open_mini_game).setOnClickListener(this)
    }

    @SuppressLint("HardcodedStringDetector")
    override fun onClick(v: View?) {
        // Both fields are read and trimmed before the switch on the view id, so the download
        // branch treats whitespace-only input as empty, and the web view branch gets the game id
        // without its outer spaces.
        var downloadScid = findViewById<EditText>(R.id.et_scid).text.toString().trim()
        val gameId = findViewById<EditText>(R.id.et_gameid).text.toString().trim()
        when (v?.id) {
            R.id.tv_download_zip -> {
                // If either field is empty, the same toast appears, even when only the game id is
                // missing, and no download starts.
                if (TextUtils.isEmpty(downloadScid) || TextUtils.isEmpty(gameId)) {
                    ToastUtil.showToast("please input valid download scid")
                } else {
                    ToastUtil.showToast("begin download $downloadScid")
                    MiniGameManager.checkGameUpdate(gameId, downloadScid,
                        object : MiniGameManager.UpdateSCStateChangeListener{
                            // Every state change is logged. Only states 2 and 3 are also shown as
                            // a toast, together with the extra text.
                            override fun onUpdateStateChanged(state: Int, extra: String) {
                                GLog.i(TAG,"state=" + state + ", extra=" + extra)
                                if (state == 2) {
                                    ToastUtil.showToast("state=" + state + ", extra=" + extra)
                                }else if (state == 3) {
                                    ToastUtil.showToast("state=" + state + ", extra=" + extra)
                                }
                            }
                        })
                }
            }

            R.id.tv_open_mini_game -> {
                val etInput = EditText(mContext)
                etInput.setText("5136")
                val builder = AlertDialog.Builder(mContext)
                builder.setTitle("wv 竖屏：13328 横屏 12336").setIcon(android.R.drawable.ic_dialog_info).setView(etInput)
                builder.setPositiveButton("Ok", object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        // The flag on MiniGameResRepositoryImpl is set to false on every confirm,
                        // before the game is opened.
                        MiniGameResRepositoryImpl.isDebugResFromSdCard = false
                        val scid = etInput.text.toString()
                        // mContext comes from the base activity. The game opens only when mContext
                        // is an Activity; otherwise confirming does nothing.
                        if (mContext is Activity) {
                            try {
                                // scid.toLong() throws NumberFormatException for text that is not
                                // a whole number, such as "51a" or an empty field, and the catch
                                // then skips the open.
                                MiniGameManager.openMiniGameWebView(mContext as Activity, gameId, scid.toLong(), "{'p':123}")
                            } catch (e: NumberFormatException) {

                            }
                        }
                    }
                })
                builder.show()
            }
        }
    }

}
