/*
 * Keeps the video room's playback and danmaku settings: it fills VideoPlaySettingDataModel from
 * the danmaku_setting.xml SharedPreferences on first access, hands that model to
 * VideoPlaySettingViewModel for the settings dialog, and answers other decorators through the
 * VideoSettingInstigator getters. Transparency, size, position, render mode and the mask switch
 * are written back on each onPause, so changes made in the dialog carry over to the next room. The
 * dialog closes when playback completes or the orientation switches.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.core.content.SharedPreferencesCompat
import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.ai.bodysegment.MaskDanmakuManager
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.kotlin.extensions.getValue
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoPlaySettingDataModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoPlaySettingViewModel

class SettingDecorator : RoomDecorator(),
        RoomDecorator.VideoEventInstigator,
        RoomDecorator.VideoSettingInstigator {

    /**
     * value is what getRenderMode returns for the player, while the ordinal is what gets stored,
     * and they differ: DEFAULT is ordinal 0 with value 1, CENTER_CROP ordinal 2 with value 0.
     * Reordering the entries changes what stored settings mean; bindId and report are not read in
     * this class.
     */
    enum class RenderMode(var value:Int, var bindId:Int, var report:String){

        DEFAULT(1    , R.id.render_mode_default, "10020383"),
        FIX_XY(2     , R.id.render_mode_fix_xy, "10020384"),
        CENTER_CROP(0, R.id.render_mode_center_crop, "10020385");

        companion object {
            /**
             * Any ordinal without an entry, such as 5 from stale preferences, falls back to
             * DEFAULT.
             */
            fun byOrdinal(ordinal:Int):RenderMode{
                for(m in values()){
                    if(m.ordinal == ordinal){
                        return m
                    }
                }
                return DEFAULT
            }
        }
    }

    /**
     * Built on first access from stored values; with no context sp is null and each field takes
     * its default (transparency 100, NORMAL size, position looked up for -1, DEFAULT render mode,
     * mask off). Debug mode always starts false and is never saved.
     */
    val viewModel by lazy {
        VideoPlaySettingDataModel().apply {
            this.transparent.set(spGet(sp_key_transparent, 100))
            this.size.set(DanmakuDisplayDecorator.DanmakuFontSize.byOrdinal(
                    spGet(sp_key_size, DanmakuDisplayDecorator.DanmakuFontSize.NORMAL.ordinal)))
            this.position.set(DanmakuDisplayDecorator.DanmakuPosition.getByPosition(
                    spGet(sp_key_position, -1)))
            this.isDebug.set(false)  // 默认关闭debug模式
            this.renderMode.set(RenderMode.byOrdinal(
                    spGet(sp_key_render_mode, RenderMode.DEFAULT.ordinal)))
            // Stored as an int, so only 1 reads as enabled.
            this.maskDanmakuEnable.set(DanmakuDisplayDecorator.MaskDanmakuSwitch.getByBoolean(
                    spGet(sp_key_mask_danmaku, 0) == 1
            ))
        }
    }

    private val settingViewModel: VideoPlaySettingViewModel by lazy {
        VideoPlaySettingViewModel(
                decorators.videoModel,
                viewModel,
                decorators.videoModel.context ?: decorators.bufferingView.context,
                this)
    }

    private val sp:SharedPreferences? by lazy {
        decorators.videoModel.context?.getSharedPreferences(sp_file_name, Context.MODE_PRIVATE)
    }

    companion object {
        const val TAG = "VideoRoomActivity.SettingDecorator"

        const val sp_file_name = "danmaku_setting.xml"
        const val sp_key_transparent = "video_danmaku_transparent"
        const val sp_key_size = "video_danmaku_size"
        const val sp_key_position = "video_danmaku_position"
        const val sp_key_render_mode = "video_render_mode"
        const val sp_key_mask_danmaku = "mask_danmaku_enable"
    }

    override fun showVideoSetting() {
        settingViewModel.showSettingDialog()
    }

    override fun closeVideoSetting() {
        settingViewModel.closeSettingDialog()
    }

    override fun getVideoVoice(): Int  {
        return VideoPlaySettingViewModel.caleVoice(viewModel.voice.getValue());
    }

    override fun getVideoLight(): Float  {
        return VideoPlaySettingViewModel.caleLight(viewModel.light.getValue())
    }

    override fun getDanmakuPosition(): DanmakuDisplayDecorator.DanmakuPosition? {
        return viewModel.position.get()
    }

    override fun getDanmakuTransparent(): Float {
        return VideoPlaySettingViewModel.caleTransparent(viewModel.transparent.getValue())
    }

    override fun getDanmakuScaleSize(): Float {
        // Scale is the chosen size's value divided by NORMAL's; the 1.0 factor makes the division
        // floating point, so a value half of NORMAL's gives 0.5 instead of 0, and NORMAL or no
        // size gives 1.0.
        return ((viewModel.size.get()?.value ?: DanmakuDisplayDecorator.DanmakuFontSize.NORMAL.value) * 1.0 / (DanmakuDisplayDecorator.DanmakuFontSize.NORMAL.value)).toFloat();
    }

    override fun getRenderMode(): Int {
        // Returns the player value, not the stored ordinal; with no mode set this is DEFAULT's
        // value 1.
        return viewModel.renderMode.get()?.value ?: RenderMode.DEFAULT.value
    }

    override fun getMaskDanmakuSwitch():Boolean{
        return viewModel.maskDanmakuEnable.get()?.enable?:false
    }

    override fun changeMaskDanmakuSwitchVisibility(visible: Boolean) {
        if(visible){
            viewModel.maskDanmakuSwitchVisibility.set(View.VISIBLE)
        }else{
            viewModel.maskDanmakuSwitchVisibility.set(View.GONE)
        }
    }

    override fun onPause() {
        super.onPause()
        // Size and render mode are saved by ordinal and the mask switch as 1 or 0, matching how
        // viewModel reads them back; voice, light and debug are not saved.
        spSave(sp_key_position, viewModel.position.getValue().position)
        spSave(sp_key_size, (viewModel.size.get()?.ordinal ?: DanmakuDisplayDecorator.DanmakuFontSize.NORMAL.ordinal))
        spSave(sp_key_transparent, viewModel.transparent.getValue())
        spSave(sp_key_render_mode, (viewModel.renderMode.get()?.ordinal ?: RenderMode.DEFAULT.ordinal))
        spSave(sp_key_mask_danmaku, if (viewModel.maskDanmakuEnable.getValue().enable) 1 else 0)
    }

    /**
     * The other playback callbacks do nothing; only completion and orientation change act on the
     * settings panel.
     */
    override fun onVideoPrepared(provider: Int) {

    }

    override fun onVideoResume() {

    }

    override fun onVideoPause() {

    }

    override fun onVideoComplete(provider: Int) {
        //播放结束的逻辑
        GLog.i(TAG, "Play End,Close Setting Plane")
        closeVideoSetting()
    }

    override fun onVideoError(provider: Int, errCode: Int) {

    }

    override fun onVideoBufferStart(provider: Int) {

    }

    override fun onVideoBufferEnd(provider: Int) {

    }

    override fun onVideoReopen(defn: String?) {

    }

    override fun onSwitchOrientation(orien: Int, isRealSwitch: Boolean) {
        //切换屏幕时，关闭设置框
        settingViewModel.closeSettingDialog()
        // The dialog closes on every switch, but render mode and mask switch visibility are
        // reapplied only when orien is 0.
        if (orien == 0) {
            decorators.videoModel?.videoController?.setRenderMode(viewModel.renderMode.get()?.value
                    ?: RenderMode.DEFAULT.value)

            //根据是否支持蒙层弹幕设置开关的可见性
            if (MaskDanmakuManager.isSupportMaskDanmaku(
                            decorators.videoModel.videoRoomContext.gameId,
                            decorators.videoModel.videoRoomContext.isSwitchFromShowLive
                    )
            ) {
                viewModel.maskDanmakuSwitchVisibility.set(View.VISIBLE)
            } else {
                viewModel.maskDanmakuSwitchVisibility.set(View.GONE)
            }
        }
    }

    override fun prepareToPlayVideo(playCmd: Int) {

    }

    override fun destroyVideoRoom(stopPlayer: Boolean) {
        super.destroyVideoRoom(stopPlayer)
        settingViewModel.destroy()
    }

    private fun spGet(key: String, def: Int): Int {
        // With no SharedPreferences the given default comes back unchanged.
        return sp?.getInt(key, def) ?: def
    }

    /**
     * Does nothing when sp is null; the edit is written through EditorCompat's apply, which lint
     * cannot trace back to edit(), hence the suppression.
     */
    @SuppressLint("CommitPrefEdits")
    private fun spSave(key: String, value: Int) = sp?.edit()?.run {
        putInt(key, value)
        SharedPreferencesCompat.EditorCompat.getInstance().apply(this)
    }
}
