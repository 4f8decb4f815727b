package com.raltavik.link.core.navigator

/**
 * How the SDK's flow screen is shown.
 */
sealed interface LaunchMode
