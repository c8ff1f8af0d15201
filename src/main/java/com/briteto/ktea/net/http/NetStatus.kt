/*
 * Two integer status constants, named for success (1) and token loss (0).
 */
package com.briteto.ktea.net.http

object NetStatus {
    const val success = 1
    const val tokenLose = 0
}
