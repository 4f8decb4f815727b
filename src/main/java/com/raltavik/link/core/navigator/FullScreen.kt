package com.raltavik.link.core.navigator

import com.raltavik.link.core.themes.TinkAppearance

/**
 * The flow screen fills the whole screen, with the appearance's window background.
 */
data class FullScreen(val appearance: TinkAppearance) : LaunchMode
