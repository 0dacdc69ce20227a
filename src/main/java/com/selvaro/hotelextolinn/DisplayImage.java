/*
 * Shows one full-size room photo in a zoomable view, chosen by the view id that Fragment_3 passes
 * in as a string extra. onCreate parses that id and matches it against one switch case per
 * thumbnail, which picks a large drawable and a category title and only then installs the view as
 * content. Thirty cases cover five categories of six photos each, and all use the same maximum
 * zoom. Pressing back clears the image from the view and finishes the activity.
 */
package com.selvaro.hotelextolinn;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

public class DisplayImage extends Activity {
	
	
	/**
	 * Created in onCreate and kept as a field so onBackPressed can clear the drawable of this same
	 * view.
	 */
	TouchImageView img;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Built in code rather than inflated, so it has no layout id; it becomes the whole content
		// view once a case matches.
		img = new TouchImageView(this);
		img.setBackgroundColor(Color.BLACK);
		
		// Get the message from the intent
		Intent intent = getIntent();
		// The key is Fragment_3.EXTRA_MESSAGE, so sender and receiver share one constant; the
		// value is the clicked thumbnail's view id written in decimal.
		String message = intent.getStringExtra(Fragment_3.EXTRA_MESSAGE);
		
		// Turns off the up arrow, so back is the only way out and it goes through onBackPressed
		// below.
		getActionBar().setDisplayHomeAsUpEnabled(false);
		
		// Precondition: the extra must be present and parse as an int, since Integer.valueOf
		// throws NumberFormatException on null or non-numeric text. For example, an id sent as
		// "2131034170" comes back as the int 2131034170 and is matched against the R.id constants
		// below.
		int intMessage = Integer.valueOf(message);
		// Cases are keyed on the thumbnails' R.id constants. Adding a photo means adding a case
		// here and wiring a new ImageView in Fragment_3. An id with no case leaves the activity
		// with no content view and no title set.
		switch(intMessage){
		case R.id.imageViewLuxurious1:
			img.setImageResource(R.drawable.big_luxurious1);
			// Every case uses a maximum zoom of 4, so changing the limit means changing all thirty
			// cases.
			img.setMaxZoom(4);
			// The content is set after the image and zoom limit, so the view is already configured
			// when it is installed.
			setContentView(img);
			getActionBar().setTitle("Luxurious");
			break;
		case R.id.imageViewLuxurious2:
			img.setImageResource(R.drawable.big_luxurious2);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Luxurious");
			break;
		case R.id.imageViewLuxurious3:
			img.setImageResource(R.drawable.big_luxurious3);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Luxurious");
			break;
		case R.id.imageViewLuxurious4:
			img.setImageResource(R.drawable.big_luxurious4);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Luxurious");
			break;
		case R.id.imageViewLuxurious5:
			img.setImageResource(R.drawable.big_luxurious5);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Luxurious");
			break;
		case R.id.imageViewLuxurious6:
			img.setImageResource(R.drawable.big_luxurious6);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Luxurious");
			break;
		case R.id.imageViewExecutive1:
			img.setImageResource(R.drawable.big_executive1);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Executive");
			break;
		case R.id.imageViewExecutive2:
			img.setImageResource(R.drawable.big_executive2);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Executive");
			break;
		case R.id.imageViewExecutive3:
			img.setImageResource(R.drawable.big_executive3);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Executive");
			break;
		case R.id.imageViewExecutive4:
			img.setImageResource(R.drawable.big_executive4);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Executive");
			break;
		case R.id.imageViewExecutive5:
			img.setImageResource(R.drawable.big_executive5);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Executive");
			break;
		case R.id.imageViewExecutive6:
			img.setImageResource(R.drawable.big_executive6);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Executive");
			break;
		case R.id.imageViewStandard1:
			img.setImageResource(R.drawable.big_standard1);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Standard");
			break;
		case R.id.imageViewStandard2:
			img.setImageResource(R.drawable.big_standard2);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Standard");
			break;
		case R.id.imageViewStandard3:
			img.setImageResource(R.drawable.big_standard3);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Standard");
			break;
		case R.id.imageViewStandard4:
			img.setImageResource(R.drawable.big_standard4);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Standard");
			break;
		case R.id.imageViewStandard5:
			img.setImageResource(R.drawable.big_standard5);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Standard");
			break;
		case R.id.imageViewStandard6:
			img.setImageResource(R.drawable.big_standard6);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Standard");
			break;
		case R.id.imageViewBasic1:
			img.setImageResource(R.drawable.big_basic1);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Basic");
			break;
		case R.id.imageViewBasic2:
			img.setImageResource(R.drawable.big_basic2);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Basic");
			break;
		case R.id.imageViewBasic3:
			img.setImageResource(R.drawable.big_basic3);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Basic");
			break;
		case R.id.imageViewBasic4:
			img.setImageResource(R.drawable.big_basic4);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Basic");
			break;
		case R.id.imageViewBasic5:
			img.setImageResource(R.drawable.big_basic5);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Basic");
			break;
		case R.id.imageViewBasic6:
			img.setImageResource(R.drawable.big_basic6);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Basic");
			break;
		// Within a group, each case differs only in its drawable; the title is the category name
		// shared by all six photos.
		case R.id.imageViewEconomy1:
			img.setImageResource(R.drawable.big_economy1);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Economy");
			break;
		case R.id.imageViewEconomy2:
			img.setImageResource(R.drawable.big_economy2);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Economy");
			break;
		case R.id.imageViewEconomy3:
			img.setImageResource(R.drawable.big_economy3);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Economy");
			break;
		case R.id.imageViewEconomy4:
			img.setImageResource(R.drawable.big_economy4);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Economy");
			break;
		case R.id.imageViewEconomy5:
			img.setImageResource(R.drawable.big_economy5);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Economy");
			break;
		case R.id.imageViewEconomy6:
			img.setImageResource(R.drawable.big_economy6);
			img.setMaxZoom(4);
			setContentView(img);
			getActionBar().setTitle("Economy");
			break;
		}
	}
	
	/**
	 * Replaces the default back handling: the drawable is detached first, and then the activity is
	 * finished directly.
	 */
	@Override
	public void onBackPressed(){
		// Clears the image so the view no longer holds the full-size drawable when the activity
		// closes.
		img.setImageDrawable(null);
		finish();
	}

}
