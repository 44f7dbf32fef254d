package com.torrerex.util;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.InvalidParameterException;
import com.torrerex.util.log.Logger;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;

public class FileUploadUtil {
    private static Logger log = Logger.getLogger(FileUploadUtil.class);

    /**
     * Upload a temp file using an array of bytes.
     * @param content The contents of the file.
     * @return The temp file handle to use when uploading objects.
     * @throws TorreRexException Unable to store the content.
     */
    public static String uploadTempFile(byte[] content) throws TorreRexException {
        return FileUploadUtil.uploadTempFile(new ByteArrayInputStream(content));
    }

    /**
     * Upload a temp file using the InputStream. The contents of the input stream are written to a temp file.
     * @param content The content of the file.
     * @return The temp file handle to use when uploading objects.
     * @throws TorreRexException Unable to store the content.
     */
    public static String uploadTempFile(InputStream content) throws TorreRexException {
        if (content == null) {
            throw new InvalidParameterException("file", content);
        }

        String fileHandle = createTempFileHandle();
        try {
            FileUtil.createTempFile(content, fileHandle);
        } catch (IOException e) {
            throw new TorreRexException(e.getMessage());
        }

        return fileHandle;
    }

    /**
     * Upload a temp file using the URL. The file will be downloaded to the server and stored as a temp file.
     * @param url The URL to a file on another server.
     * @return The temp file handle to use when uploading objects.
     * @throws TorreRexException Unable to download the file.
     */
    public static String uploadTempFile(String url) throws TorreRexException {
        if (StringUtils.isBlank(url)) {
            throw new InvalidParameterException("url", url);
        }
        if (!url.startsWith("http")) {
            throw new InvalidParameterException("url", "Must be an http(s) url");
        }

        try {
            URL urlObj = new URL(url);
            return uploadTempFile(urlObj.openStream());
        } catch (MalformedURLException e) {
            throw new TorreRexException(e.getMessage());
        } catch (IOException e) {
            throw new TorreRexException(e.getMessage());
        }
    }

    /**
     * Move the file to the TorreRex temp file dir and generate a temp file handle for it.
     * @param content The file to convert to a temp file.
     * @return The temp file handle to use when uploading objects.
     * @throws TorreRexException Unable to convert the file to a temp file.
     */
    public static String convertToTempFile(File content) throws TorreRexException {
        if (content == null) {
            throw new InvalidParameterException("file", content);
        }
        if (!content.exists()) {
            throw new TorreRexException("file does not exist: " + content);
        }

        String fileHandle = createTempFileHandle();
        File file = getFileForHandle(fileHandle);
        if (!content.renameTo(file)) {
            //Could not move file
            throw new TorreRexException("could not move file: " + content);
        }

        return fileHandle;
    }

    /**
     * Remove a temporary file given the handle. A failed delete is only logged.
     * @param handle The temporary file handle.
     * @throws TorreRexException Declared for callers; not thrown when the delete fails.
     */
    public static void removeTempFile(String handle) throws TorreRexException {
        File file = getFileForHandle(handle);
        if (!file.delete()) {
            log.error("could not delete file: " + file);
        }
    }

    /**
     * Get the File object that corresponds to the handle
     * @param handle The temp file handle.
     * @return The temp file, which may not exist.
     * @throws IllegalArgumentException if the handle is not a GUID.
     */
    public static File getFileForHandle(String handle) {
        if (!StringUtils.isGUID(handle)) {
            throw new IllegalArgumentException("file handle must be a GUID");
        }

        return new File(FileUtil.getTorreRexTempDir(), handle);
    }

    /**
     * Retrieve the contents of a file by the file handle.
     * @param handle the file handle for the specified file
     * @return the contents of the file as a byte array
     * @throws TorreRexException if the file could not be read
     */
    public static byte[] getFileContentsForHandle(String handle) throws TorreRexException {
        File file = getFileForHandle(handle);

        try (FileInputStream inputStream = new FileInputStream(file)) {
            byte[] buffer = new byte[(int) file.length()];
            if (inputStream.read(buffer) == -1) {
                throw new TorreRexException("unable to read file contents");
            }

            return buffer;
        } catch (IOException e) {
            throw new TorreRexException(e);
        }
    }

    private static String createTempFileHandle() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static boolean fileExists(String handle) {
        try {
            return getFileForHandle(handle).exists();
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
