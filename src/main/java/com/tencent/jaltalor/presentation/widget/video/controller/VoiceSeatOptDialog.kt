/*
 * A bottom sheet of actions for one voice-room seat. In onCreate, it picks titles, button labels
 * and which parts are visible from the seat's AudienceUserInfo and the viewer's role, then wires
 * each button to a call on the operating decorator. Every button goes through wrapper, so the
 * dialog is dismissed as soon as the action has started. Rx results therefore arrive later and are
 * only shown as toasts. Each subscription is added to one CompositeDisposable, which is registered
 * with SubscriptionEvictor the first time it is used. Report codes are sent when the dialog opens
 * and when buttons are clicked.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.LoveMatchFlow
import com.tencent.jaltalor.data.model.voice.VoiceUserInfo
import com.tencent.jaltalor.databinding.VoiceRoomSeatOptDialogBinding
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomAudienceRoleDecorator
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomOperatingProviderDecorator
import com.tencent.jaltalor.helper.util.DialogUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.kotlin.extensions.show

import io.reactivex.disposables.CompositeDisposable

/**
 * audience may be null, which is treated as an empty seat. role decides labels and whether the
 * vick row is shown. operating performs every seat action, and onSendGiftBtnClickListener is
 * passed through to the user card.
 */
class VoiceSeatOptDialog(ctx: Context, private val audience: AudienceUserInfo?,
                         private val role: VoiceRoomAudienceRoleDecorator.VoiceAudienceRole,
                         private val operating: VoiceRoomOperatingProviderDecorator.VoiceRoomOperating,
                         private val onSendGiftBtnClickListener: View.OnClickListener)
    : BottomDialog(ctx) {

    /**
     * Inflated on first access with the system LayoutInflater, which happens when the base class
     * asks for the view in onCreateView.
     */
    private val binding: VoiceRoomSeatOptDialogBinding by lazy {
        VoiceRoomSeatOptDialogBinding.inflate(
                (ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater))
    }

    /**
     * Created and registered only when the first Rx result is attached, so dialogs whose buttons
     * start no Rx call never create one.
     */
    private val subscription: CompositeDisposable by lazy {
        CompositeDisposable().apply {
            SubscriptionEvictor.getInstance().register2Evictor(this)
        }
    }

    override fun onCreateView(savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * The sheet takes the height of its content rather than a fixed size.
     */
    override fun createDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null audience and a zero uid both give 0, and every later call that takes uid uses
        // this value. For example, a null audience gives uid 0, isGuest false, the empty-seat
        // group and report 10120816.
        val uid = audience?.uid ?: 0L
        val isGuest = uid != 0L
        if (isGuest) {
            ReportConfig.newBuilder("10120811")
                    .report()
            binding.voiceRoomIntroductionDialogTitle.text = context.getString(R.string.voice_opt_target_seat, audience?.nick)

            binding.voiceRoomSeatExistUserGroup.visibility = View.VISIBLE
            binding.voiceRoomSeatEmptyGroup.visibility = View.GONE
        } else {
            ReportConfig.newBuilder("10120816")
                    .report()
            binding.voiceRoomIntroductionDialogTitle.text = context.getString(R.string.voice_opt_target_seat, audience?.localShow)

            binding.voiceRoomSeatExistUserGroup.visibility = View.GONE
            binding.voiceRoomSeatEmptyGroup.visibility = View.VISIBLE
        }
        // The button label is chosen by role here, and the success toast at the transfer click
        // uses the same check so both wordings match.
        if (role.isFirstLevelRole()) {
            binding.voiceRoomSeatOptDialogTransformToHimBtn.setText(R.string.voice_room_set_host_to_him)
        } else {
            binding.voiceRoomSeatOptDialogTransformToHimBtn.setText(R.string.voice_room_transform_host_to_him)
        }

        binding.voiceRoomSeatOptDialogChooseBtn.setOnClickListener {
            ReportConfig.newBuilder("10120818")
                    .report()
            wrapper {
                audience?.let(operating::openChooseAudience)
            }
        }
        // A null or vip audience hides both the offline and transfer buttons. Transfer is also
        // hidden when the audience is already the host.
        binding.voiceRoomSeatOptDialogOfflineBtn.show(audience != null && !audience.vip)
        binding.voiceRoomSeatOptDialogTransformToHimBtn.show(audience != null && !audience.vip && !audience.isHoster)
        // Shown only when the flow is CHOOSED and lovePeople is a non-empty list. A null list
        // makes isEmpty() == false evaluate to false.
        binding.voiceRoomSeatOptPublishLayout.show((audience?.loveMatchFlow
                ?: null) == LoveMatchFlow.CHOOSED && audience?.lovePeople?.isEmpty() == false)

        binding.voiceRoomSeatOptPublish.setOnClickListener {
            wrapper {
                // Sends 0 when there is no audience.
                operating.publishLovePartner(audience?.uid ?: 0L)
            }
        }

        binding.voiceRoomSeatOptDialogSetVickLayout.show(role.isAnchorRole())
        // The label offers the opposite of the current vick flag.
        if (audience != null && audience.vick) {
            binding.voiceRoomSeatOptDialogSetVick.setText(R.string.voice_room_cancel_vick)
        } else {
            binding.voiceRoomSeatOptDialogSetVick.setText(R.string.voice_room_set_vick)
        }
        binding.voiceRoomSeatOptDialogSetVick.setOnClickListener {
            wrapper {
                // This only shows a confirmation. setVick runs when OK is pressed, after this
                // sheet is already dismissed, and it sends the inverse of the current flag: vick
                // true gives setVick(uid, false).
                DialogUtil.createCustomDialog(context, "", context.getString(if (audience?.vick == true)
                    R.string.voice_room_cancel_vick_tips else R.string.voice_room_set_vick_tips))
                        .setPositiveButton(R.string.button_ok) { _, _ ->
                            operating.setVick(uid, !(audience?.vick ?: false))
                                    .subscribe({
                                        operatingSucc(R.string.voice_room_love_match_oper_succ)
                                    }, {
                                        operatingFail(it)
                                    })
                                    .attach(subscription)
                        }
                        .show()
            }
        }
        binding.voiceRoomSeatOptDialogLockBtn.setOnClickListener {
            ReportConfig.newBuilder("10120817")
                    .report()
            wrapper {
                // Falls back to index -1 when there is no audience.
                operating.lockAudienceSeat(audience?.bizIndex ?: -1)
            }
        }
        // The speak-limit state is read once, from status (0 when there is no audience), and the
        // label and click below both use this snapshot.
        val isCurrentUserLimited = VoiceUserInfo.checkUserLimit(audience?.status ?: 0,
                VoiceUserInfo.VOICE_USER_LIMIT_SPEAK)
        binding.voiceRoomSeatOptDialogMuteBtn.text = if (!isCurrentUserLimited) {
            context.getString(R.string.voice_room_mute)
        } else {
            context.getString(R.string.voice_room_mute_undo)
        }
        binding.voiceRoomSeatOptDialogMuteBtn.setOnClickListener {
            ReportConfig.newBuilder("10120813")
                    .report()
            wrapper {
                // Passes the snapshot taken when the dialog was built, not a value re-read at
                // click time.
                operating.audienceVoiceSpeak(uid, isCurrentUserLimited)
                        .subscribe({
                            // The toast reuses the button's label, so it names the action that was
                            // offered, such as mute or undo-mute.
                            operatingSucc(context.getString(R.string.voice_room_operating_coommon_succ,
                                    binding.voiceRoomSeatOptDialogMuteBtn.text.toString()))
                        }, {
                            operatingFail(it)
                        })
                        .attach(subscription)
            }
        }
        binding.voiceRoomSeatOptDialogUserCardBtn.setOnClickListener {
            ReportConfig.newBuilder("10120812")
                    .report()
            wrapper {
                // Opens the card for the same uid, handing on the gift-button listener from the
                // constructor.
                operating.seeAudienceCard(uid, true, onSendGiftBtnClickListener)
            }
        }
        // Same snapshot approach as the speak limit, for the write flag.
        val isCurrentUserWriteLimited = VoiceUserInfo.checkUserLimit(audience?.status ?: 0,
                VoiceUserInfo.VOICE_USER_LIMIT_WRITE)
        binding.voiceRoomSeatOptDialogDisableSayBtn.text = if (!isCurrentUserWriteLimited) {
            context.getString(R.string.voice_room_disable_say)
        } else context.getString(R.string.voice_room_disable_say_undo)
        GLog.i(TAG, "current user can speak: ${!isCurrentUserLimited},can write: ${!isCurrentUserWriteLimited}")
        binding.voiceRoomSeatOptDialogDisableSayBtn.setOnClickListener {
            ReportConfig.newBuilder("10120819")
                    .report()
            wrapper {
                operating.audienceTextSpeak(uid, isCurrentUserWriteLimited)
                        .subscribe({
                            operatingSucc(context.getString(R.string.voice_room_operating_coommon_succ,
                                    binding.voiceRoomSeatOptDialogDisableSayBtn.text.toString()))
                        }, {
                            operatingFail(it)
                        })
                        .attach(subscription)
            }
        }
        binding.voiceRoomSeatOptDialogTransformToHimBtn.setOnClickListener {
            ReportConfig.newBuilder("10120814")
                    .report()
            wrapper {
                // With no audience nothing is sent, but wrapper still dismisses the dialog.
                audience?.let {
                    operating.transformHostToAudience(it)
                            .subscribe({
                                // The role is checked again at result time to match the label set
                                // earlier.
                                if (role.isFirstLevelRole()) {
                                    operatingSucc(R.string.voice_room_operating_set_host_succ)
                                } else {
                                    operatingSucc(R.string.voice_room_operating_transform_host_succ)
                                }
                            }, {
                                operatingFail(it)
                            })
                            .attach(subscription)
                }
            }
        }
        binding.voiceRoomSeatOptDialogOfflineBtn.setOnClickListener {
            ReportConfig.newBuilder("10120815")
                    .report()
            GLog.i(TAG, "Click Offline")
            wrapper {
                // Uses uid, so an empty seat sends 0, though this button is hidden when audience
                // is null.
                operating.requestAudienceOff(uid)
                        .subscribe({
                            operatingSucc(R.string.voice_room_operating_offboard_succ)
                        }, {
                            operatingFail(it)
                        })
                        .attach(subscription)
            }
        }
        // Cancel only logs, and wrapper does the closing.
        binding.voiceRoomSeatOptDialogCancel.setOnClickListener {
            wrapper {
                GLog.i(TAG, "click cancel")
            }
        }
    }

    /**
     * Toast from a string resource id.
     */
    private fun operatingSucc(res: Int) {
        ToastUtil.showToast(res)
    }

    /**
     * Toast from text that is already formatted.
     */
    private fun operatingSucc(str: String) {
        ToastUtil.showToast(str)
    }

    /**
     * All Rx failures go to the decorator's shared error toast.
     */
    private fun operatingFail(err: Throwable) {
        VoiceRoomOperatingProviderDecorator.toast(err)
    }

    // Runs the action, then closes the dialog.
    private fun wrapper(action: () -> Unit) {
        // The action runs before dismiss, so any Rx call is already subscribed when the dialog
        // closes. Its callbacks then run on a dismissed dialog and only show toasts.
        action.invoke()
        dismiss()
    }
    companion object {
        /**
         * Log tag for every GLog call in this dialog.
         */
        const val TAG = "VoiceSeatOptDialog"
    }

}
