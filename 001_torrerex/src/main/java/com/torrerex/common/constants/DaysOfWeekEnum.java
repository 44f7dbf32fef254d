package com.torrerex.common.constants;

import com.torrerex.util.ArrayListMap;
import com.torrerex.util.LongBitMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is a convenience enum for defining the days of the week using a long bitmap.
 */

public class DaysOfWeekEnum extends IntEnum implements Bitmappable {

   /**
    * One bit per day, 1 << (value - 1): Sunday (1) is 1 and Saturday (7) is 64, so any set of days
    * fits in the low 7 bits.
    */
   protected Long _bitValue;

   public DaysOfWeekEnum(int val, String description, long bitValue) {
      super(val, description);
      _bitValue = bitValue;
   }

   /**
    * Defines the DaysOfWeekEnum for Sunday
    */
   public static final DaysOfWeekEnum SUNDAY    = new DaysOfWeekEnum(1, "sunday", 1);

   /**
    * Defines the DaysOfWeekEnum for Monday
    */
   public static final DaysOfWeekEnum MONDAY    = new DaysOfWeekEnum(2, "monday", 2);

   /**
    * Defines the DaysOfWeekEnum for Tuesday
    */
   public static final DaysOfWeekEnum TUESDAY   = new DaysOfWeekEnum(3, "tuesday", 4);

   /**
    * Defines the DaysOfWeekEnum for Wednesday
    */
   public static final DaysOfWeekEnum WEDNESDAY = new DaysOfWeekEnum(4, "wednesday", 8);

   /**
    * Defines the DaysOfWeekEnum for Thursday
    */
   public static final DaysOfWeekEnum THURSDAY  = new DaysOfWeekEnum(5, "thursday", 16);

   /**
    * Defines the DaysOfWeekEnum for Friday
    */
   public static final DaysOfWeekEnum FRIDAY    = new DaysOfWeekEnum(6, "friday", 32);

   /**
    * Defines the DaysOfWeekEnum for Saturday
    */
   public static final DaysOfWeekEnum SATURDAY  = new DaysOfWeekEnum(7, "saturday", 64);

   protected static ArrayListMap __allEnums  = new ArrayListMap("getValue");
   protected static Map __enumsByBitValue = null;
   protected static Map __enumsByIntValue = null;

   static {
      __allEnums.add(SUNDAY);
      __allEnums.add(MONDAY);
      __allEnums.add(TUESDAY);
      __allEnums.add(WEDNESDAY);
      __allEnums.add(THURSDAY);
      __allEnums.add(FRIDAY);
      __allEnums.add(SATURDAY);

      __enumsByBitValue = new HashMap();
      // Keys are single-day bits only, so a combined mask such as 3 finds nothing and
      // getEnumByBitValue returns null.
      __enumsByBitValue.put(SUNDAY.getBitValue(), SUNDAY);
      __enumsByBitValue.put(MONDAY.getBitValue(), MONDAY);
      __enumsByBitValue.put(TUESDAY.getBitValue(), TUESDAY);
      __enumsByBitValue.put(WEDNESDAY.getBitValue(), WEDNESDAY);
      __enumsByBitValue.put(THURSDAY.getBitValue(), THURSDAY);
      __enumsByBitValue.put(FRIDAY.getBitValue(), FRIDAY);
      __enumsByBitValue.put(SATURDAY.getBitValue(), SATURDAY);

      __enumsByIntValue = new HashMap();
      // Only the seven day values are keys; a lookup of anything else returns null.
      __enumsByIntValue.put(SUNDAY.getValue(), SUNDAY);
      __enumsByIntValue.put(MONDAY.getValue(), MONDAY);
      __enumsByIntValue.put(TUESDAY.getValue(), TUESDAY);
      __enumsByIntValue.put(WEDNESDAY.getValue(), WEDNESDAY);
      __enumsByIntValue.put(THURSDAY.getValue(), THURSDAY);
      __enumsByIntValue.put(FRIDAY.getValue(), FRIDAY);
      __enumsByIntValue.put(SATURDAY.getValue(), SATURDAY);

   }

