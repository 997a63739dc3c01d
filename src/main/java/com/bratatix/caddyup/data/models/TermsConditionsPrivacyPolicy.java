/*
 * Gson model holding the single "value" string of a response; read-only, with no setter.
 */
package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

public class TermsConditionsPrivacyPolicy {

	@SerializedName("value")
	private String mValue;

	public String getValue() {
		return mValue;
	}

}
