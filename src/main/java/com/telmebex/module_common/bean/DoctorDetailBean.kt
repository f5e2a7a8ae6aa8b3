/*
 * Namespaces DoctorSchedule, whose rows DoctorVisitInfAdapter shows one per period.
 */
package com.telmebex.module_common.bean

class DoctorDetailBean {
    /** One visiting period of a doctor: its date, the part of the day and the places left. */
    data class DoctorSchedule(val date: String, val period: String, val remaining: Int)
}
