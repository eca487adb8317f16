/*
 * Lets Anko DSL code add the app's own widgets, plus some platform and library views, to any
 * ViewManager as if they were built-in Anko views. Nearly every function passes a constructor
 * lambda to ankoView, which builds the view from the parent's context, runs the caller's init
 * block and then attaches the view before returning it. Older helpers take a theme and an init of
 * type (T) -> Unit; newer ones take receiver lambdas with the theme fixed at 0. include and
 * addAnko repeat that build, init, attach order for XML layouts and AnkoComponent trees.
 */
@file:JvmName("AnkoCustomViewKt")

package com.tencent.jaltalor.kotlin.anko

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.airbnb.lottie.QGameLottieView
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView
import com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView
import com.tencent.jaltalor.presentation.JaltaLorViewPager
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout.DanmakuTouchLinearLayout
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout.SubVideoLayout
import com.tencent.jaltalor.presentation.widget.AnimatedPathView
import com.tencent.jaltalor.presentation.widget.CommonLoadingView
import com.tencent.jaltalor.presentation.widget.CustomHorizontalScrollView
import com.tencent.jaltalor.presentation.widget.CustomLooperView
import com.tencent.jaltalor.presentation.widget.LayerRelativeLayout
import com.tencent.jaltalor.presentation.widget.TouchProxyLayout
import com.tencent.jaltalor.presentation.widget.WrapContentDraweeView
import com.tencent.jaltalor.presentation.widget.anchor.GameDownloadView
import com.tencent.jaltalor.presentation.widget.category.CategoryIconView
import com.tencent.jaltalor.presentation.widget.chat.BarrageColorSelectPanel
import com.tencent.jaltalor.presentation.widget.ganganim.GangBannerView
import com.tencent.jaltalor.presentation.widget.ganganim.GangDanmakuItemView
import com.tencent.jaltalor.presentation.widget.ganganim.GangDanmakuView
import com.tencent.jaltalor.presentation.widget.gift.GiftBtn
import com.tencent.jaltalor.presentation.widget.indicator.ScrollIndicatorView
import com.tencent.jaltalor.presentation.widget.layout.BounceFrameLayout
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView
import com.tencent.jaltalor.presentation.widget.personal.ui.BaseRecyclerView
import com.tencent.jaltalor.presentation.widget.priviledge.PrivilegeView
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx
import com.tencent.jaltalor.presentation.widget.search.match.BattleTeamView
import com.tencent.jaltalor.presentation.widget.textview.JaltalorTextView
import com.tencent.jaltalor.presentation.widget.ticker.TickerView
import com.tencent.jaltalor.presentation.widget.video.VideoContainerLayout
import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer
import com.tencent.jaltalor.presentation.widget.video.VideoRootLayout
import com.tencent.jaltalor.presentation.widget.video.VideoScreenSeekView
import com.tencent.jaltalor.presentation.widget.video.controller.DanmakuViewContainer
import com.tencent.jaltalor.presentation.widget.video.controller.RoomGustureHandlerView
import com.tencent.jaltalor.presentation.widget.video.controller.RoomTopBar
import com.tencent.jaltalor.presentation.widget.video.controller.ShowLiveVideoRoomRootLayout
import com.tencent.jaltalor.presentation.widget.video.controller.VideoBufferingView
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocaticonPagerRadioGroup
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText
import com.tencent.jaltalor.presentation.widget.video.guardian.GuardianMedalView
import com.tencent.jaltalor.presentation.widget.video.mask.MaskGameAdDownloadView
import com.tencent.jaltalor.presentation.widget.video.network.NetworkView
import com.tencent.jaltalor.presentation.widget.video.tab.ui.SimpleLooperView
import com.tencent.jaltalor.presentation.widget.video.tab.ui.anchorfollow.AnchorFollowAnimUtil
import com.tencent.jaltalor.presentation.widget.video.tag.VideoTagView
import com.tencent.jaltalor.presentation.widget.viewpager.NoScrollViewPager
import com.tencent.jaltalor.presentation.widget.viewpager.VerticalViewPager
import com.tencent.jaltalor.reddot.SuperRedDotView
import com.tencent.jaltalor.upload.compoment.presentation.view.VideoFloatButton
import com.tencent.qgplayer.rtmpsdk.QGPlayerView

