/*
 * Builds a lambda that writes user attributes into a given mutable map under fixed keys.
 */
package unnamed

import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel

/**
 * Booleans are stored as the strings "true" or "false". When the user or private model is null,
 * the matching keys still receive null values.
 */
fun setUserPropertiesLambda(currentUser: UserModel?, userType: String, isGuest: Boolean, isTester: Boolean, privateUserModel: UserPrivateModel?): (MutableMap<String, Any?>) -> Unit = {
    it["user_nickname"] = currentUser?.nickname
    it["user_type"] = userType
    it["user_is_guest"] = isGuest.toString()
    it["user_is_tester"] = isTester.toString()

    it["user_gender"] = privateUserModel?.getGenderString()
    it["user_day_of_birth"] = privateUserModel?.getDayOfBirthString()
    it["user_relationship"] = privateUserModel?.getRelationString()
    it["user_age"] = privateUserModel?.getUserAge()
}
