/*
 * Takes the difference between the writer's current total byte count and an earlier snapshot, e.g.
 * 30 − 18 = 12. It passes that number to writer.J, then writes the tag for fieldNumber and
 * wireType.
 */
package app.proto.util;

import com.google.crypto.tink.shaded.protobuf.BinaryWriter;

public abstract class WriterHelper {

    public static void writeLengthAndTag(
            BinaryWriter writer,
            int previousBytesWritten,
            int fieldNumber,
            int wireType
    ) {
        int i = writer.getTotalBytesWritten();
        writer.J(i - previousBytesWritten);
        writer.writeTag(fieldNumber, wireType);
    }
}
