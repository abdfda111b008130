/*
 * Lists three product kinds, each with a display name and a numeric code; getEntry maps a code
 * back to its kind.
 */
package com.drateno.sdk.adapter.constants;

public enum SkuType {
	/**
	 * 不可重复购买
	 */
	NonConsumables("不可重复购买", 0), 
	/**
	 * 可重复购买
	 */
	Consumables("可重复购买", 1),
	/**
	 * 订阅商品
	 */
	Auto_Subscription("订阅商品", 2);

	private String name;
	private int value;

	SkuType(String name, int value) {
		this.name = name;
		this.value = value;
	}

	public int val() {
		return value;
	}

	public String getName() {
		return name;
	}

	/**
	 * 根据值获得商品类型, 找不到时返回可重复购买
	 */
	public static SkuType getEntry(int value) {
		// Linear scan over values(); for example, 2 returns Auto_Subscription.
		for (SkuType skuType : SkuType.values()) {
			if (value == skuType.val()) {
				return skuType;
			}
		}
		return Consumables;
	}
}
