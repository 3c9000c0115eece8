/*
 * Gson request body carrying the full set of profile details: every field is a String except sex,
 * which is an Int.
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

/**
 * Four properties go out under different JSON keys: birthDay as "birthday", documentNumber as
 * "docNumPE", documentType as "docTypePE" and postalCode as "postCode".
 */
data class UpdatedProfileInfoRequest(
    @field:SerializedName("address")
    val address: String,
    @field:SerializedName("birthday")
    val birthDay: String,
    @field:SerializedName("city")
    val city: String,
    @field:SerializedName("country")
    val country: String,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("surname")
    val surname: String,
    @field:SerializedName("sex")
    val sex: Int,
    @field:SerializedName("docNumPE")
    val documentNumber: String,
    @field:SerializedName("docTypePE")
    val documentType: String,
    @field:SerializedName("cpf")
    val cpf: String,
    @field:SerializedName("postCode")
    val postalCode: String
)
