/*
 * Bottom sheet that offers a list of audience users to pick for the seat given by the audience
 * entry passed in. On creation it puts the entry's localShow into the title string and hands the
 * list view an inline provider. That provider draws users from the manager provider, casts them to
 * typed users, keeps those passing targetFilter and adds the ignore list. The entry's bizIndex and
 * canSeatOnThis go to the list view along with a callback that closes the dialog.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameType
import com.tencent.jaltalor.databinding.VoiceRoomAudienceChooseDialogBinding
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomOperatingProviderDecorator
import com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceListView
import com.tencent.jaltalor.presentation.widget.video.VoiceAudienceManagerProvider
import io.reactivex.Observable

class VoiceRoomChooseDialog(val ctx: Context, val audience: AudienceUserInfo, val provider: VoiceAudienceManagerProvider,
                            val operating: VoiceRoomOperatingProviderDecorator.VoiceRoomOperating, val targetFilter: (AudienceUserInfo) -> Boolean) : BottomDialog(ctx) {
    /**
     * Inflated lazily on first access, which onCreateView triggers, using the inflater service of
     * the dialog's context.
     */
    private val binding: VoiceRoomAudienceChooseDialogBinding by lazy {
        VoiceRoomAudienceChooseDialogBinding.inflate(ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }

    override fun onCreateView(savedInstanceState: Bundle?): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.voiceRoomChooseAudienceTitle.text = ctx.getString(R.string.voice_room_choose_audience_to_seat, audience.localShow)
        binding.voiceRoomChooseAudienceRecycler.listener(false, true)
        val recyclerProvider = object : VoiceRoomAudienceListView.AudienceProvider {
            override fun getAudience(): Observable<VoiceRoomAudienceListView.Model> {
                // Each emission is cast element-wise by AudienceListMapper and then filtered; the
                // ignore list is read again for every emission, and the Model's first argument is
                // always false.
                return provider.getRequestBroadAudience()
                        .map(AudienceListMapper)
                        .map { list ->
                            VoiceRoomAudienceListView.Model(false, list.filter(targetFilter), provider.getIgnoreAudience())
                        }
            }

            override fun needSplit(): Boolean = false

            override fun getGameType(): VoiceRoomGameType = VoiceRoomGameType.UNKNOWN

            override fun getTitle(): String = ""

            override fun getNoAudienceTips(): Int = R.string.voice_no_audience_choose_list
        }
        // Positional arguments pass bizIndex, canSeatOnThis, a literal 0, a callback that
        // dismisses this dialog, and false.
        binding.voiceRoomChooseAudienceRecycler.bindToRecycler(recyclerProvider,
                operating, audience.bizIndex, audience.canSeatOnThis, 0, { dismiss() }, false)
        binding.voiceRoomChooseAudienceCloseBtn.setOnClickListener { dismiss() }
    }

    override fun createDialogHeight(): Int {
        // Height is the screen height minus a 16:9 strip as wide as the screen, both read from the
        // application context; for example, 2560 high by 1440 wide gives 2560 - 810 = 1750.
        return (DeviceInfoUtil.getDisplayHeight(BaseApplication.getApplicationContext())
                - DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()) * 9 / 16).toInt()
    }

    companion object {
        fun show(ctx: Context, audience: AudienceUserInfo, provider: VoiceAudienceManagerProvider,
                 operating: VoiceRoomOperatingProviderDecorator.VoiceRoomOperating, targetFilter: (AudienceUserInfo) -> Boolean) {
            VoiceRoomChooseDialog(ctx, audience, provider, operating, targetFilter).show()
        }
    }
}
