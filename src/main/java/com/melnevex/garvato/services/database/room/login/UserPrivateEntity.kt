/*
 * Holds a user's private profile as a row of the UserPrivate table and converts it to
 * UserPrivateModel. dateOfBirth is stored through DateConverter. Constructor properties are
 * columns. The @Ignore properties in the body live only in memory, and under data class rules they
 * stay out of equals, hashCode, copy and toString.
 */
package com.melnevex.garvato.services.database.room.login

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import java.util.Date

/**
 * Rows use the fixed default primary key, so inserting with REPLACE keeps a single row.
 */
@Entity(tableName = "UserPrivate")
data class UserPrivateEntity(
    @PrimaryKey
    var fixPrimaryKey: String = "fixPrimaryKey",
    var userId: Int = 0,
    var firstname: String? = null,
    var lastname: String? = null,
    var dateOfBirth: Date? = null,
    var gender: Int = 0,
    var email: String? = null,
    var mobilePhoneNumber: String? = null,
    var relationship: Int = 0,
    var latitude: String? = null,
    var longitude: String? = null,
    var country: String? = null,
    var location: String? = null,
    var dayOfBirth: Int? = 0,
    var zodiac: Int? = 0,
    var ascendant: Int? = 0
) {
    /** Paths RoomDbContext.updateUserPrivate patches; held in memory only, not columns of the table. */
    @Ignore var userName: String? = null
    @Ignore var displayName: String? = null
    @Ignore var profileImageUri: String? = null
    @Ignore var coverImageUri: String? = null
    @Ignore var description: String? = null

    fun toUserPrivateModel(): UserPrivateModel {
        val users = UserPrivateModel()
        users.userId = userId
        users.firstname = firstname
        users.lastname = lastname
        users.dateOfBirth = dateOfBirth
        users.gender = gender
        users.email = email
        users.mobilePhoneNumber = mobilePhoneNumber
        users.relationship = relationship
        users.latitude = latitude
        users.longitude = longitude
        users.country = country
        users.location = location
        // dayOfBirth, zodiac and ascendant are nullable but default to 0, so the model gets null
        // only if a null was set or stored.
        users.dayOfBirth = dayOfBirth
        users.zodiac = zodiac
        users.ascendant = ascendant

        return users
    }
}
