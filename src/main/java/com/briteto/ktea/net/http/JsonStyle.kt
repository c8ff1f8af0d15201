package com.briteto.ktea.net.http

/**
 * Names of the reply's status, data and message fields, and the status values meaning success and
 * a lost token (null: never lost).
 */
class JsonStyle {
    var statusName = "code"
    var dataName = "data"
    var messageName = "msg"
    var successStatusValue = "200"
    var tokenLoseStatusValue: String? = null
}
