/*
 * Compose appearance pairing light and dark attribute sets, each giving a window background Color.
 */
package com.raltavik.link.core.themes

import androidx.compose.ui.graphics.Color

data class TinkAppearanceCompose(
    val light: ThemeAttributes,
    val dark: ThemeAttributes
) : TinkAppearance() {
    class ThemeAttributes(val windowBackgroundColor: Color)
}
