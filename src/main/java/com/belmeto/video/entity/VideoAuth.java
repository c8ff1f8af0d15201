/*
 * Serializable holder for video playback authorization values and their time-out.
 */
package com.belmeto.video.entity;

import java.io.Serializable;

public class VideoAuth implements Serializable {
    public int timeOut;
    public String playAuth;
    public String videoId;
    public String authId;
}
