package com.raltavik.link.core.data.request.accountAggregation

import com.raltavik.link.core.data.request.RequestType
import com.raltavik.link.core.data.request.common.Market
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * Request to refresh credentials
 *
 * @param authorizationCode Authorization code
 * @param credentialsId Id of the credentials you want to refresh
 * @param market Market of the credentials
 * @param authenticate Authenticate when refreshing
 * @param locale Locale used to format data
 */
@Parcelize
data class RefreshCredentials @JvmOverloads constructor(
    val authorizationCode: String,
    val credentialsId: String,
    val market: String,
    val authenticate: Boolean = true,
    val locale: Locale = Locale.getDefault()
) : RequestType {

    @Deprecated(
        message = "Use the constructor with 'market: String' instead.",
        level = DeprecationLevel.WARNING
    )
    constructor(
        authorizationCode: String,
        credentialsId: String,
        market: Market,
        authenticate: Boolean = true
    ) : this(authorizationCode, credentialsId, market.value, authenticate)
}
