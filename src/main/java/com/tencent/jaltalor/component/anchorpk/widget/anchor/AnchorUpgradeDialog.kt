/*
 * Shows a full-screen dialog holding an AnchorUpgradeDialogView that closes itself five seconds
 * after each start, or sooner through the close button. setAnchorUpgradeData fills the view and
 * returns the dialog, so show() can be chained. The view's text and images stay unfilled until it
 * is called. onStart arms the timer and onStop disposes it, so autoFinish holds a timer only while
 * the dialog is started.
 */
package com.tencent.jaltalor.component.anchorpk.widget.anchor

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import com.tencent.jaltalor.component.anchorpk.R
import com.tencent.jaltalor.presentation.widget.fresco.util.setImgUrlStr
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class AnchorUpgradeDialog(private val activityContext : Context) : Dialog(activityContext, R.style.CustomDialog) {
    private var autoFinish: Disposable? = null
    private val anchorUpgradeView = AnchorUpgradeDialogView(activityContext)
    
    init {
        // Both dimensions are MATCH_PARENT, so the window spans the screen; the 290 dp card width
        // comes from the view itself.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContentView(anchorUpgradeView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Armed in onStart for 5000 ms on every show. The handle is kept so that onStop can stop it if the
        // dialog closes first.
        autoFinish = Observable.timer(5000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (isShowing) {
                    dismiss()
                }
            }, {
                Log.e("AnchorUpgradeDialog", "dismiss Error")
            })
    }

    override fun onStop() {
        // Disposing here keeps a pending timer from dismissing a stopped dialog, and nulling it
        // lets the next onStart arm a fresh one.
        autoFinish?.dispose()
        autoFinish = null
        super.onStop()
    }

    fun setAnchorUpgradeData(dialogData: AnchorUpgradeData): AnchorUpgradeDialog{
        // The close listener is attached only here, so the button does nothing until data has been
        // applied.
        anchorUpgradeView.rightTopBtn.setOnClickListener{
            dismiss()
        }
        // The nickname is passed as the format argument of the upgrade_to_new_level string.
        anchorUpgradeView.anchorNick.setText(activityContext.resources.getString(R.string.upgrade_to_new_level,dialogData.anchorNick))
        anchorUpgradeView.anchorLevel.setText(dialogData.anchorUpgradeLevel.toString())
        setImgUrlStr(anchorUpgradeView.anchorUpgradeMedal, dialogData.anchorUpgradeMedal)
        setImgUrlStr(anchorUpgradeView.anchorFace, dialogData.anchorFaceUrl)
        // Non-empty tips get wrapped in curly quotes, so abc shows as “abc”; an empty string falls
        // back to the hint resource.
        anchorUpgradeView.anchorTips.setText(
            if (dialogData.anchorUpgradeTips.isNotEmpty()) {
                "“${dialogData.anchorUpgradeTips}”"
            } else {
                context.resources.getString(R.string.anchor_upgrade_tips_hint)
            }
        )
        // Returning this allows setAnchorUpgradeData(data).show().
        return this
    }

    /**
     * Fills the dialog with fixed sample values and shows it at once; its tips string already
     * carries quotes, so the tips line shows doubled quotes.
     */
    fun testAnchorUpgradeDialog() {
        setAnchorUpgradeData(AnchorUpgradeData(110L,"sampleanchor","http://avatar.example/pghead/sample/140","https://a.msstatic.com/huya/main3/assets/img/room/anchor_level/dim/13_f0355.png",72,"“保分需26天内获得7.8万经验值保分需26天内获得7.8万经验值保分需26天内获得7.8万经验值保分需26天内获得7.8万经验值”")).show()
    }
}
