package com.raltavik.link.core.themes

/**
 * The flow screen's colours: TinkAppearanceXml gives colour resource ids, TinkAppearanceCompose
 * gives Compose colours.
 */
sealed class TinkAppearance
