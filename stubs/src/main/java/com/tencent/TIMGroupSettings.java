// Stand-in for the old TIM IM SDK's TIMGroupSettings: which group and member fields the SDK fetches.
package com.tencent;

import java.util.List;

public class TIMGroupSettings {
    private Options groupInfoOptions;
    private Options memberInfoOptions;

    public class Options {
        private long flags;
        private List<String> customTags;

        public void setFlags(long flags) {
            this.flags = flags;
        }

        public void setCustomTags(List<String> customTags) {
            this.customTags = customTags;
        }
    }

    public void setGroupInfoOptions(Options options) {
        groupInfoOptions = options;
    }

    public void setMemberInfoOptions(Options options) {
        memberInfoOptions = options;
    }
}
