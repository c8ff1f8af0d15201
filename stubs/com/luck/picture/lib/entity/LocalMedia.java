// Stand-in for PictureSelector 2.x's LocalMedia: one picked file.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    /** A file path, or the content:// uri the picker returned. */
    public String getPath() {
        return path;
    }

    /** No copy into the app's sandbox is made here. */
    public String getAndroidQToPath() {
        return null;
    }

    /** Nothing is compressed here. */
    public String getCompressPath() {
        return null;
    }
}
