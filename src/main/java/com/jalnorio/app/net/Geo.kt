package com.jalnorio.app.net

import kotlinx.serialization.Serializable

/** A position: latitude and longitude in degrees. */
@Serializable
data class Geo(val lat: Double, val lng: Double)
