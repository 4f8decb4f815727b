/*
 * Marker type shared by the success results that flows hand back.
 */
package com.raltavik.link.core.data.response.success

interface SuccessResponse
