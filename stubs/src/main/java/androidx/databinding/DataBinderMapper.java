// Replacement of the data binding runtime's DataBinderMapper: the contract that each module's generated
// DataBinderMapperImpl fills (layout id and root tag to binding class, tag to layout id, BR id to name).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The binding for a layout whose one root is view, or null if the layout is not this module's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a merge layout whose roots are views, or null if the layout is not this module's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id for a root tag such as "layout/name_0", or 0. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one's layouts draw on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