import master.flame.danmaku.ui.widget.DanmakuView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.constraint.layout._ConstraintLayout
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

/** View factory for [com.tencent.jaltalor.presentation.widget.video.controller.RoomTopBar] class. */
inline fun ViewManager.roomTopBar(theme: Int = 0, init: (RoomTopBar) -> Unit): RoomTopBar {
    // A non-zero theme makes ankoView wrap the parent's context with that theme before RoomTopBar
    // is constructed, so the view resolves its styled attributes against it. Theme 0 passes the
    // parent's context through unchanged.
    return ankoView({ RoomTopBar(it) }, theme, init)
}

/**
 * Because init is a plain (DanmakuView) -> Unit rather than a receiver lambda, the block reaches
 * the new view through it, not this.
 */
inline fun ViewManager.danmakuView(theme: Int = 0, init: (DanmakuView) -> Unit): DanmakuView {
    return ankoView({ DanmakuView(it) }, theme, init)
}

/**
 * The same VideoBufferingView type is also built by bufferingView further down, which takes a
 * receiver lambda instead. Each call of either one adds a new instance.
 */
inline fun ViewManager.videoBufferingView(theme: Int = 0, init: (VideoBufferingView) -> Unit): VideoBufferingView {
    return ankoView({ VideoBufferingView(it) }, theme, init)
}

inline fun ViewManager.nonNetWorkView(theme: Int = 0, init: (NonNetWorkView) -> Unit): NonNetWorkView {
    return ankoView({ NonNetWorkView(it) }, theme, init)
}

inline fun ViewManager.videoPanelContainer(theme: Int = 0, init: (VideoPanelContainer) -> Unit): VideoPanelContainer {
    return ankoView({ VideoPanelContainer(it) }, theme, init)
}

inline fun ViewManager.chatEditPanel(theme: Int = 0, init: (ChatEditPanel) -> Unit): ChatEditPanel {
    return ankoView({ ChatEditPanel(it) }, theme, init)
}

/**
 * This builds a CommonLoadingView, not an AnimatedPathView. setType(type) runs inside the factory
 * lambda, so it has taken effect before init runs, and init can still change it. Callers that pass
 * nothing get type 3.
 */
inline fun ViewManager.animatedPathView(theme: Int = 0, type: Int = 3, init: (CommonLoadingView) -> Unit): CommonLoadingView {
    return ankoView({ CommonLoadingView(it).apply { setType(type) } }, theme, init)
}

/**
 * Unlike animatedPathView, the second constructor argument is fixed at 3 here, and callers have no
 * parameter to change it.
 */
inline fun ViewManager.animatedPathViewNew(theme: Int = 0, init: (AnimatedPathView) -> Unit): AnimatedPathView {
    return ankoView({ AnimatedPathView(it, 3) }, theme, init)
}

/**
 * The theme value is used twice. ankoView wraps the context with it, and it is also passed as the
 * constructor's third argument next to a null attribute set. The default theme 0 therefore sends 0
 * to the constructor as well.
 */
inline fun ViewManager.emocationEditText(theme: Int = 0, init: (EmocationEditText) -> Unit): EmocationEditText {
    return ankoView({ EmocationEditText(it, null, theme) }, theme, init)
}

inline fun ViewManager.giftBtn(theme: Int = 0, init: (GiftBtn) -> Unit): GiftBtn {
    return ankoView({ GiftBtn(it) }, theme, init)
}

inline fun ViewManager.scrollIndicatorView(theme: Int = 0, init: (ScrollIndicatorView) -> Unit): ScrollIndicatorView {
    return ankoView({ ScrollIndicatorView(it) }, theme, init)
}

inline fun ViewManager.noScrollViewPager(theme: Int = 0, init: (NoScrollViewPager) -> Unit): NoScrollViewPager {
    return ankoView({ NoScrollViewPager(it) }, theme, init)
}

inline fun ViewManager.placeHolderView(theme: Int = 0, init: (PlaceHolderView) -> Unit): PlaceHolderView {
    return ankoView({ PlaceHolderView(it) }, theme, init)
}

inline fun ViewManager.pullToRefreshEx(theme: Int = 0, init: (PullToRefreshEx) -> Unit): PullToRefreshEx {
    return ankoView({ PullToRefreshEx(it) }, theme, init)
}

