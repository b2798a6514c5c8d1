/*
 * Two comparison directions; toString returns the lowercase value, so GREATER becomes "greater".
 */
package com.melnevex.garvato.flow.fortune.servicefilter.data.model.request

enum class ServiceFilterAvg(val value: String) {
    GREATER("greater"),
    LOWER("lower");

    override fun toString(): String = value
}
