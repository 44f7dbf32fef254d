/*
 * Pairs one external provider ID with the list of external document IDs that belong to it. Both
 * start empty rather than null.
 */
package com.torrerex.common;

import java.util.ArrayList;
import java.util.List;

public class DocumentSyncManifest
{

    private String externalProviderID = "";
	private List<String> externalDocumentIDList = new ArrayList<String>();
	
	public String getExternalProviderID()
	{
	    return externalProviderID;
	}

    public void setExternalProviderID( String inProviderID )
    {
         externalProviderID = inProviderID;
    }
    
    /**
     * Returns the stored list itself, so a caller's additions or removals show in the manifest.
     */
    public List<String> getExternalDocumentIDList()
    {
        return externalDocumentIDList;
    }
    
    public void setExternalDocumentIDList( List<String> inExternalDocumentIDList )
    {
        externalDocumentIDList = inExternalDocumentIDList;
    }
}
