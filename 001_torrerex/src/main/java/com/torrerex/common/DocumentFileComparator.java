/*
 * Orders download files alphabetically by file name using String.compareTo. It treats a null file
 * or a null name as equal to anything.
 */
package com.torrerex.common;

import java.util.Comparator;

public class DocumentFileComparator implements Comparator<DocumentDownloadFile> {

	@Override
	public int compare(DocumentDownloadFile o1, DocumentDownloadFile o2) {
		if(o1 == null || o2 == null)
			return 0;
		if(o1.getFileName() == null || o2.getFileName() == null)
			return 0;

		return o1.getFileName().compareTo(o2.getFileName());
	}

}
