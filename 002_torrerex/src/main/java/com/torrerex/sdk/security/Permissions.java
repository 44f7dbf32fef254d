package com.torrerex.sdk.security;

/**
 * The permissions a model object arrives with. ModelConverter builds it and fills it by field
 * name; entries without a matching field are skipped.
 */
public class Permissions {

	public Permissions() {
	}
}
