/*
 * Checks ShareAdapterDrateno.showShare, which takes a bit mask of Yodo1SNSType values and answers
 * through a callback with a code, a message and a platform. Share targets are faked by registering
 * ACTION_SEND activities in Robolectric's package manager, and started intents are read back from
 * the activity's shadow. No platform or a missing app gives 2, and one installed platform is
 * shared to at once. Several platforms open a chooser dialog whose cancel gives 0, and the
 * composite flag shares a new poster carrying a QR code of the share URL.
 */
package com.drateno.sdk.share;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.GridView;
import android.widget.TextView;

import com.drateno.drateno_payment_offline_uc.R;
import com.drateno.share.constants.Yodo1SNSType;
import com.drateno.share.entry.ChannelShareInfo;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.EnumSet;
import java.util.HashSet;

import static com.drateno.share.constants.Yodo1SNSType.*;

@RunWith(RobolectricTestRunner.class)
public class ShareAdapterDratenoTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	/**
	 * These hold the last callback values, and code starts at -1 so a test can tell when the
	 * callback never ran.
	 */
	private int code = -1;
	private String msg;
	private Yodo1SNSType type;

	/**
	 * Returns the info so a test can see the fields that showShare changed on it.
	 */
	private ChannelShareInfo share(int mask) {
		ChannelShareInfo info = new ChannelShareInfo();
		info.setShareplatform(mask);
		info.setContent("Play");
		info.setShareUrl("https://game.example/s");
		share(info);
		return info;
	}

	private void share(ChannelShareInfo info) {
		new ShareAdapterDrateno().showShare(activity, info, (c, m, t) -> {
			code = c;
			msg = m;
			type = t;
		});
	}

	private void install(String pkg, String cls) throws Exception {
		ComponentName app = new ComponentName(pkg, cls);
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(app);
		// The filter takes ACTION_SEND for any MIME type in the DEFAULT category; without that
		// category an activity does not receive implicit intents passed to startActivity.
		IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "*/*");
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(app, filter);
	}

	private Intent started() {
		// Each call takes the next started intent off the shadow's queue and gives null when none
		// is left.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void noPlatformOrNoAppAnswersTwo() {
		share(0);
		assertEquals(2, code);
		// QQ is asked for but not installed, so the answer is again 2, now naming QQ with a
		// message, and nothing is started.
		share(Yodo1SNSTypeTencentQQ.getValue());
		assertEquals(2, code);
		assertEquals(Yodo1SNSTypeTencentQQ, type);
		assertNotNull(msg);
		assertNull(started());
	}

	@Test
	public void onePlatformSharesStraightToItsApp() throws Exception {
		install("com.twitter.android", "T");
		share(Yodo1SNSTypeTwitter.getValue());
		Intent sent = started();
		assertEquals("com.twitter.android", sent.getPackage());
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		// The text is the content and the URL joined by one space.
		assertEquals("Play https://game.example/s", sent.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(1, code);
		assertEquals(Yodo1SNSTypeTwitter, type);

		install("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
		ChannelShareInfo info = share(Yodo1SNSTypeWeixinMoments.getValue());
		// For Moments, showShare marks the info as a Moments share and starts WeChat's timeline
		// activity by its class name.
		assertTrue(info.isShareMoments());
		assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", started().getComponent().getClassName());
		assertEquals(Yodo1SNSTypeWeixinMoments, type);
	}

	@Test
	public void severalPlatformsOpenTheChooser() throws Exception {
		install("com.facebook.katana", "F");
		share(Yodo1SNSTypeTencentQQ.getValue() | Yodo1SNSTypeFacebook.getValue());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		GridView grid = dialog.findViewById(R.id.drateno_select_gv);
		// Both requested platforms are listed even though only Facebook is installed.
		assertEquals(2, grid.getAdapter().getCount());
		TextView item = (TextView) grid.getAdapter().getView(0, null, grid);
		assertEquals("TencentQQ", item.getText().toString());
		// Index 1 of getCompoundDrawables is the top drawable, so each entry shows an icon above
		// its label.
		assertNotNull(item.getCompoundDrawables()[1]);
		// Clicking position 1, the Facebook entry, closes the dialog and shares to that app.
		grid.performItemClick(null, 1, 1);
		assertFalse(dialog.isShowing());
		assertEquals("com.facebook.katana", started().getPackage());
		assertEquals(1, code);
		assertEquals(Yodo1SNSTypeFacebook, type);

		share(Yodo1SNSTypeAll.getValue());
		dialog = ShadowDialog.getLatestDialog();
		grid = dialog.findViewById(R.id.drateno_select_gv);
		HashSet<Object> listed = new HashSet<>();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			listed.add(grid.getAdapter().getItem(i));
		}
		assertEquals(7, grid.getAdapter().getCount());
		// getItem gives Yodo1SNSType constants, and the seven listed are exactly those declared
		// from WeixinMoments to Twitter. A HashSet and an EnumSet compare equal by their contents.
		assertEquals(EnumSet.range(Yodo1SNSTypeWeixinMoments, Yodo1SNSTypeTwitter), listed);
		dialog.findViewById(R.id.drateno_select_exit).performClick();
		assertFalse(dialog.isShowing());
		// The exit button is the cancel path: code 0, message "cancel" and type None.
		assertEquals(0, code);
		assertEquals("cancel", msg);
		assertEquals(Yodo1SNSTypeNone, type);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void compositeFlagSharesANewPosterWithTheUrlsQrCode() throws Exception {
		install("com.sina.weibo", "W");
		File image = new File(activity.getCacheDir(), "in.png");
		// A plain blue 600 by 400 PNG in the cache dir serves as the source image.
		Bitmap in = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
		in.eraseColor(Color.BLUE);
		try (FileOutputStream os = new FileOutputStream(image)) {
			in.compress(Bitmap.CompressFormat.PNG, 100, os);
		}
		ChannelShareInfo info = new ChannelShareInfo();
		info.setShareplatform(Yodo1SNSTypeSinaWeibo.getValue());
		info.setNeedCompositeImg(true);
		info.setImgPath(image.getPath());
		info.setShareUrl("https://game.example/s");
		info.setQrShareLogo("drateno_logo");
		info.setIconName("app_icon");
		info.setQrText("Scan me");
		share(info);

		// showShare points imgPath at the poster it wrote, so the source file's path is no longer
		// there.
		assertNotEquals(image.getPath(), info.getImgPath());
		Uri stream = started().getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
		// The shared stream's Uri carries the poster's file path.
		assertEquals(info.getImgPath(), stream.getPath());
		Bitmap poster = BitmapFactory.decodeFile(info.getImgPath());
		int w = poster.getWidth(), h = poster.getHeight();
		int[] px = new int[w * h];
		poster.getPixels(px, 0, w, 0, 0, w, h);
		// The ARGB pixels go to ZXing, whose HybridBinarizer turns them black and white. decode
		// throws when it finds no code, so the test passes only if the poster carries a code
		// holding the share URL.
		String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
		assertEquals("https://game.example/s", read);
		assertEquals(1, code);
	}
}
