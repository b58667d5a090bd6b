/*
 * Sends a flow event to the dispatcher.
 */
package com.garsavex.sdk.internal;

public final class StepNotifier {
    public static void send(StepDispatcher dispatcher, String event) {
        dispatcher.dispatch(event);
    }
}
