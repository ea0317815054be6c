/* Stand-in for PRDownloader's PRDownloaderConfig (com.downloader), which no registry serves. */
package com.downloader;

public class PRDownloaderConfig {

    private final boolean mDatabaseEnabled;

    private PRDownloaderConfig(Builder builder) {
        mDatabaseEnabled = builder.mDatabaseEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Kept only: downloads here are not resumed between runs. */
    public boolean isDatabaseEnabled() {
        return mDatabaseEnabled;
    }

    public static class Builder {

        private boolean mDatabaseEnabled;

        public Builder setDatabaseEnabled(boolean databaseEnabled) {
            mDatabaseEnabled = databaseEnabled;
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig(this);
        }
    }
}
