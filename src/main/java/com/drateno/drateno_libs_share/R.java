package com.drateno.drateno_libs_share;

public final class R {
	public final static class string {
		public final static int app_name = 0x7f040000;// app_name
		
	}
	
	
	/**
	 * <p>
	 * 获取图标属性id
	 * </p>
	 */
	public final static class drawable {

		// Drateno SharePlatform
		public static final int drateno_sdk_share_icon_facebook = 0x7F02011A;
		public static final int drateno_sdk_share_icon_instagram = 0x7F02011B;
		public static final int drateno_sdk_share_icon_qq = 0x7F02011C;
		public static final int drateno_sdk_share_icon_qzon = 0x7F02011D;
		public static final int drateno_sdk_share_icon_sinaweibo = 0x7F02011E;
		public static final int drateno_sdk_share_icon_twitter = 0x7F02011F;
		public static final int drateno_sdk_share_icon_wechat = 0x7F020120;
		public static final int drateno_sdk_share_icon_wechatmoments = 0x7F020121;

	}
}
