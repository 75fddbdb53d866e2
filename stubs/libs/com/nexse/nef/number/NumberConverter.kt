// Stand-in for com.nexse.nef.number, which no registry here serves: amounts arrive in cents and
// are turned into decimal units.
package com.nexse.nef.number

class NumberConverter private constructor() {

    fun getAsDecimal(cents: Long): Double = cents / 100.0

    companion object {
        private val instance = NumberConverter()

        @JvmStatic
        fun getInstance(): NumberConverter = instance
    }
}
