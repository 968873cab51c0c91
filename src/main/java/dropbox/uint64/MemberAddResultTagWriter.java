/*
 * Opens a JSON object for a MemberAddResult, writes its union tag, then writes the next field name
 * and returns the string serializer for that field's value.
 */
package dropbox.uint64;

import com.dropbox.core.stone.StoneSerializer;
import com.dropbox.core.stone.StoneSerializers;
import com.dropbox.core.v2.team.MemberAddResult;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public abstract class MemberAddResultTagWriter
{

    public static StoneSerializer writeMemberAddResultTag(JsonGenerator jsongenerator, MemberAddResult.Serializer serializer, String tag, JsonGenerator jsongenerator1, String fieldName)
        throws IOException
    {
        jsongenerator.writeStartObject();
        // The tag goes through the second generator argument, while the object start and the field
        // name go through the first, so callers must pass the generators these writes should
        // target.
        serializer.writeTag(tag, jsongenerator1);
        jsongenerator.writeFieldName(fieldName);
        return StoneSerializers.string();
    }
}
