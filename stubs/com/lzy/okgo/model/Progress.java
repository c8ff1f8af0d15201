// Stand-in for OkGo 3.x (not served), written from the app's calls: download progress.
package com.lzy.okgo.model;

public class Progress {

    /** Share done, 0 to 1. */
    public float fraction;
}
