/*
 * Gson fills one entry's id, title, type, image URL and description, and each is read back through
 * a getter. The five public string constants phonenumber, handreading, facereading, horoscope and
 * tarot sit beside these fields. Gson skips static fields by default, so it neither reads nor
 * writes the constants.
 */
package com.melnevex.garvato.flow.fortune.model;

import com.google.gson.annotations.SerializedName;

public class SelfFortuneModel {
	public static final String PHONE_NUMBER_TYPE = "phonenumber";
	public static final String HAND_READING_TYPE = "handreading";
	public static final String FACE_READING_TYPE = "facereading";
	public static final String HOROSCOPE_TYPE = "horoscope";
	public static final String TAROT_TYPE = "tarot";

	@SerializedName("id") private String fortuneId;
	@SerializedName("title") private String fortuneTitle;
	@SerializedName("type") private String fortuneType;
	@SerializedName("imageUrl") private String fortuneImageUrl;
	@SerializedName("description") private String fortuneDescription;

	public String getDescription() {
		return fortuneDescription;
	}

	public String getId() {
		return fortuneId;
	}

	public String getImageUrl() {
		return fortuneImageUrl;
	}

	public String getTitle() {
		return fortuneTitle;
	}

	public String getType() {
		return fortuneType;
	}
}
