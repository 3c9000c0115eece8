package com.pelrenor.data.network.retrofit.dto.request

import serialization.SerialKey

/**
 * Property names differ from some wire keys (birthDay -> "birthday", documentNumber -> "docNumPE",
 * postalCode -> "postCode"). Change the SerialKey string, not the property, to change what is
 * sent.
 */
data class UpdatedProfileInfoRequest(
    @field:SerialKey("address")
    val address: String,
    @field:SerialKey("birthday")
    val birthDay: String,
    @field:SerialKey("city")
    val city: String,
    @field:SerialKey("country")
    val country: String,
    @field:SerialKey("name")
    val name: String,
    @field:SerialKey("surname")
    val surname: String,
    @field:SerialKey("sex")
    val sex: Int,
    @field:SerialKey("docNumPE")
    val documentNumber: String,
    @field:SerialKey("docTypePE")
    val documentType: String,
    @field:SerialKey("cpf")
    val cpf: String,
    @field:SerialKey("postCode")
    val postalCode: String
)
