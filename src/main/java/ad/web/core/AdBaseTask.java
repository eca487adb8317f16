/*
 * Base for ad tasks that subscribe through a Dispatcher and keep their AD. contentManager starts
 * null for others to set.
 */
package ad.web.core;

import com.tencent.adlibrary.AD;

public abstract class AdBaseTask extends EventSubscriber {

    public AdContentManager contentManager;
    public AD ad;

    public AdBaseTask(Dispatcher dispatcher, AD ad) {
        super(dispatcher);
        this.ad = ad;
        this.contentManager = null;
    }
}
