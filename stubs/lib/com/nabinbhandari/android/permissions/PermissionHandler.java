/* Stand-in for the Permissions library's PermissionHandler (com.nabinbhandari.android.permissions), which no registry serves. */
package com.nabinbhandari.android.permissions;

public abstract class PermissionHandler {

    /** Called once every asked permission is granted. */
    public abstract void onGranted();
}
