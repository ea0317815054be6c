/* Stand-in for PRDownloader's OnProgressListener (com.downloader), which no registry serves. */
package com.downloader;

public interface OnProgressListener {

    void onProgress(Progress progress);
}
