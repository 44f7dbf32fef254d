package com.torrerex.util;

import com.torrerex.common.RedRockConstants;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.DecimalFormat;

/**
 * Locations under TORREREX_DOC_HOME and small file helpers.
 */
public class FileUtil {
	private static final String ZIP_DOWNLOAD_DIR = "zipdownload";
	private static final String[] SIZE_UNITS = {"B", "KB", "MB", "GB", "TB"};

	/**
	 * @return the TORREREX_DOC_HOME directory (system property or environment variable), or null
	 * when it is not set
	 */
	public static File getTorreRexDocHome() {
		String docHome = Environment.getProperty(RedRockConstants.TORREREX_DOC_HOME);
		return docHome == null ? null : new File(docHome);
	}

	/**
	 * The temp directory under the doc home, created when missing.
	 */
	public static File getTorreRexTempDir() {
		return ensureDir(new File(getTorreRexDocHome(), RedRockConstants.TEMP_DIR));
	}

	public static File getTorreRexTempZipDownloadDir() {
		return ensureDir(new File(getTorreRexTempDir(), ZIP_DOWNLOAD_DIR));
	}

	private static File ensureDir(File dir) {
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	/**
	 * Writes the content to the temp directory under the name handle, which FileUploadUtil reads
	 * back through the same handle.
	 */
	public static File createTempFile(InputStream content, String handle) throws IOException {
		File file = new File(getTorreRexTempDir(), handle);
		try {
			Files.copy(content, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} finally {
			content.close();
		}
		return file;
	}

	/**
	 * A size in bytes as text with its unit, e.g. "2048" gives "2 KB". Blank or non-numeric input
	 * is returned unchanged.
	 */
	public static String formatFileSize(String bytes) {
		if (StringUtils.isBlank(bytes)) {
			return bytes;
		}
		double size;
		try {
			size = Double.parseDouble(bytes);
		} catch (NumberFormatException e) {
			return bytes;
		}
		int unit = 0;
		while (size >= 1024 && unit < SIZE_UNITS.length - 1) {
			size /= 1024;
			unit++;
		}
		return new DecimalFormat("#,##0.#").format(size) + " " + SIZE_UNITS[unit];
	}

	public static boolean isFileURL(URL url) {
		return url != null && "file".equals(url.getProtocol());
	}

	public static File getFileForURL(URL url) {
		try {
			return new File(url.toURI());
		} catch (URISyntaxException e) {
			return new File(url.getPath());
		}
	}
}
