package com.raltavik.link.core.data.request.configuration

/**
 * @property clientId The client id, sent to the flow as client_id.
 * @property redirectUri Where the flow ends; a navigation that starts with it is the flow's result.
 */
data class Configuration(
    val clientId: String,
    val redirectUri: String
)
