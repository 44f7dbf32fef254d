/*
 * Configuration of a queue: the OpTask types it allows, and its defaults for category, routing
 * rule, duration and approval process. It also holds a customer and an external reference ID.
 */
package com.torrerex.sdk.model;

import com.torrerex.sdk.model.internal.ApprovalProcess;
import com.torrerex.sdk.model.internal.Category;
import com.torrerex.sdk.model.internal.Customer;
import com.torrerex.sdk.model.internal.RoutingRule;

public interface BaseQueue extends APIObject {
    String[] getAllowedOpTaskTypes();
	void setAllowedOpTaskTypes(String[] allowedOpTaskTypes);

    /**
     * Related objects appear as an ID getter plus an object getter and setter; no ID setter is
     * declared for them.
     */
    String getDefaultCategoryID();
	Category getDefaultCategory();
	void setDefaultCategory(Category defaultCategory);

    String getDefaultRouteID();
	RoutingRule getDefaultRoute();
	void setDefaultRoute(RoutingRule defaultRoute);

	/**
	 * The default duration is split into an int minute count and a unit held as a String, not the
	 * DurationUnit enum that tasks use.
	 */
	int getDefaultDurationMinutes();
	void setDefaultDurationMinutes(int defaultDurationMinutes);

    String getDefaultDurationUnit();
	void setDefaultDurationUnit(String defaultDurationUnit);

    String getCustomerID();
	Customer getCustomer();
	void setCustomer(Customer customer);

    String getDefaultApprovalProcessID();
	ApprovalProcess getDefaultApprovalProcess();
	void setDefaultApprovalProcess(ApprovalProcess defaultApprovalProcess);

    String getExtRefID();
	void setExtRefID(String extRefID);
}
