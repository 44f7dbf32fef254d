/*
 * Enumerates four duplicate-request handling modes as shared constants, each a fixed combination
 * of three flags that callers read through enabled, blockDuplicates and serialize. A static block
 * lists the constants in declaration order for getAllEnums.
 */
package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;

import java.util.List;

/**
 * Used to define handling of duplicate requests. 
 *
 */
public class DuplicateRequestManagerConfig extends StringEnum
{
   /**
    * Declared before the constants but filled only by the static block below, not by the
    * constructor.
    */
   protected static ArrayListMap __allEnums = new ArrayListMap("getValue");

   public static final DuplicateRequestManagerConfig DISABLED = new DuplicateRequestManagerConfig("DISABLED", "enum.duplicaterequest.disabled", false, false, false);
   public static final DuplicateRequestManagerConfig MONITOR  = new DuplicateRequestManagerConfig("MONITOR", "enum.duplicaterequest.monitor", true, false, false);
   public static final DuplicateRequestManagerConfig BLOCK    = new DuplicateRequestManagerConfig("BLOCK", "enum.duplicaterequest.block", true, true, false);
   /**
    * No mode sets both blocking and serializing; MONITOR is enabled with neither, and DISABLED
    * turns all three off.
    */
   public static final DuplicateRequestManagerConfig SERIALIZE= new DuplicateRequestManagerConfig("SERIALIZE", "enum.duplicaterequest.serialize", true, false, true);
   
   static
   {
      __allEnums.add(DISABLED);
      __allEnums.add(MONITOR);
      __allEnums.add(BLOCK);
      __allEnums.add(SERIALIZE);
   }

   boolean _enabled;
   boolean _blockDuplicates;
   boolean _serialize;

   public static List getAllEnums()
   {
      // Returns the shared static list, not a copy.
      return __allEnums;
   }

   protected DuplicateRequestManagerConfig(String val, String label, boolean enabled, boolean block, boolean serialize)
   {
      super(val, label);
      _enabled = enabled;
      _blockDuplicates = block;
      _serialize = serialize;
   }

   public boolean enabled()
   {
      return _enabled;
   }

   public boolean blockDuplicates()
   {
      return _blockDuplicates;
   }

   public boolean serialize()
   {
      return _serialize;
   }
}
