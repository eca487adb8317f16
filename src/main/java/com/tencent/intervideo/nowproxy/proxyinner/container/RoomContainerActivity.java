/*
 * Activity container built on the plugin SDK's ContainerActivity. RoomLifecycle.checkLifecycle
 * runs before the base onCreate, and finish sets a stay/slide-out transition before the base class
 * finishes. After the base onDestroy, clearInputMethodViews uses reflection to null three internal
 * view fields of InputMethodManager when they hold views created from this activity, so the system
 * service stops pointing at the destroyed activity's views.
 */
package com.tencent.intervideo.nowproxy.proxyinner.container;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.sixgod.pluginsdk.component.ContainerActivity;
import com.tencent.intervideo.nowproxy.NowResourceIds;
import com.tencent.room.RoomLifecycle;

import java.lang.reflect.Field;

/**
 *
 * 直播间用的容器页
 *
 */
public class RoomContainerActivity extends ContainerActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        // Called before super.onCreate, so it runs before the base container sets anything up.
        RoomLifecycle.checkLifecycle();
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Runs after the base teardown and passes this activity as the context to match against.
        clearInputMethodViews(this);
    }

    @Override
    public void finish(){
        overridePendingTransition(NowResourceIds.AnimationResourceIds.activity_stay,
                NowResourceIds.AnimationResourceIds.activity_slide_out);
        super.finish();
    }
    /**
     * 清除InputMethodManager中的变量的引用
     * @param context
     */
    public static void clearInputMethodViews(Context context){
        if (context == null)
        {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null)
        {
            return;
        }
        // These are internal field names of the platform InputMethodManager; a name that does not
        // exist on the running platform throws and is skipped by the catch below.
        String[] viewNames = new String[] { "mCurRootView", "mServedView", "mNextServedView"};
        for (String viewName : viewNames)
        {
            try
            {
                Field videoRootView = imm.getClass().getDeclaredField(viewName);
                // The fields are read through reflection, so access is forced before get and set.
                if (!videoRootView.isAccessible())
                {
                    videoRootView.setAccessible(true);
                }
                Object view = videoRootView.get(imm);
                if ((view != null) && ((view instanceof View)))
                {
                    Context contextOfRootView = ((View)view).getContext();
                    // A field is cleared only when its view was created from the given context, so
                    // views that belong to other activities are left in place.
                    if (contextOfRootView == context)
                    {
                        videoRootView.set(imm, null);
                    }
                    else
                    {
                        // When the first view found belongs to another context, the method returns
                        // at once and the remaining field names are not checked.
                        return;
                    }
                }
            }
            catch (Throwable e)
            {
            }
        }
    }
}
