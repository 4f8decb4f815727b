/*
 * Categories that Logger prints by constant name before each message.
 */
package com.raltavik.link.core.logging

enum class LogCategory {
    Callback
}
