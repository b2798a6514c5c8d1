/*
 * Gson fills the general text, day text and keyword from matching JSON keys; any key absent from
 * the JSON leaves its field null.
 */
package com.melnevex.garvato.flow.fortune.model;

import com.google.gson.annotations.SerializedName;

public class CardMeaningModel {
	@SerializedName("general")
	private String general;
	@SerializedName("day")
	private String day;
	@SerializedName("keyword")
	private String keyword;

	public String getDay() {
		return day;
	}

	public String getGeneral() {
		return general;
	}

	public String getKeyword() {
		return keyword;
	}
}
