/*
 * Static helpers that read, write and delete files and bitmaps. The bitmap save and the watermark
 * delete resolve names inside the app's external PictureCache directory, while the rest take full
 * paths or File objects. An IOException while saving a bitmap is only printed, and the delete
 * helpers ignore whether a deletion succeeded.
 */
package com.belmeto.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers. Watermark images live in getExternalFilesDir("PictureCache").
 */
public class FileUtils {

    /** The bitmap at path, or null when the file is missing. */
    public static Bitmap getDiskBitmap(Context context, String path) {
        if (!new File(path).exists()) {
            return null;
        }
        // decodeFile can still return null when the file exists but cannot be decoded as an image.
        return BitmapFactory.decodeFile(path);
    }

    /** Writes bitmap as a JPEG to PictureCache/name. */
    public static void saveBmpToSd(Context context, Bitmap bitmap, String name) {
        File file = new File(context.getExternalFilesDir("PictureCache"), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting; JPEG keeps no alpha channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void deleteWaterMarkBg(Context context, String name) {
        new File(context.getExternalFilesDir("PictureCache"), name).delete();
    }

    public static void deleteSingleFile(String path) {
        new File(path).delete();
    }

    /** Deletes the empty (zero-length) files in dir, e.g. broken downloads. */
    public static void deleteNullFile(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null when dir is not a directory or cannot be read, so that case does
        // nothing.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && file.length() == 0) {
                file.delete();
            }
        }
    }

    /** Deletes everything in dir; dir itself stays, since callers go on writing into it. */
    public static void deleteDir2(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Recursing first empties a subdirectory, since File.delete removes only empty
                // directories.
                deleteDir2(file);
                file.delete();
            }
        }
    }

    public static String readFile(File file, String charset) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The bytes are gathered first and decoded once, so a multi-byte character split
            // across two reads is not broken.
            return out.toString(charset);
        }
    }

    public static void write(String path, byte[] data) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(data);
        }
    }
}
