/* Stand-in for PRDownloader's DownloadRequestBuilder (com.downloader.request), which no registry serves. */
package com.downloader.request;

public class DownloadRequestBuilder {

    private final String mUrl;
    private final String mDirPath;
    private final String mFileName;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        mUrl = url;
        mDirPath = dirPath;
        mFileName = fileName;
    }

    /**
     * Unlike PRDownloader's builder, this one has no setters for tag, priority, headers or
     * timeouts.
     */
    public DownloadRequest build() {
        return new DownloadRequest(mUrl, mDirPath, mFileName);
    }
}
