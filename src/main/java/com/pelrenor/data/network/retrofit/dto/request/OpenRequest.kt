/*
 * This is a sealed Parcelable base, so its subclasses must live in this package and module.
 */
package com.pelrenor.data.network.retrofit.dto.request

import android.os.Parcelable

sealed class OpenRequest : Parcelable
