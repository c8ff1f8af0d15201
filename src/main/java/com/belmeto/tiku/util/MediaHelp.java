/*
 * Keeps one shared MediaPlayer as static state, which getInstance creates on first use, while
 * resume, pause and release act on it only when it exists.
 */
package com.belmeto.tiku.util;

import android.media.MediaPlayer;

public class MediaHelp {
    private static MediaPlayer mPlayer;

    /**
     * Because release clears the field, a call made after release builds a fresh player.
     */
    public static MediaPlayer getInstance() {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        }
        return mPlayer;
    }

    public static void resume() {
        if (mPlayer != null) {
            mPlayer.start();
        }
    }

    public static void pause() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    /**
     * Clearing the field after release keeps later resume or pause calls away from a released
     * player.
     */
    public static void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
