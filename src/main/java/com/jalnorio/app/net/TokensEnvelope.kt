package com.jalnorio.app.net

import kotlinx.serialization.Serializable

/** Wraps [Tokens] under the "data" key. */
@Serializable data class TokensEnvelope(val data: Tokens)
