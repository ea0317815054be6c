/*
 * Stand-in for PRDownloader (com.downloader), which no registry serves: downloads a URL into a
 * file with HttpURLConnection on a background thread and reports on the main thread.
 */
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequestBuilder;

public class PRDownloader {

    private static PRDownloaderConfig sConfig;

    private PRDownloader() {
    }

    public static void initialize(Context context, PRDownloaderConfig config) {
        sConfig = config;
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
