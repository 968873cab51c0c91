/*
 * Counts the bytes written since startPosition, passes that count to J, and then writes the field
 * tag.
 */
package protobuf.writer;

import com.google.protobuf.BinaryWriter;

public abstract class LengthPrefixWriter {
    public static void writeLengthAndTag(BinaryWriter binaryWriter, int startPosition, int fieldNumber, int wireType) {
        binaryWriter.J(binaryWriter.getTotalBytesWritten() - startPosition);
        binaryWriter.writeTag(fieldNumber, wireType);
    }
}
