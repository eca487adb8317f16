/*
 * Base for objects that receive ad events from a TaskDispatcher. register records an event class
 * and subscribes this with the dispatcher, skipping classes already present. unregisterAll undoes
 * every registration and empties the list. The copy-on-write list lets unregisterAll iterate
 * safely even while registrations change.
 */
package com.tencent.xadlibrary;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

abstract class EventSubscriber {
    private List<Class<? extends AdEvents.Event>> registeredEvents;
    protected TaskDispatcher dispatcher;
    
    EventSubscriber(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        registeredEvents = new CopyOnWriteArrayList<>();
    }
    
    EventSubscriber register(Class<? extends AdEvents.Event> clazz) {
        if (registeredEvents.contains(clazz)) {
            return this;
        }
        XadLog.logInfo("Subscriber", "register:" + clazz.getSimpleName());
        registeredEvents.add(clazz);
        dispatcher.register(clazz, this);
        return this;
    }

    abstract void onEvent(AdEvents.Event event);
    
    void unregisterAll() {
        for (Class<? extends AdEvents.Event> clazz : registeredEvents) {
            dispatcher.unregister(clazz, this);
        }
        
        registeredEvents.clear();
    }
}
