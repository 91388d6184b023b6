/*
 * Builds lookup tables at class load that turn enum ordinals into small 1-based case numbers; only
 * the PhotoSendEntrySource table is kept in a field.
 */
package unnamed;

import com.talvirio.inkco.feature.photo.model.PhotoSendEntrySource;

public abstract class EnumSwitchMaps {
   /**
    * Indexed by PhotoSendEntrySource ordinal: ALBUM maps to 1 and every other constant stays 0.
    */
   public static final int[] entrySourceSwitchMap;

   static {
      // Each table has one slot per constant; the first three SendStatus ordinals get 1, 2 and 3.
      int[] stageMap = new int[SendStatus.values().length];
      try {
         stageMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         stageMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         stageMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      int[] eventMap = new int[PhotoSendEvent.values().length];
      try {
         eventMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         eventMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         eventMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         eventMap[3] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         eventMap[4] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         eventMap[5] = 6;
      } catch (NoSuchFieldError e) {
      }
      // Sized by values().length so every constant has a slot, including those left at 0.
      int[] entrySourceMap = new int[PhotoSendEntrySource.values().length];
      try {
         entrySourceMap[PhotoSendEntrySource.ALBUM.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      entrySourceSwitchMap = entrySourceMap;
   }
}
