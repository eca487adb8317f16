/*
 * Switches which sections of a match play item are shown, driven by an integer status code. Each
 * section sits in a ViewStub that is inflated only the first time a status needs it. Later
 * statuses hide or reshow the roots already inflated, rather than inflating them again. The
 * inflate listeners registered in initBindings store the bindings of the inflated layouts in
 * fields, so they must be set before setStatus runs. STATUS_IDLE, and any code the if-chain does
 * not match, leaves every section as it is.
 */
package com.tencent.jaltalor.presentation.widget.match.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.MatchPlayChatLayoutBinding;
import com.tencent.jaltalor.databinding.MatchPlayItemBinding;
import com.tencent.jaltalor.databinding.MatchPlayPrepareLayoutBinding;
import com.tencent.jaltalor.databinding.MatchPlayScoreLayoutBinding;
import com.tencent.jaltalor.databinding.MatchPlayVsLayoutBinding;

public class MatchPlayItemLayout extends FrameLayout {

    /**
     * Status codes read by setStatus; each one selects a set of stubs to inflate, hide or show.
     */
    public static final int STATUS_VS_ONLY = 1;
    public static final int STATUS_VS_CHAT = 2;
    public static final int STATUS_PREPARE_CHAT_SCORE = 3;
    public static final int STATUS_IDLE = 4;
    public static final int STATUS_SCORE = 5;
    public static final int STATUS_ENDED = 6;
    public static final int STATUS_FINAL = 7;

    /**
     * Root binding; its stub fields are data binding ViewStubProxy objects whose getRoot is only
     * usable after inflation.
     */
    private MatchPlayItemBinding binding;
    /**
     * Bindings of the stubbed sections: null until their stub inflates, then set by the listeners
     * in initBindings.
     */
    private MatchPlayVsLayoutBinding vsLayoutBinding;
    private MatchPlayPrepareLayoutBinding prepareLayoutBinding;
    private MatchPlayChatLayoutBinding chatLayoutBinding;
    private MatchPlayScoreLayoutBinding scoreLayoutBinding;

    public MatchPlayItemLayout(@NonNull Context context) {
        super(context);
        initBindings();
    }

    public MatchPlayItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBindings();
    }

    public MatchPlayItemLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                               @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBindings();
    }

    /**
     * Runs from every constructor, so binding is never null by the time setStatus is called.
     * Inflation attaches the layout to this FrameLayout as its child.
     */
    private void initBindings() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.match_play_item, this, true);
        // Listeners are registered before any inflate, so the binding field is filled as the stub
        // expands.
        binding.vsListStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                vsLayoutBinding = DataBindingUtil.bind(inflated);
            }
        });

        binding.vsStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                chatLayoutBinding = DataBindingUtil.bind(inflated);
            }
        });

        binding.prepareStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                prepareLayoutBinding = DataBindingUtil.bind(inflated);
            }
        });

        binding.chatStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                scoreLayoutBinding = DataBindingUtil.bind(inflated);
            }
        });
    }

    /**
     * Effects accumulate across calls: each branch only inflates, hides or shows, so the result
     * depends on earlier statuses. For example, STATUS_VS_CHAT after STATUS_PREPARE_CHAT_SCORE
     * inflates nothing new and leaves the vs list hidden.
     */
    public void setStatus(int status) {
        if (status == STATUS_VS_ONLY) {
            // A ViewStub inflates only once and then leaves its parent, so inflating again throws.
            // Every inflate is therefore guarded by isInflated.
            if (!binding.vsListStub.isInflated()) {
                binding.vsListStub.getViewStub().inflate();
            }
        } else if (status == STATUS_VS_CHAT) {
            if (!binding.vsListStub.isInflated()) {
                binding.vsListStub.getViewStub().inflate();
            }
            if (!binding.vsStub.isInflated()) {
                binding.vsStub.getViewStub().inflate();
            }
        } else if (status == STATUS_PREPARE_CHAT_SCORE) {
            // The root exists only after inflation, hence the check before hiding it.
            if (binding.vsListStub.isInflated()) {
                binding.vsListStub.getRoot().setVisibility(View.GONE);
            }
            if (!binding.prepareStub.isInflated()) {
                binding.prepareStub.getViewStub().inflate();
            }
            if (!binding.vsStub.isInflated()) {
                binding.vsStub.getViewStub().inflate();
            }
            if (!binding.chatStub.isInflated()) {
                binding.chatStub.getViewStub().inflate();
            }
        } else if (status == STATUS_IDLE) {
            // nothing to change
        } else if (status == STATUS_SCORE) {
            // Reshows a vs list hidden by STATUS_PREPARE_CHAT_SCORE, or inflates it if no earlier
            // status did.
            if (binding.vsListStub.isInflated()) {
                binding.vsListStub.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.vsListStub.getViewStub().inflate();
            }

            if (binding.prepareStub.isInflated()) {
                binding.prepareStub.getRoot().setVisibility(View.GONE);
            }
            if (binding.vsStub.isInflated()) {
                binding.vsStub.getRoot().setVisibility(View.GONE);
            }
            if (!binding.chatStub.isInflated()) {
                binding.chatStub.getViewStub().inflate();
            } else {
                binding.chatStub.getRoot().setVisibility(View.VISIBLE);
            }
        } else if (status == STATUS_FINAL) {
            // STATUS_FINAL hides every other inflated section, leaving the score stub as the only
            // one shown.
            if (binding.vsListStub.isInflated()) {
                binding.vsListStub.getRoot().setVisibility(View.GONE);
            }
            if (binding.prepareStub.isInflated()) {
                binding.prepareStub.getRoot().setVisibility(View.GONE);
            }
            if (binding.vsStub.isInflated()) {
                binding.vsStub.getRoot().setVisibility(View.GONE);
            }
            if (binding.chatStub.isInflated()) {
                binding.chatStub.getRoot().setVisibility(View.GONE);
            }
            if (!binding.scoreStub.isInflated()) {
                binding.scoreStub.getViewStub().inflate();
            } else {
                binding.scoreStub.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }
}
