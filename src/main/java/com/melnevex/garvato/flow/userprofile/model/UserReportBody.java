/*
 * Immutable request body for a report: four public final fields are set once in the constructor
 * and written by toJsonObject under the keys type, comment, imageUrl and refIdCode.
 */
package com.melnevex.garvato.flow.userprofile.model;

import org.json.JSONException;
import org.json.JSONObject;

public class UserReportBody {
    public final int type;
    public final String comment;
    public final String imageUrl;
    public final String refIdCode;

    /**
     * The reason argument is stored in comment and sent under the "comment" key.
     */
    public UserReportBody(int type, String reason, String imageUrl, String refIdCode) {
        this.type = type;
        this.comment = reason;
        this.imageUrl = imageUrl;
        this.refIdCode = refIdCode;
    }


    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("comment", comment);
            jsonObject.put("imageUrl", imageUrl);
            jsonObject.put("refIdCode", refIdCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
