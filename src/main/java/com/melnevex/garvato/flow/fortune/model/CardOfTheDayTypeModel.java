/*
 * Gson fills this read-only record from the keys isCreated, category, code and name. There are no
 * setters, so a missing key leaves isCreated false and the three strings null.
 */
package com.melnevex.garvato.flow.fortune.model;

import com.google.gson.annotations.SerializedName;

public class CardOfTheDayTypeModel {
	@SerializedName("isCreated")
	private boolean isCreated;
	@SerializedName("category")
	private String category;
	@SerializedName("code")
	private String code;
	@SerializedName("name")
	private String name;

	public String getCategory() {
		return category;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public boolean isCreated() {
		return isCreated;
	}
}
