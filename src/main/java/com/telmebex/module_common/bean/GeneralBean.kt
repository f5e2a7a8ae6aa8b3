package com.telmebex.module_common.bean

import java.io.Serializable

/** A category or a disease. */
data class GeneralBean(val name: String) : Serializable
