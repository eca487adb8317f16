package velnevel;

import java.util.ArrayList;
import java.util.List;

/** Holds the rules that the cloud pushes. */
public final class RuleManager {
    private static final RuleManager INSTANCE = new RuleManager();
    private volatile List<String> rules = new ArrayList<String>();

    static RuleManager get() {
        return INSTANCE;
    }

    public static RuleManager getInstance() {
        return INSTANCE;
    }

    /** Re-reads the rules; they come only from the cloud's pushes, which are kept as they arrive. */
    public void refresh() {
    }

    void setRules(List<String> rules) {
        this.rules = new ArrayList<String>(rules);
    }
}
