/*
 * Carries contact text and verify status parsed from a result intent.
 */
package com.melnevex.garvato.flow.userprofile.activity.resultactivities

data class EditContactExtraResult(val text: String?, val verifyStatus: Int?)
