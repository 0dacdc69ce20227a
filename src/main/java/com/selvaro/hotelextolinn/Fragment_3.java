/*
 * Lays out a gallery of thirty room thumbnails in five categories and opens the tapped one full
 * screen. onActivityCreated looks up each ImageView through the host activity and registers this
 * fragment as its click listener, so every thumbnail shares one onClick. onClick sends the tapped
 * view's id, as a string under EXTRA_MESSAGE, to DisplayImage, which maps that id to a large image
 * and a title. The lookups go through getActivity().findViewById, so the fragment's layout must
 * already be in the activity's view hierarchy when onActivityCreated runs.
 */
package com.selvaro.hotelextolinn;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class Fragment_3 extends Fragment implements View.OnClickListener {

	/**
	 * One field per thumbnail. Each is used only to attach the listener, since onClick works from
	 * the clicked view's id alone.
	 */
	ImageView imageViewLuxurious1;
	ImageView imageViewLuxurious2;
	ImageView imageViewLuxurious3;
	ImageView imageViewLuxurious4;
	ImageView imageViewLuxurious5;
	ImageView imageViewLuxurious6;
	ImageView imageViewExecutive1;
	ImageView imageViewExecutive2;
	ImageView imageViewExecutive3;
	ImageView imageViewExecutive4;
	ImageView imageViewExecutive5;
	ImageView imageViewExecutive6;
	ImageView imageViewStandard1;
	ImageView imageViewStandard2;
	ImageView imageViewStandard3;
	ImageView imageViewStandard4;
	ImageView imageViewStandard5;
	ImageView imageViewStandard6;
	ImageView imageViewBasic1;
	ImageView imageViewBasic2;
	ImageView imageViewBasic3;
	ImageView imageViewBasic4;
	ImageView imageViewBasic5;
	ImageView imageViewBasic6;
	ImageView imageViewEconomy1;
	ImageView imageViewEconomy2;
	ImageView imageViewEconomy3;
	ImageView imageViewEconomy4;
	ImageView imageViewEconomy5;
	ImageView imageViewEconomy6;
	/**
	 * Holds the id string of the most recent tap; each click overwrites it, and nothing else in
	 * this class reads it.
	 */
	String message;

	// set global constant
	static final String EXTRA_MESSAGE = "com.example.MyFistApp.MESSAGE";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with no parent, so no container layout parameters are applied to the root. The
		// activity-level lookups in onActivityCreated find the views inside this returned layout.
		View rootView = inflater.inflate(R.layout.fragment_3, null);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Runs the superclass step first, so the host activity is available for the lookups that
		// follow.
		super.onActivityCreated(savedInstanceState);

		// get the imageView from the UI
		imageViewLuxurious1 = (ImageView) getActivity().findViewById(
				R.id.imageViewLuxurious1);
		imageViewLuxurious2 = (ImageView) getActivity().findViewById(
				R.id.imageViewLuxurious2);
		imageViewLuxurious3 = (ImageView) getActivity().findViewById(
				R.id.imageViewLuxurious3);
		imageViewLuxurious4 = (ImageView) getActivity().findViewById(
				R.id.imageViewLuxurious4);
		imageViewLuxurious5 = (ImageView) getActivity().findViewById(
				R.id.imageViewLuxurious5);
		imageViewLuxurious6 = (ImageView) getActivity().findViewById(
				R.id.imageViewLuxurious6);

		// add onClickListener to imageView
		imageViewLuxurious1.setOnClickListener(this);
		imageViewLuxurious2.setOnClickListener(this);
		imageViewLuxurious3.setOnClickListener(this);
		imageViewLuxurious4.setOnClickListener(this);
		imageViewLuxurious5.setOnClickListener(this);
		imageViewLuxurious6.setOnClickListener(this);

		// get the imageView from the UI Executive
		imageViewExecutive1 = (ImageView) getActivity().findViewById(
				R.id.imageViewExecutive1);
		imageViewExecutive2 = (ImageView) getActivity().findViewById(
				R.id.imageViewExecutive2);
		imageViewExecutive3 = (ImageView) getActivity().findViewById(
				R.id.imageViewExecutive3);
		imageViewExecutive4 = (ImageView) getActivity().findViewById(
				R.id.imageViewExecutive4);
		imageViewExecutive5 = (ImageView) getActivity().findViewById(
				R.id.imageViewExecutive5);
		imageViewExecutive6 = (ImageView) getActivity().findViewById(
				R.id.imageViewExecutive6);

		// add onClickListener to imageView
		imageViewExecutive1.setOnClickListener(this);
		imageViewExecutive2.setOnClickListener(this);
		imageViewExecutive3.setOnClickListener(this);
		imageViewExecutive4.setOnClickListener(this);
		imageViewExecutive5.setOnClickListener(this);
		imageViewExecutive6.setOnClickListener(this);

		// get the imageView from the UI STANDARD
		imageViewStandard1 = (ImageView) getActivity().findViewById(
				R.id.imageViewStandard1);
		imageViewStandard2 = (ImageView) getActivity().findViewById(
				R.id.imageViewStandard2);
		imageViewStandard3 = (ImageView) getActivity().findViewById(
				R.id.imageViewStandard3);
		imageViewStandard4 = (ImageView) getActivity().findViewById(
				R.id.imageViewStandard4);
		imageViewStandard5 = (ImageView) getActivity().findViewById(
				R.id.imageViewStandard5);
		imageViewStandard6 = (ImageView) getActivity().findViewById(
				R.id.imageViewStandard6);

		// add onClickListener to imageView
		imageViewStandard1.setOnClickListener(this);
		imageViewStandard2.setOnClickListener(this);
		imageViewStandard3.setOnClickListener(this);
		imageViewStandard4.setOnClickListener(this);
		imageViewStandard5.setOnClickListener(this);
		imageViewStandard6.setOnClickListener(this);

		// get the imageView from the UI BASIC
		imageViewBasic1 = (ImageView) getActivity().findViewById(
				R.id.imageViewBasic1);
		imageViewBasic2 = (ImageView) getActivity().findViewById(
				R.id.imageViewBasic2);
		imageViewBasic3 = (ImageView) getActivity().findViewById(
				R.id.imageViewBasic3);
		imageViewBasic4 = (ImageView) getActivity().findViewById(
				R.id.imageViewBasic4);
		imageViewBasic5 = (ImageView) getActivity().findViewById(
				R.id.imageViewBasic5);
		imageViewBasic6 = (ImageView) getActivity().findViewById(
				R.id.imageViewBasic6);

		// add onClickListener to imageView
		imageViewBasic1.setOnClickListener(this);
		imageViewBasic2.setOnClickListener(this);
		imageViewBasic3.setOnClickListener(this);
		imageViewBasic4.setOnClickListener(this);
		imageViewBasic5.setOnClickListener(this);
		imageViewBasic6.setOnClickListener(this);

		// get the imageView from the UI ECONOMY
		imageViewEconomy1 = (ImageView) getActivity().findViewById(
				R.id.imageViewEconomy1);
		imageViewEconomy2 = (ImageView) getActivity().findViewById(
				R.id.imageViewEconomy2);
		imageViewEconomy3 = (ImageView) getActivity().findViewById(
				R.id.imageViewEconomy3);
		imageViewEconomy4 = (ImageView) getActivity().findViewById(
				R.id.imageViewEconomy4);
		imageViewEconomy5 = (ImageView) getActivity().findViewById(
				R.id.imageViewEconomy5);
		imageViewEconomy6 = (ImageView) getActivity().findViewById(
				R.id.imageViewEconomy6);

		// add onClickListener to imageView
		imageViewEconomy1.setOnClickListener(this);
		imageViewEconomy2.setOnClickListener(this);
		imageViewEconomy3.setOnClickListener(this);
		imageViewEconomy4.setOnClickListener(this);
		imageViewEconomy5.setOnClickListener(this);
		// All thirty thumbnails now route to this fragment's onClick. A thumbnail added to the
		// layout needs a lookup and a listener here, plus a matching case in DisplayImage.
		imageViewEconomy6.setOnClickListener(this);

	}

	/**
	 * Handles taps from every thumbnail the same way; DisplayImage decides which image appears,
	 * based only on the id.
	 */
	public void onClick(View v) {
		// The int id is turned into decimal text because DisplayImage reads it with getStringExtra
		// and parses it back with Integer.valueOf. An int extra would not be returned by
		// getStringExtra.
		message = String.valueOf(v.getId());
		// An explicit intent, so the photo opens in this app's own DisplayImage activity.
		Intent intent = new Intent(getActivity(), DisplayImage.class);

		intent.putExtra(EXTRA_MESSAGE, message);
		// Started as a separate activity, so finishing DisplayImage returns to this gallery.
		startActivity(intent);

	}
}
