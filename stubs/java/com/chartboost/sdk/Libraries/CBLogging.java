/*
 * Stand-in for Chartboost's CBLogging: the logging levels the app sets. The stand-in logs nothing.
 */
package com.chartboost.sdk.Libraries;

public class CBLogging {
    public enum Level {
        NONE
    }
}
