/*
 * Converts CurrentService to and from JSON. CurrentService is a record of string fields, a price,
 * a tax flag and three nested objects. Parsing reads one object and routes each key through
 * processSingleField, which delegates cvr_status to CurrentServiceCVRStatus__JsonHelper, and both
 * emergency_status and pro_monitoring_status to CurrentServiceEmergencyStatus__JsonHelper.
 * Serialization mirrors this and writes each nested object under its key with the same helpers.
 * The string methods create the parser or generator from the shared app factory.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class CurrentService__JsonHelper {
    /**
     * Returns null unless the parser is on an opening brace. The loop ends on this object's
     * closing brace so an enclosing parser can continue.
     */
    public static CurrentService parseFromJson(JsonParser jsonParser) throws IOException {
        CurrentService currentService = new CurrentService();
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Key order in the input does not matter, and a repeated key overwrites the earlier value,
        // including a nested object parsed twice.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(currentService, currentName, jsonParser);
            // For an unknown key holding an object or array, this skips the whole value. After the
            // emergency helper returns, the parser sits on that object's closing brace, where this
            // is a no-op.
            jsonParser.skipChildren();
        }
        return currentService;
    }

    /**
     * Compares the key against fourteen names in turn. String fields use the null-aware getText
     * pattern, tax_included and price are coerced, and a key matching none returns false without
     * touching the object.
     */
    public static boolean processSingleField(CurrentService currentService, String fieldName, JsonParser jsonParser) throws IOException {
        if ("card_expires_at".equals(fieldName)) {
            // A JSON null gives null; a number 3 is kept as "3".
            currentService.card_expires_at = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else if ("period".equals(fieldName)) {
            currentService.period = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else if ("code".equals(fieldName)) {
            currentService.code = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else if ("card_last_4".equals(fieldName)) {
            currentService.card_last_4 = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else if ("subname".equals(fieldName)) {
            currentService.subname = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else if ("cvr_status".equals(fieldName)) {
            // The nested value is passed on with the parser on its first token, and whatever the
            // helper returns replaces any earlier cvr_status.
            currentService.cvr_status = CurrentServiceCVRStatus__JsonHelper.parseFromJson(jsonParser);
            return true;
        } else if ("end_term".equals(fieldName)) {
            currentService.end_term = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else if ("tax_included".equals(fieldName)) {
            // Coerced from the token: true, a non-zero integer or the string "true" gives true;
            // anything else gives false.
            currentService.tax_included = jsonParser.getValueAsBoolean();
            return true;
        } else if ("price".equals(fieldName)) {
            // Numeric text converts, so {"price":"12"} gives 12; a value that cannot be converted,
            // such as null, gives 0.
            currentService.price = jsonParser.getValueAsInt();
            return true;
        } else if ("emergency_status".equals(fieldName)) {
            // A JSON null here makes the nested helper return null, so emergency_status ends up
            // null rather than an empty object.
            currentService.emergency_status = CurrentServiceEmergencyStatus__JsonHelper.parseFromJson(jsonParser);
            return true;
        } else if ("name".equals(fieldName)) {
            currentService.name = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else if ("currency".equals(fieldName)) {
            currentService.currency = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        } else if ("pro_monitoring_status".equals(fieldName)) {
            // Uses the same nested type and helper as emergency_status, so both keys accept the
            // same five fields.
            currentService.pro_monitoring_status = CurrentServiceEmergencyStatus__JsonHelper.parseFromJson(jsonParser);
            return true;
        } else if (!"status".equals(fieldName)) {
            return false;
        } else {
            currentService.status = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getText() : null;
            return true;
        }
    }

    public static CurrentService parseFromJson(String inputString) throws IOException {
        JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(inputString);
        parser.nextToken();
        return parseFromJson(parser);
    }

    /**
     * Strings and nested objects are written only when non-null, while tax_included and price are
     * always written. An object with every reference field null, tax_included false and price 0
     * serializes as {"tax_included":false,"price":0}.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, CurrentService currentService, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (currentService.card_expires_at != null) {
            jsonGenerator.writeStringField("card_expires_at", currentService.card_expires_at);
        }
        if (currentService.period != null) {
            jsonGenerator.writeStringField("period", currentService.period);
        }
        if (currentService.code != null) {
            jsonGenerator.writeStringField("code", currentService.code);
        }
        if (currentService.card_last_4 != null) {
            jsonGenerator.writeStringField("card_last_4", currentService.card_last_4);
        }
        if (currentService.subname != null) {
            jsonGenerator.writeStringField("subname", currentService.subname);
        }
        if (currentService.cvr_status != null) {
            jsonGenerator.writeFieldName("cvr_status");
            CurrentServiceCVRStatus__JsonHelper.serializeToJson(jsonGenerator, currentService.cvr_status, true);
        }
        if (currentService.end_term != null) {
            jsonGenerator.writeStringField("end_term", currentService.end_term);
        }
        jsonGenerator.writeBooleanField("tax_included", currentService.tax_included);
        jsonGenerator.writeNumberField("price", currentService.price);
        if (currentService.emergency_status != null) {
            // Only the key is written first; the nested helper, given writeStartAndEnd true, then
            // opens and closes the object, giving "emergency_status":{...}.
            jsonGenerator.writeFieldName("emergency_status");
            CurrentServiceEmergencyStatus__JsonHelper.serializeToJson(jsonGenerator, currentService.emergency_status, true);
        }
        if (currentService.name != null) {
            jsonGenerator.writeStringField("name", currentService.name);
        }
        if (currentService.currency != null) {
            jsonGenerator.writeStringField("currency", currentService.currency);
        }
        if (currentService.pro_monitoring_status != null) {
            jsonGenerator.writeFieldName("pro_monitoring_status");
            CurrentServiceEmergencyStatus__JsonHelper.serializeToJson(jsonGenerator, currentService.pro_monitoring_status, true);
        }
        if (currentService.status != null) {
            jsonGenerator.writeStringField("status", currentService.status);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(CurrentService currentService) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator generator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(generator, currentService, true);
        // Closing flushes buffered output; without it the returned string may be incomplete.
        generator.close();
        return stringWriter.toString();
    }
}
