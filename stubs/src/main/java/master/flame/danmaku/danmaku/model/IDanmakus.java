// Stand-in for DanmakuFlameMaster's IDanmakus: a list of danmakus in time order, walked by a Consumer whose answer
// (ACTION_*) continues, stops, or removes the current item.
package master.flame.danmaku.danmaku.model;

public interface IDanmakus {
    int size();

    BaseDanmaku last();

    void forEachSync(Consumer<BaseDanmaku, ?> consumer);

    /** Like forEachSync, without holding the list's lock. */
    void forEach(Consumer<BaseDanmaku, ?> consumer);

    abstract class Consumer<Progress, Result> {
        public static final int ACTION_CONTINUE = 0;
        public static final int ACTION_BREAK = 1;
        public static final int ACTION_REMOVE = 2;
        public static final int ACTION_REMOVE_AND_BREAK = 3;

        public abstract int accept(Progress t);

        public Result result() {
            return null;
        }
    }

    abstract class DefaultConsumer<Progress> extends Consumer<Progress, Void> {
    }
}
