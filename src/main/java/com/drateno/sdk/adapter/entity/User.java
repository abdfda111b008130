/*
 * Empty type that fills the user parameter of PayAdapterBase.pay; it holds no fields.
 */
package com.drateno.sdk.adapter.entity;

public class User {
}
