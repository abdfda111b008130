/*
 * Mutable order record, filled through setters and passed to PayAdapterBase.pay; fields left unset
 * stay null, and the price stays 0.0.
 */
package com.drateno.sdk.adapter.entity;

public class ChannelPayInfo {
	private String orderId;
	private double productPrice;
	private String productName;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public double getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(double productPrice) {
		this.productPrice = productPrice;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}
}
