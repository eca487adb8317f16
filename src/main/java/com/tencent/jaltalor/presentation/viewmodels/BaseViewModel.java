package com.tencent.jaltalor.presentation.viewmodels;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A view model that makes its own view: bindView inflates its layout and binds the model to the
 * layout's variable.
 */
public class BaseViewModel {

    private final int mLayoutId;
    private final int mVariableId;
    private ViewDataBinding mBinding;

    /**
     * @param layoutId   the data binding layout of the view
     * @param variableId the BR id of the layout variable that holds this model
     */
    public BaseViewModel(int layoutId, int variableId) {
        mLayoutId = layoutId;
        mVariableId = variableId;
    }

    /**
     * For a model that a binding of another view holds: it has no layout of its own to bind.
     */
    public BaseViewModel() {
        this(0, 0);
    }

    /**
     * Inflates the layout for parent (not attached to it) and keeps its binding for bindView.
     */
    public ViewDataBinding generateDataBinding(ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        return mBinding;
    }

    /**
     * Binds this model to its view, first inflating the layout for parent (not attached to it)
     * when generateDataBinding made none yet.
     */
    public void bindView(ViewGroup parent) {
        if (mBinding == null) {
            generateDataBinding(parent);
        }
        mBinding.setVariable(mVariableId, this);
        mBinding.executePendingBindings();
    }

    /**
     * @return the binding of the view, null before bindView
     */
    public ViewDataBinding getBinding() {
        return mBinding;
    }
}
