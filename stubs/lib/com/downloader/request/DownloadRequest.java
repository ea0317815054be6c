/*
 * Stand-in for PRDownloader's DownloadRequest (com.downloader.request), which no registry serves:
 * start() fetches the URL with HttpURLConnection on a background thread into dirPath/fileName
 * (through a ".temp" file, renamed when complete) and calls the listeners on the main thread.
 * Nothing here pauses or cancels a download, so those two listeners are only kept.
 */
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {

    private static final String TAG = "PRDownloader";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final String mUrl;
    private final String mDirPath;
    private final String mFileName;
    private OnStartOrResumeListener mOnStartOrResumeListener;
    private OnPauseListener mOnPauseListener;
    private OnCancelListener mOnCancelListener;
    private OnProgressListener mOnProgressListener;
    private OnDownloadListener mOnDownloadListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        mUrl = url;
        mDirPath = dirPath;
        mFileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        mOnStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        mOnPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        mOnCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        mOnProgressListener = listener;
        return this;
    }

    /** Returns the download's id, never 0. */
    public int start(OnDownloadListener listener) {
        mOnDownloadListener = listener;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                download();
            }
        });
        // PRDownloader derives the id from the URL, directory and file name, so the same target
        // gets the same id each time. This stub instead hands out the next number of a
        // process-wide counter on every call, so repeated starts of one download get different
        // ids.
        return NEXT_ID.getAndIncrement();
    }

    private void download() {
        HttpURLConnection connection = null;
        File file = new File(mDirPath, mFileName);
        File temp = new File(mDirPath, mFileName + ".temp");
        try {
            connection = (HttpURLConnection) new URL(mUrl).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + mUrl);
            }
            final long total = connection.getContentLength();
            post(new Runnable() {
                @Override
                public void run() {
                    if (mOnStartOrResumeListener != null) {
                        mOnStartOrResumeListener.onStartOrResume();
                    }
                }
            });
            new File(mDirPath).mkdirs();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(temp);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    final Progress progress = new Progress(done, total);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (mOnProgressListener != null) {
                                mOnProgressListener.onProgress(progress);
                            }
                        }
                    });
                }
            } finally {
                out.close();
                in.close();
            }
            if (file.exists()) {
                file.delete();
            }
            if (!temp.renameTo(file)) {
                throw new IOException("cannot rename " + temp + " to " + file);
            }
            post(new Runnable() {
                @Override
                public void run() {
                    mOnDownloadListener.onDownloadComplete();
                }
            });
        } catch (IOException e) {
            Log.w(TAG, "download of " + mUrl + " failed", e);
            temp.delete();
            post(new Runnable() {
                @Override
                public void run() {
                    mOnDownloadListener.onError(new Error());
                }
            });
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void post(Runnable runnable) {
        mMainHandler.post(runnable);
    }
}
