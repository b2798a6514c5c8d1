/*
 * Callbacks raised by the edit-profile screen when the avatar is tapped or a profile field
 * changes. The date-of-birth callback carries no value, unlike the other change callbacks.
 */
package com.melnevex.garvato.flow.userprofile.listener;

import com.melnevex.garvato.services.model.enums.GenderType;
import com.melnevex.garvato.services.model.enums.RelationshipType;

public interface EditProfileListener {

    void onAvatarClick();

    void onUsernameChanged(String name);

    void onNicknameChanged(String nickname);

    void onSignatureChanged(String signature);

    void onGenderChanged(GenderType genderType);

    void onDateOfBirthChanged();

    void onRelationshipChanged(RelationshipType relationshipType);
}
