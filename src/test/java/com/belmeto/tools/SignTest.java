/*
 * Checks two request-signing helpers against a signature rebuilt here. The signature is the params
 * plus accessToken, nonce and timestamp as key=value pairs in key order, joined by &, then
 * &secretKey=YOUR_API_SIGN_SECRET, hashed with SHA-1 into 40 upper-case hex digits.
 */
package com.belmeto.tools;

import static org.junit.Assert.assertEquals;

import com.belmeto.tools.old.SignUtils;
import com.briteto.ktea.net.http.RequestData;

import org.junit.Test;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/** The signature a request carries: sorted params, the token, the secret, SHA-1 in upper-case hex. */
public class SignTest {
    /**
     * BigInteger with signum 1 reads the 20 digest bytes as a positive number. %040X pads it back
     * to 40 digits, so a digest that starts with zero bytes keeps its leading zeros.
     */
    private static String sha1(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%040X", new BigInteger(1, digest));
    }

    @Test
    public void loginSignCoversTimestampNonceAndThePreLoginToken() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("companyName", "示例科技");
        // The asserts below show that this call writes the given timestamp and nonce into params
        // and signs with accessToken=login.
        String sign = SignUtils.makeSignStr(params, "20261217080000", "abcdefghijklmn", true);
        assertEquals("20261217080000", params.get("timestamp"));
        assertEquals("abcdefghijklmn", params.get("nonce"));
        assertEquals(sha1("accessToken=login&companyName=示例科技&nonce=abcdefghijklmn&timestamp=20261217080000&type=1&secretKey=YOUR_API_SIGN_SECRET"), sign);
    }

    @Test
    public void requestSignUsesTheSignedInTokenAndLeavesOutTheOldSign() throws Exception {
        RequestData.INSTANCE.setToken("T1");
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "2");
        params.put("sign", "stale");
        // nonce and timestamp are generated, so the expected string reads them back from the
        // returned map; the stale sign entry has no part in it.
        params = SignUtils2.makeSignStr(params);
        assertEquals(14, params.get("nonce").length());
        assertEquals(sha1("accessToken=T1&nonce=" + params.get("nonce") + "&pageNum=2&timestamp=" + params.get("timestamp")
                + "&secretKey=YOUR_API_SIGN_SECRET"), params.get("sign"));
    }
}
