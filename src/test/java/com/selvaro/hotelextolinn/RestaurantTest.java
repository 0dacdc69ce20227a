/*
 * Robolectric tests for the menu tile on the restaurant page. Before each test a loopback
 * HttpServer starts and serves the files under stubs/hotel-site, and it is stopped after the test.
 * Each test taps the tile, waits for the download and then checks the saved file and the latest
 * toast. The status field switches the server from serving files to failing, and the
 * ConnectivityManager shadow can remove the network.
 */
package com.selvaro.hotelextolinn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The menu tile downloads from the hotel's fixed address, which the JVM's proxy settings send to
 * a loopback server that serves the stand-in site in stubs/hotel-site.
 */
@RunWith(RobolectricTestRunner.class)
public class RestaurantTest {

	static final File STUB_MENU = new File(
			"stubs/hotel-site/images/stories/restaurant_menues/en/special_lunch_time_menu.pdf");

	HttpServer server;
	int status = 200;

	@Before
	public void startHotelSite() throws Exception {
		// Port 0 lets the system pick a free port, which is read back for the proxy setting. A
		// backlog of 0 means the system default.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			// getPath() drops the scheme and host that the proxied request line carries, so only
			// the path picks a file under stubs/hotel-site.
			File file = new File("stubs/hotel-site" + exchange.getRequestURI().getPath());
			if (status == 200 && file.isFile()) {
				byte[] body = Files.readAllBytes(file.toPath());
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			} else {
				// A length of -1 means no body. The server answers 404 for a missing file when
				// status is 200, and otherwise the forced status, such as 500.
				exchange.sendResponseHeaders(status == 200 ? 404 : status, -1);
			}
			exchange.close();
		});
		server.start();
		// HttpURLConnection reads these system properties, so plain http requests to any host are
		// sent to this server as a proxy.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@After
	public void stopHotelSite() {
		// Clearing the properties keeps later tests from sending requests to a stopped server.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}

	/** Taps the menu tile on the restaurant page and waits for the download to end. */
	static File tapMenuTile(Activity activity) throws Exception {
		activity.findViewById(R.id.frameLayoutMenu).performClick();
		Fragment_4 page = (Fragment_4) HomeMenuTest.page(activity);
		// download is null when no download was started, as without a network. get blocks until
		// the work ends and fails after 20 seconds.
		if (page.download != null) {
			page.download.get(20, TimeUnit.SECONDS);
		}
		// Runs what is queued on the main looper, where the result toast is shown.
		shadowOf(Looper.getMainLooper()).idle();
		// The saved name is the last path segment of the address, as DownloadFileFromURL builds
		// it.
		return new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
				"special_lunch_time_menu.pdf");
	}

	@Test
	public void menuTileDownloadsTheLunchMenu() throws Exception {
		File saved = tapMenuTile(HomeMenuTest.openFromMenu(R.id.restaurant));

		// The saved file must match the served file byte for byte.
		assertArrayEquals(Files.readAllBytes(STUB_MENU.toPath()), Files.readAllBytes(saved.toPath()));
		assertEquals("Menu saved to " + saved.getPath(), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withoutNetworkNothingIsDownloaded() throws Exception {
		Activity activity = HomeMenuTest.openFromMenu(R.id.restaurant);
		// With no active network, CheckForInternet reports no connection.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);

		File saved = tapMenuTile(activity);
		assertNull(((Fragment_4) HomeMenuTest.page(activity)).download);
		assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
		assertFalse(saved.exists());
	}

	@Test
	public void serverErrorLeavesNoFile() throws Exception {
		status = 500;

		File saved = tapMenuTile(HomeMenuTest.openFromMenu(R.id.restaurant));
		assertEquals("The menu could not be downloaded", ShadowToast.getTextOfLatestToast());
		// A failed download deletes the file it was writing, so nothing is left at the save path.
		assertFalse(saved.exists());
	}
}
