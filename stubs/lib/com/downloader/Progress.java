/* Stand-in for PRDownloader's Progress (com.downloader), which no registry serves. */
package com.downloader;

public class Progress {

    public long currentBytes;
    /** -1 when the server does not say. */
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
