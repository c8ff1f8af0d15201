/*
 * Builds request signatures: getSignStr sorts the token and request parameters as "key=value"
 * pairs, joins them with "&", appends the secret last and returns the uppercase SHA-1 hex digest.
 * makeSignStr and makeSignStr2 add a timestamp and a 14-character nonce to the caller's map before
 * signing, so both values are covered by the signature. The first puts the result back into the
 * map under "sign", and the second returns a ready query string.
 */
package com.belmeto.tools;

import com.belmeto.tools.old.SignUtils;
import com.briteto.ktea.common.ToolsKt;
import com.briteto.ktea.net.http.RequestData;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SignUtils2 {
    /**
     * 生产签名
     *
     * @param params
     * @param accessToken
     * @param secretKey
     * @return
     */
    public static String getSignStr(Map<String, String> params, String accessToken, String secretKey) {

        List<String> paramList = new ArrayList<>();
        // 加入参数
        paramList.add("accessToken=" + accessToken);
        if (params != null && !params.isEmpty()) {
            Iterator<String> it = params.keySet().iterator();
            String key;
            while (it.hasNext()) {
                key = it.next();
                // An existing "sign" entry is left out, so signing a map that already holds a
                // signature gives the same result as signing it without one.
                if (!key.equals("sign")) {
                    paramList.add(key + "=" + params.get(key));
                }
            }
        }

        // 字典排序
        Collections.sort(paramList);

        // Whole "key=value" strings are sorted, not keys, so '=' (which sorts below letters)
        // settles prefixes: with token T, params {b=2, a=1} and secret S the list becomes a=1,
        // accessToken=T, b=2, and the signed text is "a=1&accessToken=T&b=2&secretKey=S".
        StringBuilder sb = new StringBuilder();
        for (String s : paramList) {
            sb.append(s);
            sb.append("&");
        }
        //加入密码参数
        sb.append("secretKey=" + secretKey);

        // The secret is added after sorting, so it is always the last pair and has no "&" after
        // it.
        String signValue = sb.toString();
        String string = getSha1(signValue).toUpperCase();
        return string;
    }

    /**
     * SHA-1签名
     *
     * @param str 待加密字符串
     * @return 16进制字符串
     */
    public static String getSha1(String str) {
        String resultStr = null;
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] digest = sha1.digest(str.getBytes());
            resultStr = byteToStr(digest);
        } catch (NoSuchAlgorithmException e) {
            ToolsKt.logger("签名加密异常：");
        }
        // resultStr stays null when SHA-1 is unavailable; that failure is only logged.
        return resultStr;
    }

    private static String byteToStr(byte[] byteArr) {
        String str = "";
        // Each byte gives two hex characters, so a 20-byte SHA-1 digest gives 40 characters.
        for (int i = 0; i < byteArr.length; i++) {
            str += byteToHexStr(byteArr[i]);
        }
        return str;
    }

    private static String byteToHexStr(byte mByte) {
        char[] digital = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] tempArr = new char[2];
        // The byte is widened to int with sign extension before the shift, so the 0x0f mask keeps
        // the index in 0..15: byte 0xAB (-85) becomes 0xFFFFFFAB, shifts to 0x0FFFFFFA, and masks
        // to 0xA, which gives 'A'.
        tempArr[0] = digital[mByte >>> 4 & 0x0f];
        tempArr[1] = digital[mByte & 0x0f];
        String str = new String(tempArr);
        return str;
    }

    public static void main(String[] args) {
        Map<String, String> param = new HashMap();
        param.put("username", "admin");
        param.put("password", "admin");
        param.put("device", "admin");
        param.put("timestamp", "20201207161305");
        param.put("nonce", "20201207161305");
        param.put("sign", "admin");

        String res = getSignStr(param, "login", "YOUR_API_SIGN_SECRET");
        System.out.println(res);
    }

    public static String getTimeStamp() {
        long curMillis = System.currentTimeMillis();
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        return timeStampFormat.format(curMillis);
    }

    /**
     * 通用参数
     *
     * @param param
     */
    public static Map<String, String> makeSignStr(Map<String, String> param) {
        String timesTamp = SignUtils.getTimeStamp();
        String nonce = SignUtils.getRandomString(14);
        if (param == null) {
            param = new HashMap<>();
        }
        // These writes change the caller's map and happen before signing, so the timestamp and
        // nonce are part of the signed text.
        param.put("timestamp",timesTamp);
        param.put("nonce",nonce);
        String res = getSignStr(param, RequestData.INSTANCE.getToken(), "YOUR_API_SIGN_SECRET");
        param.put("sign",res);
        return param;
    }
    /**
     * 通用参数
     *
     * @param param
     */
    public static String makeSignStr2(Map<String, String> param) {
        String timesTamp = SignUtils.getTimeStamp();
        String nonce = SignUtils.getRandomString(14);
        if (param == null) {
            param = new HashMap<>();
        }
        param.put("timestamp",timesTamp);
        param.put("nonce",nonce);
        String res = getSignStr(param, RequestData.INSTANCE.getToken(), "YOUR_API_SIGN_SECRET");
        // Only the token, timestamp, nonce and signature appear here, in this fixed order; any
        // other parameters in the map are signed but are not included in this string.
        String str = "accessToken="+RequestData.INSTANCE.getToken()+"&timestamp="+timesTamp+"&nonce="+nonce+"&sign="+res;
       return str;
    }

    public static String getRandomString(int length){
        String str="abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random=new SecureRandom();
        StringBuffer sb=new StringBuffer();
        // Each character is drawn independently from the 62-character alphabet; a length of zero
        // or less returns an empty string.
        for(int i=0;i<length;i++){
            int number=random.nextInt(str.length());
            char charAt = str.charAt(number);
            sb.append(charAt);
        }
        return sb.toString();
    }
}
