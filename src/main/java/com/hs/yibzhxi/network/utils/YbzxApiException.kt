package com.hs.yibzhxi.network.utils

/** A call that failed: the server's code and message, or -1 and the network error. */
class YbzxApiException(val code: Int, val msg: String?) : RuntimeException(msg)
