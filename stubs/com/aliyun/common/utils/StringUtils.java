// Stands in for the Aliyun common library's StringUtils. A plain stand-in.
package com.aliyun.common.utils;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