   protected static Map<DaysOfWeekEnum,Long> __microsoftProjectImporterMask = new HashMap<DaysOfWeekEnum, Long>();
   static{
      //MS Project bit for each day: Saturday is 1, Friday 2, ... Sunday 64
      __microsoftProjectImporterMask.put(SATURDAY,SUNDAY.getBitValue());
      // MS Project numbers days in reverse, Saturday 1 through Sunday 64, so each day maps to the
      // mirror-image bit; Wednesday keeps 8.
      __microsoftProjectImporterMask.put(FRIDAY,  MONDAY.getBitValue());
      __microsoftProjectImporterMask.put(THURSDAY,TUESDAY.getBitValue());
      __microsoftProjectImporterMask.put(WEDNESDAY,WEDNESDAY.getBitValue());
      __microsoftProjectImporterMask.put(TUESDAY, THURSDAY.getBitValue());
      __microsoftProjectImporterMask.put(MONDAY,  FRIDAY.getBitValue());
      __microsoftProjectImporterMask.put(SUNDAY,  SATURDAY.getBitValue());

   }

    public static List getAllEnums() {
        return __allEnums;
    }

    @Override
    public Long getBitValue() {
        return _bitValue;
    }

    @Override
    public long getBitValueAsLong() {
        return _bitValue.longValue();
    }

    public static DaysOfWeekEnum getEnumByBitValue(Long val) {
        return (DaysOfWeekEnum) __enumsByBitValue.get(val);
    }

    public static DaysOfWeekEnum getEnumByIntValue(int val) {
        return (DaysOfWeekEnum) __enumsByIntValue.get(val);
    }

    /**
     * The microsoft project exported/imported bitmap uses a different mapping of days and so we need to translate that to our bitmap
     * @param val what is stored in MS project so we can decode what we need.
     * @return long to be saved into the days of the week bitmap
     */
    public static long getLongValFromMSPX(int val){
       long values = 0;
       // Each day appears once, so adding bits equals OR-ing them. With val = 3 (MS Saturday and
       // Friday) the result is 64 + 32 = 96. Bits above 64 are ignored and 0 gives 0.
       for(Map.Entry<DaysOfWeekEnum,Long> entry: __microsoftProjectImporterMask.entrySet()){
          if((entry.getValue().longValue() & val) == entry.getValue().longValue()){
             values = values + entry.getKey().getBitValueAsLong();
          }
       }
       return values;
   }

   /**
    * A null bitmap gives null rather than an empty set; a bitmap with no day bits gives an empty
    * set.
    */
   public static Set<DaysOfWeekEnum> getEnums(LongBitMap lbm){
      if(lbm == null) return null;
      Set<DaysOfWeekEnum> enums = new HashSet<DaysOfWeekEnum>();

      //grab enums based on what's in the lbm
      for(Iterator i = __allEnums.iterator(); i.hasNext(); ){

        DaysOfWeekEnum dayOfWeek = (DaysOfWeekEnum) i.next();

        if(lbm.binaryAnd(dayOfWeek)){
           enums.add(dayOfWeek);
        }
      }
      return enums;
   }

   /**
    * A null set gives null and an empty set gives a bitmap of 0. {MONDAY, FRIDAY} gives 2 | 32 =
    * 34. Elements that are not DaysOfWeekEnum throw ClassCastException.
    */
   public static LongBitMap getLongBitMapFromDays(Set days){
      if(days == null) return null;
      long val = 0L;
      for(Object day : days){
         DaysOfWeekEnum d = (DaysOfWeekEnum) day;
         val |= d._bitValue;
      }
      LongBitMap lbm = new LongBitMap(val);
      return lbm;
   }
}
