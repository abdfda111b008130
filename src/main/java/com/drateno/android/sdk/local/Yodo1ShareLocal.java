/*
 * Composes a share poster from a local image. It extends the canvas downward by a third of the
 * image's width and paints the image on top. The new strip gets an icon, a text line and a QR code
 * for the share url, and the result is saved as a PNG named after the share type. Any exception on
 * the way is logged, and the caller gets its own path back.
 */
package com.drateno.android.sdk.local;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.drateno.sdk.kit.YLog;
import com.drateno.share.constants.Yodo1SNSType;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.EnumMap;
import java.util.Map;

public class Yodo1ShareLocal {

	/**
	 * Writes a new PNG in the app's files dir: the image, below it the icon, the QR text and the url's QR
	 * code with the logo in its middle (logo and icon are drawable names; one not found is left out).
	 * Returns its path, or imgPath if the poster can't be made.
	 */
	public static String getYodo1Poster(Activity activity, String imgPath, String qrShareLogo, String iconName,
			String shareUrl, String qrText, Yodo1SNSType type) {
		try {
			// decodeFile returns null for a missing or undecodable file. getWidth then throws, and
			// the catch returns imgPath.
			Bitmap image = BitmapFactory.decodeFile(imgPath);
			// q, a third of the width, sizes both the strip and the QR code. For example, a 480 x
			// 320 image gives q = 160, a 480 x 480 poster, and a code from (320, 320) to (480,
			// 480).
			int w = image.getWidth(), h = image.getHeight(), q = w / 3;
			Bitmap poster = Bitmap.createBitmap(w, h + q, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(poster);
			canvas.drawColor(Color.WHITE);
			canvas.drawBitmap(image, 0, 0, null);
			// High error correction so the code still reads with the logo over its middle.
			Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
			hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
			hints.put(EncodeHintType.MARGIN, 1);
			BitMatrix m = new QRCodeWriter().encode(shareUrl, BarcodeFormat.QR_CODE, q, q, hints);
			int[] pixels = new int[q * q];
			for (int i = 0; i < pixels.length; i++) {
				// Pixels are row-major, so index i is column i % q and row i / q, the order in
				// which createBitmap(pixels, q, q, ...) reads them.
				pixels[i] = m.get(i % q, i / q) ? Color.BLACK : Color.WHITE;
			}
			canvas.drawBitmap(Bitmap.createBitmap(pixels, q, q, Bitmap.Config.ARGB_8888), w - q, h, null);
			// With q = 160 the logo box is (384, 384) to (416, 416), a 32 px square at the code's
			// centre. The icon box is (20, 360) to (100, 440).
			draw(activity, canvas, qrShareLogo, new Rect(w - q * 3 / 5, h + q * 2 / 5, w - q * 2 / 5, h + q * 3 / 5));
			draw(activity, canvas, iconName, new Rect(q / 8, h + q / 4, q * 5 / 8, h + q * 3 / 4));
			if (qrText != null) {
				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				// The text is q/8 high (20 px for q = 160), on a baseline at the strip's middle, y
				// = 400, starting at x = 120, just right of the icon; it does not wrap.
				paint.setTextSize(q / 8f);
				canvas.drawText(qrText, q * 3 / 4f, h + q / 2f, paint);
			}
			// There is one file per share type: Yodo1SNSTypeSinaWeibo writes yodo1_poster_8.png,
			// replacing any earlier poster for that type.
			File out = new File(activity.getFilesDir(), "yodo1_poster_" + type.getValue() + ".png");
			try (FileOutputStream os = new FileOutputStream(out)) {
				poster.compress(Bitmap.CompressFormat.PNG, 100, os);
			}
			return out.getAbsolutePath();
		} catch (Exception e) {
			YLog.e("Yodo1ShareLocal, poster not made: " + e);
			return imgPath;
		}
	}

	private static void draw(Activity activity, Canvas canvas, String name, Rect dst) {
		// A null name is mapped to 0, and getIdentifier also returns 0 when no drawable has the
		// name, so either case is skipped. A found bitmap is scaled to fill dst.
		int id = name == null ? 0 : activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
		if (id != 0) {
			canvas.drawBitmap(BitmapFactory.decodeResource(activity.getResources(), id), null, dst, null);
		}
	}
}
