/*
 * Builds an ad slot's ids either from string resources named after its network and placement kind
 * or from values the caller passes. Both constructors then look up a test placement id derived
 * from the placement id and, in debuggable builds only, take the device's id as the test device.
 * The placement id can be replaced later, but the test placement id is not recomputed when that
 * happens.
 */
package com.quatera.lib;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.quatera.lib.util.AdUtil;
import com.quatera.lib.util.ResourceUtil;

public class DefaultAdID implements AdID {
    AdSourceType adSourceType;
    PlacementType placementType;
    String appId;
    String placementId;
    String testPlacementId;
    String testDeviceId;

    public DefaultAdID(Context context, AdSourceType adSourceType, PlacementType placementType) {
        init(context, adSourceType, placementType);
    }

    /**
     * Uses the given app and placement ids as they are; only the test ids come from resources and
     * the build flag.
     */
    public DefaultAdID(Context context, AdSourceType adSourceType, PlacementType placementType, String appId, String placementId) {
        this.adSourceType = adSourceType;
        this.placementType = placementType;
        this.appId = appId;
        this.placementId = placementId;
        createTest(context);
    }

    private void init(Context context, AdSourceType adSourceType, PlacementType placementType) {
        this.adSourceType = adSourceType;
        this.placementType = placementType;
        // For Admob and Banner the names become "admob" and "admob_banner", so the two lookups
        // below read "admob_app_id" and "admob_banner_id".
        String adSourceName = createAdSourceName(adSourceType);
        String placementName = createPlacementName(adSourceType, placementType);
        this.appId = ResourceUtil.getStringByName(context, adSourceName + "_app_id");
        this.placementId = ResourceUtil.getStringByName(context, placementName + "_id");
        createTest(context);
    }

    /**
     * Depends on placementId, so it must run after placementId is set; e.g. an id "x" looks up
     * "x_test". Only a debuggable build registers the current device as a test device.
     */
    private void createTest(Context context) {
        testPlacementId = ResourceUtil.getStringByName(context, placementId + "_test");
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        testDeviceId = debuggable ? AdUtil.getDeviceId(context) : null;
    }

    private String createAdSourceName(AdSourceType adSourceType) {
        return adSourceType.name().toLowerCase();
    }

    private String createPlacementName(AdSourceType adSourceType, PlacementType placementType) {
        return adSourceType.name().toLowerCase() + "_" + placementType.name().toLowerCase();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return adSourceType;
    }

    @Override
    public PlacementType getAdPlacementType() {
        return placementType;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getTestPlacementId() {
        return testPlacementId;
    }

    @Override
    public String getTestDeviceId() {
        return testDeviceId;
    }

    /**
     * Overrides the build-flag choice, e.g. passing null drops the test device even in a
     * debuggable build.
     */
    public void setTestDeviceId(String testDeviceId) {
        this.testDeviceId = testDeviceId;
    }
}
