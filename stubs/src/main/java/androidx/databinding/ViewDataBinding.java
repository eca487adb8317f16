// Replacement of the data binding runtime's ViewDataBinding, written from the calls of the generated binding
// classes: it finds the layout's views (mapBindings), keeps the dirty state's rebinding loop (requestRebind,
// executePendingBindings) and listens to the observables and LiveData that executeBindings registers.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class ViewDataBinding extends BaseObservable {

    /** View-tag key under which a root view keeps its binding (no resource: a type byte aapt never hands out). */
    static final int BINDING_TAG_KEY = 0x7fffdb00;

    final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Handler mUiHandler;
    private final Listener[] mLocalFieldObservers;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private StartObserver mStartObserver;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    /** Set while a LiveData is being observed: LiveData hands its current value at once, which is no change. */
    private boolean mInLiveDataRegisterObserver;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                // bound once the root is shown
                mRoot.removeOnAttachStateChangeListener(REATTACH);
                mRoot.addOnAttachStateChangeListener(REATTACH);
                return;
            }
            executePendingBindings();
        }
    };

    private static final View.OnAttachStateChangeListener REATTACH = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            ViewDataBinding binding = getBinding(v);
            if (binding != null) binding.mRebindRunnable.run();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mLocalFieldObservers = new Listener[localFieldCount];
        mRoot = root;
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
        mUiHandler = new Handler(Looper.myLooper());
    }

    public static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(BINDING_TAG_KEY, this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(BINDING_TAG_KEY);
    }

    protected static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }

    /** An included binding runs and rebinds as part of this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycleOwner == owner) {
            return;
        }
        if (mLifecycleOwner != null && mStartObserver != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mStartObserver);
        }
        mLifecycleOwner = owner;
        if (owner != null) {
            if (mStartObserver == null) {
                mStartObserver = new StartObserver(this);
            }
            owner.getLifecycle().addObserver(mStartObserver);
        }
        for (Listener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(owner);
            }
        }
    }

    /** Marks the binding for a pass on the UI thread's next turn (after the owner has started, if it has one). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // StartObserver runs the pass at ON_START
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUiHandler.post(mRebindRunnable);
    }

    /** Runs the pending pass now; an included binding runs its container's. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    void forceExecuteBindings() {
        executeBindings();
    }

    /** Drops every listener this binding has on observables. */
    public void unbind() {
        for (int i = 0; i < mLocalFieldObservers.length; i++) {
            unregisterFrom(i);
        }
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected boolean unregisterFrom(int localFieldId) {
        Listener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            return false;
        }
        listener.detach();
        mLocalFieldObservers[localFieldId] = null;
        return true;
    }

    private boolean updateRegistration(int localFieldId, Object observable, int kind) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        Listener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            if (listener.target == observable) {
                return false;
            }
            unregisterFrom(localFieldId);
        }
        listener = new Listener(this, localFieldId, kind);
        mLocalFieldObservers[localFieldId] = listener;
        listener.setLifecycleOwner(mLifecycleOwner);
        listener.attach(observable);
        return true;
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, Listener.PROPERTY);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList<?> observable) {
        return updateRegistration(localFieldId, observable, Listener.LIST);
    }

    protected boolean updateRegistration(int localFieldId, ObservableMap<?, ?> observable) {
        return updateRegistration(localFieldId, observable, Listener.MAP);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateRegistration(localFieldId, observable, Listener.LIVE_DATA);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    /**
     * Walks the view tree from root and fills the numbered slots: the root and the views tagged "layout/name_N" or
     * "binding_N" take slot N, views with an id in viewsWithIds take the slot mapped to it, and a view tagged
     * "layout/name_0" that includes names below a tagged view is bound to its own binding in that include's slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return; // bound by a binding of its own
        }
        Object tagObj = view.getTag();
        String tag = tagObj instanceof String ? (String) tagObj : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            slot = numberAfter(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith("binding_")) {
            slot = numberAfter(tag, "binding_".length());
        }
        boolean tagged = slot >= 0;
        if (tagged) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else if (viewsWithIds != null && view.getId() > 0) {
            int idSlot = viewsWithIds.get(view.getId(), -1);
            if (idSlot >= 0 && bindings[idSlot] == null) {
                bindings[idSlot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int includeRow = tagged && includes != null ? slot : -1;
        int count = group.getChildCount();
        int firstFree = 0; // includes of the same layout take their slots in order
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            if (includeRow >= 0 && includes.layouts[includeRow] != null && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                int slash = childTag.indexOf('/');
                if (childTag.startsWith("layout") && childTag.endsWith("_0") && slash > 0) {
                    String name = childTag.substring(slash + 1, childTag.length() - 2);
                    int k = indexOf(includes.layouts[includeRow], name, firstFree);
                    if (k >= 0) {
                        firstFree = k + 1;
                        int bindingSlot = includes.indexes[includeRow][k];
                        int layoutId = includes.layoutIds[includeRow][k];
                        int last = lastOfMerge(group, i, childTag.substring(0, childTag.length() - 1));
                        if (last == i) {
                            bindings[bindingSlot] = DataBindingUtil.bind(component, child, layoutId);
                        } else {
                            View[] views = new View[last - i + 1];
                            for (int j = 0; j < views.length; j++) {
                                views[j] = group.getChildAt(i + j);
                            }
                            bindings[bindingSlot] = DataBindingUtil.bind(component, views, layoutId);
                            i = last;
                        }
                        continue;
                    }
                }
            }
            mapBindings(component, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** The last of the children after start whose tags go on "prefix1", "prefix2", ... (an included merge layout). */
    private static int lastOfMerge(ViewGroup group, int start, String prefix) {
        int last = start;
        for (int i = start + 1; i < group.getChildCount(); i++) {
            Object tag = group.getChildAt(i).getTag();
            if (!(tag instanceof String) || !((String) tag).startsWith(prefix)) {
                break;
            }
            int n = numberAfter((String) tag, prefix.length());
            if (n <= 0) {
                break;
            }
            last = i;
        }
        return last;
    }

    private static int indexOf(String[] names, String name, int from) {
        for (int i = from; i < names.length; i++) {
            if (name.equals(names[i])) {
                return i;
            }
        }
        return -1;
    }

    /** The decimal number that makes up the rest of s from start, or -1. */
    private static int numberAfter(String s, int start) {
        if (start <= 0 || start >= s.length()) {
            return -1;
        }
        int n = 0;
        for (int i = start; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            n = n * 10 + (c - '0');
        }
        return n;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static android.graphics.drawable.Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }

    protected static <T> T getFromList(List<T> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    protected static short safeUnbox(Short boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static byte safeUnbox(Byte boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static char safeUnbox(Character boxed) {
        return boxed == null ? '\u0000' : boxed;
    }

    protected static double safeUnbox(Double boxed) {
        return boxed == null ? 0.0 : boxed;
    }

    protected static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /** Where each include of the layout goes: for the view in slot i, the layout names, their slots and ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** Runs the pass that waited for the owner to start. */
    static class StartObserver implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        StartObserver(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            ViewDataBinding binding = mBinding.get();
            if (event == Lifecycle.Event.ON_START && binding != null) {
                binding.executePendingBindings();
            }
        }
    }

    /**
     * One watched field of the binding: a listener on an Observable, ObservableList, ObservableMap or LiveData that
     * reports changes as onFieldChange(localFieldId, target, fieldId). It holds the binding weakly, so a view model
     * that outlives the views does not keep them.
     */
    private static final class Listener extends Observable.OnPropertyChangedCallback
            implements androidx.lifecycle.Observer<Object> {
        static final int PROPERTY = 0, LIST = 1, MAP = 2, LIVE_DATA = 3;

        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        private final int kind;
        Object target;
        private LifecycleOwner owner;
        private ObservableList.OnListChangedCallback<ObservableList<Object>> listCallback;
        private ObservableMap.OnMapChangedCallback<ObservableMap<Object, Object>, Object, Object> mapCallback;

        Listener(ViewDataBinding binding, int localFieldId, int kind) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.kind = kind;
        }

        @SuppressWarnings("unchecked")
        void attach(Object observable) {
            target = observable;
            switch (kind) {
                case PROPERTY:
                    ((Observable) observable).addOnPropertyChangedCallback(this);
                    break;
                case LIST:
                    listCallback = new ObservableList.OnListChangedCallback<ObservableList<Object>>() {
                        @Override
                        public void onChanged(ObservableList<Object> sender) {
                            changed(sender, 0);
                        }

                        @Override
                        public void onItemRangeChanged(ObservableList<Object> sender, int start, int count) {
                            changed(sender, 0);
                        }

                        @Override
                        public void onItemRangeInserted(ObservableList<Object> sender, int start, int count) {
                            changed(sender, 0);
                        }

                        @Override
                        public void onItemRangeMoved(ObservableList<Object> sender, int from, int to, int count) {
                            changed(sender, 0);
                        }

                        @Override
                        public void onItemRangeRemoved(ObservableList<Object> sender, int start, int count) {
                            changed(sender, 0);
                        }
                    };
                    ((ObservableList<Object>) observable).addOnListChangedCallback(listCallback);
                    break;
                case MAP:
                    mapCallback = new ObservableMap.OnMapChangedCallback<ObservableMap<Object, Object>, Object, Object>() {
                        @Override
                        public void onMapChanged(ObservableMap<Object, Object> sender, Object key) {
                            changed(sender, 0);
                        }
                    };
                    ((ObservableMap<Object, Object>) observable).addOnMapChangedCallback(mapCallback);
                    break;
                default:
                    if (owner != null) {
                        ((LiveData<Object>) observable).observe(owner, this);
                    }
            }
        }

        @SuppressWarnings("unchecked")
        void detach() {
            if (target == null) {
                return;
            }
            switch (kind) {
                case PROPERTY:
                    ((Observable) target).removeOnPropertyChangedCallback(this);
                    break;
                case LIST:
                    ((ObservableList<Object>) target).removeOnListChangedCallback(listCallback);
                    break;
                case MAP:
                    ((ObservableMap<Object, Object>) target).removeOnMapChangedCallback(mapCallback);
                    break;
                default:
                    ((LiveData<Object>) target).removeObserver(this);
            }
            target = null;
        }

        @SuppressWarnings("unchecked")
        void setLifecycleOwner(LifecycleOwner newOwner) {
            LifecycleOwner old = owner;
            owner = newOwner;
            if (kind == LIVE_DATA && target != null && old != newOwner) {
                LiveData<Object> liveData = (LiveData<Object>) target;
                liveData.removeObserver(this);
                if (newOwner != null) {
                    liveData.observe(newOwner, this);
                }
            }
        }

        private void changed(Object sender, int fieldId) {
            ViewDataBinding b = binding.get();
            if (b == null) {
                detach();
            } else if (sender == target) {
                b.handleFieldChange(localFieldId, sender, fieldId);
            }
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            changed(sender, propertyId);
        }

        @Override
        public void onChanged(Object value) {
            changed(target, 0);
        }
    }
}
