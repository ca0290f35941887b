/*
 * Describes one ad slot: its network, placement kind, app and placement ids, and test ids.
 */
package com.quatera.lib;

public interface AdID {
    AdSourceType getAdSourceType();
    PlacementType getAdPlacementType();
    String getAppId();
    String getPlacementId();
    String getTestPlacementId();
    String getTestDeviceId();
    void setPlacementId(String placementId);
}
