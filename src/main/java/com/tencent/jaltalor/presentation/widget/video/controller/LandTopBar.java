/*
 * Top bar view that inflates land_top_bar_layout into itself through data binding in each
 * constructor; setPresenter later attaches a LandTopBarViewModel.
 */
package com.tencent.jaltalor.presentation.widget.video.controller;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.LandTopBarLayoutBinding;
import com.tencent.jaltalor.presentation.viewmodels.video.LandTopBarViewModel;

public class LandTopBar extends FrameLayout {
    private LandTopBarLayoutBinding binding;

    public LandTopBar(Context context) {
        super(context);
        initBinding(context);
    }

    public LandTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public LandTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    private void initBinding(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this FrameLayout makes the inflated layout its child.
        binding = DataBindingUtil.inflate(inflater, R.layout.land_top_bar_layout,this,true);
    }

    public void setPresenter(LandTopBarViewModel presenter){
        // The variable id is a raw int that must match the layout's generated binding variable; if
        // it does not, setVariable returns false and binds nothing.
        this.binding.setVariable(56,presenter);
    }
}
