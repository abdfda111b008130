/*
 * Shares content to social platforms chosen by the bit mask from info.getshareplatform().
 * snsContents turns the mask into a list of platform types. showShare reports code 2 when that
 * list is empty, shares straight to the platform when there is exactly one, and otherwise opens a
 * dialog where the user picks. On both share paths, WeChat Moments sets the moments flag on info,
 * and when a composite image is needed, resetShareImagePath replaces the image path with a poster
 * built for that platform before shareTo runs. Closing the dialog without a pick reports code 0
 * with "cancel".
 */
package com.drateno.sdk.share;

import android.app.Activity;

import com.drateno.android.sdk.local.Yodo1ShareLocal;
import com.drateno.android.sdk.view.Yodo1ShareDialog;
import com.drateno.sdk.kit.YLog;
import com.drateno.share.ShareAdapterBase;
import com.drateno.share.callback.Yodo1ShareCallback;
import com.drateno.share.constants.Yodo1SNSType;
import com.drateno.share.entry.ChannelShareInfo;

import java.util.ArrayList;

/**
 * Yodo1分享二级适配器，标签为Adapter的二级子类<br>
 */
public class ShareAdapterDrateno extends ShareAdapterBase {

	@Override
	public String getShareCode() {
		return "Drateno";
	}

	@Override
	public void showShare(final Activity activity, final ChannelShareInfo info,
			final Yodo1ShareCallback callback) {
		ArrayList<Yodo1SNSType> customSNS = snsContents(info
				.getshareplatform());

		// An empty list means no platform matched the mask, as with a mask of 0; the callback then
		// gets code 2 and a null platform.
		if (customSNS == null || customSNS.size() <= 0) {
			YLog.e("ShareAdapterYodo1"
					+ " , 不支持此类型分享， 请正确设置info内shareplatform的值。 info.getshareplatform() = "
					+ info.getshareplatform());
			if (callback != null) {
				callback.onResult(2, "没有可以用于分享的客户端平台", null);
			}
		} else if (customSNS.size() == 1) {
			Yodo1SNSType yodo1Sns = customSNS.get(0);
			YLog.i("ShareAdapterYodo1" + ", 跳到指定分享 - "
					+ customSNS.get(0));
			// info is changed in place, so the moments flag and any new image path stay on the
			// caller's object.
			if (yodo1Sns == Yodo1SNSType.Yodo1SNSTypeWeixinMoments) {
				info.setIsShareMoments(true);
			}
			
			if (info.isNeedCompositeImg()){
				// The poster is built for the chosen platform and its path replaces the original
				// image path.
				info.setImgPath(resetShareImagePath(activity, info, yodo1Sns));
			}
			shareTo(activity, yodo1Sns, info, callback);
			
		} else {
			YLog.i("ShareAdapterYodo1" + ", 打开分享对话框" + customSNS.size()
					+ "22222");
			// Anonymous subclass. callShare runs when the user picks a platform: it dismisses the
			// dialog first, then repeats the single-platform steps for that choice.
			Yodo1ShareDialog yodo1ShareDialog = new Yodo1ShareDialog(activity,
					customSNS) {
				@Override
				public void callShare(Yodo1SNSType snsType) {
					dismiss();
					if (snsType == Yodo1SNSType.Yodo1SNSTypeWeixinMoments) {
						info.setIsShareMoments(true);
					}
					if (info.isNeedCompositeImg()){
						// ShareAdapterDrateno.this reaches the outer adapter's methods from inside
						// the dialog subclass.
						info.setImgPath(ShareAdapterDrateno.this.resetShareImagePath(activity, info, snsType));
					}
					ShareAdapterDrateno.this.shareTo(activity, snsType, info, callback);
				}
			};

			// Leaving the dialog reports code 0, "cancel" and Yodo1SNSTypeNone, so the caller
			// still gets a result.
			yodo1ShareDialog.setExitListener(new Yodo1ShareDialog.ShareExitListener() {

				@Override
				public void onExit() {
					if (callback != null) {
						callback.onResult(0, "cancel", Yodo1SNSType.Yodo1SNSTypeNone);
					}
				}
			});
			yodo1ShareDialog.show();

		}
	}

