/*
 * Gives get and add access to license orders, with object code LICEOR, by forwarding every call to
 * the helper inherited from AbstractAPIService. Overloads that take no field list pass null and
 * call their two-argument siblings, so each request reaches the helper exactly once. Get and
 * metadata calls send the object code, while add calls hand the helper only the orders themselves.
 */
package com.torrerex.sdk.services.asp;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ServiceMetaData;
import com.torrerex.sdk.model.internal.BackgroundJob;
import com.torrerex.sdk.model.internal.LicenseOrder;
import com.torrerex.sdk.services.AbstractAPIService;
import com.torrerex.sdk.services.AddSupported;
import com.torrerex.sdk.services.GetSupported;

import java.util.Arrays;
import java.util.List;

@Version(API.Version.ASP)
public class ASPLicenseOrderService extends AbstractAPIService<LicenseOrder> implements
		AddSupported<LicenseOrder>, GetSupported<LicenseOrder> {

	/**
	 * Object code sent on every get and metadata request; changing it points those calls at a
	 * different object type.
	 */
	public static final String OBJCODE = "LICEOR";

	public ASPLicenseOrderService(API api) {
		super(api);
		// Assigned after super(api) returns, so it replaces any flags value the superclass
		// constructor stored; Arrays.asList gives a fixed-size list.
		flags = Arrays.asList("ASP_ONLY");
	}

    @Override
    public LicenseOrder get(String objID){
        return get(objID, null);
    }

    @Override
	public LicenseOrder get(String objID, List<String> fields) {
        return helper.get(OBJCODE, objID, fields);
	}

    @Override
    public List<LicenseOrder> get(List<String> objIds){
        return get(objIds, null);
    }

    @Override
    public List<LicenseOrder> get(List<String> objIds, List<String> fields){
        return helper.get(OBJCODE, objIds, fields);
    }

    @Override
    public LicenseOrder add(LicenseOrder licenseorder){
        return add(licenseorder, null);
    }

    @Override
    public LicenseOrder add(LicenseOrder licenseorder, List<String> fields){
        return helper.add(licenseorder, fields);
    }

    @Override
    public List<LicenseOrder> add(List<LicenseOrder> licenseorder){
        return add(licenseorder, null);
    }

    @Override
    public List<LicenseOrder> add(List<LicenseOrder> licenseorder, List<String> fields){
        return helper.add(licenseorder, fields);
    }

    /**
     * Has no overload without fields, and returns the helper's BackgroundJob rather than the added
     * orders.
     */
    @Override
    public BackgroundJob addAsync(List<LicenseOrder> licenseorder, List<String> fields){
        return helper.addAsync(licenseorder, fields);
    }

    @Override
    public ServiceMetaData metaData(List<String> optionalMetaData){
        return helper.metaData(OBJCODE, optionalMetaData);
    }

}
