/*
 * Base for objects that receive AdEvents from a Dispatcher. subscribe records each event class
 * once and registers this subscriber for it, and subclasses supply onEvent.
 */
package ad.web.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

    public abstract class EventSubscriber {
        public EventSubscriber(Dispatcher dispatcher) {
            this.dispatcher= dispatcher;
            this.subscribedEvents= new CopyOnWriteArrayList<Class<? extends AdEvent>>();
        }

        public abstract void onEvent(AdEvent event);

        public EventSubscriber subscribe(Class<? extends AdEvent> eventType) {
            // A class that is already listed is skipped, so it is registered with the dispatcher
            // only once.
            if (!subscribedEvents.contains(eventType)) {
                AdLog.info("Subscriber", "register:" + eventType.getSimpleName());
                subscribedEvents.add(eventType);
                dispatcher.register(eventType, this);
            }
            return this;
        }

        public List<Class<? extends AdEvent>> subscribedEvents;
        public Dispatcher dispatcher;
    }
