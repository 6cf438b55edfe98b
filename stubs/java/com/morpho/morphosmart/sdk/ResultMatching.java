// Stand-in for the MorphoSmart SDK's ResultMatching: score and template number of a verify.
package com.morpho.morphosmart.sdk;

public class ResultMatching {

    private int mMatchingScore;
    private int mMatchingPKNumber;

    public int getMatchingScore() {
        return mMatchingScore;
    }

    public int getMatchingPKNumber() {
        return mMatchingPKNumber;
    }
}
