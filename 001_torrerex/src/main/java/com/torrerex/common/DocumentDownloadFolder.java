package com.torrerex.common;

/**
 * A folder entry of a DocumentDownloadManifest; no member of it is read in this code.
 */
public class DocumentDownloadFolder {
}
