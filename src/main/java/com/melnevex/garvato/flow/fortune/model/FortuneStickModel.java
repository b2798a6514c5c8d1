/*
 * Gson fills an integer id and a text from the id and text keys; a missing id reads back as 0.
 */
package com.melnevex.garvato.flow.fortune.model;

import com.google.gson.annotations.SerializedName;

public class FortuneStickModel {
	@SerializedName("id") private int stickId;
	@SerializedName("text") private String stickText;

	public int getId() {
		return stickId;
	}

	public String getText() {
		return stickText;
	}
}
