/*
 * Gson maps the JSON keys name and id onto differently named fields, so renaming a field needs no
 * change to the JSON.
 */
package com.melnevex.garvato.flow.fortune.model;

import com.google.gson.annotations.SerializedName;

public class HoroCategoryModel {
	@SerializedName("name")
	private String categoryName;
	@SerializedName("id")
	private String categoryId;

	public String getId() {
		return categoryId;
	}

	public String getName() {
		return categoryName;
	}
}
