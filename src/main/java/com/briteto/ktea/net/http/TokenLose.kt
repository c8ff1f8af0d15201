package com.briteto.ktea.net.http

/**
 * 令牌丢失
 */
class TokenLose
