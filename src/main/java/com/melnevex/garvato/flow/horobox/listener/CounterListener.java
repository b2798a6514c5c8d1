/*
 * Declares a single argument-less callback, onForceRequestCounter.
 */
package com.melnevex.garvato.flow.horobox.listener;

public interface CounterListener {
    void onForceRequestCounter();
}
