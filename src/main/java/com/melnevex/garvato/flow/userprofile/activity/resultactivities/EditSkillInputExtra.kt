/*
 * Pairs a user id with the profile header as the skill editor's launch input.
 */
package com.melnevex.garvato.flow.userprofile.activity.resultactivities

import com.melnevex.garvato.flow.userprofile.model.EditProfileHeader

data class EditSkillInputExtra(val userId: Int, val editProfileHeader: EditProfileHeader)
