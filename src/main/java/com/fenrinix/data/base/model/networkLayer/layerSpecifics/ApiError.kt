package com.fenrinix.data.base.model.networkLayer.layerSpecifics

class ApiError(val statusCode: Int, val title: String, val message: String)

/** Envelope of every answer of the monetization server. */
class ApiResponse<T>(val statusCode: Int, val entity: T?, val message: String? = null)
