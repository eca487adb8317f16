// Replacement of the data binding runtime's ObservableArrayList: an ArrayList that tells its list callbacks which
// range each change touched.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    /**
     * The callback list here is a plain list with no lock around adding, removing or notifying,
     * unlike the library's synchronized callback registry.
     */
    private transient List<OnListChangedCallback> mCallbacks = new ArrayList<>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback listener) {
        if (!mCallbacks.contains(listener)) {
            mCallbacks.add(listener);
        }
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback listener) {
        mCallbacks.remove(listener);
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        inserted(size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        inserted(index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int start = size();
        boolean added = super.addAll(collection);
        if (added) {
            inserted(start, size() - start);
        }
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        boolean added = super.addAll(index, collection);
        if (added) {
            inserted(index, collection.size());
        }
        return added;
    }

    @Override
    public void clear() {
        int size = size();
        super.clear();
        if (size != 0) {
            removed(0, size);
        }
    }

    @Override
    public T remove(int index) {
        T old = super.remove(index);
        removed(index, 1);
        return old;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public T set(int index, T object) {
        T old = super.set(index, object);
        for (OnListChangedCallback callback : callbacks()) {
            callback.onItemRangeChanged(this, index, 1);
        }
        return old;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        removed(fromIndex, toIndex - fromIndex);
    }

    /**
     * Notifying from a snapshot means a callback removed while a change is being reported is still
     * called in that round in this stub, unlike the library's registry, which skips callbacks
     * removed during a notification.
     */
    private OnListChangedCallback[] callbacks() {
        return mCallbacks.toArray(new OnListChangedCallback[0]);
    }

    @SuppressWarnings("unchecked")
    private void inserted(int start, int count) {
        for (OnListChangedCallback callback : callbacks()) {
            callback.onItemRangeInserted(this, start, count);
        }
    }

    @SuppressWarnings("unchecked")
    private void removed(int start, int count) {
        for (OnListChangedCallback callback : callbacks()) {
            callback.onItemRangeRemoved(this, start, count);
        }
    }
}
