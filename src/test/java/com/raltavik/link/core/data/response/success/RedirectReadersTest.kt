/*
 * Feeds one redirect that carries every known id to each success reader and checks which
 * parameters each reader takes. A second test checks that a redirect without ids gives empty
 * fields and one log line. Logs are read through Robolectric's ShadowLog under the TinkLink tag
 * that Logger uses.
 */
package com.raltavik.link.core.data.response.success

import android.net.Uri
import com.raltavik.link.core.data.response.success.accountAggregation.TinkAccountAggregationSuccess
import com.raltavik.link.core.data.response.success.accountCheck.TinkAccountCheckSuccess
import com.raltavik.link.core.data.response.success.bundleReports.TinkReportsSuccess
import com.raltavik.link.core.data.response.success.businessAccountCheck.TinkBusinessAccountCheckSuccess
import com.raltavik.link.core.data.response.success.businessTransactions.TinkBusinessTransactionsSuccess
import com.raltavik.link.core.data.response.success.expensecheck.TinkExpenseCheckSuccess
import com.raltavik.link.core.data.response.success.incomecheck.TinkIncomeCheckSuccess
import com.raltavik.link.core.data.response.success.payments.TinkPaymentsSuccess
import com.raltavik.link.core.data.response.success.payments.TinkVariableRecurringPaymentsSuccess
import com.raltavik.link.core.data.response.success.riskInsights.TinkRiskInsightsSuccess
import com.raltavik.link.core.data.response.success.transactions.TinkTransactionsSuccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * Each success type reads its redirect's query.
 */
@RunWith(RobolectricTestRunner::class)
class RedirectReadersTest {
    /**
     * One URI holds all ids, so each reader must pick its own parameters and ignore the rest; the
     * account check and reports readers, for example, both take a1.
     */
    private val uri = Uri.parse(
        "app://done?credentials_id=c1&code=k1&account_verification_report_id=a1&transaction_report_id=t1" +
            "&business_account_verification_report_id=b1&expense_check_id=e1&income_check_id=i1" +
            "&payment_request_id=p1&consent_id=v1&risk_insights_id=r1"
    )

    @Test
    fun eachSuccessTypeReadsItsIds() {
        // Aggregation, business transactions and transactions all read credentials_id followed by
        // code.
        assertEquals(TinkAccountAggregationSuccess("c1", "k1"), TinkAccountAggregationSuccess.extractSuccess(uri))
        assertEquals(TinkAccountCheckSuccess("a1"), TinkAccountCheckSuccess.extractSuccess(uri))
        assertEquals(TinkReportsSuccess("a1", "t1"), TinkReportsSuccess.extractSuccess(uri))
        assertEquals(TinkBusinessAccountCheckSuccess("b1"), TinkBusinessAccountCheckSuccess.extractSuccess(uri))
        assertEquals(TinkBusinessTransactionsSuccess("c1", "k1"), TinkBusinessTransactionsSuccess.extractSuccess(uri))
        assertEquals(TinkExpenseCheckSuccess("e1"), TinkExpenseCheckSuccess.extractSuccess(uri))
        assertEquals(TinkIncomeCheckSuccess("i1"), TinkIncomeCheckSuccess.extractSuccess(uri))
        // The payments reader takes p1 from payment_request_id.
        assertEquals(TinkPaymentsSuccess("p1"), TinkPaymentsSuccess.extractSuccess(uri))
        // The mandate reader takes v1 from consent_id, not from payment_request_id.
        assertEquals(TinkVariableRecurringPaymentsSuccess("v1"), TinkVariableRecurringPaymentsSuccess.extractSuccess(uri))
        assertEquals(TinkRiskInsightsSuccess("r1"), TinkRiskInsightsSuccess.extractSuccess(uri))
        assertEquals(TinkTransactionsSuccess("c1", "k1"), TinkTransactionsSuccess.extractSuccess(uri))
        // Nothing is logged, since every id was present.
        assertTrue(ShadowLog.getLogsForTag("TinkLink").isEmpty())
    }

    @Test
    fun aMissingIdIsEmptyAndLogged() {
        // No query at all, so every reader finds its parameters missing.
        val empty = Uri.parse("app://done")
        assertEquals(TinkTransactionsSuccess("", ""), TinkTransactionsSuccess.extractSuccess(empty))
        // Exactly one TinkLink line is expected, naming credentials_id and the whole redirect,
        // even though both fields come back empty.
        assertTrue(ShadowLog.getLogsForTag("TinkLink").single().msg.contains("Received empty credentials_id in redirectUri = app://done"))
    }
}
