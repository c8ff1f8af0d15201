/*
 * Serializes any object to a JSON string through one shared Gson instance.
 */
package com.belmeto.tools.okgoconfig.utils;

import com.google.gson.Gson;

public class Convert {

    private static final Gson GSON = new Gson();

    public static String toJson(Object src) {
        return GSON.toJson(src);
    }
}
