// Stand-in for DanmakuFlameMaster's CachingPolicy: how drawing caches are sized and recycled.
package master.flame.danmaku.danmaku.model.android;

/**
 * Values are only stored; the stub view draws uncached, so none takes effect.
 */
public class CachingPolicy {
    public final int bitsPerPixelOfCache;
    public final float maxCachePoolSizeFactorPercentage;
    public final long periodOfRecycle;
    public final int reusableOffsetPixel;
    public final float forceRecyleThreshold;

    public CachingPolicy(int bitsPerPixelOfCache, float maxCachePoolSizeFactorPercentage, long periodOfRecycle,
                         int reusableOffsetPixel, float forceRecyleThreshold) {
        this.bitsPerPixelOfCache = bitsPerPixelOfCache;
        this.maxCachePoolSizeFactorPercentage = maxCachePoolSizeFactorPercentage;
        this.periodOfRecycle = periodOfRecycle;
        this.reusableOffsetPixel = reusableOffsetPixel;
        this.forceRecyleThreshold = forceRecyleThreshold;
    }
}
