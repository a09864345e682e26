package com.jalnorio.app.diagnostics

import java.io.File

/** Orders the queued report files oldest first: by last modified time, then by name. */
class DiagnosticsFileOrder : Comparator<File> by compareBy({ it.lastModified() }, { it.name })
