/*
 * Ad networks an AdID can name; lowercased, they prefix resource names.
 */
package com.quatera.lib;

public enum AdSourceType {
    Admob,
    Facebook,
    StartApp,
    LeadBolt,
    Chartboost
}
