/*
 * Shows the booking page: inflates its layout, then, once the activity is created, finds the
 * WebView through the activity and loads the hotel website into it.
 */
package com.selvaro.hotelextolinn;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Booking page: the hotel website shown in a WebView.
 */
public class Fragment_2 extends Fragment {

	WebView webView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_2, null);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The lookup goes through the activity, so it works only once this page's view is in the
		// activity's hierarchy, which is the case by onActivityCreated.
		webView = (WebView) getActivity().findViewById(R.id.webView1);
		webView.loadUrl("http://www.riverside-lodge.example");
	}
}
