/*
 * Uploads one file as a multipart POST and turns the JSON reply into a map. The File overload
 * opens the file and hands its stream to the stream overload. The stream overload builds a
 * MultipartFormData, writes it to an HttpURLConnection, and reads the reply from the input stream,
 * or from the error stream on an error status. It then parses the text as a RequestResult with
 * APIDeserializer, throws the result's error if it has one, and otherwise returns its data as a
 * map.
 */
package com.torrerex.sdk.api.connectors.rest.upload;

import com.torrerex.sdk.api.APIException;
import com.torrerex.sdk.api.RequestResult;
import com.torrerex.sdk.api.serialization.APIDeserializer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class DocumentUploadUtil {
	
	/**
	 * MultipartFormData.copyStream also closes the stream, but closing it again in finally covers
	 * a failure that happens before the copy is reached.
	 */
	public static Map<String, Object> uploadFile(String uploadURL, String parameterName, File file) throws IOException {
		InputStream inputStream = null;
		try {
			inputStream = new FileInputStream(file);
			return uploadFile(uploadURL, parameterName, inputStream, file.getName());
		} finally {
			if (inputStream != null) {
				inputStream.close();
			}
		}
	}
	
	public static Map<String, Object> uploadFile(String uploadURL, String parameterName, InputStream input, String filename) {
		try {
			MultipartFormData uploadData = new MultipartFormData(parameterName, input, filename);
			
			HttpURLConnection uploadConnection = (HttpURLConnection) new URL(uploadURL).openConnection();
			uploadConnection.setDoOutput(true);
			uploadConnection.setDoInput(true);
			uploadConnection.setRequestMethod("POST");
			uploadConnection.addRequestProperty("Content-Type", uploadData.getContentType());
			// write flushes and closes the request stream, so the body is complete before the
			// response is read.
			uploadData.write(uploadConnection.getOutputStream());
			
			// Error responses carry their body on the error stream
			InputStream response;
			try {
				response = uploadConnection.getInputStream();
			} catch (IOException e) {
				response = uploadConnection.getErrorStream();
				// With no error body there is nothing to parse, so the original IOException is
				// rethrown and later wrapped as APIException.
				if (response == null) {
					uploadConnection.disconnect();
					throw e;
				}
			}
			
			String responseString;
			try {
				responseString = readString(response);
			} finally {
				response.close();
				uploadConnection.disconnect();
			}
			
			return getMapFromResponse(responseString);
		} catch (Exception e) {
			throw new APIException(e);
		}
	}

	private static Map<String, Object> getMapFromResponse(String response) {
		RequestResult result = new APIDeserializer().deserialize(RequestResult.class, response);
		if (result.hasError()) {
			throw result.getError();
		}
		// A reply with no data returns null; data that is not a JSON object fails this cast with
		// ClassCastException.
		return (Map<String, Object>) result.getData();
	}

	private static String readString(InputStream in) throws IOException {
		return new String(readByteArray(in), "UTF-8");
	}

	/**
	 * Reads in 8192-byte chunks until end of stream; an empty stream gives an empty array.
	 */
	private static byte[] readByteArray(InputStream in) throws IOException {
		byte[] buffer = new byte[8192];
		int count;
		ByteArrayOutputStream out = new ByteArrayOutputStream();

		while ((count = in.read(buffer)) != -1) {
			out.write(buffer, 0, count);
		}
		return out.toByteArray();
	}
}
