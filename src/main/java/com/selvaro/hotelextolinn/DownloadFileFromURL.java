package com.selvaro.hotelextolinn;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

/**
 * Downloads a file in the background into the app's Downloads folder, named after the last
 * segment of its address, and tells the user where it was saved or that it failed.
 */
public class DownloadFileFromURL extends AsyncTask<String, Void, File> {

	Context context;

	public DownloadFileFromURL(Context context) {
		this.context = context;
	}

	@Override
	protected File doInBackground(String... f_url) {
		// The name is the address's last path segment, so a later download with the same segment
		// overwrites the earlier file.
		File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
				Uri.parse(f_url[0]).getLastPathSegment());
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(f_url[0]).openConnection();
			// Both are in milliseconds; a stalled connect or read ends as an IOException after 15
			// seconds, so the failure toast still appears.
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			try {
				// Any status but 200 fails before the output file is opened, so an error page is
				// never saved as the menu.
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
					throw new IOException("HTTP " + connection.getResponseCode());
				}
				try (InputStream input = connection.getInputStream();
						OutputStream output = new FileOutputStream(file)) {
					byte[] data = new byte[8192];
					int count;
					while ((count = input.read(data)) != -1) {
						output.write(data, 0, count);
					}
				}
			} finally {
				// Runs before the catch below, so the connection is released whether the copy
				// finished or threw.
				connection.disconnect();
			}
			return file;
		} catch (IOException e) {
			// no partial file is left behind
			file.delete();
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(File file) {
		// A null result means the download failed; this runs on the main thread, where the toasts
		// can be shown.
		if (file != null) {
			Toast.makeText(context, "Menu saved to " + file.getPath(), Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(context, "The menu could not be downloaded", Toast.LENGTH_LONG).show();
		}
	}
}
