/*
 * Content of one uploaded item, read as a stream or written to a file.
 */
package com.torrerex.web;

import java.io.File;
import java.io.InputStream;

public interface UploadedFile {
	public InputStream getInputStream();

	public void write(File file) throws Exception;
}
