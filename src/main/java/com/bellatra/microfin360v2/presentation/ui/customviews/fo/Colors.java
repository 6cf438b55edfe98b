/*
 * Holds a fixed table of eight packed colour ints for shared use.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.fo;

public interface Colors {

    /**
     * Interface fields are implicitly public, static and final.
     */
    int[] colors = {
            0xffd55400,
            0xff2b3e51,
            0xff00bd9c,
            0xff227fbb,
            0xff7f8c8d,
            0xffffcc5c,
            0xffd55400,
            0xff1aaf5d
    };
}
