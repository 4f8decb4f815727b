package com.raltavik.link.core.data.response.success.expensecheck

import android.net.Uri

import com.raltavik.link.core.data.response.success.SuccessResponse

import m.a_2
import m.b_2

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
            // through b_2.a, but the empty id is still returned as a success.
            if (expenseCheckId.isEmpty()) {
                b_2.a(a_2.Callback, "Received empty $EXPENSE_CHECK_ID in redirectUri = $uri", null, 12)
            }
            return TinkExpenseCheckSuccess(expenseCheckId = expenseCheckId)
        }
    }
}
