// Stand-in for MPAndroidChart's ViewPortHandler: only a parameter type here (the whole chart is always in view).
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
