/*
 * The kinds of step that a verification flow can hold.
 */
package com.garsavex.sdk.internal;

public enum StepType {
    FACE,
    DOCUMENT_FRONT,
    DOCUMENT_BACK,
    DOCUMENT_AND_FACE,
    DOCUMENT_EXTRA,
    NFC,
    VIDEO,
    DOCUMENT_BACK_BARCODE,
    ADDRESS,
    ADDRESS_V2,
    SIGNATURE
}
