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

    void setRules(List<String> rules) {
        this.rules = new ArrayList<String>(rules);
    }
}
