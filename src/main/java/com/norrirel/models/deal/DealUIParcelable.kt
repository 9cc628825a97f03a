/*
 * Carries a deal's display fields across Android Parcel boundaries. writeToParcel lays the fields
 * out in a fixed order, and Creator.createFromParcel reads them back in that same order through
 * the constructor's positional parameters. The two must change together, or later fields shift and
 * are read as the wrong type. CREATOR exposes the Creator to the framework.
 */
package com.norrirel.models.deal

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable. title defaults to an empty string but can still be null, and it
 * round-trips as null.
 */
data class DealUIParcelable(
    var title: String? = "",
    var workspaceId: Long? = null,
    var statusesId: String? = null,
    var statusesName: String? = null,
    var funnelId: String? = null,
    var funnelName: String? = null,
    var funnelLogo: String? = null,
    var executorId: String? = null,
    var executorName: String? = null,
    var executorEmail: String? = null,
    var executorLogo: String? = null,
    var contactId: String? = null,
    var contactName: String? = null,
    var organizationId: String? = null,
    var organizationName: String? = null,
    var amount: Float? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // For example, a workspaceId of 42 writes 1 then 42L, while null writes only 0 and no long
        // follows.
        if (workspaceId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // A var property cannot be smart-cast after the null check, so the value is asserted
            // non-null here.
            parcel.writeLong(workspaceId!!)
        }
        parcel.writeString(statusesId)
        parcel.writeString(statusesName)
        parcel.writeString(funnelId)
        parcel.writeString(funnelName)
        parcel.writeString(funnelLogo)
        parcel.writeString(executorId)
        parcel.writeString(executorName)
        parcel.writeString(executorEmail)
        parcel.writeString(executorLogo)
        parcel.writeString(contactId)
        parcel.writeString(contactName)
        parcel.writeString(organizationId)
        parcel.writeString(organizationName)
        if (amount == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeFloat(amount!!)
        }

    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DealUIParcelable> {
        // Nullable Long and Float are preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): DealUIParcelable {
            // The arguments are positional, so their order must match the write order in
            // writeToParcel exactly.
            return DealUIParcelable(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<DealUIParcelable?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealUIParcelable> = Creator()
    }
}
