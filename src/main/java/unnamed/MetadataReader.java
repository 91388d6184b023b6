/*
 * A read-only view over a declaration's name, flags, annotations, type, nesting, indexed strings,
 * arguments and parents.
 */
package unnamed;

import java.util.List;

public interface MetadataReader {
  int indexOfName(String str);

  List getAnnotations();

  int getFlags();

  String getName();

  List getNestedArgs(int i);

  MetadataReader getParentAt(int i);

  String getStringAt(int i);

  ViewBindings getType();

  boolean hasFlagAt(int i);

  boolean isAnonymous();

  boolean isLocal();
}
