package com.torrerex.util;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.RedRockConstants;
import com.torrerex.util.amazon.s3.S3Client;
import com.torrerex.util.log.Logger;
import com.torrerex.util.prefs.ASPConfig;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.activation.MimetypesFileTypeMap;
import javax.servlet.http.HttpServletRequest;

/**
 * Static helpers for document file names, temp files, content types, storage quotas and icon
 * classes. It cannot be instantiated.
 */
public class DocumentUtil implements RedRockConstants {

    private static Logger log = Logger.getLogger(DocumentUtil.class);
    public static final String VERSION_DELIM = "_";
    
    /**
     * Sizes at or above 1024 MB (1 GB) are shown in gigabytes. This value is also the divisor used
     * for that conversion.
     */
    public static final int MEGABYTES_IN_A_GIGABYTE = 1024;
    /**
     * The number of bytes in a megabyte (1024 * 1024).
     */
    public static final int MEGABYTE = 1048576;
    /**
     * Per-user storage used by getDocQuota for accounts that are not enterprise.
     */
    public static final int MEGABYTES_PER_USER = 100;
    public static final int MEGABYTES_PER_USER_ENTERPRISE = 250;
    
    private static final MimetypesFileTypeMap MIME_TYPES_MAP = new MimetypesFileTypeMap();
    
    /**
     * Entries are lower case. isSafeForPreview lower-cases its argument before the lookup.
     */
    private static final Set<String> PREVIEW_SAFE_EXTENSIONS = new HashSet<String>(Arrays.asList("gif", "jpg", "jpeg", "png", "tif", "txt", "text", "pdf", "diff"));

    // Do not instantiate
    private DocumentUtil(){
    }
    
    /**
     * Given a string, get the next version of that filename
     *
     * @param val the string to generate the next version for
     *
     * @return the next version of the given string
     */
    public static String getNextVersion(String val) {
        // Null or empty input yields an empty string, not a version.
        if (val == null || val.length() == 0) {
            return "";
        }

        String prefix = "";
        try {
            // With a dot, only the text after the last dot is versioned, e.g. "doc.3" -> "doc.4"
            // and "doc.a" -> "doc.b".
            if (val.contains(".")) {
                prefix = val.substring(0, val.lastIndexOf(".") + 1);
                val = val.substring(prefix.length());
            } else {
                // check to see if it is just a number
                try {
                    // Without a dot, a purely numeric name is simply incremented: "7" -> "8".
                    int retVal = Integer.parseInt(val);
                    return Integer.toString(retVal + 1);
                } catch (Exception e) {
                    log.debug(e);
                }
            }

            // check if it is a number, and increment it
            try {
                int retVal = Integer.parseInt(val);
                return prefix + Integer.toString(retVal + 1);
            } catch (Exception e) {
                log.debug(e);
            }
            String newSuffix = "";
            // Only the last character is stepped: 'z' becomes "aa", 'Z' becomes "AA", and '9'
            // becomes "10". For example, "abc" -> "abd" and "a9" -> "a10".
            char lastChar = val.charAt(val.length() - 1);
            if ((lastChar >= 'a' && lastChar <= 'z') ||
                    (lastChar >= 'A' && lastChar <= 'Z') ||
                    (lastChar >= '0' && lastChar <= '9')) {
                if (lastChar == 'z') {
                    newSuffix = "aa";
                } else if (lastChar == 'Z') {
                    newSuffix = "AA";
                } else if (lastChar == '9') {
                    newSuffix = "10";
                } else {
                    newSuffix = String.valueOf((char) (lastChar + 1));
                }
                return prefix + val.substring(0, val.length() - 1) + newSuffix;
            } else {
                // A trailing character that is not a letter or digit cannot be stepped, so ".1" is
                // appended to the name.
                return prefix + val + ".1";
            }
        } catch (Exception x) {
            // Any other failure falls back to the same ".1" suffix.
            return prefix + val + ".1";
        }
    }
    
    /**
     * When the temporary URL cannot be issued, the TorreRexException is logged and null is returned,
     * so callers must handle null.
     */
    public static String getS3DocumentURL(HttpServletRequest request, String externalStorageID, String fileName, boolean attachment) throws IOException, TorreRexException{
        String temporaryURL = null;
        try {
        	String contentDisposition = getExternalContentDisposition(request, fileName, attachment);
            temporaryURL = S3Client.getTemporaryURL(externalStorageID, contentDisposition);
        } catch (TorreRexException e) {
        	log.error(e.getMessage());
        }
        return temporaryURL;
    }
    
