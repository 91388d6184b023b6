/*
 * Builds, once at class load, a table indexed by AlbumOperationType ordinal that gives MOVE the
 * value 1, COPY the value 2 and every other constant 0, for use as switch case numbers.
 */
package unnamed;

import com.talvirio.inkco.feature.album.model.AlbumOperationType;

public abstract class OperationTypeMap {
  public static final int[] operationTypeCases;
  /** The same table, under the name the album detail page reads. */
  public static final int[] ordinals;

  static {
    int[] kindCases = new int[AlbumType.values().length];
    try {
      kindCases[1] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      kindCases[0] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      kindCases[2] = 3;
    } catch (NoSuchFieldError e) {}
    int[] typeCases = new int[AlbumOperationType.values().length];
    // Each store sits in its own try, so a constant missing from the enum at run time leaves its
    // slot 0 instead of failing class initialisation.
    try {
      typeCases[AlbumOperationType.MOVE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      typeCases[AlbumOperationType.COPY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    operationTypeCases = typeCases;
    ordinals = typeCases;
  }
}
