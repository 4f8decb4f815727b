/*
 * Builds a parcelable request for a new Account Check report. The market is held as a plain
 * string, and every other field has a default: the device's default locale, an empty item list or
 * empty strings. @JvmOverloads lets Java callers leave out trailing defaulted arguments.
 */
package com.raltavik.link.core.data.request.accountcheck

import com.raltavik.link.core.data.request.RequestType
import com.raltavik.link.core.data.request.common.Market
import com.raltavik.link.core.data.request.transactions.RefreshableItem
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * Request to create a new Account Check report
 */
@Parcelize
data class AccountCheckCreateReport @JvmOverloads constructor(
    val market: String,
    val locale: Locale = Locale.getDefault(),
    val refreshableItems: List<RefreshableItem> = listOf(),
    val externalReference: String = "",
    val sessionId: String = "",
    val inputProvider: String = "",
    val inputUsername: String = ""
) : RequestType {

    /**
     * WARNING level only flags callers at compile time, so existing code that passes a Market
     * still builds.
     */
    @Deprecated(
        message = "Use the constructor with 'market: String' instead.",
        level = DeprecationLevel.WARNING
    )
    /**
     * Forwards market.value to the primary constructor, so both paths store the same string form.
     * Its singular refreshableItem parameter fills refreshableItems.
     */
    constructor(
        market: Market,
        locale: Locale = Locale.getDefault(),
        refreshableItem: List<RefreshableItem> = listOf(),
        externalReference: String = "",
        sessionId: String = "",
        inputProvider: String = "",
        inputUsername: String = ""
    ) : this(
        market.value,
        locale,
        refreshableItem,
        externalReference,
        sessionId,
        inputProvider,
        inputUsername
    )
}
