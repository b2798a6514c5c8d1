package com.melnevex.garvato.helper

class PhoneNumberHelper(mPhoneNumber: String?) {

    /**
     * A null number becomes empty, and dashes are removed before digits are indexed from the end.
     */
    private val rawPhoneNumber = mPhoneNumber?.replace("-", "") ?: ""

    /**
     * Length of the phone number without dashes
     */
    private val digitCount: Int = rawPhoneNumber.length
    private var sum = 0
    private var twoLastDigits = ""

    /**
     * Adds the last two digits to the running sum and returns it; resets to 0 for numbers shorter than two characters
     */
    fun getSumOfPhoneNumber(): Int {
        sum = if (rawPhoneNumber.length >= 2) {
            sum + (try {
                Integer.valueOf(rawPhoneNumber[digitCount - 1].toString()) +
                        Integer.valueOf(rawPhoneNumber[digitCount - 2].toString())
            } catch (ex: NumberFormatException) {
                0
            })
        } else 0

        return sum
    }

    fun getTwoLastDigit(): String {
        return if (rawPhoneNumber.length >= 2) {
            // Each call stores the last two digits afresh.
            twoLastDigits = rawPhoneNumber[digitCount - 2].toString() + rawPhoneNumber[digitCount - 1]
            this.twoLastDigits
        } else "00"
    }
}
