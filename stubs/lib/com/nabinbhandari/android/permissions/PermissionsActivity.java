/*
 * Stand-in for the Permissions library's PermissionsActivity (com.nabinbhandari.android.permissions),
 * which no registry serves: asks for the permissions it is given, calls the waiting handler's
 * onGranted() once all are granted, and finishes; a denial just finishes.
 */
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

public class PermissionsActivity extends Activity {

    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_RATIONALE = "rationale";
    private static final int REQUEST_CODE = 6739;

    static PermissionHandler sHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String rationale = getIntent().getStringExtra(EXTRA_RATIONALE);
        if (rationale != null) {
            setTitle(rationale);
        }
        // After a recreation the first request is still on screen.
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        PermissionHandler handler = sHandler;
        sHandler = null;
        finish();
        if (granted && handler != null) {
            handler.onGranted();
        }
    }
}
