package com.torrerex.util;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.RedRockConstants;

import java.io.Serializable;

/**
	A bitmap backed by a byte array.
	<br /> Can be locked to keep from changing
*/
public final class CharArrayBitMap
	implements Serializable, RedRockConstants
{
	public static final int MAX_BITS = 1000;
	private byte[] _bitmap;
	private boolean _isLocked = false;

	/**
		Create a new BitMap from a Byte Array
		@param val The Byte Array
	*/    
	public CharArrayBitMap(byte[] val)
	{
		// A null array gives an empty map.
		if(val == null) { _bitmap = new byte[0]; }
		else
		{    
			// The caller's array is kept, not copied, unless it is cut to its first MAX_BITS
			// bytes.
			_bitmap = val;
			if(_bitmap.length > MAX_BITS)
			{
				byte[] tmp = new byte[MAX_BITS];
				System.arraycopy(_bitmap, 0, tmp, 0, MAX_BITS);
				_bitmap = tmp;
			}	
		}
		// A map built from bytes starts locked, so setBit never changes it.
		_isLocked = true;
	}
	
	/**
		Create a new BitMap from a size. No more than 1000 items.
	*/
	public CharArrayBitMap(int val)
	{
		if(val > MAX_BITS) { val = MAX_BITS; }
		
		if(val <= 0) { _bitmap = new byte[0]; }
		else
		{
			// Rounds up to whole bytes. For example, 10 bits gives 2 bytes, and size() then
			// reports 16.
			int size = val/Byte.SIZE;
	    	_bitmap = new byte[(val % Byte.SIZE == 0 ? size  : size + 1)];
		}
	}
	
	/**
		Sets a bit in the bitmap
		@param bit The bit to set
		@param val True or false
	*/
	public void setBit(int bit, boolean val)
	{
		// Writes are silently ignored when the map is locked or the bit is negative or out of
		// range.
		if(_isLocked || bit < 0) { return; }
		    		
		int charIdx = bit/Byte.SIZE;
		
		if(charIdx >= _bitmap.length) { return; }
		    		
		int idx = bit%Byte.SIZE;
        char tmp = 1;
        tmp = (char)(tmp << idx);
        
        if(val)
        {
			_bitmap[charIdx] |= tmp;
        }
        else
        {
			// Builds the clear mask for the target bit. For bit 2: 0x04 | 0xFF00 = 0xFF04, XOR all
			// ones, narrowed to a char, gives 0x00FB. Only bit 2 of the byte is cleared.
			tmp |=  0x00FF00;
			tmp ^=  0xFFFFFFFF;
			_bitmap[charIdx] &= tmp;
		}
	}

	/** 
		Gets if a bit is in the bitmap
		@param bit The bit to check
	*/
	public boolean getBit(int bit)
	{
		int idx = bit/Byte.SIZE;
		
		if(idx < 0 || idx >= _bitmap.length) { return false; }
	    		
		byte c = _bitmap[idx];
		
		idx = bit%Byte.SIZE;
        char tmp = 1;
		tmp = (char)(tmp << idx);
        return (c & tmp) != 0;
	}

	/**  
		Returns the number of bits turned on
		@return the number of bits turned on
	*/
	public int countOnes()
	{
		int num = 0;
		if(_bitmap == null) { return num; }
		for(int i = 0; i < _bitmap.length; i++)
		{
			byte b = _bitmap[i];
	        char tmp = 1;
  
 			for(int j = 0; j < Byte.SIZE; j++)
 			{
	            // b is sign-extended, but the mask only reaches its low eight bits, so a set bit 7
	            // still tests positive.
	            if((tmp & b) > 0) { num++; }
	            tmp <<= 1;
	        }
		}
		return num;
    }
    
    /** 
		Lock the bitmap
	*/
    public void lock()
    {
		_isLocked = true;
	}
    
    /** 
		Print this guy out
		@return a textual representation of this bitmap
	*/
    public String toString()
    {
		try
		{
			return StringUtils.toString(this);
		}
		catch(TorreRexException ate)
		{
			return "";
		}
    }
    
    /** 
		Get the byte array of this bitmap
		@return a clone of the byte array
	*/
    public byte[] getByteArray()
    {
		byte[] tmp = new byte[_bitmap.length];
		System.arraycopy(_bitmap, 0, tmp, 0, tmp.length);
		return tmp;
	}
    
    /** 
		Gets the number of bits in the bitmap
		@return get the size bits
	*/
    public int size()
    {
		return _bitmap.length * Byte.SIZE;
	}

	/**
		Packs the bytes of the bitmap into integers, four bytes per int
		@return the bitmap in a smaller size with integers instead of chars
	*/
    public int[] toIntArray()
    {
		if(_bitmap.length == 0) { return new int[0]; }
		// Packs four bytes per int, with the first byte in the high-order position. For example, 5
		// bytes gives 2 ints.
		int size = _bitmap.length/(Byte.SIZE/2);
		int[] ret = new int[(_bitmap.length % (Byte.SIZE/2) == 0 ? size : size + 1)];
		
		int sizeCount =0;
		int iIdx = 0;
		for(int i = 0; i < _bitmap.length; i++)
		{
			ret[iIdx] <<= Byte.SIZE;
			int tmp = ret[iIdx];
			tmp |= _bitmap[i];
			// Drops the sign extension of a negative byte so that only its low eight bits are
			// OR-ed in.
			tmp &= 0xFF; // may be negative ...
			ret[iIdx] |= tmp;
			sizeCount++;
			if(sizeCount >= Byte.SIZE/2)
			{
				sizeCount = 0;
				iIdx++;
			}
		}
		
		// Shifts a short last int left so its bytes are left-aligned like the others. With 5
		// bytes, byte 4 ends up in bits 31..24.
		if(_bitmap.length % (Byte.SIZE/2) > 0)
		{
			int lim = (Byte.SIZE/2) - (_bitmap.length % (Byte.SIZE/2));
			ret[ret.length-1] <<= lim * Byte.SIZE;
		}
		
		return ret;
	}
}
