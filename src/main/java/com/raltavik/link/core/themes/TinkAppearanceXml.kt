/*
 * Appearance pairing light and dark attribute sets, each naming its window background color by an
 * Int id.
 */
package com.raltavik.link.core.themes

data class TinkAppearanceXml(
    val light: ThemeAttributes,
    val dark: ThemeAttributes
) : TinkAppearance() {
    data class ThemeAttributes(val windowBackgroundColorId: Int)
}
