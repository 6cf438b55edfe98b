// Stand-in for the MorphoSmart SDK's EnrollmentType: how many acquisitions an enrolment takes.
package com.morpho.morphosmart.sdk;

public enum EnrollmentType {
    THREE_ACQUISITIONS,
    ONE_ACQUISITIONS
}
