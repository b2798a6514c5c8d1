/*
 * Gson fills these three nullable fields from the response, and Parcelize generates the code that
 * carries the object between Android components.
 */
package com.melnevex.garvato.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemObject(
	@SerializedName("expireDay")
	val expireDay: Int? = null,

	@SerializedName("refId")
	val refId: Int? = null,

	@SerializedName("refProductType")
	val refProductType: RefProductType? = null
) : Parcelable
