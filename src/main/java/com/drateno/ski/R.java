package com.drateno.ski;

public final class R {

	public final static class style {
		public static final int UnityThemeSelector = 0x7F030000;
		public static final int UnityThemeSelector_Translucent = 0x7F030001;
		
	}
	
	public final static class string{
		public static final int app_name = 0x7f040000;
	}
	
	public final static class drawable{
		public static final int app_banner = 0x7f020000;//app banner
		public static final int app_icon = 0x7f020001;//app icon
	}
	
	public final static class attr {
	}
}
