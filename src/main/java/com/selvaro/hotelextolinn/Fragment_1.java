package com.selvaro.hotelextolinn;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

/**
 * Home menu: each tile either swaps the shown page inside content_frame or opens the hotel website
 * in a browser.
 */
public class Fragment_1 extends Fragment implements View.OnClickListener{
	
	FrameLayout mBooking;
	FrameLayout mAccomodation;
	FrameLayout mRestaurant;
	FrameLayout mHotelServices;
	FrameLayout mHotelContact;
	FrameLayout mWebPage;
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with no parent, so layout parameters set on the root of fragment_1 are not
		// applied.
		View rootView = inflater.inflate(R.layout.fragment_1, null);
		
		return rootView;
	}
	
	/**
	 * Views are looked up through the activity instead of rootView, which works only while this
	 * fragment's layout is attached to that activity; with the same ids in another attached
	 * layout, the first match is returned.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		mBooking = (FrameLayout) getActivity().findViewById(R.id.booking);
		mAccomodation = (FrameLayout) getActivity().findViewById(R.id.accomodation);
		mRestaurant = (FrameLayout) getActivity().findViewById(R.id.restaurant);
		mHotelServices = (FrameLayout) getActivity().findViewById(R.id.hotelservices);
		mHotelContact = (FrameLayout) getActivity().findViewById(R.id.frameLayoutHotelContact);
		mWebPage = (FrameLayout) getActivity().findViewById(R.id.webPage);
		
		// Every listener goes to this fragment, and onClick tells the tiles apart by view id.
		mBooking.setOnClickListener(this);
		mAccomodation.setOnClickListener(this);
		mRestaurant.setOnClickListener(this);
		mHotelServices.setOnClickListener(this);
		mHotelContact.setOnClickListener(this);
		mWebPage.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		
		// Each page case follows the same order: replace, back stack, fade, commit. Without
		// addToBackStack, Back would leave the activity instead of coming back to this menu.
		switch (v.getId()){
		case R.id.frameLayoutHotelContact:			
			Fragment newFragment6 = new Fragment_6();
			FragmentTransaction transaction6 = getFragmentManager().beginTransaction();

			// Replace whatever is in the content_frame view with this fragment
			transaction6.replace(R.id.content_frame, newFragment6);            

			// add to the back stack so the user can navigate back
			transaction6.addToBackStack(null);
			// The transition is set before commit because a committed transaction can no longer be
			// changed.
			transaction6.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			
			// Commit the transaction
			transaction6.commit();		
			break;
		case R.id.accomodation:			
			Fragment newFragment3 = new Fragment_3();
			FragmentTransaction transaction3 = getFragmentManager().beginTransaction();

			// Replace whatever is in the content_frame view with this fragment
			transaction3.replace(R.id.content_frame, newFragment3);            

			// add to the back stack so the user can navigate back
			transaction3.addToBackStack(null);
			transaction3.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			
			// Commit the transaction
			transaction3.commit();
			break;
		case R.id.booking:			
			Fragment newFragment2 = new Fragment_2();
			FragmentTransaction transaction2 = getFragmentManager().beginTransaction();

			// Replace whatever is in the content_frame view with this fragment
			transaction2.replace(R.id.content_frame, newFragment2);            

			// add to the back stack so the user can navigate back
			transaction2.addToBackStack(null);
			transaction2.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			
			// Commit the transaction
			transaction2.commit();		
			break;
		case R.id.hotelservices:			
			Fragment newFragment5 = new Fragment_5();
			FragmentTransaction transaction5 = getFragmentManager().beginTransaction();

			// Replace whatever is in the content_frame view with this fragment
			transaction5.replace(R.id.content_frame, newFragment5);            

			// add to the back stack so the user can navigate back
			transaction5.addToBackStack(null);
			transaction5.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			
			// Commit the transaction
			transaction5.commit();		
			break;
		case R.id.restaurant:			
			Fragment newFragment4 = new Fragment_4();
			FragmentTransaction transaction4 = getFragmentManager().beginTransaction();

			// Replace whatever is in the content_frame view with this fragment
			transaction4.replace(R.id.content_frame, newFragment4);            

			// add to the back stack so the user can navigate back
			transaction4.addToBackStack(null);
			transaction4.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			
			// Commit the transaction
			transaction4.commit();
			break;
			
		// Opening a URL depends on an installed app handling ACTION_VIEW; with none, startActivity
		// throws ActivityNotFoundException, which is caught so the user gets a message instead of
		// a crash.
		case R.id.webPage:
			try{
			Intent myIntent = new Intent(android.content.Intent.ACTION_VIEW,
					Uri.parse("http://www.riverside-lodge.example"));
			startActivity(myIntent);
			
			}catch (ActivityNotFoundException e) {
				Toast.makeText(getActivity(), "No application can handle this request, Please install a webbrowser",  Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
			break;
		}
	}
}
