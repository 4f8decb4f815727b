/*
 * Writes requests to a Parcel and reads them back, expecting objects equal to the originals. Two
 * requests go through their CREATOR field and two through parcelableCreator. The check uses each
 * class's equals, so every field that equals compares must survive the round trip, including lists
 * of enums and Locale.
 */
package com.raltavik.link.core.data.request

import android.os.Parcel
import android.os.Parcelable
import com.raltavik.link.core.data.request.accountAggregation.RefreshCredentials
import com.raltavik.link.core.data.request.accountcheck.AccountCheckCreateReport
import com.raltavik.link.core.data.request.common.Market
import com.raltavik.link.core.data.request.transactions.ConnectAccountsForContinuousAccess
import com.raltavik.link.core.data.request.transactions.ConnectAccountsForOneTimeAccess
import com.raltavik.link.core.data.request.transactions.FinancialServicesSegment
import com.raltavik.link.core.data.request.transactions.RefreshableItem
import kotlinx.parcelize.parcelableCreator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/**
 * Every request field comes back from a Parcel.
 */
@RunWith(RobolectricTestRunner::class)
class RequestParcelTest {
    /**
     * Rewinds to position 0 after writing so the creator reads from the start, and recycles the
     * parcel once the object is read; T ties the creator to the request's type.
     */
    private fun <T : Parcelable> roundTrip(request: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        request.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun handWrittenRequestsComeBackEqual() {
        // Enum lists given out of declaration order, BUSINESS before PERSONAL, so lost or
        // reordered entries would break equality.
        val items = listOf(RefreshableItem.CHECKING_ACCOUNTS, RefreshableItem.SAVING_TRANSACTIONS)
        val segments = listOf(FinancialServicesSegment.BUSINESS, FinancialServicesSegment.PERSONAL)
        // A Locale with both language and country, so both have to come back.
        val continuous = ConnectAccountsForContinuousAccess("code", "SE", Locale("sv", "SE"), items, segments, "fi", "s", "p", "u")
        assertEquals(continuous, roundTrip(continuous, ConnectAccountsForContinuousAccess.CREATOR))
        val oneTime = ConnectAccountsForOneTimeAccess("GB", Locale.UK, items, segments, "fi", "s", "p", "u")
        assertEquals(oneTime, roundTrip(oneTime, ConnectAccountsForOneTimeAccess.CREATOR))
    }

    @Test
    @Suppress("DEPRECATION")
    fun parcelizeRequestsComeBackEqual() {
        // Market is passed wrapped but read back as the plain string NL.
        val refresh = RefreshCredentials("code", "cred", Market("NL"), false)
        assertEquals("NL", refresh.market)
        // parcelableCreator is inferred from roundTrip's T, here the type of refresh.
        assertEquals(refresh, roundTrip(refresh, parcelableCreator()))
        val report = AccountCheckCreateReport("SE", Locale.GERMANY, listOf(RefreshableItem.IDENTITY_DATA), "ext", "s", "p", "u")
        assertEquals(report, roundTrip(report, parcelableCreator()))
    }
}
