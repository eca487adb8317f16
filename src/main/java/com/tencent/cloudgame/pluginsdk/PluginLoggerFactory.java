package com.tencent.cloudgame.pluginsdk;

/**
 * Gives the cloud game plugin its loggers, so that its log goes where the app's log goes.
 */
public abstract class PluginLoggerFactory {

    public abstract PluginLogger getPluginLogger(String name);

    /** A named logger; level 1 is error, 2 warning, 3 info. */
    public abstract static class PluginLogger {
        private final String name;

        public PluginLogger(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public abstract void log(int level, String message, Throwable throwable);
    }
}
