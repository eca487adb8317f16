/*
 * Exposes the video play settings panel: final references to its seek bars, radio groups and
 * buttons, text rows, test input fields and an AutoFinishSetting, all filled once by the
 * constructor. It also holds a VideoPlaySettingDataModel variable whose setter a subclass
 * implements. The static inflate overloads end in DataBindingUtil.inflate for
 * R.layout.video_play_setting_layout. They supply the default DataBindingComponent and, in the
 * short forms, a null parent left unattached. The bind overloads wrap a view already inflated from
 * that layout.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoPlaySettingDataModel;
import com.tencent.jaltalor.presentation.widget.video.setting.AutoFinishSetting;

public abstract class VideoPlaySettingLayoutBinding extends ViewDataBinding {
  /**
   * Typed as the custom AutoFinishSetting so callers can reach its own methods without a cast.
   */
  @NonNull
  public final AutoFinishSetting autoFinish;

  @NonNull
  public final BaseTextView danmakuConfigReset;

  @NonNull
  public final RadioButton danmakuFontSizeBig;

  /**
   * A RadioGroup reports its choice as the checked button's view id, -1 when none, so listeners
   * compare ids rather than button references.
   */
  @NonNull
  public final RadioGroup danmakuFontSizeGroup;

  @NonNull
  public final RadioButton danmakuFontSizeNormal;

  @NonNull
  public final RadioButton danmakuFontSizeSmall;

  @NonNull
  public final RadioButton danmakuMaskOff;

  @NonNull
  public final RadioButton danmakuMaskOn;

  @NonNull
  public final LinearLayout danmakuMaskSwitch;

  @NonNull
  public final RadioGroup danmakuMaskSwitchRadioGroup;

  @NonNull
  public final BaseTextView danmakuShield;

  /**
   * SeekBar progress is an int clamped to the range 0 through the bar's max.
   */
  @NonNull
  public final SeekBar danmakuShieldLv;

  @NonNull
  public final BaseTextView danmakuShieldReset;

  @NonNull
  public final BaseTextView danmakuShieldWord;

  @NonNull
  public final BaseTextView danmakuText;

  @NonNull
  public final SeekBar danmakuTransparency;

  @NonNull
  public final BaseTextView helpAndFeedback;

  @NonNull
  public final RadioButton renderModeCenterCrop;

  @NonNull
  public final RadioButton renderModeDefault;

  @NonNull
  public final RadioButton renderModeFixXy;

  @NonNull
  public final RadioGroup renderModeGroup;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The testDanmake EditText fields hand back free text; any numeric use has to parse it and cope
   * with empty or non-numeric input.
   */
  @NonNull
  public final EditText testDanmakeNum;

  @NonNull
  public final Button testDanmakeOk;

  @NonNull
  public final EditText testDanmakeOverlapping;

  @NonNull
  public final EditText testDanmakeSpeed;

  @NonNull
  public final EditText testDanmakeSpeeds;

  @NonNull
  public final EditText testDanmakeTrajectory;

  @NonNull
  public final EditText testDanmakeVersion;

  @NonNull
  public final SeekBar videoBrightness;

  @NonNull
  public final BaseTextView videoManage;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View videoManageSplit;

  @NonNull
  public final BaseTextView videoReport;

  @NonNull
  public final SeekBar videoVoice;

  @Bindable
  protected VideoPlaySettingDataModel mViewModel;

  /**
   * Views arrive in name order. Many share a type, so a subclass passing two in swapped positions
   * would compile yet wire the wrong fields.
   */
  protected VideoPlaySettingLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AutoFinishSetting autoFinish, BaseTextView danmakuConfigReset,
      RadioButton danmakuFontSizeBig, RadioGroup danmakuFontSizeGroup,
      RadioButton danmakuFontSizeNormal, RadioButton danmakuFontSizeSmall,
      RadioButton danmakuMaskOff, RadioButton danmakuMaskOn, LinearLayout danmakuMaskSwitch,
      RadioGroup danmakuMaskSwitchRadioGroup, BaseTextView danmakuShield,
      SeekBar danmakuShieldLv, BaseTextView danmakuShieldReset, BaseTextView danmakuShieldWord,
      BaseTextView danmakuText, SeekBar danmakuTransparency, BaseTextView helpAndFeedback,
      RadioButton renderModeCenterCrop, RadioButton renderModeDefault,
      RadioButton renderModeFixXy, RadioGroup renderModeGroup, LinearLayout rootLayout,
      EditText testDanmakeNum, Button testDanmakeOk, EditText testDanmakeOverlapping,
      EditText testDanmakeSpeed, EditText testDanmakeSpeeds, EditText testDanmakeTrajectory,
      EditText testDanmakeVersion, SeekBar videoBrightness, BaseTextView videoManage,
      View videoManageSplit, BaseTextView videoReport, SeekBar videoVoice) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoFinish = autoFinish;
    this.danmakuConfigReset = danmakuConfigReset;
    this.danmakuFontSizeBig = danmakuFontSizeBig;
    this.danmakuFontSizeGroup = danmakuFontSizeGroup;
    this.danmakuFontSizeNormal = danmakuFontSizeNormal;
    this.danmakuFontSizeSmall = danmakuFontSizeSmall;
    this.danmakuMaskOff = danmakuMaskOff;
    this.danmakuMaskOn = danmakuMaskOn;
    this.danmakuMaskSwitch = danmakuMaskSwitch;
    this.danmakuMaskSwitchRadioGroup = danmakuMaskSwitchRadioGroup;
    this.danmakuShield = danmakuShield;
    this.danmakuShieldLv = danmakuShieldLv;
    this.danmakuShieldReset = danmakuShieldReset;
    this.danmakuShieldWord = danmakuShieldWord;
    this.danmakuText = danmakuText;
    this.danmakuTransparency = danmakuTransparency;
    this.helpAndFeedback = helpAndFeedback;
    this.renderModeCenterCrop = renderModeCenterCrop;
    this.renderModeDefault = renderModeDefault;
    this.renderModeFixXy = renderModeFixXy;
    this.renderModeGroup = renderModeGroup;
    this.rootLayout = rootLayout;
    this.testDanmakeNum = testDanmakeNum;
    this.testDanmakeOk = testDanmakeOk;
    this.testDanmakeOverlapping = testDanmakeOverlapping;
    this.testDanmakeSpeed = testDanmakeSpeed;
    this.testDanmakeSpeeds = testDanmakeSpeeds;
    this.testDanmakeTrajectory = testDanmakeTrajectory;
    this.testDanmakeVersion = testDanmakeVersion;
    this.videoBrightness = videoBrightness;
    this.videoManage = videoManage;
    this.videoManageSplit = videoManageSplit;
    this.videoReport = videoReport;
    this.videoVoice = videoVoice;
  }

  /**
   * Implemented by the subclass, which decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable VideoPlaySettingDataModel viewModel);

  @Nullable
  public VideoPlaySettingDataModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoPlaySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument form does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoPlaySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null parent supplies layout params during inflation; with attachToRoot true the view
    // is also added to it.
    return DataBindingUtil.<VideoPlaySettingLayoutBinding>inflate(inflater, R.layout.video_play_setting_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VideoPlaySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoPlaySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and no attachment: the root comes back detached and without parent layout
    // params.
    return DataBindingUtil.<VideoPlaySettingLayoutBinding>inflate(inflater, R.layout.video_play_setting_layout, null, false, bindingComponent);
  }

  public static VideoPlaySettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoPlaySettingLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the binding found for this view and layout id to this type.
    return (VideoPlaySettingLayoutBinding)bind(bindingComponent, view, R.layout.video_play_setting_layout);
  }
}
