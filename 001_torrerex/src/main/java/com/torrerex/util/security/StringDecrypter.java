/*
 * Reverses a two-stage encoding. First each pair of characters becomes one character: the second
 * character of the pair shifts the first one back, modulo 91, within a range that starts at the
 * space character. The result is then decoded as Base64 by a four-state decoder that checks the
 * padding. Every error is thrown as a plain Exception with a message.
 */
package com.torrerex.util.security;

public class StringDecrypter {
	
	
	private static final int FIRST_ASCII_CHAR = 32;
	private static final int NUM_OF_CHARS_IN_RANGE = 91; 
	
	
public static  String decrypt(String text) throws Exception{
	
	int length = text.length();
	byte[] bytes = text.getBytes();
	
	//one byte in a "string" is 2 characters
	byte[] returnBytes = new byte[length /2];
	
	for (int i=0; i < length; i = i+2){
		
		int byte1 = bytes[i];
		int byte2 = bytes[i+1];
		
		//normalizer of key and byte
		int key = (byte2 - FIRST_ASCII_CHAR);
		int chr = (byte1 - FIRST_ASCII_CHAR);   //the range starts at ' '
		
		//two lines of decryption
		int newchrHex = ((chr + (NUM_OF_CHARS_IN_RANGE -key) ) % NUM_OF_CHARS_IN_RANGE );
		chr = ( newchrHex ) + FIRST_ASCII_CHAR;
		
		returnBytes[i / 2] = (byte) chr;
		
		
	}
	String newString = new String (returnBytes);
	newString= decodeBase64(newString);
	
	return newString;
	
}
private static  String decodeBase64 (String src) throws Exception {
    int destidx = 0;
    int state = 0;
    int ch = '=';
    int length = src.length();
    byte[] dest= new byte[length];
	int i=0;
	for (i = 0; i < length; i++) {
	    ch = src.charAt(i);
	    // skip cruft
	    if (Character.isWhitespace(ch))
			continue;
	    // end
	    if (ch == Pad64)
			break;
	    // The position in the Base64 alphabet is the character's 6-bit value, from 0 to 63.
	    int pos =Base64.indexOf((char) ch);
	    if (pos < 0) {
			throw new Exception("ERROR: a non-base64 char");
	    }
	    // state counts the characters already read in the current group of four; for "TWFu" the
	    // values 19, 22, 5 and 46 give the bytes 77, 97 and 110, which spell "Man".
	    switch (state) {
			case 0:
			    dest[destidx] = (byte) (pos << 2);
			    state = 1;
			    break;
			case 1:
			    dest[destidx] |= pos >> 4;
			    dest[destidx+1] = (byte) ((pos & 0x0f) << 4);
			    destidx++;
			    state = 2;
			    break;
			case 2:
			    dest[destidx] |= pos >> 2;
			    dest[destidx+1] = (byte) ((pos & 0x03) << 6);
			    destidx++;
			    state = 3;
			    break;
			case 3:
			    dest[destidx]|= pos;
			    destidx++;
			    state = 0;
			    break;
	    }
	}

    // end state
	
    if (ch == Pad64 && i<length) {
			// Padding after zero or one character of a group is invalid; case 2 uses up a second
			// '=' and then falls through into case 3.
			i++;
			switch (state) {
				case 0:
				case 1:
				throw new Exception("ERROR: Invalid char in second position");
				case 2: // look for another '='
					for (; i < length; i++) {
					    ch = src.charAt(i);
					    if (!Character.isWhitespace(ch))
							break;
					}
					if (!(ch == Pad64 && i<length)) {
						throw new Exception("ERROR: not another trailing =");
					}
					
					ch = src.charAt(i);
					i++;
				
				// After padding only whitespace may follow, and the leftover bits of the partial
				// byte must be zero.
				case 3: 
					for (; i < length; i++) {
					    ch = src.charAt(i);
					    if (!Character.isWhitespace(ch)){
							throw new Exception("ERROR: Something other than whitespace after =");
						}
					}
					if (dest[destidx]!=0) {
					    // junk in subliminal channel
						throw new Exception("ERROR: something goofy checking the subliminal channel");
					}
			}
    } else {
		// Without padding the input must end on a whole group of four characters.
		if (state != 0) // partial byte lying around
		    throw new Exception("ERROR: Partial byte lying around");
    }
    return new String(dest);
}

public static final String Base64 =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

public static final byte[] Base64Bytes = {
        'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H',
        'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P',
        'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X',
        'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f',
        'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n',
        'o', 'p', 'q', 'r', 's', 't', 'u', 'v',
        'w', 'x', 'y', 'z', '0', '1', '2', '3',
        '4', '5', '6', '7', '8', '9', '+', '/'
    };
public static final char Pad64 = '=';
}
