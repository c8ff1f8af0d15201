/*
 * Stores strings, booleans and ints in the app's private preferences file "config"; each call
 * looks the file up again from the given Context, so an instance keeps no state and any Context of
 * the app reaches the same values.
 */
package com.briteto.ktea.ktExtends

import android.content.Context
import android.content.SharedPreferences

/**
 * Reads and writes the app's preferences file "config".
 */
class ShareUtils {
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("config", Context.MODE_PRIVATE)

    /**
     * The platform's getString is nullable in Kotlin, so the elvis falls back to default whenever
     * no string comes back.
     */
    fun getString(context: Context, key: String, default: String): String =
        prefs(context).getString(key, default) ?: default

    /**
     * apply() updates the in-memory values at once and writes to disk later, so a get right after
     * a put already sees the new value.
     */
    fun putString(context: Context, key: String, value: String?) =
        prefs(context).edit().putString(key, value).apply()

    fun getBoolean(context: Context, key: String, default: Boolean) = prefs(context).getBoolean(key, default)

    fun putBoolean(context: Context, key: String, value: Boolean) =
        prefs(context).edit().putBoolean(key, value).apply()

    fun getInt(context: Context, key: String, default: Int) = prefs(context).getInt(key, default)

    fun putInt(context: Context, key: String, value: Int) = prefs(context).edit().putInt(key, value).apply()
}
