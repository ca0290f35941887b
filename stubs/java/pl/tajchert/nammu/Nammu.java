/*
 * Stand-in for Nammu (no registry serves Nammu): asks for a runtime permission from a support
 * Fragment and hands the user's answer to a callback.
 */
package pl.tajchert.nammu;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

public final class Nammu {

    private static final String REQUEST_FRAGMENT_TAG = "nammu_permission_request";

    private Nammu() {
    }

    /**
     * Calls permissionGranted at once when the permission is already held; else asks through the
     * framework's permission request and calls back with the answer.
     */
    public static void askForPermission(Fragment fragment, String permission, PermissionCallback callback) {
        if (ContextCompat.checkSelfPermission(fragment.getContext(), permission)
                == PackageManager.PERMISSION_GRANTED) {
            callback.permissionGranted();
            return;
        }
        PermissionRequestFragment request = new PermissionRequestFragment();
        request.permission = permission;
        request.callback = callback;
        fragment.getChildFragmentManager().beginTransaction()
                .add(request, REQUEST_FRAGMENT_TAG)
                .commitNow();
    }

    /**
     * A view-less child fragment that makes the request, so that the answer comes back to it
     * without the asking fragment's help, then removes itself.
     */
    public static class PermissionRequestFragment extends Fragment {
        private static final int REQUEST_CODE = 1;

        private String permission;
        private PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permission != null) {
                requestPermissions(new String[]{permission}, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            if (callback != null) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callback.permissionGranted();
                } else {
                    callback.permissionRefused();
                }
            }
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
