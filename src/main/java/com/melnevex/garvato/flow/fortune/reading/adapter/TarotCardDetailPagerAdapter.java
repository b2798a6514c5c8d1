/*
 * Supplies a ViewPager with one page per TarotModel in the list it is given. instantiateItem
 * inflates a page, loads the card image through ImageLoaderHelper, turns reversed cards upside
 * down, attaches a click listener, adds the page to the container and returns the page view itself
 * as the key object. isViewFromObject and destroyItem both depend on that key being the view.
 */
package com.melnevex.garvato.flow.fortune.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.RoundedCornerImageView;
import com.melnevex.garvato.flow.fortune.reading.model.TarotModel;
import com.melnevex.garvato.helper.ImageLoaderHelper;

import java.util.List;

import unnamed.LotteryEdtDeleteClickListener;

public class TarotCardDetailPagerAdapter extends PagerAdapter {

	public final Context context;
	/**
	 * The caller's list is held as given, and getCount reads its size on every call, so a change
	 * to the list needs notifyDataSetChanged before the pager shows it.
	 */
	public final List tarotCards;
	public final TarotDetailPagerListener detailListener;

	public TarotCardDetailPagerAdapter(Context context, List<TarotModel> tarotCards, TarotDetailPagerListener detailListener) {
		this.context = context;
		this.tarotCards = tarotCards;
		this.detailListener = detailListener;
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return this.tarotCards.size();
	}

	public TarotModel getItem(int position) {
		return (TarotModel) this.tarotCards.get(position);
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		View view = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.item_card_detail_pager, container, false);
		view.setTag(position);

		// Card image
		RoundedCornerImageView imageView = view.findViewById(R.id.img_card);
		TarotModel tarotModel = getItem(position);
		ImageLoaderHelper.INSTANCE.load(view.getContext(), imageView, tarotModel.getImageUrl());

		// Reversed card
		if (tarotModel.isReversed()) {
			// Every page is inflated fresh, so an upright card never inherits a rotation from
			// another page and needs no reset.
			imageView.setRotation(180);
		}

		imageView.setOnClickListener(new LotteryEdtDeleteClickListener(this, position, 1));
		container.addView(view);
		return view;
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		// An identity check works because instantiateItem returned the page view itself as the
		// key.
		return view == object;
	}

	public interface TarotDetailPagerListener {
		void onCardItemClicked(int position, List<TarotModel> tarotCards);
	}
}
