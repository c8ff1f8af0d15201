/*
 * Encrypts and decrypts downloaded files with AES in CBC mode, using two folders under the app's
 * files directory: plaintext goes in DownloadCache and ciphertext in Download, both at the same
 * url path. encryptFile turns the cached plaintext into the Download copy and then deletes the
 * cache file, while decryptFile rebuilds the cache file from the Download copy. Both get their
 * cipher from initFileAESCipher, whose key comes from getSecretKey padding the fixed key string to
 * 32 characters. Both report the outcome as a local broadcast on the caller's action and through
 * the return value.
 */
package com.belmeto.tools;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belmeto.MyApp;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESEncrypt {
    private static final String secretKey = "YOUR_AES_KEY";
    private static final String CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";
    private static final String KEY_ALGORITHM = "AES";
    private static final String DEFAULT_VALUE = "0";
    private static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;
    public static final int SECRET_KEY_LENGTH = 32;

    /**
     * @Method: encryptFile
     * @Description: 使用AES加密方法加密文件
     */
    public static boolean encryptFile(Context context,String url, String fileName,String recordId,String action) {
        boolean encrypt = false;
        try {
            File encryptFile = new File(context.getFilesDir() + File.separator + "Download" + File.separator+url);
            File cacheFile = new File(context.getFilesDir() + File.separator + "DownloadCache" + File.separator+url);

            // Opened before the inner try so the finally always closes it; opening it creates or
            // empties the Download file, so if the cache file cannot be opened an empty file is
            // left and the catch reports failure.
            FileOutputStream fos = new FileOutputStream(encryptFile);
            CipherInputStream cipherInputStream = null;
            try {
                Cipher cipher = initFileAESCipher(secretKey, Cipher.ENCRYPT_MODE);
                cipherInputStream = new CipherInputStream(new FileInputStream(cacheFile), cipher);
                byte[] buffer = new byte[2048];
                int read;
                // PKCS5 padding always adds 1 to 16 bytes to reach a whole 16-byte block: a
                // 2048-byte file becomes 2064 bytes, a 2040-byte file 2048.
                while ((read = cipherInputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, read);
                    fos.flush();
                }
                cipherInputStream.close();
            } finally {
                closeStream(cipherInputStream);
                closeStream(fos);
            }
            // Runs only after the ciphertext is fully written and closed; the result of delete is
            // not checked.
            cacheFile.delete();
            MyApp.downloadFiles.add(url);
            // Success broadcast; receivers match it to the request by fileName, fileUrl and
            // dataCode, which carries recordId.
            Intent intent = new Intent();
            intent.setAction(action);
            intent.putExtra("encryptStatus",true);
            intent.putExtra("fileName",fileName);
            intent.putExtra("fileUrl",url);
            intent.putExtra("dataCode",recordId);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            encrypt = true;
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction(action);
            intent.putExtra("encryptStatus",false);
            intent.putExtra("fileName",fileName);
            intent.putExtra("fileUrl",url);
            intent.putExtra("dataCode",recordId);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
        return encrypt;
    }

    /**
     * @Method: decryptFile
     * @Description: 使用AES加密方法解密文件
     */
    public static boolean decryptFile(Context context,String url,String action) {
        try {
            // Reverse direction: reads ciphertext from Download and writes plaintext into
            // DownloadCache under the same url, replacing any existing cache file.
            File decryptFile = new File(context.getFilesDir() + File.separator + "DownloadCache" + File.separator+url);
            File checkFile = new File(context.getFilesDir() + File.separator + "Download" + File.separator+url);
            Cipher cipher = initFileAESCipher(secretKey, Cipher.DECRYPT_MODE);
            FileInputStream fileInputStream = new FileInputStream(checkFile);
            CipherOutputStream cipherOutputStream = null;
            try {
                cipherOutputStream = new CipherOutputStream(new FileOutputStream(decryptFile), cipher);
                byte[] buffer = new byte[2048];
                int read;
                while ((read = fileInputStream.read(buffer)) >= 0) {
                    cipherOutputStream.write(buffer, 0, read);
                    cipherOutputStream.flush();
                }
                // Closing the CipherOutputStream finalises the cipher and writes the last block
                // with its padding removed, so it must complete before the success broadcast.
                cipherOutputStream.close();
            } finally {
                closeStream(cipherOutputStream);
                closeStream(fileInputStream);
            }
            Intent intent = new Intent();
            intent.setAction(action);
            intent.putExtra("decryptStatus",true);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction(action);
            intent.putExtra("decryptStatus",false);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            return false;
        }
    }



    /**
     * AES算法加密或解密文件
     *
     * @param key        加密key
     * @param cipherMode 操作模式
     */
    private static Cipher initFileAESCipher(String key, int cipherMode) {
        try {
            SecretKeySpec secretKey = getSecretKey(key);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The IV is a new one-block byte array, 16 bytes for AES, with default contents, so
            // both modes build the same IV without storing it in the file.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(new byte[cipher.getBlockSize()]);
            cipher.init(cipherMode, secretKey, ivParameterSpec);
            return cipher;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 函数作用说明 关闭输入输出流
     */
    private static void closeStream(Closeable closeable) {
        try {
            if (null != closeable) {
                closeable.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Cipher.init accepts only 16, 24 or 32 byte AES keys, so a key string longer than 32 UTF-8
     * bytes, or one with multi-byte characters, makes initFileAESCipher return null.
     */
    public static SecretKeySpec getSecretKey(String key) {
        String fillString = toMakeKey(key, SECRET_KEY_LENGTH, DEFAULT_VALUE);
        byte[] keyBytes = fillString.getBytes(CHARSET_UTF8);
        return new SecretKeySpec(keyBytes, KEY_ALGORITHM);
    }

    /**
     * 使用固定的字符串填充的字符串为指定长度
     *
     * @param key      要处理的key
     * @param length   要填充的长度
     * @param addition 不满时要填充的内容
     * @return 填充后的key
     */
    private static String toMakeKey(String key, int length, String addition) {
        // Appends addition length minus strLen times: "abc" with length 32 and "0" becomes "abc"
        // followed by 29 zeros; strings already at or above length come back unchanged, never
        // truncated.
        int strLen = key.length();
        if (strLen < length) {
            StringBuilder builder = new StringBuilder();
            builder.append(key);
            /*
             * 长度不足指定长度的部分用指定的内容填充
             */
            for (int i = 0; i < length - strLen; i++) {
                builder.append(addition);
            }
            key = builder.toString();
        }
        return key;
    }
}
