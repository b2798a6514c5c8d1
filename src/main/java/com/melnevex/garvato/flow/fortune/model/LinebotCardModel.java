/*
 * Gson fills a card record with id, name, image URL and thumbnail URL, and parses the nested
 * meanings object into a CardMeaningModel. getCardMeaningModel returns null when the meanings key
 * is absent.
 */
package com.melnevex.garvato.flow.fortune.model;

import com.google.gson.annotations.SerializedName;

public class LinebotCardModel {
	@SerializedName("id") private String cardId;
	@SerializedName("name") private String cardName;
	@SerializedName("imageUrl") private String cardImageUrl;
	@SerializedName("meanings") private CardMeaningModel cardMeanings;
	@SerializedName("thumbnailUrl") private String cardThumbnailUrl;

	public CardMeaningModel getCardMeaningModel() {
		return cardMeanings;
	}

	public String getId() {
		return cardId;
	}

	public String getImageUrl() {
		return cardImageUrl;
	}

	public String getName() {
		return cardName;
	}

	public String getThumbnailUrl() {
		return cardThumbnailUrl;
	}
}
