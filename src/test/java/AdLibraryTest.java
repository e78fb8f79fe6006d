/*
 * Robolectric tests covering view creation, binding, release and reuse in AdViewFactory, click
 * reports reaching a local socket, and the storing of only openable deep links.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.drawable.*;
import com.inmobi.media.*;
import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.click.ClickManager;
import com.mbridge.msdk.foundation.controller.SDKController;
import com.mbridge.msdk.foundation.db.StoreProvider;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import java.net.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AdLibraryTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void adViewsAreMadeBoundReleasedAndReused() {
		AdViewFactory factory = new AdViewFactory();
		AdContent web = new AdContent(AdContent.TYPE_WEB, "<p>");
		NativeRenderView view = (NativeRenderView) factory.getView(app, web, null);
		assertEquals("<p>", shadowOf(view).getLastLoadData().data);
		view.destroy();
		factory.releaseView(view);
		// A destroyed render view is refused by releaseView, so the next request builds a new one.
		assertNotSame(view, factory.getView(app, web, null));
		AnimationDrawable gif = new AnimationDrawable();
		gif.addFrame(new ColorDrawable(), 9);
		for (int type : new int[] {AdContent.TYPE_IMAGE, AdContent.TYPE_GIF}) {
			AdContent ad = new AdContent(type, gif);
			android.widget.ImageView image = (android.widget.ImageView) factory.getView(app, ad, null);
			assertSame(gif, image.getDrawable());
			// Only the GIF path calls start, and the image type runs first, so the drawable is
			// still stopped on the first pass.
			assertEquals(type == AdContent.TYPE_GIF, gif.isRunning());
			factory.releaseView(image);
			// Release clears the drawable as a side effect of accepts.
			assertNull(image.getDrawable());
			assertSame(image, factory.getView(app, ad, null));
		}
		// A wrapper with no base context makes getApplicationContext throw, so the render view
		// factory returns null and dispatches the exception.
		assertNull(factory.getView(new ContextWrapper(null), web, null));
		// Level 6 is Log.ERROR.
		assertEquals(6, org.robolectric.shadows.ShadowLog.getLogsForTag("EventDispatcher").get(0).type);
	}

	@Test
	public void reportBroadcastReachesServer() throws Exception {
		// A 9 second timeout makes accept fail rather than hang if no report arrives.
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			server.setSoTimeout(9000);
			MBridgeConstans.REPORT_URL = "http://127.0.0.1:" + server.getLocalPort() + "/r";
			new ClickManager().reportBroadcast(3, 7, "r 1", "r2", "c&3");
			// Runs the queued handler message so the report thread starts.
			shadowOf(android.os.Looper.getMainLooper()).idle();
			assertEquals("GET /r?broadcast=3&broadcast_id=7&rid=r%201&rid_n=r2&cid=c%263 HTTP/1.1",
					new java.util.Scanner(server.accept().getInputStream()).nextLine());
		}
	}

	@Test
	public void savesOnlyCampaignsThatAnAppOpens() throws Exception {
		SDKController.getInstance().init(app);
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(Intent.parseUri("app:", 0), new android.content.pm.ResolveInfo());
		// Only app:, the one scheme given a resolving activity above, is expected to be stored.
		for (String url : new String[] {"", "no-scheme", "none:", "app:"}) {
			new ClickManager().saveDeepLinkCampaign(new CampaignEx() {{ setDeepLinkURL(url); }});
		}
		// Waits for the saving tasks on the common pool before querying.
		ForkJoinPool.commonPool().awaitQuiescence(9, TimeUnit.SECONDS);
		assertEquals("app:", android.database.DatabaseUtils.stringForQuery(StoreProvider.getInstance(app).getReadableDatabase(),
				"SELECT group_concat(deep_link_url) FROM campaign", null));
	}
}
