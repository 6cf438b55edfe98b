package com.bellatra.microfin360v2.utils;

import java.util.Date;

/**
 * State shared by the whole app while it runs.
 */
public class GlobalMicrofin360 {

    public static Date SOFTWARE_DATE;

    /**
     * True until the dashboard has been shown once.
     */
    public static boolean IS_FIRST_TIME = true;

    /**
     * Whether the downloaded software date is the day already stored.
     */
    public static boolean isSameDay;
}
