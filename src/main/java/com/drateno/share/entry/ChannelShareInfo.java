/*
 * Mutable share request, built through setters and read by ShareAdapterBase.shareTo and by the
 * poster code; no setter checks its value.
 */
package com.drateno.share.entry;

/**
 * What to share and where: shareplatform is a mask of Yodo1SNSType values.
 */
public class ChannelShareInfo {
	private int shareplatform;
	private boolean isShareMoments;
	private boolean needCompositeImg;
	private String title;
	/**
	 * content and shareUrl start as "" so that shareTo's join of the two still works when only one
	 * of them is set.
	 */
	private String content = "";
	private String shareUrl = "";
	/**
	 * imgPath stays null for a text-only share. When it is set, shareTo sends it as an image
	 * stream, and DemoHost sets it together with needCompositeImg for a poster.
	 */
	private String imgPath;
	private String qrShareLogo;
	private String iconName;
	/**
	 * qrText may stay null, in which case Yodo1ShareLocal draws no text.
	 */
	private String qrText;

	public int getshareplatform() {
		return shareplatform;
	}

	public void setShareplatform(int shareplatform) {
		this.shareplatform = shareplatform;
	}

	public boolean isShareMoments() {
		return isShareMoments;
	}

	public void setIsShareMoments(boolean isShareMoments) {
		this.isShareMoments = isShareMoments;
	}

	public boolean isNeedCompositeImg() {
		return needCompositeImg;
	}

	public void setNeedCompositeImg(boolean needCompositeImg) {
		this.needCompositeImg = needCompositeImg;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	/** Name of the drawable drawn in the middle of the poster's QR code. */
	public String getQrShareLogo() {
		return qrShareLogo;
	}

	public void setQrShareLogo(String qrShareLogo) {
		this.qrShareLogo = qrShareLogo;
	}

	/** Name of the drawable drawn as the poster's icon. */
	public String getIconName() {
		return iconName;
	}

	public void setIconName(String iconName) {
		this.iconName = iconName;
	}

	public String getQrText() {
		return qrText;
	}

	public void setQrText(String qrText) {
		this.qrText = qrText;
	}
}
