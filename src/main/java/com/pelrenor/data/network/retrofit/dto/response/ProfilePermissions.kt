package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * Either change set may be null, so callers must check it before reading.
 */
data class ProfilePermissions(

	@b_2("emailChanges")
	val emailChanges: Changes?,

	@b_2("phoneChanges")
	val phoneChanges: Changes?
)
