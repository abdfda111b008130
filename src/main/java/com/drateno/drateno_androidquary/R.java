package com.drateno.drateno_androidquary;

public final class R {
	public final static class string {
		public final static int app_name = 0x7f040000;// app_name
		
	}
	
}
