/*
 * Bit values let one int hold a set of platforms, tested with &: 20 is 4 | 16,
 * Yodo1SNSTypeTencentQQ and Yodo1SNSTypeFacebook.
 */
package com.drateno.share.constants;

/** Share platforms, each its own bit of the shareplatform mask; All is a bit of its own, not the union. */
public enum Yodo1SNSType {
	Yodo1SNSTypeNone(0), Yodo1SNSTypeWeixinMoments(1), Yodo1SNSTypeWeixinContacts(1 << 1),
	Yodo1SNSTypeTencentQQ(1 << 2), Yodo1SNSTypeSinaWeibo(1 << 3), Yodo1SNSTypeFacebook(1 << 4),
	Yodo1SNSTypeInstagram(1 << 5), Yodo1SNSTypeTwitter(1 << 6), Yodo1SNSTypeAll(1 << 7);

	private final int value;

	Yodo1SNSType(int value) {
		this.value = value;
	}

	/**
	 * The value also names the poster file that Yodo1ShareLocal writes, e.g. yodo1_poster_8.png.
	 */
	public int getValue() {
		return value;
	}
}
