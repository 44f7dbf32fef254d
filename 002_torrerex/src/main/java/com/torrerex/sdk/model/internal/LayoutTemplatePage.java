/*
 * Holds one page of a layout template: its type, a tabs string and the owning template and
 * customer, each kept both as an ID and as an object. getObjCode always returns LTMPLP. The
 * getters and setters only read and write fields, so layoutTemplateID and layoutTemplate must be
 * set separately to stay consistent, and setting the template here does not add the page to that
 * template's page list.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class LayoutTemplatePage extends AbstractAPIObject {
	public static final String OBJCODE = "LTMPLP";

	private String ID;
	@ReadOnly
	private Permissions permissions;
	@ReadOnly
	private Map<String, Object> formulas;
	@ReadOnly
	private ObjectMetaData metadata;
	@NotGroupable
	private String customerID;
	/**
	 * This ID and the layoutTemplate object are independent fields; setting one leaves the other
	 * as it was.
	 */
	@NotGroupable
	private String layoutTemplateID;
	@NotGroupable
	private String pageType;
	/**
	 * Tabs are held as one string, not a list, and stored exactly as passed.
	 */
	@NotGroupable
	private String tabs;

	private Customer customer;
	private LayoutTemplate layoutTemplate;

	@Override
	public String getID() {
		return ID;
	}

	@Override
	public void setID(String ID) {
		this.ID = ID;
	}

	@Override
	public String getObjCode() {
		return OBJCODE;
	}

	@Override
	public Permissions getPermissions() {
		return permissions;
	}

	public Map<String, Object> getFormulas() {
		return formulas;
	}

	@Override
	public ObjectMetaData getMetadata() {
		return metadata;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public String getLayoutTemplateID() {
		return layoutTemplateID;
	}

	public void setLayoutTemplateID(String layoutTemplateID) {
		this.layoutTemplateID = layoutTemplateID;
	}

	public String getPageType() {
		return pageType;
	}

	public void setPageType(String pageType) {
		this.pageType = pageType;
	}

	public String getTabs() {
		return tabs;
	}

	public void setTabs(String tabs) {
		this.tabs = tabs;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public LayoutTemplate getLayoutTemplate() {
		return layoutTemplate;
	}

	public void setLayoutTemplate(LayoutTemplate layoutTemplate) {
		this.layoutTemplate = layoutTemplate;
	}
}
