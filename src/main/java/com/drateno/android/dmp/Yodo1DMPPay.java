/*
 * Immutable charge record passed to AdapterAnalyzeBase.onChargeSuccess, holding a price, a coin
 * amount and an int pay channel; DemoHost sends 6, 60 and 1.
 */
package com.drateno.android.dmp;

public class Yodo1DMPPay {
	private final double productPrice;
	private final double coin;
	private final int payChannel;

	public Yodo1DMPPay(double productPrice, double coin, int payChannel) {
		this.productPrice = productPrice;
		this.coin = coin;
		this.payChannel = payChannel;
	}

	public double getProductPrice() {
		return productPrice;
	}

	public double getCoin() {
		return coin;
	}

	public int getPayChannel() {
		return payChannel;
	}
}
