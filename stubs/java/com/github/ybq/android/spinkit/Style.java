// Stand-in for SpinKit's Style: the spinner shapes SpriteFactory draws.
package com.github.ybq.android.spinkit;

public enum Style {
    PULSE,
    THREE_BOUNCE,
    CIRCLE
}
