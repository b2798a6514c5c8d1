/*
 * Describes one JSON Patch operation as four string fields (op, path, value and from) and defines
 * constants for the document paths the app edits. An instance is filled either by the empty
 * constructor and the setters or by the three-argument constructor, which takes op from the type's
 * text. FeedProvider's edit methods serialize a list of these instances with Gson to build the
 * patch body.
 */
package com.melnevex.garvato.services.model;

import com.melnevex.garvato.services.model.enums.JsonPatchType;

public class JsonPatchModel {

	/**
	 * Json Patch edit reference
	 */
	public static final String PATH_EDIT_FIRST_NAME              = "/firstname";
	public static final String PATH_EDIT_LAST_NAME               = "/lastname";
	public static final String PATH_EDIT_NICKNAME                = "/nickname";
	public static final String PATH_EDIT_EMAIL                   = "/email";
	/**
	 * The name says state, but the path this constant writes is /location.
	 */
	public static final String PATH_EDIT_STATE                   = "/location";
	public static final String PATH_EDIT_PHONE_NUMBER            = "/mobilePhoneNumber";
	public static final String PATH_EDIT_DATE_OF_BIRTH           = "/dateOfBirth";
	/**
	 * This path and several below (/IsCallEnable, /FaceImageUrls, /VideoCallPricePerMins) begin
	 * with a capital letter, while the rest are lower camel case; JSON Pointer matching is
	 * case-sensitive, so each one must match the server's field exactly.
	 */
	public static final String PATH_EDIT_COUNTRY                 = "/CountryName";
	public static final String PATH_EDIT_IS_CALL_ENABLE          = "/IsCallEnable";
	public static final String PATH_EDIT_PROFILE_IMAGE           = "/profileImageUrl";
	public static final String PATH_EDIT_PROFILE_FACE_IMAGE      = "/FaceImageUrls";
	public static final String PATH_EDIT_GENDER                  = "/gender";
	public static final String PATH_EDIT_VIDEOCALL_PRICE_PER_MINS = "/VideoCallPricePerMins";
	public static final String PATH_EDIT_REVIEW_COMMENT          = "/comment";
	public static final String PATH_EDIT_REVIEW_RATE             = "/rate";
	public static final String PATH_EDIT_LIVE_SCHEDULE_CATEGORY  = "/categoryId";
	public static final String PATH_EDIT_LIVE_SCHEDULE_COVER_IMAGE = "/coverImgUrl";
	public static final String PATH_EDIT_SUMMARY                 = "/summary";
	public static final String PATH_EDIT_STATUS                  = "/status";
	public static final String PATH_EDIT_LIVE_SCHEDULE_START_DATE = "/startDate";
	public static final String PATH_EDIT_LIVE_SCHEDULE_TITLE     = "/title";
	public static final String PATH_EDIT_LATITUDE                = "/latitude";
	public static final String PATH_EDIT_LONGITUDE               = "/longitude";
	public static final String PATH_EDIT_SIGNATURE               = "/signature";
	public static final String PATH_EDIT_RELATIONSHIP            = "/relationshipStats";
	public static final String PATH_EDIT_ASCENDANT               = "/ascendant";
	public static final String PATH_EDIT_DAY_OF_BIRTH            = "/dayOfBirth";
	public static final String PATH_EDIT_ZODIAC                  = "/zodiac";
	public static final String PATH_EDIT_FACEBOOK                = "/facebook";
	public static final String PATH_EDIT_IS_PROVIDER             = "/isProvider";


	/**
	 * from starts as an empty string while op, path and value start as null; Gson skips null
	 * fields by default, so an unset from is still written, as an empty string.
	 */
	private String from = "";
	private String op;
	private String path;
	private String value;

	/**
	 * Constructor
	 */
	public JsonPatchModel() {
		// Empty constructor;
	}

	/**
	 * @return String
	 */
	public String getFrom() {
		return from;
	}

	/**
	 * @return String
	 */
	public String getOp() {
		return op;
	}

	/**
	 * @return String
	 */
	public String getPath() {
		return path;
	}

	/**
	 * @return String
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Set for Json Patch "from"
	 * @param from String
	 */
	public void setFrom(String from) {
		this.from = from;
	}

	/**
	 * Set for Json Patch "op"
	 * @param op String
	 */
	public void setOp(String op) {
		this.op = op;
	}

	/**
	 * Set for Json Patch "path"
	 * @param path String
	 */
	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * Set for Json Patch "value"
	 * @param value String
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Build a Json Patch operation
	 * @param path String
	 * @param type JsonPatchType
	 * @param value String
	 */
	public JsonPatchModel(String path, JsonPatchType type, String value){
		this.path = path;
		// op is type.toString(), so a null type throws NullPointerException, and any change to the
		// enum's text changes the op that is sent; from keeps its empty default.
		this.op = type.toString();
		// value is a String, so Gson writes any number or boolean given here as a JSON string.
		this.value = value;
	}
}
