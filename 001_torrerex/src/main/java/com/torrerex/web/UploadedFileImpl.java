/*
 * Adapts a commons-fileupload FileItem to UploadedFile by passing each call to the item.
 */
package com.torrerex.web;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.fileupload.FileItem;

/**
 * An UploadedFile over a commons-fileupload item.
 */
public class UploadedFileImpl implements UploadedFile {
	private final FileItem item;

	public UploadedFileImpl(final FileItem item) {
		this.item = item;
	}

	@Override
	public InputStream getInputStream() {
		// The interface method declares no IOException, so a failure to open the stream becomes an
		// unchecked IllegalStateException carrying the cause.
		try {
			return item.getInputStream();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void write(final File file) throws Exception {
		item.write(file);
	}
}
