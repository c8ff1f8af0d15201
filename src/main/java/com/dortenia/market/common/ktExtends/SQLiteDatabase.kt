/*
 * Runs a block in one SQLite transaction; if the block throws, success is never marked, so the
 * finally's endTransaction rolls it back.
 */
package com.dortenia.market.common.ktExtends

import android.database.sqlite.SQLiteDatabase

inline fun <T> SQLiteDatabase.transaction(exclusive: Boolean = true, body: SQLiteDatabase.() -> T): T {
    if (exclusive) beginTransaction() else beginTransactionNonExclusive()
    try {
        val result = body()
        setTransactionSuccessful()
        return result
    } finally {
        endTransaction()
    }
}
