/*
 * Holds fixed, ordered lists of decorator classes, one for each kind of room screen (classic live,
 * show live, voice, on-demand, and two weex variants), and turns a list into a RoomDecoratoredAct
 * Builder on request. Each public getter gets a fresh Builder from getDecoratorsBuilder, adds the
 * classes of one array in array order, and returns the Builder without building it. The getters
 * differ in only two ways beyond which array they use. One is the debug layer, added only when
 * DebugLayerDecorator.Companion.showDebugLayer() returns true. The other is the show-live variant,
 * which reuses the live list minus RoomTabsDecorator.
 */
package com.tencent.jaltalor.decorators.videoroom;

import com.tencent.jaltalor.RoomDecoratoredAct.Builder;
import com.tencent.jaltalor.decorators.FaceEmojiDecorator;
import com.tencent.jaltalor.decorators.room.AnchorPartyDecorator;
import com.tencent.jaltalor.decorators.room.AttentionDanmakuDecorator;
import com.tencent.jaltalor.decorators.room.BarrageColorSelectDecorator;
import com.tencent.jaltalor.decorators.room.ChatDispatchDecorator;
import com.tencent.jaltalor.decorators.room.ControllerViewDecorator;
import com.tencent.jaltalor.decorators.room.DanmakuDispatchDecorator;
import com.tencent.jaltalor.decorators.room.EnterAnimDecorator;
import com.tencent.jaltalor.decorators.room.GlobalRankInfoDecorator;
import com.tencent.jaltalor.decorators.room.GraffitiGiftDecorator;
import com.tencent.jaltalor.decorators.room.GuardianDecorator;
import com.tencent.jaltalor.decorators.room.LoLAdDecorator;
import com.tencent.jaltalor.decorators.room.LuxGiftDecorator;
import com.tencent.jaltalor.decorators.room.MarkEnterAndQuitDecorator;
import com.tencent.jaltalor.decorators.room.NetworkMonitorDecorator;
import com.tencent.jaltalor.decorators.room.PayControlDecorator;
import com.tencent.jaltalor.decorators.room.PlayingEntranceDecorator;
import com.tencent.jaltalor.decorators.room.ReportBeatDecorator;
import com.tencent.jaltalor.decorators.room.ReportDecorator;
import com.tencent.jaltalor.decorators.room.RoomConfigDecorator;
import com.tencent.jaltalor.decorators.room.RoomManagerDecorator;
import com.tencent.jaltalor.decorators.room.RoomTabThemeDecorator;
import com.tencent.jaltalor.decorators.room.ShareDanmakuDecorator;
import com.tencent.jaltalor.decorators.room.UserAuthDecorator;
import com.tencent.jaltalor.decorators.room.VipDecorator;
import com.tencent.jaltalor.decorators.room.video.MultiPlayerMaskDecorator;
import com.tencent.jaltalor.decorators.room.video.VideoBlockEffectNotifyDecorator;
import com.tencent.jaltalor.decorators.room.video.VideoRoomConfigDecorator;
import com.tencent.jaltalor.decorators.room.video.VideoRoomContextDecorator;
import com.tencent.jaltalor.decorators.room.video.VideoRoomPlayerDecorator;
import com.tencent.jaltalor.decorators.room.video.VideoRoomUiDecorator;
import com.tencent.jaltalor.decorators.room.video.VideoSeiDecorator;
import com.tencent.jaltalor.decorators.room.video.VideoStreamCheckerDecorator;
import com.tencent.jaltalor.decorators.room.video.VideosRecommendDecorator;
import com.tencent.jaltalor.decorators.room.voice.FloatVideoDecorator;
import com.tencent.jaltalor.decorators.room.voice.VoiceCommunicationDecorator;
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomAudienceDecorator;
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomAudienceRoleDecorator;
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomBottomControllerBarDecorator;
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomConfigDecorator;
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomContextDecorator;
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomGameManagerDecorator;
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomGiftAnimDecorator;
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomHeartBeatDecorator;
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomIntroductionDecorator;
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomOperatingProviderDecorator;
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomPlayerDecorator;
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomUiDecorator;

