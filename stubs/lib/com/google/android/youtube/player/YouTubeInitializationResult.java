/*
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult
 * (com.google.android.youtube.player), a Google service that can't be had here.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
