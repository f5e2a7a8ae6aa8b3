/*
 * Holds one shared city name for the process, read and written through the single instance.
 */
package com.telmebex.module_common.utils

/**
 * Keeps the current city; its name is empty until the host sets one.
 */
class LocationManager private constructor() {
    private var cityName = ""

    fun getCityName(): String {
        return cityName
    }

    fun setCityName(cityName: String) {
        this.cityName = cityName
    }

    companion object {
        /**
         * Created once, when the companion loads; every caller of getInstance shares it, so a set
         * name is seen by all readers.
         */
        private val instance = LocationManager()

        @JvmStatic
        fun getInstance(): LocationManager {
            return instance
        }
    }
}
