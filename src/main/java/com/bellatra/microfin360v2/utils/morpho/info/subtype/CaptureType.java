/*
 * Kind of capture a CaptureInfo holds: Enroll or Verif.
 */
package com.bellatra.microfin360v2.utils.morpho.info.subtype;

public enum CaptureType {
    Enroll,
    Verif
}