inline fun ViewManager.videoFloatButton(theme: Int = 0, init: (VideoFloatButton) -> Unit): VideoFloatButton {
    return ankoView({ VideoFloatButton(it) }, theme, init)
}

inline fun ViewManager.simpleLooperView(theme: Int = 0, init: (SimpleLooperView) -> Unit): SimpleLooperView {
    return ankoView({ SimpleLooperView(it) }, theme, init)
}

inline fun ViewManager.customLooperView(theme: Int = 0, init: (CustomLooperView) -> Unit): CustomLooperView {
    return ankoView({ CustomLooperView(it) }, theme, init)
}

/**
 * SimpleWaveView is nested inside AnchorFollowAnimUtil, so the qualified name is needed in both
 * the init type and the return type.
 */
inline fun ViewManager.simpleWaveView(theme: Int = 0, init: (AnchorFollowAnimUtil.SimpleWaveView) -> Unit):
    AnchorFollowAnimUtil.SimpleWaveView {
    return ankoView({ AnchorFollowAnimUtil.SimpleWaveView(it) }, theme, init)
}

inline fun ViewManager.barrageColorSelectPanel(theme: Int = 0, init: (BarrageColorSelectPanel) -> Unit):
    BarrageColorSelectPanel {
    return ankoView({ BarrageColorSelectPanel(it) }, theme, init)
}

inline fun ViewManager.guardianMedalView(theme: Int = 0, init: (GuardianMedalView) -> Unit): GuardianMedalView {
    return ankoView({ GuardianMedalView(it) }, theme, init)
}

inline fun ViewManager.superRedDotView(theme: Int = 0, init: (SuperRedDotView) -> Unit): SuperRedDotView {
    return ankoView({ SuperRedDotView(it) }, theme, init)
}

/**
 * Adds a JaltalorTextView with no configuration. Like the other no-argument forms here, it only
 * forwards an empty init block.
 */
inline fun ViewManager.jaltalorTextView() = jaltalorTextView {}

/**
 * Passing theme and init by name is equivalent to passing them by position. The receiver lambda
 * lets the block call JaltalorTextView members directly.
 */
inline fun ViewManager.jaltalorTextView(init: JaltalorTextView.() -> Unit): JaltalorTextView {
    return ankoView({ JaltalorTextView(it) }, theme = 0, init = init)
}

/**
 * This overload differs from the guardianMedalView above: its receiver lambda gives init the view
 * as this, and its theme is always 0. The overload above takes a theme and passes the view as it.
 */
inline fun ViewManager.guardianMedalView(init: GuardianMedalView.() -> Unit): GuardianMedalView {
    return ankoView({ GuardianMedalView(it) }, theme = 0, init = init)
}

inline fun ViewManager.privilegeView() = privilegeView {}

inline fun ViewManager.privilegeView(init: PrivilegeView.() -> Unit): PrivilegeView {
    return ankoView({ PrivilegeView(it) }, theme = 0, init = init)
}

/**
 * The positional 0 is the theme argument, so the parent's context is used as is.
 */
inline fun ViewManager.verticalViewPager(init: VerticalViewPager.() -> Unit): VerticalViewPager {
    return ankoView({ VerticalViewPager(it) }, 0, init)
}

/**
 * This mirrors ankoView for an XML layout. The layout is inflated with the parent's context and
 * with the receiver as its parent, so the root's layout_ attributes become that parent's
 * LayoutParams. attachToRoot is false, so the view is attached only by the addView call after
 * init. The receiver must actually be a ViewGroup, or the cast throws ClassCastException. Because
 * T is reified, the cast of the inflated root is checked too, and asking for a type the root isn't
 * also throws.
 */
inline fun <reified T : View> ViewManager.include(@LayoutRes layoutId: Int, init: T.() -> Unit): T {
    val view = LayoutInflater.from(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0))
        .inflate(layoutId, this as ViewGroup, false) as T
    // init runs before the view is attached, so listeners or layout changes made in the block are
    // already in place when the parent first receives the view.
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

/**
 * style goes to NetworkView's constructor as its second argument. The Anko theme stays 0, so the
 * context is not wrapped.
 */
inline fun ViewManager.networkView(style: Int = 0, init: NetworkView.() -> Unit): NetworkView {
    return ankoView({ NetworkView(it, style) }, 0, init)
}

