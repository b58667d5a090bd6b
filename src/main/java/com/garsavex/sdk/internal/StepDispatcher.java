/*
 * Receives the events of the capture flow; the host implements it.
 */
package com.garsavex.sdk.internal;

public interface StepDispatcher {
    void dispatch(String event);
}
