/* Stand-in for PRDownloader's OnCancelListener (com.downloader), which no registry serves. */
package com.downloader;

public interface OnCancelListener {

    void onCancel();
}
