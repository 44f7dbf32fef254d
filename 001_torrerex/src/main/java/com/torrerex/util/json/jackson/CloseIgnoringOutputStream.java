package com.torrerex.util.json.jackson;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Passes writes to the caller's stream but only flushes it on close, so the caller stays the one
 * who closes it.
 */
public class CloseIgnoringOutputStream extends FilterOutputStream {

	public CloseIgnoringOutputStream(OutputStream out) {
		super(out);
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		out.write(b, off, len);
	}

	@Override
	public void close() throws IOException {
		flush();
	}
}
