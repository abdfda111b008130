package com.drateno.drateno_payment_offline_uc;

public final class R {
	public final static class string {
		public final static int app_name = 0x7f040000;// app_name
		
		/* 
		 * Drateno String
		 */
		// 游戏开发公司
		public static final int drateno_string_company_name = 0x7F040024;
		
		// 确定
		public static final int drateno_string_dialog_btn_yes = 0x7F040026;
		// 取消
		public static final int drateno_string_dialog_btn_no = 0x7F040025;

		// 提示，等待
		public static final int drateno_string_dialog_tips_wait = 0x7F040028;
		
		// 登录输入长度错误
		public static final int drateno_string_message_error_login_input_length = 0x7F040029;
		
		// 网络
		public static final int drateno_string_message_not_network = 0x7F04002A;
		
		// 退出提示
		public static final int drateno_string_dialog_exit_message = 0x7F040027;
		// 支付方式中，移动充值
		public static final int drateno_string_message_pay_nosms_tocmcc = 0x7F04002B;
		// 支付方式中，第三方充值
		public static final int drateno_string_message_pay_nosms_tothirdpay = 0x7F04002C;
		// 微信支付，没有安装微信
		public static final int drateno_string_message_pay_wechat_noinstall = 0x7F04002D;

	}

	/* 
	 * Drateno Layout
	 */
	/**
	 * <p>
	 * 获取layout文件等id
	 * </p>
	 */
	public final static class layout {

		public static final int drateno_4_olgame_loading_common = 0x7F05004E;
		public static final int drateno_games_layout_select = 0x7F050058;
	}
	
	/* 
	 * Drateno id
	 */
	/**
	 * <p>
	 * 获取资源的id值
	 * </p>
	 */
	public final static class id {
		public static final int drateno_4_olgame_loading_anim_common = 0x7F0B0124;

		
		public static final int cashier_layout_top_share = 0x7F0B0160;
		public static final int drateno_select_exit = 0x7F0B0161;
		public static final int drateno_select_gv = 0x7F0B0162;
		
	}

	/* 
	 * Drateno drawable
	 */
	/**
	 * <p>
	 * 获取图片等id
	 * </p>
	 */
	public final static class drawable {
		public static final int drateno_4_olgame_loading_bg_common = 0x7F0200F1;
		public static final int drateno_4_olgame_loading_common = 0x7F0200F2;

		public final static int drateno_logo = 0x7f02010E;
		public static final int drateno_sdk_cashier_bg = 0x7F020111;
		public static final int drateno_sdk_cashier_exit = 0x7F020112;

	}

	/*
	 * Drateno color
	 */
	/**
	 * <p>
	 * 颜色id
	 * </p>
	 */
	public final static class color {
		public final static int transparent = 0x7f09006D;
		public static final int drateno_cashier_color_text = 0x7F0900B3;
	}
	
	
	public final static class style {
		public static final int Theme_Transparent = 0x7F030125;
		public static final int dialog = 0x7F030181;
	}
}
