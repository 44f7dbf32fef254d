package com.torrerex.util.amazon.s3;

import com.torrerex.common.TorreRexException;
import com.torrerex.util.StringUtils;
import com.torrerex.util.prefs.Config;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Date;

import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;

/**
 * Temporary (presigned) URLs for documents kept in Amazon S3. The bucket, region and credentials
 * come from the config; the URL is signed locally, without a call to S3.
 */
public class S3Client {
	private static final long URL_LIFETIME_MILLIS = 5 * 60 * 1000L;

	/**
	 * @param key the document's key in the bucket
	 * @param query extra request parameters as an encoded query string, e.g.
	 * "response-content-disposition=...&response-content-type=...", signed into the URL
	 * @return a URL that reads the document until it expires
	 */
	public static String getTemporaryURL(String key, String query) throws TorreRexException {
		Config config = Config.getInstance();
		String bucket = config.getString("amazon.s3.bucket");
		String accessKey = config.getString("amazon.s3.accesskey");
		String secretKey = config.getString("amazon.s3.secretkey");
		String region = config.getString("amazon.s3.region");
		if (StringUtils.isBlank(bucket) || StringUtils.isBlank(accessKey) || StringUtils.isBlank(secretKey) || StringUtils.isBlank(region)) {
			throw new TorreRexException("amazon.s3.bucket, amazon.s3.accesskey, amazon.s3.secretkey and amazon.s3.region must be set");
		}

		AmazonS3 s3 = AmazonS3ClientBuilder.standard()
				.withRegion(region)
				.withCredentials(new AWSStaticCredentialsProvider(new BasicAWSCredentials(accessKey, secretKey)))
				.build();
		try {
			GeneratePresignedUrlRequest request = new GeneratePresignedUrlRequest(bucket, key)
					.withExpiration(new Date(System.currentTimeMillis() + URL_LIFETIME_MILLIS));
			if (!StringUtils.isBlank(query)) {
				for (String param : query.split("&")) {
					int eq = param.indexOf('=');
					String name = eq < 0 ? param : param.substring(0, eq);
					String value = eq < 0 ? "" : param.substring(eq + 1);
					request.addRequestParameter(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
				}
			}
			return s3.generatePresignedUrl(request).toString();
		} catch (UnsupportedEncodingException e) {
			throw new TorreRexException(e);
		} finally {
			s3.shutdown();
		}
	}
}
