/*
 * Objects with custom parameter values held in a name-keyed map and tied to a Category, by ID or
 * object. An initializer for those values is also declared.
 */
package com.torrerex.sdk.model;

import com.torrerex.sdk.model.internal.Category;

import java.util.Map;

public interface DataExtendible extends APIObject {
    String getID();
	void setID(String id);
	String getObjCode();

    Map<String, Object> getParameterValues();
	void setParameterValues(Map<String, Object> parameterValues);

    String getCategoryID();
	void setCategoryID(String categoryID);
	Category getCategory();
	void setCategory(Category category);

	void initializeParameterValues();
}
