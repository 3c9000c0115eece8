package com.pelrenor.data.network.retrofit.dto.response

import serialization.SerialKey

/**
 * Keys like "Test Variable" or "WIN-SPA" are not valid Kotlin names, so each property carries its
 * wire key. All default to null, so an absent key stays null.
 */
data class VariablesResponse(
    @field:SerialKey("FDCASINO-SPA") var fDCASINOSPA: String? = null,
    @field:SerialKey("JACKPOTSPORT") var jACKPOTSPORT: String? = null,
    @field:SerialKey("LOTTOFUND-SPA") var lOTTOFUNDSPA: String? = null,
    @field:SerialKey("LOTTOFUND") var lOTTOFUND: String? = null,
    @field:SerialKey("PF1250000MD-NEW") var pF1250000MDNEW: String? = null,
    @field:SerialKey("REALTOBONUSCASINO-SPA") var rEALTOBONUSCASINOSPA: String? = null,
    @field:SerialKey("REALTOBONUS-SPA") var rEALTOBONUSSPA: String? = null,
    @field:SerialKey("SPORTFD-SPA") var sPORTFDSPA: String? = null,
    @field:SerialKey("Test Variable") var testVariable: String? = null,
    @field:SerialKey("WIN-SPA") var wINSPA: String? = null,
    @field:SerialKey("EFEST-MINBET") var EFESTMINBET: String? = null,
)
