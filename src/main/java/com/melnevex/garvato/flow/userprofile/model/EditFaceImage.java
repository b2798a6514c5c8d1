/*
 * Profile menu row that holds a list of image URLs, a preview-only flag and the pending attach
 * action.
 */
package com.melnevex.garvato.flow.userprofile.model;

import com.melnevex.garvato.services.model.enums.MenuProfileType;

import java.util.ArrayList;
import java.util.List;

public class EditFaceImage extends ProfileMenu {

    public enum EditProfileAttachImageAction {
        ADD;

        /**
         * ADD is the only constant; its name and value are fixed field initialisers rather than
         * constructor arguments.
         */
        private final String name = "ADD";
        private final int value = 0;

        public int getValue() {
            return value;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public final List<String> imageUrlList;
    public EditProfileAttachImageAction action;

    public EditProfileAttachImageAction getAction() {
        return action;
    }

    public void setAction(EditProfileAttachImageAction action) {
        this.action = action;
    }

    /**
     * previewOnly defaults to false until setPreviewOnly is called.
     */
    public boolean previewOnly;

    public List<String> getImageUrlList() {
        // When the field is null, a fresh empty list is returned on each call, so anything added
        // to it is not kept on this object.
        if (imageUrlList == null) return new ArrayList<>();
        return imageUrlList;
    }

    public boolean isPreviewOnly() {
        return previewOnly;
    }

    public void setPreviewOnly(boolean previewOnly) {
        this.previewOnly = previewOnly;
    }

    public EditFaceImage(MenuProfileType menuProfileType, List<String> imageUrlList) {
        super(menuProfileType);
        // The list is stored as given, so later changes to the caller's list show up here.
        this.imageUrlList = imageUrlList;
    }
}
