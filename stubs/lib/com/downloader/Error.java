/* Stand-in for PRDownloader's Error (com.downloader), which no registry serves: a failed download. */
package com.downloader;

public class Error {
}