	/**
	 * 重新设置分享的图片路径
	 * 
	 * @param activity
	 *            调用的Activity
	 * @param chaShareInfo
	 *            分享的渠道信息
	 * @param snsType
	 *            分享的类型
	 * @return 返回的分享路径
	 */
	private String resetShareImagePath(Activity activity,
			ChannelShareInfo chaShareInfo, Yodo1SNSType snsType) {
		// The poster is built from the info's image, QR logo, icon name, share URL and QR text for
		// the given platform.
		return Yodo1ShareLocal.getYodo1Poster(activity,
				chaShareInfo.getImgPath(), chaShareInfo.getQrShareLogo(),
				chaShareInfo.getIconName(), chaShareInfo.getShareUrl(),
				chaShareInfo.getQrText(), snsType);
	}

	// 将shareplatform的位掩码解析为分享平台列表<br>
	private ArrayList<Yodo1SNSType> snsContents(int type) {

		// Each check uses (value & type) == value, which holds only when every bit of the
		// platform's value is also set in type. The list order follows the order of these checks.
		ArrayList<Yodo1SNSType> items = new ArrayList<Yodo1SNSType>();

		if ((Yodo1SNSType.Yodo1SNSTypeWeixinMoments.getValue() & type) == Yodo1SNSType.Yodo1SNSTypeWeixinMoments
				.getValue()) {
			items.add(Yodo1SNSType.Yodo1SNSTypeWeixinMoments);
		}
		if ((Yodo1SNSType.Yodo1SNSTypeWeixinContacts.getValue() & type) == Yodo1SNSType.Yodo1SNSTypeWeixinContacts
				.getValue()) {
			items.add(Yodo1SNSType.Yodo1SNSTypeWeixinContacts);
		}
		if ((Yodo1SNSType.Yodo1SNSTypeTencentQQ.getValue() & type) == Yodo1SNSType.Yodo1SNSTypeTencentQQ
				.getValue()) {
			items.add(Yodo1SNSType.Yodo1SNSTypeTencentQQ);
		}
		if ((Yodo1SNSType.Yodo1SNSTypeSinaWeibo.getValue() & type) == Yodo1SNSType.Yodo1SNSTypeSinaWeibo
				.getValue()) {
			items.add(Yodo1SNSType.Yodo1SNSTypeSinaWeibo);
		}

		if ((Yodo1SNSType.Yodo1SNSTypeFacebook.getValue() & type) == Yodo1SNSType.Yodo1SNSTypeFacebook
				.getValue()) {
			items.add(Yodo1SNSType.Yodo1SNSTypeFacebook);
		}

		if ((Yodo1SNSType.Yodo1SNSTypeInstagram.getValue() & type) == Yodo1SNSType.Yodo1SNSTypeInstagram
				.getValue()) {
			items.add(Yodo1SNSType.Yodo1SNSTypeInstagram);
		}

		if ((Yodo1SNSType.Yodo1SNSTypeTwitter.getValue() & type) == Yodo1SNSType.Yodo1SNSTypeTwitter
				.getValue()) {
			items.add(Yodo1SNSType.Yodo1SNSTypeTwitter);
		}

		// When every bit of the All value is in type, all seven platforms are appended in this
		// order, after any added above.
		if ((Yodo1SNSType.Yodo1SNSTypeAll.getValue() & type) == Yodo1SNSType.Yodo1SNSTypeAll
				.getValue()) {
			items.add(Yodo1SNSType.Yodo1SNSTypeWeixinContacts);
			items.add(Yodo1SNSType.Yodo1SNSTypeWeixinMoments);
			items.add(Yodo1SNSType.Yodo1SNSTypeTencentQQ);
			items.add(Yodo1SNSType.Yodo1SNSTypeSinaWeibo);
			items.add(Yodo1SNSType.Yodo1SNSTypeFacebook);
			items.add(Yodo1SNSType.Yodo1SNSTypeInstagram);
			items.add(Yodo1SNSType.Yodo1SNSTypeTwitter);
		}

		// Never null; it is empty when no bits match.
		return items;
	}

}
