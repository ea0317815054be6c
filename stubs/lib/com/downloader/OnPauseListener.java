/* Stand-in for PRDownloader's OnPauseListener (com.downloader), which no registry serves. */
package com.downloader;

public interface OnPauseListener {

    void onPause();
}
