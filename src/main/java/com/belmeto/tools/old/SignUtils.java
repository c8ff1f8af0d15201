package com.belmeto.tools.old;

import com.belmeto.tools.SignUtils2;
import com.briteto.ktea.net.http.RequestData;

import java.util.HashMap;
import java.util.Map;

/**
 * Signs request parameters with SignUtils2's scheme. flag=true signs with the pre-login token
 * "login" (as SignUtils2.main does), otherwise with RequestData's token.
 */
public class SignUtils {

    public static String getTimeStamp() {
        return SignUtils2.getTimeStamp();
    }

    public static String getRandomString(int length) {
        return SignUtils2.getRandomString(length);
    }

    /**
     * Puts "timestamp" and "nonce" into params (as SignUtils2.makeSignStr does) and returns the
     * sign over all of params except "sign".
     */
    @SuppressWarnings("unchecked")
    public static String makeSignStr(Map<String, ?> params, String timestamp, String nonce, boolean flag) {
        ((Map<String, Object>) params).put("timestamp", timestamp);
        ((Map<String, Object>) params).put("nonce", nonce);
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        String accessToken = flag ? "login" : RequestData.INSTANCE.getToken();
        return SignUtils2.getSignStr(values, accessToken, "YOUR_API_SIGN_SECRET");
    }
}
