package com.jalnorio.app.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A worker's time entry for a job assignment, with hours and review statuses. */
@Serializable
data class TimeEntry(
    val id: String,
    @SerialName("assignment_id") val assignmentId: String,
    @SerialName("worker_id") val workerId: String,
    @SerialName("job_id") val jobId: String,
    @SerialName("clock_in_at") val clockInAt: String? = null,
    @SerialName("clock_out_at") val clockOutAt: String? = null,
    @SerialName("regular_hours") val regularHours: Double = 0.0,
    @SerialName("overtime_hours") val overtimeHours: Double = 0.0,
    @SerialName("doubletime_hours") val doubletimeHours: Double = 0.0,
    @SerialName("supervisor_status") val supervisorStatus: String? = null,
    @SerialName("payroll_status") val payrollStatus: String? = null,
)
