/*
 * Covers temporary files and document helpers under the doc home's temp folder. Uploads are stored
 * under a generated handle, and a handle that climbs out with ".." is refused. Zip files go to a
 * zipdownload subfolder and survive a sweep that removes temp files older than a given age. The
 * test also parses version and document IDs from file names and works out next versions. Finally
 * it shows that building a temporary S3 link fails on the missing licence key once the config file
 * is in place.
 */
package com.torrerex.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.torrerex.common.LicenseKeyNotFoundException;
import com.torrerex.common.TorreRexRuntimeException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;

/**
 * Documents and temp files under TORREREX_DOC_HOME/temp.
 */
class DocumentsAndTempFilesTest {

	@Test
	void uploadsAreKeptUnderTheirHandleInTheTempDirectory() throws Exception {
		File temp = new File(UtilTestSupport.docHome(), "temp");
		byte[] content = "report body".getBytes(StandardCharsets.UTF_8);

		// The returned handle names the file inside the temp folder that now holds the stream's
		// bytes.
		String handle = FileUploadUtil.uploadTempFile(new ByteArrayInputStream(content));

		assertEquals(new File(temp, handle), FileUploadUtil.getFileForHandle(handle));
		assertArrayEquals(content, FileUploadUtil.getFileContentsForHandle(handle));
		// A handle that would resolve outside the temp folder throws instead of returning a file.
		assertThrows(IllegalArgumentException.class, () -> FileUploadUtil.getFileForHandle("../license.key"));
		FileUploadUtil.removeTempFile(handle);
		assertFalse(FileUploadUtil.fileExists(handle));

		// Zip files get their own zipdownload subfolder.
		File zip = DocumentUtil.createTempZipFile(".zip");
		assertEquals(new File(temp, "zipdownload"), zip.getParentFile());
		File old = DocumentUtil.createTempFile(".txt");
		// Back-dates the file by 60 seconds, making it older than the 30-second limit passed to
		// the sweep next.
		assertTrue(old.setLastModified(System.currentTimeMillis() - 60000));
		DocumentUtil.removeOldTempFiles(30000);
		assertFalse(old.exists());
		// The zip was created moments ago, so it is newer than the limit and remains.
		assertTrue(zip.exists());
	}

	@Test
	void versionsAndNamesOfDocuments() {
		assertEquals("v2", DocumentUtil.getNextVersion("v1"));
		// Only the trailing character moves on: 1 becomes 2, and a becomes b.
		assertEquals("plan.v2b", DocumentUtil.getNextVersion("plan.v2a"));
		// In a name such as 12_34_plan.pdf, the first field is the version ID and the second is
		// the document ID.
		assertEquals("12", DocumentUtil.getVersionID("12_34_plan.pdf"));
		assertEquals("34", DocumentUtil.getDocumentID("12_34_plan.pdf"));
		assertTrue(DocumentUtil.isSafeForPreview("PDF"));
	}

	@Test
	void temporaryS3UrlsReadTheirBucketFromTheConfigBehindTheLicence() throws Exception {
		// Files.copy without REPLACE_EXISTING throws if the target exists, so the doc home must
		// not already hold this file.
		Files.copy(getClass().getResourceAsStream("/torrerex-config.xml"), new File(UtilTestSupport.docHome(), "torrerex-config.xml").toPath());
		HttpServletRequest request = mock(HttpServletRequest.class);
		when(request.getHeader("user-agent")).thenReturn("Mozilla/5.0 Chrome/120.0");

		TorreRexRuntimeException e = assertThrows(TorreRexRuntimeException.class, () -> DocumentUtil.getS3DocumentURL(request, "docs/12_34_plan.pdf", "plan.pdf", true));
		// The wrapped cause, not the outer exception, says the licence key was not found.
		assertInstanceOf(LicenseKeyNotFoundException.class, e.getCause());
	}
}
