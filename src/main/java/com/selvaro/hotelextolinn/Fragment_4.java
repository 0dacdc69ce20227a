/*
 * Shows the restaurant page. When its menu tile is tapped, it checks for a network connection and
 * then hands the menu PDF's URL to DownloadFileFromURL; without a connection it shows a toast
 * instead.
 */
package com.selvaro.hotelextolinn;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

public class Fragment_4 extends Fragment implements View.OnClickListener {

	FrameLayout frameLayoutMenu;
	CheckForInternet internetConected;
	DownloadFileFromURL download;

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_4, null);
		return rootView;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);
		
		frameLayoutMenu = (FrameLayout) getActivity().findViewById(R.id.frameLayoutMenu);
		
		frameLayoutMenu.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		// check for internet
		internetConected = new CheckForInternet(getActivity());
		// A new checker is created on every tap, so the result reflects the connection at the
		// moment of the tap.
		if (internetConected.isNetworkConnected()) {

			// download the menu PDF
			String file_url = "http://www.riverside-lodge.example/images/stories/restaurant_menues/en/special_lunch_time_menu.pdf";
			download = new DownloadFileFromURL(getActivity());
			// A new download object is created for each tap, and the URL is the only argument
			// passed to it.
			download.execute(file_url);

		} else {

			// there is no internet
			Toast.makeText(getActivity(), "No internet connection",
					Toast.LENGTH_LONG).show();
		}
	}
}
