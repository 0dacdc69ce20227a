package com.selvaro.hotelextolinn;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Hotel services page: a list of the services by name.
 */
public class Fragment_5 extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflated with no parent, so layout parameters on the layout's root are not applied.
		View rootView = inflater.inflate(R.layout.fragment_5, null);
		return rootView;
	}
}
