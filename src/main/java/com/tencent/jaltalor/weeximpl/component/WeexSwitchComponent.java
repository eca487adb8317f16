/*
 * Exposes a SwitchButton to Weex as a component with checked and disabled props and a change
 * event. Its layout size comes from measuring a separate SwitchButton styled the same way as the
 * host view, so the drawables, thumb margin and thumb size in both places must stay in step. A
 * change listener exists only while a change event is registered. It fires change with the new
 * value and an attrs update, and setChecked detaches it while setting the state, so prop updates
 * do not come back as events.
 */
package com.tencent.jaltalor.weeximpl.component;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.kyleduo.switchbutton.SwitchButton;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.layout.ContentBoxMeasurement;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;
import com.taobao.weex.utils.WXLogUtils;
import com.taobao.weex.utils.WXUtils;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;

import java.util.HashMap;
import java.util.Map;

public class WeexSwitchComponent extends WXComponent<JaltaLorWXSwitchButton> {
    private static final String TAG = "WeexSwitchComponent";
    /**
     * Null while no change event is registered; setChecked re-attaches whatever this field holds.
     */
    private CompoundButton.OnCheckedChangeListener mListener;

    public WeexSwitchComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
        setContentBoxMeasurement(new ContentBoxMeasurement() {
            @Override
            public void measureInternal(float realWidth, float realHeight, int widthMeasureMode,
                    int heightMeasureMode) {
                // Zeroed first, so a missing context or a failed measure reports an empty box.
                mMeasureWidth = 0;
                mMeasureHeight = 0;
                try {
                    Context context = WeexSwitchComponent.this.getContext();
                    if (context == null) {
                        return;
                    }

                    // A separate, identically styled button is measured instead of the host view;
                    // its styling must match initComponentHostView, or the measured size and the
                    // drawn size will differ.
                    final SwitchButton button = new SwitchButton(context);
                    button.setBackDrawableRes(R.drawable.battle_toggle_bg);
                    button.setThumbDrawableRes(R.drawable.toggle_thumb);
                    float margin = DensityUtil.dp2pxInt(context, 2);
                    button.setThumbMargin(margin, margin, margin, margin);
                    int size = DensityUtil.dp2pxInt(context, 24);
                    button.setThumbSize(size, size);
                    // Height is always unconstrained, so the button's own height is used whatever
                    // realHeight is.
                    int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    // A NaN width means no width was given, so the width is unconstrained too;
                    // otherwise the button may be at most realWidth pixels wide, truncated to an
                    // int.
                    int widthSpec =
                            Float.isNaN(realWidth)
                                    ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                                    : View.MeasureSpec.makeMeasureSpec((int) realWidth, View.MeasureSpec.AT_MOST);
                    button.measure(widthSpec, heightSpec);
                    mMeasureWidth = button.getMeasuredWidth();
                    mMeasureHeight = button.getMeasuredHeight();
                } catch (RuntimeException e) {
                    WXLogUtils.e(TAG, WXLogUtils.getStackTrace(e));
                }
            }

            @Override
            public void layoutBefore() {
            }

            @Override
            public void layoutAfter(float width, float height) {
            }
        });
    }

    @Override
    protected JaltaLorWXSwitchButton initComponentHostView(@NonNull Context context) {
        JaltaLorWXSwitchButton button = new JaltaLorWXSwitchButton(context);
        button.setBackDrawableRes(R.drawable.battle_toggle_bg);
        button.setThumbDrawableRes(R.drawable.toggle_thumb);
        // A 2 dp margin and a 24 dp thumb, each converted to whole pixels.
        float margin = DensityUtil.dp2pxInt(context, 2);
        button.setThumbMargin(margin, margin, margin, margin);
        int size = DensityUtil.dp2pxInt(context, 24);
        button.setThumbSize(size, size);
        return button;
    }

    @Override
    public void addEvent(String type) {
        super.addEvent(type);
        // With no host view yet, this call neither builds nor attaches the listener.
        if (type != null && type.equals("change") && getHostView() != null) {
            // Built once and reused, so repeated change registrations attach the same listener.
            if (mListener == null) {
                mListener = new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                        Map<String, Object> params = new HashMap<>(2);
                        params.put("value", checked);
                        // The attrs change carries checked as a string so the DOM attribute
                        // follows the view, while params carries the boolean value for the event.
                        Map<String, Object> domChanges = new HashMap<String, Object>();
                        Map<String, Object> attrsChanges = new HashMap<String, Object>();
                        attrsChanges.put("checked", Boolean.toString(checked));
                        domChanges.put("attrs", attrsChanges);
                        fireEvent("change", params, domChanges);
                    }
                };
            }
            getHostView().setOnCheckedChangeListener(mListener);
        }
    }

    @Override
    protected void removeEventFromView(String type) {
        super.removeEventFromView(type);
        if (getHostView() != null && "change".equals(type)) {
            getHostView().setOnCheckedChangeListener(null);
            // Clearing the field stops setChecked from attaching the listener again.
            mListener = null;
        }
    }

    @Override
    protected boolean setProperty(String key, Object param) {
        switch (key) {
            case "checked":
                // A null result leaves the current state unchanged.
                Boolean checked = WXUtils.getBoolean(param, null);
                if (checked != null) {
                    setChecked(checked);
                }
                // Returns true without calling super, so the base class never sees checked.
                return true;
            case "disabled":
                // Falls back to false, so a value that yields no boolean enables the switch; the
                // key then also goes to super.setProperty.
                Boolean disable = WXUtils.getBoolean(param, false);
                if (disable != null) {
                    setDisabled(disable);
                }
                break;
        }
        return super.setProperty(key, param);
    }

    @WXComponentProp(name = "checked")
    public void setChecked(boolean checked) {
        // The listener is removed first so that setting the state here does not fire change.
        getHostView().setOnCheckedChangeListener(null);
        getHostView().setCheckedImmediately(checked);
        // mListener is null until a "change" event is added, or after it is removed, and then no
        // listener is attached here.
        getHostView().setOnCheckedChangeListener(mListener);
    }

    @WXComponentProp(name = "disabled")
    @Override
    public void setDisabled(boolean disabled) {
        // disabled maps to the inverse of enabled on the host view.
        getHostView().setEnabled(!disabled);
    }
}