	/**
	 * Builds the query parameters for the temporary URL: an encoded Content-Disposition and
	 * content type. fileName must not be null.
	 */
	public static String getExternalContentDisposition(HttpServletRequest request, String fileName, boolean attachment) {
		String fileNameWithoutSpaces = fileName.replaceAll("\\s", "");
		// A blank name, or a name that is only an extension such as ".pdf", gets the current
		// millisecond time as a prefix. Whitespace is stripped only in that case.
		if (fileNameWithoutSpaces.length() == 0 || fileNameWithoutSpaces.indexOf(".") == 0) {
		    //That is to say, the file has no name or the file is just a file extension; override with a unique timestamp
		    //None of these files are unique, so we make the file unique for proper urls
		    fileName = new Date().getTime() + fileNameWithoutSpaces;
		}
		String contentDisposition = HttpUtil.getContentDispositionHeader(request, attachment ? "attachment" : "inline", fileName);
		// Spaces must reach the header as %20, not '+'.
		contentDisposition = "response-content-disposition=" + HTMLUtil.encodeURL(contentDisposition).replace("+", "%20");
		// The content type comes from the possibly renamed file name.
		contentDisposition = contentDisposition + "&response-content-type=" + HTMLUtil.encodeURL(getContentType(fileName));
		return contentDisposition;
	}


    /**
     * Returns true if the given extension is safe to preview
     *
     * @param extension the extension of the document
     *
     * @return true if the file is safe to preview in the browser
     */
    public static boolean isSafeForPreview(String extension) {
        // Null is never previewable. The match ignores case.
        return extension != null && PREVIEW_SAFE_EXTENSIONS.contains(extension.toLowerCase());
    }

    /**
     * Returns the text before the first "_", e.g. "12_34_name" -> "12", or null when there is no
     * "_". The argument must not be null.
     */
    public static String getVersionID(String versionedFilename) {
        if (versionedFilename.indexOf(VERSION_DELIM) == -1) {
            return null;
        }
        return versionedFilename.substring(0, versionedFilename.indexOf(VERSION_DELIM));
    }
    
    /**
     * Returns the text between the first and second "_", e.g. "12_34_name" -> "34", or null when
     * there are fewer than two "_".
     */
    public static String getDocumentID(String versionedFilename) {
        if (versionedFilename.indexOf(VERSION_DELIM) == -1) {
             return null;
        }
        versionedFilename = versionedFilename.substring(versionedFilename.indexOf(VERSION_DELIM) + 1);
        if (versionedFilename.indexOf(VERSION_DELIM) == -1) {
             return null;
        }
        return versionedFilename.substring(0, versionedFilename.indexOf(VERSION_DELIM));
    }
    
    /**
     * Create a new temporary file
     * @return a new temporary file
     * @throws IOException
     */
    public static File createTempFile() throws IOException {
        return createTempFile(null);
    }

    /**
     * Create a new temporary file with a given suffix.
     * The caller is responsible for deleting the file or allowing it to be cleaned up.
     *
     * @param suffix the extension to add to the end of the file name
     *
     * @return a new temporary file
     *
     * @throws IOException thrown if a temporary file can not be created
     */
    public static File createTempFile(String suffix) throws IOException {
        // With a null suffix, File.createTempFile uses ".tmp".
        return File.createTempFile("ATSK", suffix, FileUtil.getTorreRexTempDir());
    }


    /**
     * Create a new temporary zip file with a given suffix.
     * The caller is responsible for deleting the file or allowing it to be cleaned up.
     *
     * @param suffix the extension to add to the end of the file name
     *
     * @return a new temporary file
     *
     * @throws IOException thrown if a temporary file can not be created
     */
    public static File createTempZipFile(String suffix) throws IOException {
        return File.createTempFile("ATSK", suffix, FileUtil.getTorreRexTempZipDownloadDir());
    }

    /**
     * Removes temp files over a certain age in the specified folder.
     *
     * @param age Max age in milliseconds
     */
    public static void removeOldTempFiles(final long age) {
        // The cutoff is taken once, so every file is judged against the same instant.
        final long curTime = System.currentTimeMillis();
        FileFilter ff = new FileFilter() {
            @Override
            public boolean accept(File file) {
                // A file is deleted only when it is strictly older than age.
                return age < curTime - file.lastModified();
            }
        };
        // Loop through the tmp dir. If the file is older
        // than the given age, delete it.

        File tmpDir = FileUtil.getTorreRexTempDir();
        if (tmpDir.exists()) {
            // listFiles returns null on an I/O error. Failed deletes are ignored, and non-empty
            // subdirectories cannot be deleted.
            File[] tmpFilesToDelete = tmpDir.listFiles(ff);

            if (tmpFilesToDelete != null) {
                for (int i = 0; i < tmpFilesToDelete.length; i++) {
                    tmpFilesToDelete[i].delete();
                }
            }
        }
    }

