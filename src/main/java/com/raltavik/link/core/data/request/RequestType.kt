/*
 * Marker type for flow requests; every implementation must be Parcelable.
 */
package com.raltavik.link.core.data.request

import android.os.Parcelable

interface RequestType : Parcelable
