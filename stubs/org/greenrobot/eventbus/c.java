// Stand-in for the obfuscated name of org.greenrobot.eventbus.EventBus (EventBus 3.1.1): a handle on the real
// default bus, so both names share one registry.
package org.greenrobot.eventbus;

public final class c {
    private static final c DEFAULT = new c(EventBus.getDefault());

    private final EventBus bus;

    private c(EventBus bus) {
        this.bus = bus;
    }

    /** getDefault() */
    public static c a() {
        return DEFAULT;
    }

    /** register */
    public void a(Object subscriber) {
        bus.register(subscriber);
    }

    /** unregister */
    public void c(Object subscriber) {
        bus.unregister(subscriber);
    }

    /** post */
    public void d(Object event) {
        bus.post(event);
    }
}
