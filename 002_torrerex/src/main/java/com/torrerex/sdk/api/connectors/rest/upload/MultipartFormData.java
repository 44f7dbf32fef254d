/*
 * Builds and writes a multipart/form-data body with a single part, which holds the bytes of one
 * stream. The boundary is made once per instance from a fixed prefix and a random UUID. For that
 * reason the value of getContentType, sent as the request header, must come from the same instance
 * whose write produces the body. write emits the opening boundary, the part headers, the stream
 * contents and the closing boundary, then flushes and closes the output.
 */
package com.torrerex.sdk.api.connectors.rest.upload;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.activation.MimetypesFileTypeMap;

public class MultipartFormData {
	public static final String CONTENT_TYPE = "multipart/form-data";
	private static final String BOUNDARY_PREFIX = "-------------";
	private static final String CRLF = "\r\n";

	private String boundary;
	private String parameterName;
	private InputStream input;
	private String filename;

	public MultipartFormData(String parameterName, InputStream input, String filename) {
		this.boundary = BOUNDARY_PREFIX + UUID.randomUUID().toString();
		this.parameterName = parameterName;
		this.input = input;
		this.filename = filename;
	}

	public void write(OutputStream output) throws IOException {
		try {
			DataOutputStream dataOutputStream = new DataOutputStream(output);

			// writeBytes keeps only the low eight bits of each char, so header text other than the
			// file name is written as single bytes.
			dataOutputStream.writeBytes("--" + boundary + CRLF);

			dataOutputStream.writeBytes(
				String.format("Content-Disposition: %s; name=\"%s\"", "form-data", parameterName)
			);

			// With no file name the part has only Content-Disposition, with no filename or
			// Content-Type header.
			if (filename != null) {
				// The type is chosen from the file name's extension, falling back to
				// application/octet-stream when the extension is unknown.
				String contentType = new MimetypesFileTypeMap().getContentType(filename);

				dataOutputStream.write(
					String.format("; filename=\"%s\"", filename).getBytes(StandardCharsets.UTF_8)
				);
				dataOutputStream.writeBytes(CRLF);
				dataOutputStream.writeBytes("Content-Type: " + contentType);
			}

			// The first CRLF ends the last header line; the second makes the blank line that
			// separates headers from content.
			dataOutputStream.writeBytes(CRLF);
			dataOutputStream.writeBytes(CRLF);

			copyStream(input, dataOutputStream);

			dataOutputStream.writeBytes(CRLF);
			// The closing delimiter is the boundary followed by two dashes.
			dataOutputStream.writeBytes("--" + boundary + "--" + CRLF);
		} finally {
			// The output is flushed and closed even when copying fails.
			output.flush();
			output.close();
		}
	}

	public String getContentType() {
		return CONTENT_TYPE + "; boundary=" + boundary;
	}

	private static void copyStream(InputStream in, OutputStream out) throws IOException {
		try {
			byte[] buffer = new byte[8192];
			int count;

			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
		} finally {
			// The input is closed whether or not copying succeeds.
			in.close();
		}
	}
}
