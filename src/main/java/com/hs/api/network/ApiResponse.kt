package com.hs.api.network

/** The server's reply: code 0 with data, or another code with the message to show. */
data class ApiResponse<T>(
    val code: Int,
    val msg: String?,
    val data: T?
)