/**
 * Has no constructor arguments and no mutable state, so one instance can serve any number of
 * getter calls, each of which returns its own Builder.
 */
public class RoomDecoratorsConfig {

    /**
     * Full decorator list for a live video room, read by both getClassicLiveDecorators and
     * getShowLiveDecorators. The order here is the order passed to addDecorator, so a class listed
     * earlier is registered before the classes after it. RoomConfigDecorator and
     * RoomManagerDecorator lead this list and every other list, followed by the config and context
     * decorators for the room type. RoomTabsDecorator is in this list so that the show-live getter
     * can take it out again.
     */
    private final Class[] liveRoomDecorators = {RoomConfigDecorator.class, RoomManagerDecorator.class,
            VideoRoomConfigDecorator.class, VideoRoomContextDecorator.class, DanmakuDispatchDecorator.class,
            CommonVideoLayoutDecorator.class, VideoStreamCheckerDecorator.class, RoomTabsDecorator.class,
            NoProgramDecorator.class, ReportBeatDecorator.class, MarkEnterAndQuitDecorator.class,
            UserAuthDecorator.class, SaveWatchHistoryDecorator.class, HeadLineDecorator.class,
            TVDanmakuBarDecorator.class, NobileInvisibleDecorator.class, UGiftModuleDecorator.class,
            UGiftPanelDecorator.class, GiftIconDecorator.class, AnchorGameDecorator.class,
            SideButtonDecorator.class, RoomEventDecorator.class, ShareDanmakuDecorator.class,
            AttentionDanmakuDecorator.class, RedPacketDecorator.class, LuxGiftDecorator.class,
            CommonLuxAnimDecorator.class, GiftPriceLuxAnimDecorator.class, VideosRecommendDecorator.class,
            RecommendAnchorWidgetDecorator.class, PlayingEntranceDecorator.class, AnchorLotteryDecorator.class,
            GuardianDecorator.class, EnterAnimDecorator.class, QuizDecorator.class, GlobalRankInfoDecorator.class,
            LayerVisibleDecorator.class, HighLightDecorator.class, AdvRytDecorator.class, SettingDecorator.class,
            WirelessDisplayDecorator.class, DanmakuSpecialEffectsFilterDecorastor.class, DownloadStatDecorator.class,
            VideoRoomPendantDecorator.class, CfmInteractiveDecorator.class, MiniGameOpenGameDecorator.class,
            ShowDanmakuDisplayDecorator.class, LiveVideoAiControlDecorator.class, ChatDispatchDecorator.class,
            WebEntranceDecorator.class, FirstRechargeDecorator.class, AnchorPkDecorator.class, NetworkMonitorDecorator.class,
            GuardianOpenDecorator.class, VideoRoomCommonBizOpeDecorator.class, LuckyGiftStrikDecorator.class,
            BarrageColorSelectDecorator.class, RoomTabThemeDecorator.class, AnchorPartyDecorator.class, VipDecorator.class,
            CloudGameDecorator.class, PayControlDecorator.class, GangDecorator.class, ReportDecorator.class,
            FollowTipDecorator.class, SpecialDanmakuDecorator.class, VideoRoomPlayerDecorator.class,
            MultiChatMemberDecorator.class, GraffitiGiftDecorator.class, RoomAnimQueueDecorator.class,
            VideoRoomUiDecorator.class, AiTrunkGiftLuxAnimDecorator.class, VideoBlockEffectNotifyDecorator.class,
            DanmakuDisplayDecorator.class, VrGuideDecorator.class, SaleDanmakuDecorator.class,
            VideoSeiDecorator.class, MultiPlayerMaskDecorator.class, LoLAdDecorator.class,
            WidgetReportDecorator.class, WeexDialogDecorator.class, BindAnchorListDecorator.class,
            CarouselDecorator.class, UserCardDecorator.class, BindAnchorListDecorator.class};