inline fun ViewManager.bufferingView(init: VideoBufferingView.() -> Unit): VideoBufferingView {
    return ankoView({ VideoBufferingView(it) }, 0, init)
}

inline fun ViewManager.jaltalorLottieView(init: QGameLottieView.() -> Unit): QGameLottieView {
    return ankoView({ QGameLottieView(it) }, 0, init)
}

inline fun ViewManager.tickerView(init:TickerView.() -> Unit):TickerView {
    return ankoView({ TickerView(it) }, 0, init)
}

inline fun ViewManager.maskGameAdDownloadView(init: MaskGameAdDownloadView.() -> Unit): MaskGameAdDownloadView {
    return ankoView({ MaskGameAdDownloadView(it) }, 0, init)
}

/**
 * Forwards an empty init block, so the component's root view is attached unchanged and returned
 * typed only as View.
 */
inline fun <T> ViewManager.addAnko(component:AnkoComponent<T>,owner:T) = addAnko(component, owner, {})

/**
 * Builds a whole AnkoComponent tree and hangs its root under this ViewManager, following the same
 * build, init, attach order as ankoView.
 */
inline fun <T> ViewManager.addAnko(component:AnkoComponent<T>,owner:T,init:View.() -> Unit) : View {
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    // Creating the AnkoContext with setContentView false keeps the component's root from becoming
    // an activity's content view. owner is handed to createView, and the root view it returns is
    // what gets initialised and attached.
    val ui = component.createView(AnkoContext.create(context, owner, false))
    // init runs on the root while it is still detached, so anything it sets is in place before the
    // parent lays the view out.
    ui .init()
    // This is the same attach step ankoView uses, so the receiver may be a ViewGroup or an
    // AnkoContext, just as with the other factories.
    AnkoInternals.addView(this, ui)
    return ui
}

inline fun ViewManager.wrapSimpleDraweeView(init: (WrapContentDraweeView.() -> Unit)): WrapContentDraweeView {
    // Named arguments let init come before theme. The call is the same as ankoView(factory, 0,
    // init).
    return ankoView({ WrapContentDraweeView(it) }, init = init, theme = 0)
}

inline fun ViewManager.draweeTextView(init: (DraweeTextView.() -> Unit)): DraweeTextView {
    return ankoView({ DraweeTextView(it) }, init = init, theme = 0)
}

inline fun ViewManager.gameDownloadView() = gameDownloadView {}

inline fun ViewManager.gameDownloadView(init: (GameDownloadView.() -> Unit)): GameDownloadView {
    return ankoView({ GameDownloadView(it) }, 0, init)
}

inline fun ViewManager.videoContainerLayout() = videoContainerLayout {}

inline fun ViewManager.videoContainerLayout(init: VideoContainerLayout.() -> Unit): VideoContainerLayout {
    return ankoView({ VideoContainerLayout(it) }, 0, init)
}

inline fun ViewManager.layerReleativeLayout() = layerReleativeLayout {}

inline fun ViewManager.layerReleativeLayout(init: LayerRelativeLayout.() -> Unit): LayerRelativeLayout {
    return ankoView({ LayerRelativeLayout(it) }, 0, init)
}

inline fun ViewManager.portraitRoomLayout() = portraitRoomLayout {}

/**
 * portraitRoomLayout builds a ShowLiveVideoRoomRootLayout. The function name and the class name
 * differ, so search by class when tracing uses.
 */
inline fun ViewManager.portraitRoomLayout(init: ShowLiveVideoRoomRootLayout.() -> Unit): ShowLiveVideoRoomRootLayout {
    return ankoView({ ShowLiveVideoRoomRootLayout(it) }, 0, init)
}

inline fun ViewManager.bounceFrameLayout(init: BounceFrameLayout.() -> Unit): BounceFrameLayout {
    return ankoView({ BounceFrameLayout(it) }, 0, init)
}

inline fun ViewManager.bounceFrameLayout() = bounceFrameLayout {}

inline fun ViewManager.videoRootLayout(init: (VideoRootLayout.() -> Unit)): VideoRootLayout {
    return ankoView({ VideoRootLayout(it) }, init = init, theme = 0)
}

inline fun ViewManager.videoRootLayout() = videoRootLayout {}

inline fun ViewManager.danmakuViewContainer() = danmakuViewContainer {}

