/*
 * Stores a fixed-size header of two ints and two longs, written to and read from a file with Java
 * data streams in the order version, flags, timestamp, size. The record is 24 bytes in big-endian
 * order. write replaces the file rather than appending, so reading that file back gives an equal
 * header.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheHeader {
   public final int version;
   public final int flags;
   public final long timestamp;
   public final long size;

   public CacheHeader(int version, int flags, long timestamp, long size) {
      this.version = version;
      this.flags = flags;
      this.timestamp = timestamp;
      this.size = size;
   }

   public static CacheHeader read(File file) throws IOException {
      try (DataInputStream stream = new DataInputStream(new FileInputStream(file))) {
         // Arguments are evaluated left to right, matching the write order. A file shorter than 24
         // bytes makes DataInputStream throw EOFException.
         return new CacheHeader(stream.readInt(), stream.readInt(), stream.readLong(), stream.readLong());
      }
   }

   public final void write(File file) throws IOException {
      file.delete();
      try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(file))) {
         stream.writeInt(this.version);
         stream.writeInt(this.flags);
         stream.writeLong(this.timestamp);
         stream.writeLong(this.size);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other != null && other instanceof CacheHeader) {
         CacheHeader header = (CacheHeader)other;
         if (this.flags == header.flags && this.timestamp == header.timestamp && this.version == header.version && this.size == header.size) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Hashes the same four fields that equals compares, so equal headers hash equally.
      return Objects.hash(this.flags, this.timestamp, this.version, this.size);
   }
}
