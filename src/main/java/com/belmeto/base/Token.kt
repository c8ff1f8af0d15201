/*
 * Keeps the login token, version name and city in a private SharedPreferences file named token,
 * exposed as properties of one object. The token and version name setters first copy the value
 * into RequestData, so later requests carry it at once, then hand the disk write to launchUI. quit
 * clears the token in both places. The preferences load lazily from MyApp.appCtx, so first use
 * must come after MyApp.onCreate.
 */
package com.belmeto.base

import android.content.Context
import android.content.SharedPreferences
import com.belmeto.MyApp
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.net.http.RequestData

object Token {
    private val sp by lazy { MyApp.appCtx.getSharedPreferences(NAME, Context.MODE_PRIVATE) }
    /**
     * Serves both as the preferences file name and as the token's key inside it.
     */
    private const val NAME = "token"
    private const val VERSIONNAME = "versionName"
    private const val CITY = "city"
    /**
     * Only the token is removed; versionName and city stay stored.
     */
    fun quit() {
        //设置请求头需要刷新
        RequestData.token = ""
        launchUI {
            val editor: SharedPreferences.Editor = sp.edit().remove(NAME)
            editor.apply()
            editor.commit()
        }
    }

    var token: String
        get() = sp.getString(NAME, "").toString()
        set(value) {
            // RequestData is updated synchronously, before the launched write runs.
            RequestData.token = value
        launchUI {
            val editor: SharedPreferences.Editor = sp.edit()
            editor.remove(NAME)
            editor.putString(NAME, value)
            editor.apply()
            editor.commit()
        }
    }

    var versionName: String
        get() = sp.getString(VERSIONNAME,"").toString()
        set(value) {
            RequestData.versionName = value
            launchUI {
                val editor: SharedPreferences.Editor = sp.edit()
                editor.remove(VERSIONNAME)
                editor.putString(VERSIONNAME, value)
                editor.apply()
                editor.commit()
            }
        }

    var city: String
        get() = sp.getString(CITY,"").toString()
        set(value) {
            // Unlike the other setters, city is only written to storage and not mirrored into
            // RequestData.
            launchUI {
                val editor: SharedPreferences.Editor = sp.edit()
                editor.remove(CITY)
                editor.putString(CITY, value)
                editor.apply()
                editor.commit()
            }
        }
}
