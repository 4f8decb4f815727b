package com.raltavik.link.core.data.request.transactions

import android.os.Parcel
import android.os.Parcelable
import com.raltavik.link.core.data.request.RequestType
import com.raltavik.link.core.data.request.common.Market
import java.util.Locale

/**
 * Request type to provide access to refresh and keep accounts updated on a continual basis
 *
 * @property authorizationCode The authorization code.
 * @property market The market of the user who is making the request.
 * @property locale The locale of the user who is making the request.
 * @property refreshableItems Items which are to be refreshed.
 * @property financialServicesSegments Used to enable financial services segments
 * @property financialInstitutionId The ID of a financial institution.
 * @property sessionId ID of the user session.
 * @property inputProvider Provider input passed to the flow.
 * @property inputUsername Username proposed for the provider.
 */
data class ConnectAccountsForContinuousAccess @JvmOverloads constructor(
    val authorizationCode: String,
    val market: String,
    val locale: Locale = Locale.getDefault(),
    val refreshableItems: List<RefreshableItem> = emptyList(),
    val financialServicesSegments: List<FinancialServicesSegment> = emptyList(),
    val financialInstitutionId: String = "",
    val sessionId: String = "",
    val inputProvider: String = "",
    val inputUsername: String = ""
) : RequestType, Parcelable {
    @Deprecated(
        message = "Use the constructor with 'market: String' instead.",
        level = DeprecationLevel.WARNING
    )
    /**
     * Only market.value is kept, so the primary constructor receives a String.
     */
    constructor(
        authorizationCode: String,
        market: Market,
        locale: Locale = Locale.getDefault(),
        refreshableItems: List<RefreshableItem> = emptyList(),
        financialServicesSegments: List<FinancialServicesSegment> = emptyList(),
        financialInstitutionId: String = "",
        sessionId: String = "",
        inputProvider: String = "",
        inputUsername: String = ""
    ) : this(
        authorizationCode = authorizationCode,
        market = market.value,
        locale = locale,
        refreshableItems = refreshableItems,
        financialServicesSegments = financialServicesSegments,
        financialInstitutionId = financialInstitutionId,
        sessionId = sessionId,
        inputProvider = inputProvider,
        inputUsername = inputUsername
    )

    /**
     * Fields are written in a fixed order that createFromParcel reads back one for one, so adding,
     * removing or reordering a field here needs the same change there, or every later read is
     * shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authorizationCode)
        parcel.writeString(market)
        parcel.writeSerializable(locale)
        // Each list is written as its size followed by one enum name per element, so an empty list
        // is stored as a single 0.
        parcel.writeInt(refreshableItems.size)
        refreshableItems.forEach {
            parcel.writeString(it.name)
        }
        parcel.writeInt(financialServicesSegments.size)
        financialServicesSegments.forEach { parcel.writeString(it.name) }
        parcel.writeString(financialInstitutionId)
        parcel.writeString(sessionId)
        parcel.writeString(inputProvider)
        parcel.writeString(inputUsername)
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Android finds a Parcelable's creator through a field named CREATOR, so the companion keeps
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<ConnectAccountsForContinuousAccess> {
        override fun createFromParcel(parcel: Parcel): ConnectAccountsForContinuousAccess {
            // Every String property is non-null, so writeToParcel never writes null here; empty
            // defaults come back as "".
            val authorizationCode = parcel.readString()!!
            val market = parcel.readString()!!
            // Locale was written with writeSerializable, so it is read back as a Serializable and
            // cast.
            val locale = parcel.readSerializable() as Locale
            val populatedRefreshableItems = ArrayList<RefreshableItem>()
            val numberOfRefreshableItems = parcel.readInt()
            repeat(numberOfRefreshableItems) {
                // valueOf throws IllegalArgumentException if a stored name matches no
                // RefreshableItem constant, so renaming a constant breaks reading parcels written
                // under the old name.
                populatedRefreshableItems.add(RefreshableItem.valueOf(parcel.readString()!!))
            }
            val financialServicesSegments =
                ArrayList<FinancialServicesSegment>()
            repeat(parcel.readInt()) {
                financialServicesSegments.add(
                    FinancialServicesSegment.valueOf(parcel.readString()!!)
                )
            }
            val financialInstitutionId = parcel.readString()!!
            val sessionId = parcel.readString()!!
            val inputProvider = parcel.readString()!!
            val inputUsername = parcel.readString()!!
            return ConnectAccountsForContinuousAccess(
                authorizationCode = authorizationCode,
                market = market,
                locale = locale,
                refreshableItems = populatedRefreshableItems,
                financialServicesSegments = financialServicesSegments,
                financialInstitutionId = financialInstitutionId,
                sessionId = sessionId,
                inputProvider = inputProvider,
                inputUsername = inputUsername
            )
        }

        override fun newArray(size: Int): Array<ConnectAccountsForContinuousAccess?> =
            arrayOfNulls(size)
    }
}
