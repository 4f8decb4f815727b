package com.raltavik.link.core.data.response.success.riskInsights

import android.net.Uri

import com.raltavik.link.core.data.response.success.SuccessResponse

import com.raltavik.link.core.logging.LogCategory
import com.raltavik.link.core.logging.Logger

/**
 * @property riskInsightsId The id is used as for looking up a Risk Insight,
 * sourceID in the result.
 */
data class TinkRiskInsightsSuccess(
    val riskInsightsId: String = "",
) : SuccessResponse {
    companion object {
        private const val RISK_INSIGHTS_ID = "risk_insights_id"

        fun extractSuccess(uri: Uri): TinkRiskInsightsSuccess {
            val riskInsightsId = uri.getQueryParameter(RISK_INSIGHTS_ID) ?: ""
            // Absent and empty risk_insights_id are treated alike: both produce an empty id, which
            // is reported through Logger and still returned as a success.
            if (riskInsightsId.isEmpty()) {
                Logger.log(LogCategory.Callback, "Received empty $RISK_INSIGHTS_ID in redirectUri = $uri")
            }
            return TinkRiskInsightsSuccess(riskInsightsId = riskInsightsId)
        }
    }
}
