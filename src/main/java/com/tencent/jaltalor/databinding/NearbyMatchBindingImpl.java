/*
 * Pushes NearbyMatchViewModel's five observables into the nearby match screen. online sets the
 * visibility of the LinearLayout in slot 6, name sets the BaseTextView in slot 3, signature sets
 * both nicknameText and distanceText, iconType is applied to backIcon by
 * NearbyMatchViewModel.bindIconType, and avatarUrl is loaded into avatarView by
 * DraweeBindingAdapter.loadImage. Setters and observable changes OR bits into mDirtyFlags and
 * request a rebind. executeBindings then reads only the dirty fields, writes only the matching
 * views, and finally runs the stub's child binding once the stub has been inflated.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter;
import com.tencent.jaltalor.presentation.viewmodels.match.NearbyMatchViewModel;

public class NearbyMatchBindingImpl extends NearbyMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 16 are views found only by id; slots 0 to 6 are views located through their
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapview, 7);
        sViewsWithIds.put(R.id.iv_pendant1, 8);
        sViewsWithIds.put(R.id.iv_pendant2, 9);
        sViewsWithIds.put(R.id.iv_pendant3, 10);
        sViewsWithIds.put(R.id.top_user_layout, 11);
        sViewsWithIds.put(R.id.blur_view, 12);
        sViewsWithIds.put(R.id.nav, 13);
        sViewsWithIds.put(R.id.zoom_out, 14);
        sViewsWithIds.put(R.id.zoom_in, 15);
        sViewsWithIds.put(R.id.stub, 16);
    }
    // dirty bits: 0x1-0x10 observable fields, 0x20 view model, 0x40 full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final BaseTextView mboundView3;
    @NonNull
    private final LinearLayout mboundView6;

    public NearbyMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 to 6 are tagged views and 7 to 16 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NearbyMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots are used. Slot 16 holds the raw ViewStub, which is wrapped in a
        // ViewStubProxy here.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[9]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (com.tencent.tencentmap.mapsdk.maps.MapView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , new ViewStubProxy((ViewStub) bindings[16])
            , (android.widget.LinearLayout) bindings[11]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.backIcon.setTag(null);
        this.mapContainer.setTag(null);
        this.mboundView3 = (BaseTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Links the stub to this binding, so the layout it inflates later becomes a child binding
        // that this one can run.
        this.stub.setContainingBinding(this);
        this.avatarView.setTag(null);
        this.nicknameText.setTag(null);
        this.distanceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask (0x61, 0x62, 0x64, 0x68, 0x70), so all five dependent view
                // updates run on the next pass.
                mDirtyFlags = 0x40L;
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
        // 2 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false.
        if (2 == variableId) {
            setViewModel((NearbyMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NearbyMatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in all five masks, so swapping the model, even to null, rereads and
            // re-registers every field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slot n sets dirty bit 1<<n, and
        // returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIconType((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnline(androidx.databinding.ObservableBoolean ViewModelOnline, int fieldId) {
        // A value change arrives with fieldId 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches only mask 0x61, so only the slot 6 layout visibility is
                    // recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0x62, so only the slot 3 text is reset.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignature(androidx.databinding.ObservableField<java.lang.String> ViewModelSignature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 matches only mask 0x64, which rewrites both text views that show the
                    // signature.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconType(androidx.databinding.ObservableInt ViewModelIconType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 matches only mask 0x68, so only bindIconType runs again.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 matches only mask 0x70, so only the avatar is reloaded.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a change that arrives during the pass sets new
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelOnlineGet = false;
        NearbyMatchViewModel viewModel = mViewModel;
        ObservableField<String> viewModelAvatarUrl = null;
        ObservableField<String> viewModelName = null;
        ObservableField<String> viewModelSignature = null;
        ObservableBoolean viewModelOnline = null;
        int viewModelOnlineViewVISIBLEViewGONE = 0;
        int viewModelIconType = 0;
        String viewModelAvatarUrlGet = null;
        String viewModelSignatureGet = null;
        ObservableInt viewModelIconType1 = null;
        String viewModelNameGet = null;

        // If none of the bits 0x1 to 0x40 is set, no field is read. The stub's child binding is
        // still run at the end.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.online
                            viewModelOnline = viewModel.online;
                        }
                        // Re-registers slot 0 on the current online field. Passing null when the
                        // model is absent drops the old registration.
                        updateRegistration(0, viewModelOnline);
                        if (viewModelOnline != null) {
                            // read viewModel.online.get()
                            viewModelOnlineGet = viewModelOnline.get();
                        }
                    // With online true, the slot 6 layout becomes VISIBLE; with online false or no
                    // model, it becomes GONE.
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelOnlineGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read viewModel.online.get() ? View.VISIBLE : View.GONE
                        viewModelOnlineViewVISIBLEViewGONE = ((viewModelOnlineGet) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                        updateRegistration(1, viewModelName);
                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.signature
                            viewModelSignature = viewModel.signature;
                        }
                        updateRegistration(2, viewModelSignature);
                        if (viewModelSignature != null) {
                            // read viewModel.signature.get()
                            viewModelSignatureGet = viewModelSignature.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.iconType
                            viewModelIconType1 = viewModel.iconType;
                        }
                        // ObservableInt is registered like the other fields; when it is missing,
                        // the value passed on stays 0.
                        updateRegistration(3, viewModelIconType1);
                        if (viewModelIconType1 != null) {
                            // read viewModel.iconType.get()
                            viewModelIconType = viewModelIconType1.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.avatarUrl
                            viewModelAvatarUrl = viewModel.avatarUrl;
                        }
                        updateRegistration(4, viewModelAvatarUrl);
                        if (viewModelAvatarUrl != null) {
                            // read viewModel.avatarUrl.get()
                            viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                        }
                }
        }
        // Receives 0 when the model or its iconType is null.
        if ((dirtyFlags & 0x68L) != 0) {
            NearbyMatchViewModel.bindIconType(this.backIcon, viewModelIconType);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null name is passed straight through as the text.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView6.setVisibility(viewModelOnlineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The URL is null when the model or avatarUrl is missing; the three trailing arguments
            // are fixed at 0, 0 and 0f.
            DraweeBindingAdapter.loadImage(this.avatarView, viewModelAvatarUrlGet, 0, 0, 0f);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Both views receive the same signature string. For example, if signature changes,
            // mask 0x64 matches and both nicknameText and distanceText are updated together.
            TextViewBindingAdapter.setText(this.nicknameText, viewModelSignatureGet);
            TextViewBindingAdapter.setText(this.distanceText, viewModelSignatureGet);
        }
        // getBinding is null until the stub has been inflated; after that, the child's pending
        // bindings run as part of this pass.
        if (stub.getBinding() != null) {
            executeBindingsOn(stub.getBinding());
        }
    }
}
