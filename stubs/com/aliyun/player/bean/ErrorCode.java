// Stands in for the Aliyun player SDK's ErrorCode. A plain stand-in; ERROR_UNKNOWN is what the
// stand-in player reports for a source it cannot play.
package com.aliyun.player.bean;

public enum ErrorCode { ERROR_SERVER_POP_TOKEN_EXPIRED, ERROR_UNKNOWN }