    /**
     * Reduced live-room list used by getWeexLiveRoomDecorators. It starts with the same four
     * classes as the full live list but has no tab, gift module, report or recommend decorators,
     * and no debug layer is ever added to it.
     */
    private final Class[] weexLiveRoomDecorators = {RoomConfigDecorator.class, RoomManagerDecorator.class,
            VideoRoomConfigDecorator.class, VideoRoomContextDecorator.class, CommonVideoLayoutDecorator.class,
            VideoStreamCheckerDecorator.class, UserAuthDecorator.class, DanmakuDispatchDecorator.class,
            DanmakuDisplayDecorator.class, HeadLineDecorator.class, GuardianDecorator.class, LuxGiftDecorator.class,
            SettingDecorator.class, DanmakuSpecialEffectsFilterDecorastor.class, VideoRoomPlayerDecorator.class,
            VideoBlockEffectNotifyDecorator.class, BarrageColorSelectDecorator.class
    };

    /**
     * Smallest list, used by getWeexDemandRoomDecorators. It has DemandDanmakuDisplayDecorator
     * where the live lists have DanmakuDisplayDecorator, and unlike the weex live list it has no
     * VideoStreamCheckerDecorator.
     */
    private final Class[] weexDemandRoomDecorators = {RoomConfigDecorator.class, RoomManagerDecorator.class,
            VideoRoomConfigDecorator.class, VideoRoomContextDecorator.class, CommonVideoLayoutDecorator.class,
            DemandDanmakuDisplayDecorator.class, VideoRoomPlayerDecorator.class, BarrageColorSelectDecorator.class};

    /**
     * On-demand room list for getDemandDecorators. It adds DemandRoomLayoutDecorator right after
     * CommonVideoLayoutDecorator and uses the Demand danmaku display and AI control decorators
     * where the live list has DanmakuDisplayDecorator and LiveVideoAiControlDecorator.
     */
    private final Class[] demandRoomDecorators = {RoomConfigDecorator.class, RoomManagerDecorator.class,
            VideoRoomConfigDecorator.class, VideoRoomContextDecorator.class, CommonVideoLayoutDecorator.class,
            DemandRoomLayoutDecorator.class, NoProgramDecorator.class, MarkEnterAndQuitDecorator.class,
            SaveWatchHistoryDecorator.class, DemandDanmakuDisplayDecorator.class,
            DemandVideoAiControlDecorator.class, SettingDecorator.class, VideoRoomPlayerDecorator.class,
            BarrageColorSelectDecorator.class, PayControlDecorator.class, VrGuideDecorator.class};

    /**
     * Voice room list for getVoiceRoomDecorators. After the two common leading classes it uses the
     * Voice config and context decorators instead of the video ones, and it has
     * VoiceRoomPlayerDecorator in place of VideoRoomPlayerDecorator, with no video layout or
     * stream checker entries.
     */
    private final Class[] voiceRoomDecorators = {RoomConfigDecorator.class, RoomManagerDecorator.class,
            VoiceRoomConfigDecorator.class, VoiceRoomContextDecorator.class, NetworkMonitorDecorator.class,
            ReportBeatDecorator.class, VoiceRoomUiDecorator.class, ControllerViewDecorator.class,
            VoiceRoomGiftAnimDecorator.class, DanmakuDispatchDecorator.class, ShowDanmakuDisplayDecorator.class,
            VoiceRoomIntroductionDecorator.class, AttentionDanmakuDecorator.class, ShareDanmakuDecorator.class,
            ChatDispatchDecorator.class, GlobalRankInfoDecorator.class, UserAuthDecorator.class,
            UGiftModuleDecorator.class, UGiftPanelDecorator.class, GiftIconDecorator.class,
            VoiceRoomBottomControllerBarDecorator.class, VoiceRoomOperatingProviderDecorator.class,
            VoiceRoomPlayerDecorator.class, EnterAnimDecorator.class, LuxGiftDecorator.class,
            HeadLineDecorator.class, SideButtonDecorator.class, GuardianDecorator.class,
            VoiceRoomAudienceRoleDecorator.class, VoiceCommunicationDecorator.class,
            MarkEnterAndQuitDecorator.class, BarrageColorSelectDecorator.class,
            PlayingEntranceDecorator.class, AnchorLotteryDecorator.class, RoomEventDecorator.class,
            NobileInvisibleDecorator.class, RedPacketDecorator.class, GuardianOpenDecorator.class,
            VideoRoomCommonBizOpeDecorator.class, CommonLuxAnimDecorator.class, GiftPriceLuxAnimDecorator.class,
            VipDecorator.class, VoiceRoomHeartBeatDecorator.class, VoiceRoomAudienceDecorator.class,
            VoiceRoomGameManagerDecorator.class, FollowTipDecorator.class, GangDecorator.class,
            GraffitiGiftDecorator.class, RoomAnimQueueDecorator.class, SaleDanmakuDecorator.class,
            FloatVideoDecorator.class, WeexDialogDecorator.class, UserCardDecorator.class,
            WebEntranceDecorator.class, FaceEmojiDecorator.class};

