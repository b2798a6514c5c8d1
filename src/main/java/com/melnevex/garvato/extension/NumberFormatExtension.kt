/*
 * Formats an Int through NumberFormatHelper, offered both as an extension and as a plain function.
 */
package com.melnevex.garvato.extension

import com.melnevex.garvato.helper.NumberFormatHelper

/**
 * 1234567 gives "1,234,567".
 */
fun Int.getNumberWithComma(): String = NumberFormatHelper.getNumberWithComma(this)

/**
 * Both functions would compile to the same static JVM method; the JvmName keeps their signatures
 * apart.
 */
@JvmName("getNumberWithCommaOf")
fun getNumberWithComma(number: Int): String = NumberFormatHelper.getNumberWithComma(number)
