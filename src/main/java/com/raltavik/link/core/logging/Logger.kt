/*
 * Writes every message as an Android warning under one fixed tag, prefixed by its category.
 */
package com.raltavik.link.core.logging

import android.util.Log

object Logger {
    private const val TAG = "TinkLink"

    fun log(category: LogCategory, message: String) {
        Log.w(TAG, "$category: $message")
    }
}
