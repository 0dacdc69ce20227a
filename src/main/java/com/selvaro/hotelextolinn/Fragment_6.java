/*
 * Contact page with two tiles. One opens the hotel website and the other opens a map at fixed
 * coordinates, each through an ACTION_VIEW intent, with a toast if no installed app can handle it.
 */
package com.selvaro.hotelextolinn;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

public class Fragment_6 extends Fragment implements View.OnClickListener{
	
	FrameLayout mWebSite;
	FrameLayout mGoogleMaps;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// Unlike the other fragments, this one is inflated against the container with attachToRoot
		// false. Layout parameters therefore come from the container, while the fragment manager
		// does the attaching.
		View rootView = inflater.inflate(R.layout.fragment_6, container, false);
		return rootView;

	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		mWebSite = (FrameLayout) getActivity().findViewById(R.id.website);
		mGoogleMaps = (FrameLayout) getActivity().findViewById(R.id.googleMap);
		
		mWebSite.setOnClickListener(this);
		mGoogleMaps.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.website:
			try{
			Intent myIntent = new Intent(android.content.Intent.ACTION_VIEW,
					Uri.parse("http://www.riverside-lodge.example"));
			startActivity(myIntent);
			
			}catch (ActivityNotFoundException e) {
				Toast.makeText(getActivity(), "No application can handle this request, Please install a webbrowser",  Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
			break;
		
		case R.id.googleMap:
			
			float latitude =  50.103996f;
			float longitude = 14.447297f;
			String label = "Riverside Lodge";
			// Builds a maps query of the form latitude,longitude followed by the label in
			// parentheses and a zoom level of 15. The two floats are appended in their Float
			// string form.
			String uri = "http://maps.google.com/maps?q=" + latitude + "," + longitude + "(" + label + ")&z=15";
			try{
			Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
		    Uri.parse(uri));
			startActivity(intent);
			
			}catch (ActivityNotFoundException e) {
				// The same handling as the website case, with a message that names a map
				// application instead.
				Toast.makeText(getActivity(), "No application can handle this request, Please install a map application",  Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
						
			break;			
		}		
	}
}
