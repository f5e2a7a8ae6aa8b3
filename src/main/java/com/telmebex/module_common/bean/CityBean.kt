/*
 * Nests the hot-city data type two levels deep, as CityBean.Region.SubData.
 */
package com.telmebex.module_common.bean

class CityBean {
    class Region {
        /** A hot city. */
        data class SubData(val name: String)
    }
}
