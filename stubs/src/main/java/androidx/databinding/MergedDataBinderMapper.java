// Replacement of the data binding runtime's MergedDataBinderMapper: asks each module's mapper in turn, the app's
// own (the class DataBinderMapperImpl in the application's package, as generated) and all that it depends on.
package androidx.databinding;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<?>> mAdded = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();
    private final Set<String> mLoadedPackages = new HashSet<>();

    /** Adds mapper and, once each, the mappers it depends on. */
    public synchronized void addMapper(DataBinderMapper mapper) {
        if (mAdded.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    /** Adds the generated mapper of the package that context belongs to, the first time that package is seen. */
    synchronized void addMapperOf(Context context) {
        String pkg = context.getPackageName();
        if (pkg == null || !mLoadedPackages.add(pkg)) {
            return;
        }
        try {
            Class<?> type = Class.forName(pkg + ".DataBinderMapperImpl", true, context.getClassLoader());
            addMapper((DataBinderMapper) type.getDeclaredConstructor().newInstance());
        } catch (ClassNotFoundException e) {
            // a package with no binding layouts
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the data binding mapper of " + pkg, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>(mMappers);
    }
}
