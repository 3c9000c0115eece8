/*
 * Gson response model holding the optional email and phone change details, both typed as Changes.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class ProfilePermissions(

	@SerializedName("emailChanges")
	val emailChanges: Changes?,

	@SerializedName("phoneChanges")
	val phoneChanges: Changes?
)
