// Stand-in for PictureSelector 2.x: openGallery(...).forResult(code) starts the system picker
// (ACTION_GET_CONTENT) for images or videos, and obtainMultipleResult reads the picked uris back.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                result.add(new LocalMedia(path(clipData.getItemAt(i).getUri())));
            }
        } else if (data.getData() != null) {
            result.add(new LocalMedia(path(data.getData())));
        }
        return result;
    }

    private static String path(Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    /** The builder; only the mime type and selection mode shape the system picker's intent. */
    public static final class PictureSelectionModel {
        private final Activity activity;
        private final int mimeType;
        private int selectionMode = PictureConfig.MULTIPLE;

        PictureSelectionModel(Activity activity, int mimeType) {
            this.activity = activity;
            this.mimeType = mimeType;
        }

        public PictureSelectionModel selectionMode(int selectionMode) {
            this.selectionMode = selectionMode;
            return this;
        }

        /**
         * This and every option setter below up to imageEngine ignores its argument, so the system
         * picker gets no camera, count limit, preview, compression or custom image loading, all of
         * which PictureSelector applies in its own picker.
         */
        public PictureSelectionModel isCamera(boolean enable) {
            return this;
        }

        public PictureSelectionModel maxSelectNum(int num) {
            return this;
        }

        public PictureSelectionModel maxVideoSelectNum(int num) {
            return this;
        }

        public PictureSelectionModel isPreviewImage(boolean enable) {
            return this;
        }

        public PictureSelectionModel isPreviewVideo(boolean enable) {
            return this;
        }

        public PictureSelectionModel isCompress(boolean enable) {
            return this;
        }

        public PictureSelectionModel compressSavePath(String path) {
            return this;
        }

        public PictureSelectionModel minimumCompressSize(int size) {
            return this;
        }

        public PictureSelectionModel compressQuality(int quality) {
            return this;
        }

        public PictureSelectionModel isAndroidQTransform(boolean enable) {
            return this;
        }

        public PictureSelectionModel videoMaxSecond(int seconds) {
            return this;
        }

        public PictureSelectionModel recordVideoSecond(int seconds) {
            return this;
        }

        public PictureSelectionModel setRecyclerAnimationMode(int mode) {
            return this;
        }

        public PictureSelectionModel isWeChatStyle(boolean enable) {
            return this;
        }

        public PictureSelectionModel imageEngine(ImageEngine engine) {
            return this;
        }

        public void forResult(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // Any type but TYPE_VIDEO opens an image-only picker here, while PictureSelector's
            // all-media type shows images and videos together.
            intent.setType(mimeType == PictureConfig.TYPE_VIDEO ? "video/*" : "image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
