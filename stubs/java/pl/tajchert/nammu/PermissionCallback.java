/*
 * Stand-in for Nammu's PermissionCallback (no registry serves Nammu): the answer to a runtime
 * permission request.
 */
package pl.tajchert.nammu;

public interface PermissionCallback {
    void permissionGranted();

    void permissionRefused();
}
