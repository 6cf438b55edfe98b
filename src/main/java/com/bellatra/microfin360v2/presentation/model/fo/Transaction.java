/*
 * Seven transaction kinds; the declaration order fixes each constant's ordinal.
 */
package com.bellatra.microfin360v2.presentation.model.fo;

public enum Transaction {

    Repayment,
    Installment,
    Telecash,
    MFS2,
    MFS3,
    MFS4,
    MFS5
}