inline fun ViewManager.danmakuViewContainer(init: (DanmakuViewContainer.() -> Unit)): DanmakuViewContainer {
    return ankoView({ DanmakuViewContainer(it) }, init = init, theme = 0)
}

inline fun ViewManager.roomGustureHandlerView() = roomGustureHandlerView {}

inline fun ViewManager.roomGustureHandlerView(init: (RoomGustureHandlerView.() -> Unit)): RoomGustureHandlerView {
    return ankoView({ RoomGustureHandlerView(it) }, 0, init)
}

inline fun ViewManager.videoScreenSeekView(init: (VideoScreenSeekView.() -> Unit)): VideoScreenSeekView {
    return ankoView({ VideoScreenSeekView(it) }, 0, init)
}

inline fun ViewManager.customGifImageView() = customGifImageView {}

inline fun ViewManager.customGifImageView(init: (CustomGifImageView.() -> Unit)): CustomGifImageView {
    return ankoView({ CustomGifImageView(it) }, 0, init)
}

inline fun ViewManager.qgViewPager() = qgViewPager {}

/**
 * qgViewPager builds a JaltaLorViewPager, not a plain ViewPager. For the plain one, use
 * androidXViewPager or viewPagerX.
 */
inline fun ViewManager.qgViewPager(init: (JaltaLorViewPager.() -> Unit)): JaltaLorViewPager {
    return ankoView({ JaltaLorViewPager(it) }, 0, init)
}

inline fun ViewManager.qgPlayerView() = qgPlayerView {}

inline fun ViewManager.qgPlayerView(init: (QGPlayerView.() -> Unit)): QGPlayerView {
    return ankoView({ QGPlayerView(it) }, 0, init)
}

inline fun ViewManager.recycler() = recycler { }

/**
 * A plain RecyclerView with nothing preset. Until init or later code gives it a layout manager and
 * an adapter, it lays out no items.
 */
inline fun ViewManager.recycler(init: (RecyclerView.() -> Unit)): RecyclerView {
    return ankoView({ RecyclerView(it) }, 0, init)
}

/**
 * The empty parentheses before the trailing lambda still resolve to the init overload, exactly as
 * battleTeamView {} would.
 */
inline fun ViewManager.battleTeamView() = battleTeamView() {}

inline fun ViewManager.battleTeamView(init: (BattleTeamView.() -> Unit)): BattleTeamView {
    return ankoView({ BattleTeamView(it) }, 0, init)
}

inline fun ViewManager.categoryIconView() = categoryIconView(){}

inline fun ViewManager.categoryIconView(init: (CategoryIconView.() -> Unit)): CategoryIconView{
    return ankoView({ CategoryIconView(it) }, 0, init)
}

// The no-argument variant creates a plain ConstraintLayout rather than the _ConstraintLayout wrapper.
inline fun ViewManager.constraintLayout(): ConstraintLayout = ankoView({ ConstraintLayout(it) }, 0) {}

/**
 * _ConstraintLayout is Anko's ConstraintLayout subclass whose lparams helpers produce
 * ConstraintLayout.LayoutParams. Children added inside this block can therefore set constraints,
 * which the no-argument variant's plain ConstraintLayout type does not offer through lparams.
 */
inline fun ViewManager.constraintLayout(init: (_ConstraintLayout.() -> Unit)):_ConstraintLayout{
    return ankoView({ _ConstraintLayout(it) }, 0, init)
}

inline fun ViewManager.baseRecycler() = baseRecycler{}

inline fun ViewManager.baseRecycler(init: (BaseRecyclerView.() -> Unit)): BaseRecyclerView {
    return ankoView({ BaseRecyclerView(it) }, 0, init)
}

inline fun ViewManager.guideline() = guideline {}

/**
 * A Guideline only has an effect inside a ConstraintLayout, with its orientation and position
 * given through ConstraintLayout.LayoutParams. Add it inside a constraintLayout block and
 * configure it there.
 */
inline fun ViewManager.guideline(init: (Guideline.() -> Unit)): Guideline {
    return ankoView({ Guideline(it) }, 0, init)
}

inline fun ViewManager.coordinator() = coordinator{}

inline fun ViewManager.coordinator(init: (_Coordinator.() -> Unit)): _Coordinator {
    return ankoView({ _Coordinator(it) }, 0, init)
}

inline fun ViewManager.appBarLayoutX() = appBarLayoutX{}

