/*
 * Converts an image attachment to and from a JSON string with org.json. One constructor parses a
 * string, another takes values directly, and toJson writes back only the fields that are set.
 * Parsing and writing are not symmetric: the parser needs all four keys, while toJson leaves out
 * nulls and zero dimensions.
 */
package com.melnevex.garvato.flow.chat.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageAttachmentModel {
    private java.lang.String attachment;
    private static final java.lang.String key_attachment = "attachment";
    private java.lang.String type;
    private static final java.lang.String key_type = "type";
    private double imgHeight;
    private static final java.lang.String key_imgHeight = "imgHeight";
    private double imgWidth;
    private static final java.lang.String key_imgWidth = "imgWidth";

    public ImageAttachmentModel() {
        super();
    }

    public ImageAttachmentModel(@org.jetbrains.annotations.Nullable()
    java.lang.String attachment, @org.jetbrains.annotations.Nullable()
    java.lang.String type, double imgHeight, double imgWidth) {
        super();
        this.attachment = attachment;
        this.type = type;
        this.imgHeight = imgHeight;
        this.imgWidth = imgWidth;
    }

    /**
     * A null or empty string leaves every field at its default. Otherwise all four keys are
     * required. Fields are read in order, so a missing key throws at its getter, the fields read
     * before it keep their values, and the rest stay at their defaults. For example, if toJson
     * left out a zero imgHeight, parsing that output would stop there and also leave imgWidth at
     * 0.
     */
    public ImageAttachmentModel(@org.jetbrains.annotations.Nullable()
    java.lang.String jsonString) {
        super();
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject object = new JSONObject(jsonString);
                attachment = object.getString("attachment");
                type = object.getString("type");
                imgHeight = object.getDouble("imgHeight");
                imgWidth = object.getDouble("imgWidth");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setAttachment(@org.jetbrains.annotations.Nullable()
    java.lang.String attachment) {
        this.attachment = attachment;
    }

    @org.jetbrains.annotations.Nullable()
    public java.lang.String getAttachmentUrl() {
        return attachment;
    }

    @org.jetbrains.annotations.Nullable()
    public java.lang.String getType() {
        return type;
    }

    @org.jetbrains.annotations.NotNull()
    public java.lang.Double getImgHeight() {
        // The primitive is autoboxed, so this never returns null; an unset height comes back as
        // 0.0.
        return imgHeight;
    }

    @org.jetbrains.annotations.NotNull()
    public java.lang.Double getImgWidth() {
        return imgWidth;
    }

    @org.jetbrains.annotations.NotNull()
    public java.lang.String toJson() {
        try {
            JSONObject object = new JSONObject();
            if (attachment != null) {
                object.put("attachment", attachment);
            }
            if (type != null) {
                object.put("type", type);
            }
            // Zero dimensions are treated as unset and left out
            if (imgHeight != 0.0) {
                object.put("imgHeight", imgHeight);
            }
            if (imgWidth != 0.0) {
                object.put("imgWidth", imgWidth);
            }
            return object.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
    }
}
