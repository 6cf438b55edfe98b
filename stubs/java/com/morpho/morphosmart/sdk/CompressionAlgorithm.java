// Stand-in for the MorphoSmart SDK's CompressionAlgorithm: image compression of a capture.
package com.morpho.morphosmart.sdk;

public enum CompressionAlgorithm {
    MORPHO_NO_COMPRESS
}
