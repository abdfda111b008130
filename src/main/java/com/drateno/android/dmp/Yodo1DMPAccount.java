/*
 * Immutable account record passed to AdapterAnalyzeBase.setAccount; every field is final and set
 * only by the constructor.
 */
package com.drateno.android.dmp;

public class Yodo1DMPAccount {
	private final String accountId;
	private final String accountType;
	private final int level;

	/** level -100: the account carries no level. */
	public Yodo1DMPAccount(String accountId, String accountType, int level) {
		this.accountId = accountId;
		this.accountType = accountType;
		this.level = level;
	}

	public String getAccountId() {
		return accountId;
	}

	public String getAccountType() {
		return accountType;
	}

	public int getLevel() {
		return level;
	}
}