    /**
     * Unlike the voice, demand and show getters, this one adds the debug layer before the live
     * list rather than after it. When the layer is enabled, DebugLayerDecorator is the first class
     * passed to the builder.
     */
    public Builder getClassicLiveDecorators() {
        Builder builder = getDecoratorsBuilder();
        if (DebugLayerDecorator.Companion.showDebugLayer()) {
            builder.addDecorator(DebugLayerDecorator.class);
        }
        // Nothing is removed after these adds, so RoomTabsDecorator stays in; that is the only
        // difference in content from getShowLiveDecorators.
        for (Class decorator : liveRoomDecorators) {
            builder.addDecorator(decorator);
        }
        return builder;
    }

    /**
     * The voice list goes in first, in order, and DebugLayerDecorator is added last when
     * showDebugLayer() is true.
     */
    public Builder getVoiceRoomDecorators() {
        Builder builder = getDecoratorsBuilder();
        for (Class decorator : voiceRoomDecorators) {
            builder.addDecorator(decorator);
        }
        if (DebugLayerDecorator.Companion.showDebugLayer()) {
            builder.addDecorator(DebugLayerDecorator.class);
        }
        return builder;
    }

    /**
     * Follows the same pattern as getVoiceRoomDecorators but with demandRoomDecorators. With the
     * debug layer enabled, the builder receives the 16 demand classes and then
     * DebugLayerDecorator.
     */
    public Builder getDemandDecorators() {
        Builder builder = getDecoratorsBuilder();
        for (Class decorator : demandRoomDecorators) {
            builder.addDecorator(decorator);
        }
        if (DebugLayerDecorator.Companion.showDebugLayer()) {
            builder.addDecorator(DebugLayerDecorator.class);
        }
        return builder;
    }

    /**
     * Show-live builder, built from the full live list rather than from an array of its own.
     */
    public Builder getShowLiveDecorators() {
        Builder builder = getDecoratorsBuilder();
        for (Class decorator : liveRoomDecorators) {
            builder.addDecorator(decorator);
        }
        // The removal comes after all the adds and before the debug layer, so the show room gets
        // every live decorator except RoomTabsDecorator. The liveRoomDecorators array itself is
        // untouched, because only the builder is changed.
        builder.removeDecorator(RoomTabsDecorator.class);
        if (DebugLayerDecorator.Companion.showDebugLayer()) {
            builder.addDecorator(DebugLayerDecorator.class);
        }
        return builder;
    }

    /**
     * Uses weexLiveRoomDecorators only. showDebugLayer() is never consulted here, so no debug
     * layer is added even when the other live and voice getters would add one.
     */
    public Builder getWeexLiveRoomDecorators() {
        Builder builder = getDecoratorsBuilder();
        for (Class decorator : weexLiveRoomDecorators) {
            builder.addDecorator(decorator);
        }
        return builder;
    }

    /**
     * Like the weex live getter, this one never adds the debug layer, whatever showDebugLayer()
     * returns.
     */
    public Builder getWeexDemandRoomDecorators() {
        Builder builder = getDecoratorsBuilder();
        for (Class decorator : weexDemandRoomDecorators) {
            builder.addDecorator(decorator);
        }
        return builder;
    }

    /**
     * The single place Builders are made. Each call returns a new instance, so builders from
     * different getters, or from two calls to the same getter, are separate objects.
     */
    private Builder getDecoratorsBuilder() {
        return new Builder();
    }
}
