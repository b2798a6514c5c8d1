/*
 * Holds a topic's id, name and follower count read from JSON, plus isNotFoundTopic and isSelected
 * flags, and is Parcelable.
 */
package com.melnevex.garvato.flow.userprofile.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicModel(
	@SerializedName("followedUserCount") var followedUserCount: Int = 0,
	@SerializedName("id") var id: Int = 0,
	@SerializedName("name") var name: String? = null,
	var isNotFoundTopic: Boolean = false,
	var isSelected: Boolean = false
) : Parcelable
