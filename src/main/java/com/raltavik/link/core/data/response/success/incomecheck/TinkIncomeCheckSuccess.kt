package com.raltavik.link.core.data.response.success.incomecheck

import android.net.Uri

import com.raltavik.link.core.data.response.success.SuccessResponse

import com.raltavik.link.core.logging.LogCategory
import com.raltavik.link.core.logging.Logger

/**
 * @property incomeCheckId The id is used as for looking up an Income Check,
 * the sourceId you use when retrieving the data from the Income Check.
 */
data class TinkIncomeCheckSuccess(
    val incomeCheckId: String = "",
) : SuccessResponse {
    companion object {
        private const val INCOME_CHECK_ID = "income_check_id"

        fun extractSuccess(uri: Uri): TinkIncomeCheckSuccess {
            val incomeCheckId = uri.getQueryParameter(INCOME_CHECK_ID) ?: ""
            // An absent or empty income_check_id is reported through Logger, including the whole
            // redirect URI, yet a success with an empty id is still returned.
            if (incomeCheckId.isEmpty()) {
                Logger.log(LogCategory.Callback, "Received empty $INCOME_CHECK_ID in redirectUri = $uri")
            }
            return TinkIncomeCheckSuccess(incomeCheckId = incomeCheckId)
        }
    }
}
