/*
 * Wraps a market code string; equality and hashing follow that string.
 */
package com.raltavik.link.core.data.request.common

data class Market(val value: String)
