/*
 * Builds a RootLayoutController over a given parent ViewGroup and places AdaptiveView instances
 * into its content layer, where each view's constraints are then applied against that layer.
 */
package ad.web.core;

import android.view.ViewGroup;

public class AdContentManager {
    public RootLayoutController layoutController;

    /**
     * Creating the controller inflates and adds the root layout and registers a layout listener,
     * so construction touches the view tree and belongs on the UI thread.
     */
    public AdContentManager(ViewGroup parentlayout) {
        layoutController = new RootLayoutController(parentlayout);
    }
    public void addContentView(AdaptiveView newView) {
        // A null view is ignored.
        if (newView == null) {
            return;
        }
        // Removing first lets the same view be added again without addView rejecting it for
        // already having this parent. A view held by some other parent is not detached here.
        layoutController.contentView.removeView(newView); // 重复校验
        layoutController.contentView.addView(newView);
        String addMessage =
                "add view: " + String.valueOf(layoutController.contentView.findViewById(newView.getId()))
                + " id:" + String.valueOf(newView.getId())
                + " to parent:"
                + String.valueOf(layoutController.contentView.findViewById(layoutController.contentView.getId()))
                + " id:" + String.valueOf(layoutController.contentView.getId());
        String contentLayerMessage =
                "contentLayer width:" + layoutController.contentView.getWidth()
                        + " height:" + layoutController.contentView.getHeight();
        String rootLayerMessage =
                "rootLayer width:" + layoutController.rootLayout.getWidth()
                        + " height:" + layoutController.rootLayout.getHeight();
        String rootMessage =
                "root width:" + layoutController.parent.getWidth()
                        + " height:" + layoutController.parent.getHeight();
        // Constraints are applied only after addView, because applyConstraints returns early while
        // the view has no parent.
        newView.applyConstraints();
        String measureMessage =
                "view MeasuredHeight:" + newView.getMeasuredHeight()
                        + " MeasuredWidth:" + newView.getMeasuredWidth()
                        + "view height:" + newView.getHeight()
                        + " width:" + newView.getWidth();
    }
}
