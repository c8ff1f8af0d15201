/*
 * Keeps one identifier string in a fixed file under external storage so it can be read back later.
 * getCustomUUID reads the file through getUUIDByFile and, only when nothing was read, writes the
 * supplied value with creatUUIDFile and returns it. readFileString reads the whole file as UTF-8,
 * and writeStringTofile replaces the file's contents. Both the lookup and the creation path make
 * the directory if it is absent.
 */
package com.belmeto.tools;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class UUidUtils {
    /**
     * 在SD卡上创建文件夹
     */
    private static final String UUID_FILE_DIR = "android.system.data/uuid/";
    private static final String UUID_FILE_NAME = "uuid_kt_tiktok.uuid";
    private static File uuidDir;

    public static String getCustomUUID(Context context,String uuid){
        String idString = getUUIDByFile(context);
        // A stored non-empty value always wins, and the uuid argument is then ignored; a missing,
        // unreadable or empty file leads to the argument being saved and returned.
        if(!(idString.equals(""))){

        }else{//empty, to save it
            creatUUIDFile(context,uuid);
            idString = uuid;
        }
        return idString;
    }

    /**
     * 创建uuid文件并且写文件
     * @param context
     */
    public static void creatUUIDFile(Context context,String uuid) {
        uuidDir = new File(Environment.getExternalStorageDirectory(), UUID_FILE_DIR);//在SD卡下创建特定文件夹
        //判断文件是否存在 不存在则创建
        if (!uuidDir.exists()) {
            uuidDir.mkdirs();
        }

        File myself = new File(uuidDir, UUID_FILE_NAME);//创建特定文件

        //将字符串写进文件中
        writeStringTofile(myself, uuid);
    }

    /**
     * 从uuid文件中读取uuid
     * @param context
     */
    public static String getUUIDByFile(Context context) {
        File dir = new File(Environment.getExternalStorageDirectory(), UUID_FILE_DIR);

        //判断文件目录是否存在，不存在，则创建
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File myself = new File(dir, UUID_FILE_NAME);
        String uuid = "";
        //读取写进文件中的字符串,读取失败（如文件不存在）时返回""
        try {
            // A missing file raises FileNotFoundException, which is an IOException, so the method
            // falls back to the empty string.
            uuid = readFileString(myself);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uuid;
    }
    /*
    read content from file
     */
    public static String readFileString(File fileName) throws IOException {
        InputStreamReader reader;
        reader = new InputStreamReader(new FileInputStream(fileName), "UTF-8");
        StringBuilder stringBuilder = new StringBuilder();
        // Reads in 4096-char chunks until read returns -1; the text is returned unchanged,
        // including any trailing whitespace or newline.
        char[] buf = new char[1024*4];
        int len;
        try {
            for (; ; ) {
                len = reader.read(buf);
                if (len == -1) {
                    break;
                }
                stringBuilder.append(buf, 0, len);
            }
        } finally {
            reader.close();
        }
        return stringBuilder.toString();
    }

    /**
     * 将字符串写进文件中
     *
     * @param file   要写进的文件
     * @param string 要写的字符串
     */
    public static void writeStringTofile(File file, String string) {
        FileOutputStream fos = null;
        try {
            // FileOutputStream without append truncates the file, so each write replaces the
            // previous identifier; failures are only printed, so callers cannot tell that a write
            // failed.
            fos = new FileOutputStream(file);
            fos.write(string.getBytes());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

}
