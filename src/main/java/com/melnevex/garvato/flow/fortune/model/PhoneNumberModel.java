/*
 * Gson fills an id, keyword, negative text and positive text from JSON. The @SerializedName keys,
 * not the field names, must match the JSON, and absent keys read back as null.
 */
package com.melnevex.garvato.flow.fortune.model;

import com.google.gson.annotations.SerializedName;

public class PhoneNumberModel {
	@SerializedName("id") private String numberId;
	@SerializedName("keyword") private String numberKeyword;
	@SerializedName("negative") private String numberNegative;
	@SerializedName("positive") private String numberPositive;

	public String getId() {
		return numberId;
	}

	public String getKeyword() {
		return numberKeyword;
	}

	public String getNegative() {
		return numberNegative;
	}

	public String getPositive() {
		return numberPositive;
	}
}
