package com.pelrenor.data.network.retrofit.dto.response

/**
 * Names a list of SectionType so Gson can parse a JSON array into it.
 */
class SectionTypes : ArrayList<SectionType>()
