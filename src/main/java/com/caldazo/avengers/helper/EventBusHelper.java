/*
 * A plain immutable event: type says what happened, and data carries its payload, which receivers
 * cast according to the type.
 */
package com.caldazo.avengers.helper;

/**
 * An event the old screens post on EventBus: its type and its data (BOOST_COMPLETE carries the
 * freed bytes as a Long).
 */
public class EventBusHelper {

    public enum Type {
        BOOST_COMPLETE
    }

    public final Type type;
    public final Object data;

    public EventBusHelper(Type type, Object data) {
        this.type = type;
        this.data = data;
    }
}
