/*
 * Holds a Gson-parsed JSON object of named string values, one property per expected key, for the
 * data layer to read after a network response.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every key is mapped with SerializedName because several contain hyphens or spaces that cannot be
 * property names; each defaults to null, so an absent key stays null instead of failing parsing.
 */
data class VariablesResponse(
    @field:SerializedName("FDCASINO-SPA") var fDCASINOSPA: String? = null,
    @field:SerializedName("JACKPOTSPORT") var jACKPOTSPORT: String? = null,
    @field:SerializedName("LOTTOFUND-SPA") var lOTTOFUNDSPA: String? = null,
    @field:SerializedName("LOTTOFUND") var lOTTOFUND: String? = null,
    @field:SerializedName("PF1250000MD-NEW") var pF1250000MDNEW: String? = null,
    @field:SerializedName("REALTOBONUSCASINO-SPA") var rEALTOBONUSCASINOSPA: String? = null,
    @field:SerializedName("REALTOBONUS-SPA") var rEALTOBONUSSPA: String? = null,
    @field:SerializedName("SPORTFD-SPA") var sPORTFDSPA: String? = null,
    @field:SerializedName("Test Variable") var testVariable: String? = null,
    @field:SerializedName("WIN-SPA") var wINSPA: String? = null,
    @field:SerializedName("EFEST-MINBET") var EFESTMINBET: String? = null,
)
