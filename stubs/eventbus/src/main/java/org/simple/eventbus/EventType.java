// Stand-in for AndroidEventBus (org.simple.eventbus): only the members this project calls.
package org.simple.eventbus;

/**
 * An event's parameter class together with its tag.
 */
public final class EventType {
    /** Tag of events posted without one. */
    public static final String DEFAULT_TAG = "default_tag";

    public final Class<?> paramClass;
    public final String tag;

    public EventType(Class<?> paramClass, String tag) {
        this.paramClass = paramClass;
        this.tag = tag;
    }

    public EventType(Class<?> paramClass) {
        this(paramClass, DEFAULT_TAG);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EventType)) return false;
        EventType other = (EventType) o;
        return paramClass.equals(other.paramClass) && tag.equals(other.tag);
    }

    @Override
    public int hashCode() {
        return paramClass.hashCode() * 31 + tag.hashCode();
    }

    @Override
    public String toString() {
        return "EventType [paramClass=" + paramClass.getName() + ", tag=" + tag + "]";
    }
}
