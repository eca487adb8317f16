/*
 * Describes one clarity option for playback: bitrate, label, level, H.264 and H.265 URLs, replay
 * URL and play config data. An instance is filled from a VideoStreamInfo or copied from another
 * instance with CopyFields. Both paths set canUseTvesr when the Tvesr component is initialized and
 * levelType is below 4. useTvesr is a separate switch that callers set, and isOpenTvesr requires
 * both flags. equals and hashCode look only at bitrate, description and the two main URLs.
 */
package com.tencent.jaltalor.presentation.widget.video.player;

import com.tencent.jaltalor.app.startup.step.VideoStep;
import com.tencent.jaltalor.data.model.video.VideoStreamInfo;

public class ClarifyInfo {
    public int bitrate;
    public String clarifyDesc;
    public int levelType = 0;
    public String clarifyH264Url;
    public String clarifyH265Url;
    /**
     * isHevcHardCodec treats 0 as hardware decoding.
     */
    public int heveCodecType;
    public String clarifyH264ReplayUrl;
    public String playUrlConfData;
    public String h265PlayUrlConfData;
    public boolean useTvesr = false;
    // 是否可开启Tvesr：Tvesr已初始化且 levelType 小于 4
    public boolean canUseTvesr = false;

    /**
     * A null stream info leaves every field at its default, so canUseTvesr stays false.
     */
    public ClarifyInfo(VideoStreamInfo videoStreamInfo) {
        if (videoStreamInfo != null) {
            this.bitrate = videoStreamInfo.bitrate;
            this.clarifyDesc = videoStreamInfo.clarifyDesc;
            this.levelType = videoStreamInfo.levelType;
            this.clarifyH264Url = videoStreamInfo.videoUrl;
            this.clarifyH265Url = videoStreamInfo.mHevcUrl;
            this.clarifyH264ReplayUrl = videoStreamInfo.playTimeShiftUrl;
            this.playUrlConfData = videoStreamInfo.playUrlConfData;
            this.h265PlayUrlConfData = videoStreamInfo.h265PlayUrlConfData;
            this.heveCodecType = videoStreamInfo.heveCodecType;

            // For example, levelType 3 with Tvesr initialized gives true, while levelType 4 leaves
            // the flag false.
            if (VideoStep.Companion.isTvesrInited() && levelType < 4) {
                canUseTvesr = true;
            }
        }
    }

    public ClarifyInfo() {

    }

    /**
     * Copies the stream fields but not useTvesr. canUseTvesr is only ever set to true here and
     * never cleared, so an already true flag stays true even when the copied levelType is 4 or
     * more.
     */
    public void CopyFields(ClarifyInfo clarifyInfo) {
        if (clarifyInfo != null) {
            this.bitrate = clarifyInfo.bitrate;
            this.clarifyDesc = clarifyInfo.clarifyDesc;
            this.levelType = clarifyInfo.levelType;
            this.clarifyH264Url = clarifyInfo.clarifyH264Url;
            this.clarifyH265Url = clarifyInfo.clarifyH265Url;
            this.clarifyH264ReplayUrl = clarifyInfo.clarifyH264ReplayUrl;
            this.playUrlConfData = clarifyInfo.playUrlConfData;
            this.h265PlayUrlConfData = clarifyInfo.h265PlayUrlConfData;
            this.heveCodecType = clarifyInfo.heveCodecType;
            if (VideoStep.Companion.isTvesrInited() && levelType < 4) {
                canUseTvesr = true;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ClarifyInfo that = (ClarifyInfo) o;

        // levelType, heveCodecType, the replay URL, the config data and both Tvesr flags are not
        // compared. Two options that differ only there count as equal.
        if (bitrate != that.bitrate) return false;
        if (clarifyDesc != null ? !clarifyDesc.equals(that.clarifyDesc) : that.clarifyDesc != null)
            return false;
        if (clarifyH264Url != null ? !clarifyH264Url.equals(that.clarifyH264Url) : that.clarifyH264Url != null)
            return false;
        return clarifyH265Url != null ? clarifyH265Url.equals(that.clarifyH265Url) : that.clarifyH265Url == null;

    }

    @Override
    public int hashCode() {
        // Mixes the same four fields that equals compares, so equal objects get equal hashes.
        int result = 0;
        result = 31 * result + bitrate;
        result = 31 * result + (clarifyDesc != null ? clarifyDesc.hashCode() : 0);
        result = 31 * result + (clarifyH264Url != null ? clarifyH264Url.hashCode() : 0);
        result = 31 * result + (clarifyH265Url != null ? clarifyH265Url.hashCode() : 0);
        return result;
    }

    public boolean isHevcHardCodec() {
        return heveCodecType == 0;
    }

    @Override
    public String toString() {
        // Leaves out levelType, the config data strings and the Tvesr flags.
        return "ClarifyInfo{" +
                "\nbitrate=" + bitrate +
                "\nclarifyDesc=" + clarifyDesc +
                "\nclarifyH264Url=" + clarifyH264Url +
                "\nclarifyH265Url=" + clarifyH265Url +
                "\nheveCodecType=" + heveCodecType +
                "\nclarifyH264ReplayUrl=" + clarifyH264ReplayUrl +
                "}";
    }

    /**
     * Reports only whether this clarity can use Tvesr, whatever useTvesr says.
     */
    public boolean isTvesrClarify() {
        return canUseTvesr;
    }

    /**
     * True only when the option can use Tvesr and a caller has also switched useTvesr on.
     */
    public boolean isOpenTvesr() {
        return canUseTvesr && useTvesr;
    }
}