inline fun ViewManager.appBarLayoutX(init: (_AppBarLayoutX.() -> Unit)): _AppBarLayoutX {
    return ankoView({ _AppBarLayoutX(it) }, 0, init)
}

inline fun ViewManager.androidXViewPager() = androidXViewPager{}

/**
 * androidXViewPager and viewPagerX build the same plain androidx ViewPager, and either name can be
 * used. The pager shows nothing until an adapter is set on it.
 */
inline fun ViewManager.androidXViewPager(init: (ViewPager.() -> Unit)): ViewPager {
    return ankoView({ ViewPager(it) }, 0, init)
}


inline fun ViewManager.touchProxyLayout() = touchProxyLayout{}

inline fun ViewManager.touchProxyLayout(init: (TouchProxyLayout.() -> Unit)): TouchProxyLayout{
    return ankoView({ TouchProxyLayout(it) }, 0, init)
}

inline fun ViewManager.viewPagerX() = viewPagerX{}

inline fun ViewManager.viewPagerX(init: (ViewPager.() -> Unit)): ViewPager {
    return ankoView({ ViewPager(it) }, 0, init)
}


inline fun ViewManager.gangDanmakuItemView() = gangDanmakuItemView{}

inline fun ViewManager.gangDanmakuItemView(init:GangDanmakuItemView.() -> Unit):GangDanmakuItemView {
    return ankoView({ GangDanmakuItemView(it) }, 0, init)
}

inline fun ViewManager.gangDanmakuView() = gangDanmakuView{}

inline fun ViewManager.gangDanmakuView(init: GangDanmakuView.() -> Unit): GangDanmakuView {
    return ankoView({ GangDanmakuView(it) }, 0, init)
}


inline fun ViewManager.gangBannerView() = gangBannerView{}

inline fun ViewManager.gangBannerView(init: GangBannerView.() -> Unit): GangBannerView {
    return ankoView({ GangBannerView(it) }, 0, init)
}

inline fun ViewManager.videoTagView() = videoTagView{}

inline fun ViewManager.videoTagView(init: VideoTagView.() -> Unit): VideoTagView {
    return ankoView({ VideoTagView(it) }, 0, init)
}

inline fun ViewManager.pagerRadioGroup() = pagerRadioGroup{}

inline fun ViewManager.pagerRadioGroup(init: EmocaticonPagerRadioGroup.() -> Unit): EmocaticonPagerRadioGroup {
    return ankoView({ EmocaticonPagerRadioGroup(it) }, 0, init)
}

inline fun ViewManager.subVideoLayout() = subVideoLayout{}

inline fun ViewManager.subVideoLayout(init: SubVideoLayout.() -> Unit):SubVideoLayout{
    // theme is named in its own position, so init can still follow as a positional argument.
    return ankoView({ SubVideoLayout(it) }, theme = 0, init)
}

inline fun ViewManager.danmakuTouchLinearLayout() = danmakuTouchLinearLayout{}

inline fun ViewManager.danmakuTouchLinearLayout(init: DanmakuTouchLinearLayout.() -> Unit): DanmakuTouchLinearLayout {
    // As with the other receiver-lambda factories, theme is 0 here and the parent's context
    // reaches the DanmakuTouchLinearLayout constructor unwrapped.
    return ankoView({ DanmakuTouchLinearLayout(it) }, theme = 0, init)
}

inline fun ViewManager.customHorizontalScrollView() = customHorizontalScrollView{}

inline fun ViewManager.customHorizontalScrollView(init: CustomHorizontalScrollView.() -> Unit): CustomHorizontalScrollView {
    return ankoView({ CustomHorizontalScrollView(it) }, theme = 0, init)
}

/**
 * Each call returns a new ViewGroup.LayoutParams with both dimensions MATCH_PARENT, so views never
 * share one params object. It carries no margins or gravity. A parent that needs its own params
 * type converts it through generateLayoutParams when the view is added.
 */
fun matchParentParams(): ViewGroup.LayoutParams = ViewGroup.LayoutParams(matchParent, matchParent)

/**
 * This is the WRAP_CONTENT counterpart of matchParentParams, also a new instance on every call. A
 * view using it is sized to its content in both directions, within what its parent allows.
 */
fun wrapContentParams(): ViewGroup.LayoutParams = ViewGroup.LayoutParams(wrapContent, wrapContent)