    /**
     * Clean a filename of potentially bad characters
     *
     * @param filename file name to be cleaned up
     *
     * @return clean file name (with only -_ #$.@ and alphanumeric characters [a-z],[A-Z],[0-9])
     */
    public static String getSafeName(String filename) {
        // Output has the same length as the input, with each disallowed character replaced by '_',
        // e.g. "a/b:c.txt" -> "a_b_c.txt". Non-ASCII letters are replaced too.
        StringBuilder sb = new StringBuilder(filename.length());

        String allowedChars = "-_ #$.@";  // make sure you look at the disallowed filenames on your system
        //    ("CON", "AUX", "COM1", etc for Windows)

        for (int j = 0; j < filename.length(); j++) {
            char e = filename.charAt(j);
            if ((e >= 'A' && e <= 'Z') || (e >= 'a' && e <= 'z') || (e >= '0' && e <= '9') || allowedChars.indexOf(e) > -1) {
                sb.append(e);
            } else {
                sb.append('_');
            }
        }

        return sb.toString();
    }

    /**
     * Gets the content type of a particular file.
     *
     * @param file The file whose content type needs review
     * @return The content type of that file
     */
    public static String getContentType(File file) {
        // Null yields an empty string rather than a type. The lookup goes by file name extension.
        if (file == null) {
            return "";
        } else {
            return MIME_TYPES_MAP.getContentType(file);
        }
    }
    
    /**
     * Gets the content type of a particular file.
     *
     * @param fileName The name of the file whose content type needs review
     * @return The content type of that file
     */
    public static String getContentType(String fileName) {
        // Null yields an empty string. Unknown extensions get the map's default type.
        if (fileName == null) {
            return "";
        } else {
            return MIME_TYPES_MAP.getContentType(fileName);
        }
    }

    /**
     * Returns the string to use in order to obtain the units of the
     * supplied MB amount in a human-readable format.
     *
     * @param sizeMB the size in MB
     * @return the key to obtain the units to display the numerical value in
     */
    public static String getKeyInFriendlyUnits(double sizeMB) {
        // This threshold must match getSizeInFriendlyUnits so that the unit agrees with the
        // number.
        if (sizeMB >= MEGABYTES_IN_A_GIGABYTE) {
            return "unit.gigabytes.abbr";
        }
        return "unit.megabytes.abbr";
    }

    /**
     * Returns a rough number of the supplied MB amount in a human-readable format.
     *
     * @param sizeMB the size in MB
     * @return a double of the proper units to display the numerical value in.
     */
    public static double getSizeInFriendlyUnits(double sizeMB) {
        if (sizeMB >= MEGABYTES_IN_A_GIGABYTE) {
            sizeMB /= MEGABYTES_IN_A_GIGABYTE;
        }
        // The result is truncated, not rounded, to two decimals: 1536 MB -> 1.5, and 1500 MB ->
        // 1.46 (1500 / 1024 = 1.4648).
        return Math.floor(sizeMB * 100) / 100;
    }

    /**
     * Returns the percentage of file usage in decimal form
     * that is the threshold the docQuotaThreshold aspconfig
     * setting.
     *
     * @return the decimal percentage to calculate when a company is near their file quota.
     */
    public static double getQuotaThreshold() {
        // The setting is a percentage, so the default of 90 gives 0.9.
        return ASPConfig.getInstance().getDouble("docQuotaThreshold", 90.0) / 100.0;
    }

    /**
     * Returns the document quota for an account in megabytes.
     *
     * @param isEnterprise       If the account is enterprise
     * @param teamUsers          The number of team users
     * @param fullUsers          The number of full users
     * @param extraDocumentStorage   Any extra storage in the account
     * @param externalDocumentStorage   External storage in the account, in gigabytes
     * @return the total in megabytes
     */
    public static int getDocQuota(boolean isEnterprise, int teamUsers, int fullUsers, int extraDocumentStorage, int externalDocumentStorage) {
         // Long arithmetic keeps large user counts from overflowing before the clamp below.
         // Example: enterprise, 10 team + 30 full users, 500 extra, 2 GB external gives 40 * 250 +
         // 500 + 2048 = 12548 MB.
         long value;
        if(isEnterprise) {
            value = (((long)teamUsers + fullUsers) * MEGABYTES_PER_USER_ENTERPRISE);
        } else {
            value = (((long)teamUsers + fullUsers) * MEGABYTES_PER_USER);
        }
        value += extraDocumentStorage;
        value += ((long) externalDocumentStorage * MEGABYTES_IN_A_GIGABYTE); // multiply GB by 1024 to convert to MB.

        // Don't go over integer.
        if(value > Integer.MAX_VALUE){
            value = Integer.MAX_VALUE;
        }

        return (int) (value);
    }

    
    /**
     * The extension match is case sensitive, unlike isSafeForPreview. Listed document types use
     * the extension itself as a class, e.g. "pdf doc-no-preview-image".
     */
    public static String getDocumentIconStyleClass(String docExtension) {
    	String styleClass;
    	if (Arrays.asList("gif", "jpg", "jpeg", "png").contains(docExtension)) {
    		styleClass = "image"; 
    	} else if (Arrays.asList("pdf", "xls", "xlsx", "diff", "doc", "docx").contains(docExtension)) {
    		styleClass = docExtension + " doc-no-preview-image"; 
    	} else {
    		styleClass = "generic doc-no-preview-image";
    	}
    	return styleClass;
    }
}
