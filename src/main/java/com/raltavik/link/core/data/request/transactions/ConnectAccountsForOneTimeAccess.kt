/*
 * Holds the parameters of a one-time account connection request and makes them Parcelable so they
 * can be passed between Android components. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order: market, locale, the two enum lists each preceded by its count,
 * then four strings. Enum lists travel as constant names. Optional fields default to an empty
 * string or an empty list.
 */
package com.raltavik.link.core.data.request.transactions

import android.os.Parcel
import android.os.Parcelable
import com.raltavik.link.core.data.request.RequestType
import com.raltavik.link.core.data.request.common.Market
import java.util.Locale

data class ConnectAccountsForOneTimeAccess @JvmOverloads constructor(
    val market: String,
    val locale: Locale = Locale.getDefault(),
    val refreshableItems: List<RefreshableItem> = listOf(),
    val financialServicesSegments: List<FinancialServicesSegment> = listOf(),
    val financialInstitutionId: String = "",
    val sessionId: String = "",
    val inputProvider: String = "",
    val inputUsername: String = ""
) : RequestType {

    /**
     * Delegates to the primary constructor, keeping only market.value, so both constructors
     * produce the same stored state.
     */
    @Deprecated("Use the constructor with 'market: String' instead.", level = DeprecationLevel.WARNING)
    constructor(
        market: Market,
        locale: Locale = Locale.getDefault(),
        refreshableItems: List<RefreshableItem> = listOf(),
        financialServicesSegments: List<FinancialServicesSegment> = listOf(),
        financialInstitutionId: String = "",
        sessionId: String = "",
        inputProvider: String = "",
        inputUsername: String = ""
    ) : this(
        market.value,
        locale,
        refreshableItems,
        financialServicesSegments,
        financialInstitutionId,
        sessionId,
        inputProvider,
        inputUsername
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(market)
        // Locale is written as a Serializable, so the reader must cast it back.
        parcel.writeSerializable(locale)
        // The count is written before the names so the reader knows how many strings to read back.
        // For example, two items write 2 followed by two names.
        parcel.writeInt(refreshableItems.size)
        for (refreshableItem in refreshableItems) {
            parcel.writeString(refreshableItem.name)
        }
        parcel.writeInt(financialServicesSegments.size)
        for (financialServicesSegment in financialServicesSegments) {
            parcel.writeString(financialServicesSegment.name)
        }
        // These four strings are non-null and default to an empty string, so the reader's non-null
        // assertions hold for any instance written here.
        parcel.writeString(financialInstitutionId)
        parcel.writeString(sessionId)
        parcel.writeString(inputProvider)
        parcel.writeString(inputUsername)
    }

    /**
     * Zero reports that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConnectAccountsForOneTimeAccess> = object :
            Parcelable.Creator<ConnectAccountsForOneTimeAccess> {
            override fun createFromParcel(parcel: Parcel): ConnectAccountsForOneTimeAccess {
                // Each read must match the write order exactly. A mismatch shifts every later
                // field.
                val market = parcel.readString()!!
                val locale = parcel.readSerializable() as Locale
                val refreshableSize = parcel.readInt()
                val refreshableItems: MutableList<RefreshableItem> = ArrayList(refreshableSize)
                for (i in 0 until refreshableSize) {
                    // valueOf throws IllegalArgumentException if a name is not a current constant,
                    // for example after a rename.
                    refreshableItems.add(RefreshableItem.valueOf(parcel.readString()!!))
                }
                val financialServicesSegmentSize = parcel.readInt()
                val financialServicesSegments: MutableList<FinancialServicesSegment> =
                    ArrayList(financialServicesSegmentSize)
                for (i in 0 until financialServicesSegmentSize) {
                    financialServicesSegments.add(FinancialServicesSegment.valueOf(parcel.readString()!!))
                }
                val financialInstitutionId = parcel.readString()!!
                val sessionId = parcel.readString()!!
                val inputProvider = parcel.readString()!!
                val inputUsername = parcel.readString()!!
                return ConnectAccountsForOneTimeAccess(
                    market, locale, refreshableItems, financialServicesSegments, financialInstitutionId,
                    sessionId, inputProvider, inputUsername
                )
            }

            // The system uses this to size arrays of this type. Every slot starts as null.
            override fun newArray(size: Int): Array<ConnectAccountsForOneTimeAccess?> {
                return arrayOfNulls(size)
            }
        }
    }
}
