/*
 * Subclass of AiDownloadProfile that adds nothing, giving demand playback its own type.
 */
package com.tencent.jaltalor.presentation.widget.video.player;

public class DemandDownloadProfile extends AiDownloadProfile {
}
