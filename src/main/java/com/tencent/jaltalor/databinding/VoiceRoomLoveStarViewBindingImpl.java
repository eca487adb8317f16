/*
 * Binds a LoveStarViewModel to three views: a frame layout, an image view and a user-face drawee
 * view. Setting the model, or any change to its two observable fields (click listener and face
 * URL), sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock, then updates only the views whose inputs changed. The frame gets the
 * model's click listener. The face URL decides which of the image view and the drawee is shown,
 * and the URL is also loaded into the drawee.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VoiceRoomLoveStarViewBindingImpl extends VoiceRoomLoveStarViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public VoiceRoomLoveStarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root frame, slot 1 the user-face
        // drawee and slot 2 the image view. Both static tables are null, so there are no included
        // layouts and no extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VoiceRoomLoveStarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 for the click-listener observable and
        // id 1 for the face-URL observable, matching onFieldChange and the updateRegistration
        // calls.
        super(bindingComponent, root, 2
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.voiceRoomLoveStarUserFace.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets the listener, both visibilities
        // and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; it falls inside both masks 0xd and 0xe in
                // executeBindings, so both the listener branch and the face branch run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the only variable this binding accepts; any other id changes nothing and returns
        // false.
        if (9 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.widget.LoveStarView.LoveStarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.widget.LoveStarView.LoveStarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new model; it lies in both masks, so both branches re-read the
            // model's observables and re-register on the new ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case numbers are the local field ids given to updateRegistration. Each
                // handler reacts only to fieldId 0, sets its own dirty bit and returns true so a
                // rebind follows.
                return onChangeViewModelOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeViewModelFaceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaceUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelFaceUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means bits set by changes that arrive during this
            // pass are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnClickListener = null;
        com.tencent.jaltalor.presentation.widget.LoveStarView.LoveStarViewModel viewModel = mViewModel;
        boolean viewModelIsEmpty = false;
        int viewModelIsEmptyViewGONEViewVISIBLE1 = 0;
        android.view.View.OnClickListener viewModelOnClickListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFaceUrl = null;
        java.lang.String viewModelFaceUrlGet = null;
        int viewModelIsEmptyViewGONEViewGONE = 0;

        // 0xf covers all four input bits: 0x1 listener field, 0x2 face field, 0x4 new model, 0x8
        // full invalidate.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: only the face URL changed, so dirtyFlags is 0x2. Then 0x2 & 0xd is 0 and
            // this branch is skipped, while 0x2 & 0xe is nonzero and the face branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickListener
                    viewModelOnClickListener = viewModel.getOnClickListener();
                }
                // Registers the observable under id 0, or null when the model is null, so later
                // set calls reach onChangeViewModelOnClickListener; registering a different object
                // drops listening on the previous one.
                updateRegistration(0, viewModelOnClickListener);


                if (viewModelOnClickListener != null) {
                    // read viewModel.onClickListener.get()
                    viewModelOnClickListenerGet = viewModelOnClickListener.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.faceUrl
                    viewModelFaceUrl = viewModel.getFaceUrl();
                }
                // Same scheme as id 0 but under id 1, routing face-URL changes to
                // onChangeViewModelFaceUrl.
                updateRegistration(1, viewModelFaceUrl);


                if (viewModelFaceUrl != null) {
                    // read viewModel.faceUrl.get()
                    viewModelFaceUrlGet = viewModelFaceUrl.get();
                }


                // read TextUtils.isEmpty(viewModel.faceUrl.get())
                viewModelIsEmpty = android.text.TextUtils.isEmpty(viewModelFaceUrlGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.faceUrl.get()) ? View.VISIBLE : View.GONE
                viewModelIsEmptyViewGONEViewVISIBLE1 = ((viewModelIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0xeL) != 0) {
                    if(!viewModelIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read !TextUtils.isEmpty(viewModel.faceUrl.get()) ? View.VISIBLE : View.GONE
                viewModelIsEmptyViewGONEViewGONE = ((!viewModelIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or null field gives a null listener here, which clears any earlier
            // listener on the frame.
            this.mboundView0.setOnClickListener(viewModelOnClickListenerGet);
        }
        // A null model, a null field or an empty string all make isEmpty true, so the image view
        // in slot 2 becomes VISIBLE and the drawee GONE. Any non-empty URL flips both.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE1);
            this.voiceRoomLoveStarUserFace.setVisibility(viewModelIsEmptyViewGONEViewGONE);
                // The URL, possibly null, is passed with a null third argument whether or not the
                // drawee is visible.
                com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.voiceRoomLoveStarUserFace, viewModelFaceUrlGet, null);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll call replaces it with 0x8 before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
