package com.raltavik.link.core.data.response.success.expensecheck

import android.net.Uri

import com.raltavik.link.core.data.response.success.SuccessResponse

import com.raltavik.link.core.logging.LogCategory
import com.raltavik.link.core.logging.Logger

/**
 * @property expenseCheckId The id is used as for looking up an Expense Check,
 * the sourceId you use when retrieving the data from the Expense Check.
 */
data class TinkExpenseCheckSuccess(
    val expenseCheckId: String = "",
) : SuccessResponse {
    companion object {
        private const val EXPENSE_CHECK_ID = "expense_check_id"

        fun extractSuccess(uri: Uri): TinkExpenseCheckSuccess {
            val expenseCheckId = uri.getQueryParameter(EXPENSE_CHECK_ID) ?: ""
            // Absent and empty expense_check_id both yield an empty string; this is reported
            // through Logger, but the empty id is still returned as a success.
            if (expenseCheckId.isEmpty()) {
                Logger.log(LogCategory.Callback, "Received empty $EXPENSE_CHECK_ID in redirectUri = $uri")
            }
            return TinkExpenseCheckSuccess(expenseCheckId = expenseCheckId)
        }
    }
}
