/*
 * RSA helpers built on the Java security API and Android Base64 with NO_WRAP, so every key and
 * ciphertext string is a single line. initKey makes a 2048-bit key pair into a map. getPublicKey
 * and getPrivateKey export that map's keys as Base64 of the encoded form. The four encrypt and
 * decrypt methods decode such strings back through X509EncodedKeySpec or PKCS8EncodedKeySpec and
 * run a single doFinal with no chunking. encryRas encrypts a password with a built-in public key.
 */
package com.belmeto.tools;

import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

public class RSACoder {
    public static final String KEY_ALGORITHM = "RSA";//加密算法RSA
    /**
     * A 2048-bit key gives 256-byte blocks. With PKCS#1 v1.5 padding, one doFinal encrypts at most
     * 245 bytes (256 - 11), and longer data makes doFinal throw.
     */
    private static final int KEY_SIZE = 2048;//密钥长度

    /**
     * PUBLIC_KEY and PRIVATE_KEY are map keys for initKey's result, not key material.
     */
    private static final String PUBLIC_KEY = "RSAPublicKey";//公钥

    private static final String PRIVATE_KEY = "RSAPrivateKey";//私钥

    /**
     * 初始化密钥对
     *
     * @return Map 甲方密钥的Map
     * @throws Exception 异常
     */
    public static Map<String, Object> initKey() throws Exception {
        //实例化密钥生成器
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KEY_ALGORITHM);
        //初始化密钥生成器
        keyPairGenerator.initialize(KEY_SIZE);
        //生成密钥对
        KeyPair keyPair = keyPairGenerator.generateKeyPair();
        //甲方公钥
        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
        //甲方私钥
        RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
        //将密钥存放到map中。
        Map<String, Object> keyMap = new HashMap<>();
        keyMap.put(PUBLIC_KEY, publicKey);
        keyMap.put(PRIVATE_KEY, privateKey);
        // The map holds Key objects. Pass it to getPublicKey or getPrivateKey to get the Base64
        // text the other methods accept.
        return keyMap;
    }

    /**
     * 私钥加密
     *
     * @param data       待加密数据
     * @param privateKey 私钥
     */
    public static String encryptByPrivateKey(byte[] data, String privateKey) throws Exception {
        //Base64解码私钥
        byte[] keyBytes = Base64.decode(privateKey, Base64.NO_WRAP);
        //构造pkcs8EncodedKeySpec对象
        PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(keyBytes);
        //指定加密算法
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        //取私钥匙对象
        PrivateKey priKey = keyFactory.generatePrivate(pkcs8EncodedKeySpec);
        //根据加密算法名称实例化Cipher对象
        Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
        //初始化Cipher对象
        cipher.init(Cipher.ENCRYPT_MODE, priKey);
        // decryptByPublicKey with the matching public key reverses this. The Cipher was created
        // from the bare algorithm name, so mode and padding are the provider defaults.
        return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
    }

    /**
     * 公钥加密
     *
     * @param data      明文
     * @param publicKey 公钥
     */
    public static String encryptByPublicKey(byte[] data, String publicKey)
            throws Exception {
        //Base64解码公钥
        byte[] keyBytes = Base64.decode(publicKey, Base64.NO_WRAP);
        //取公钥
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(keyBytes);
        //生成公钥
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        //生成公钥
        PublicKey publicKey1 = keyFactory.generatePublic(x509EncodedKeySpec);
        //加密
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // This is the only method that names PKCS1Padding explicitly. The other three pass just
        // "RSA" and take the provider's default mode and padding.
        cipher.init(Cipher.ENCRYPT_MODE, publicKey1);
        return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
    }

    /**
     * 私钥解密
     *
     * @param data       加密过的密文
     * @param privateKey 私钥
     */
    public static String decryptByPrivateKey(String data, String privateKey) throws Exception {
        //Base64解码私钥
        byte[] keyBytes = Base64.decode(privateKey, Base64.NO_WRAP);
        //取私钥
        PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(keyBytes);
        //生成私钥
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        //生成私钥
        PrivateKey privateKey1 = keyFactory.generatePrivate(pkcs8EncodedKeySpec);

        //解密
        Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
        cipher.init(Cipher.DECRYPT_MODE, privateKey1);
        // The plain bytes become a String with the platform default charset (UTF-8 on Android),
        // which reverses getBytes() in encryRas.
        return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)));
    }

    /**
     * 公钥解密
     *
     * @param data      加密过的密文
     * @param publicKey 公钥
     */
    public static String decryptByPublicKey(String data, String publicKey) throws Exception {
        //Base64解码公钥
        byte[] keyBytes = Base64.decode(publicKey, Base64.NO_WRAP);

        //取公钥
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        // The key text must be Base64 of an X.509 SubjectPublicKeyInfo, as produced by
        // getPublicKey.
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(keyBytes);
        //生成公钥
        PublicKey publicKey1 = keyFactory.generatePublic(x509EncodedKeySpec);

        //解密
        Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
        cipher.init(Cipher.DECRYPT_MODE, publicKey1);
        return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)));
    }

    /**
     * 取得私钥
     */
    public static String getPrivateKey(Map<String, Object> keyMap) {
        // keyMap must come from initKey. A map without this entry yields null, and getEncoded then
        // throws NullPointerException.
        Key key = (Key) keyMap.get(PRIVATE_KEY);
        // For an RSA private key, getEncoded returns PKCS#8, the form that encryptByPrivateKey and
        // decryptByPrivateKey parse.
        return Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP);
    }

    /**
     * 取得公钥
     */
    public static String getPublicKey(Map<String, Object> keyMap) throws Exception {
        // For the public key, getEncoded returns X.509 form, matching encryptByPublicKey and
        // decryptByPublicKey.
        Key key = (Key) keyMap.get(PUBLIC_KEY);
        return Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP);
    }

    public static void main(String[] args) throws Exception {
        // The result is discarded. PKCS#1 v1.5 encryption padding is random, so each run prints
        // nothing and yields different ciphertext.
        encryRas("admin");
    }

    public static String encryRas(String pwd){

        // Stays empty when any exception occurs, including a null pwd or a key that fails to
        // parse, so an empty result marks failure.
        String passwordEncry="";
        try {
            // The password bytes use the platform default charset and must fit in one block of
            // this key, less 11 bytes of padding.
            passwordEncry = RSACoder.encryptByPublicKey(pwd.getBytes(), "MFwwDQGWYvIOlkaTHRWMZEEEJaJiXCJRFWqkvLic+4AWWEBfDtCwSo/J2+KC1lnGhmqVogE9mViineTVp+HkRkmnbCkhHXqmuOZA84vvqvxENldN49MuH98SNkMLNI==");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return passwordEncry;
    }
}
