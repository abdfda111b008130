/*
 * Base for a share channel. Subclasses implement showShare, while shareTo sends one share to the
 * chosen platform's app through an ACTION_SEND intent. It fills in the subject, the text and an
 * optional file image, targets the app by component or by package, checks that the intent
 * resolves, and then reports through the callback.
 */
package com.drateno.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.drateno.share.callback.Yodo1ShareCallback;
import com.drateno.share.constants.Yodo1SNSType;
import com.drateno.share.entry.ChannelShareInfo;

import java.io.File;

public abstract class ShareAdapterBase {
	private static final String WECHAT = "com.tencent.mm";

	public abstract String getShareCode();

	public abstract void showShare(Activity activity, ChannelShareInfo info, Yodo1ShareCallback callback);

	/** Sends the info's text, url and image to the platform's app; code 1 once sent, 2 if the app is missing. */
	public void shareTo(Activity activity, Yodo1SNSType type, ChannelShareInfo info, Yodo1ShareCallback callback) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_SUBJECT, info.getTitle());
		// Content and url are joined with a space and trimmed, so with ChannelShareInfo's ""
		// defaults an unset part leaves no stray space: content "Come and play" alone gives just
		// "Come and play".
		intent.putExtra(Intent.EXTRA_TEXT, (info.getContent() + " " + info.getShareUrl()).trim());
		intent.setType("text/plain");
		if (info.getImgPath() != null) {
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(info.getImgPath())));
			// An image replaces the text/plain type set above.
			intent.setType("image/*");
		}
		switch (type) {
		case Yodo1SNSTypeWeixinMoments:
			intent.setComponent(new ComponentName(WECHAT, WECHAT + ".ui.tools.ShareToTimeLineUI"));
			break;
		case Yodo1SNSTypeWeixinContacts:
			intent.setComponent(new ComponentName(WECHAT, WECHAT + ".ui.tools.ShareImgUI"));
			break;
		case Yodo1SNSTypeTencentQQ:
			intent.setPackage("com.tencent.mobileqq");
			break;
		case Yodo1SNSTypeSinaWeibo:
			intent.setPackage("com.sina.weibo");
			break;
		case Yodo1SNSTypeFacebook:
			intent.setPackage("com.facebook.katana");
			break;
		case Yodo1SNSTypeInstagram:
			intent.setPackage("com.instagram.android");
			break;
		case Yodo1SNSTypeTwitter:
			intent.setPackage("com.twitter.android");
			break;
		// Yodo1SNSTypeNone and Yodo1SNSTypeAll get no target, so any app that takes ACTION_SEND
		// can match.
		default:
			break;
		}
		// resolveActivity returns null when no installed activity matches, and checking first
		// keeps startActivity from throwing ActivityNotFoundException.
		if (intent.resolveActivity(activity.getPackageManager()) == null) {
			if (callback != null) {
				callback.onResult(2, "The app to share with is not installed: " + type, type);
			}
			return;
		}
		activity.startActivity(intent);
		if (callback != null) {
			// Code 1 means the app was started, not that the user finished sharing.
			callback.onResult(1, "success", type);
		}
	}
}
