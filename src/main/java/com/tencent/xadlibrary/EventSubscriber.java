package com.tencent.xadlibrary;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Remembers which event classes it registered so unregisterAll can undo exactly those.
 */
abstract class EventSubscriber {
    private List<Class<? extends EventMessages.Event2>> registeredEvents;
    protected TaskDispatcher dispatcher;
    
    EventSubscriber(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        // Copy-on-write lets unregisterAll iterate while register runs on another thread.
        registeredEvents = new CopyOnWriteArrayList<>();
    }
    
    EventSubscriber register(Class<? extends EventMessages.Event2> clazz) {
        // A duplicate registration is ignored, so the dispatcher sees each class at most once per
        // subscriber.
        if (registeredEvents.contains(clazz)) {
            return this;
        }
        XadLog.logInfo("Subscriber", "register:" + clazz.getSimpleName());
        registeredEvents.add(clazz);
        dispatcher.register(clazz, this);
        return this;
    }

    abstract void onEvent(EventMessages.Event2 event);
    
    void unregisterAll() {
        for (Class<? extends EventMessages.Event2> clazz : registeredEvents) {
            dispatcher.unregister(clazz, this);
        }
        
        registeredEvents.clear();
    }
}
