package com.example.sample.kidslearn;

/**
 * Counter used for handling ad presentation frequencies, as well as all the possibilities for it.
 */
//NOSONAR
public class AdCounter {
    /**
     * Ad interval clickCounter value.
     */
    public static int clickCount = 0;
    /**
     * Boolean indicating if the ads should be shown or not.
     */
    public static Boolean adsEnabled = true;

    /**
     * Boolean indicating if all ads should be removed.
     */
    public static Boolean adsRemoved = false;
}
