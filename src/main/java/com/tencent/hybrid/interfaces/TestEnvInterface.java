/*
 * Contract for a switchable test environment: storing and reading fast ids, opening or closing it,
 * rewriting URLs, building a domain map and managing change listeners.
 */
package com.tencent.hybrid.interfaces;

import java.util.HashMap;

public interface TestEnvInterface {
    void setFastId(String ids);
    void openOrClose(boolean isOpen);
    String fetchFastId();
    boolean isValid();
    String changeUrl(String url);
    HashMap<String, String> generateDomainMap();
    void changeEnv(boolean isOpen);

    void addEnvChangeListener(TestEnvChangeListener listener);
    void removeEnvChangeListener(TestEnvChangeListener listener);
}
