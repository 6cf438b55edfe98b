// Stand-in for the MorphoSmart SDK's MorphoDatabase: the reader's template database (none here).
package com.morpho.morphosmart.sdk;

public class MorphoDatabase {
}
