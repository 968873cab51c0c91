/*
 * Maps AvailableService to and from JSON with Jackson's streaming API. Parsing walks the object's
 * keys once, and processSingleField sets the matching field. Array elements go to
 * ServiceCVROption__JsonHelper, ServiceFeature__JsonHelper and ServicePrice__JsonHelper, and the
 * popup object goes to ServicePopUp__JsonHelper; the loop skips values of unknown keys.
 * Serializing writes the same keys back, leaving out null strings, lists and popup but always
 * writing both booleans. The String overloads build a parser or generator from
 * JsonFactoryHolder.APP_FACTORY around the streaming methods.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AvailableService__JsonHelper {

    public static AvailableService parseFromJson(JsonParser jsonParser)
            throws IOException {
        AvailableService objectInstance = null;
        JsonToken currentToken;
        objectInstance = new AvailableService();
        currentToken = jsonParser.getCurrentToken();
        // Without START_OBJECT as the current token the value is skipped and null is returned,
        // which lets AvailableServicesList drop non-object items.
        if (currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            objectInstance = null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                // Advancing from FIELD_NAME to the value must happen before processSingleField,
                // which reads the current token. The skipChildren that follows consumes the rest
                // of an unknown key's array or object, so the next nextToken lands on a field name
                // or END_OBJECT.
                jsonParser.nextToken();
                processSingleField(objectInstance, fieldName, jsonParser);
                jsonParser.skipChildren();
            }
        }
        return objectInstance;
    }

    public static boolean processSingleField(AvailableService objectInstance,
            String __fieldName,
            JsonParser jsonParser)
            throws IOException {
        boolean _found = false;

        // Every string key follows one pattern: JSON null gives null, and any other token gives
        // its text through getText, so 7 becomes "7". A key not listed here returns false and
        // leaves the object untouched.
        if ("code".equals(__fieldName)) {
            objectInstance.code = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL
                                   ? jsonParser.getText()
                                   : null);
            _found = true;
        } else if ("cvr_options".equals(__fieldName)) {
            // The list is reset to null first. A repeated key therefore replaces the earlier one,
            // and a non-array value leaves null rather than an empty list. Each element is parsed
            // by its helper and null results from non-object elements are discarded, so [{...},
            // "x"] yields one option.
            objectInstance.cvr_options = null;
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                java.util.ArrayList<ServiceCVROption> _parsed =
                        new java.util.ArrayList<ServiceCVROption>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    ServiceCVROption _item =
                            ServiceCVROption__JsonHelper.parseFromJson(jsonParser);
                    if (_item != null) {
                        _parsed.add(_item);
                    }
                }
                objectInstance.cvr_options = _parsed;
            }
            _found = true;
        } else if ("button_url".equals(__fieldName)) {
            objectInstance.button_url = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL
                                         ? jsonParser.getText()
                                         : null);
            _found = true;
        } else if ("button_type".equals(__fieldName)) {
            objectInstance.button_type = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL
                                          ? jsonParser.getText()
                                          : null);
            _found = true;
        } else if ("subname".equals(__fieldName)) {
            objectInstance.subname = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL
                                      ? jsonParser.getText()
                                      : null);
            _found = true;
        } else if ("description".equals(__fieldName)) {
            objectInstance.description = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL
                                          ? jsonParser.getText()
                                          : null);
            _found = true;
        } else if ("tax_included".equals(__fieldName)) {
            // getValueAsBoolean gives true for JSON true and false for false or null. A key absent
            // from the JSON keeps the Java default, false.
            objectInstance.tax_included = jsonParser.getValueAsBoolean();
            _found = true;
        } else if ("display_cvr".equals(__fieldName)) {
            objectInstance.display_cvr = jsonParser.getValueAsBoolean();
            _found = true;
        } else if ("features".equals(__fieldName)) {
            // Same handling as cvr_options: the field is reset to null, an array is required, and
            // null elements are dropped.
            objectInstance.features = null;
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                java.util.ArrayList<ServiceFeature> _parsed =
                        new java.util.ArrayList<ServiceFeature>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    ServiceFeature _item =
                            ServiceFeature__JsonHelper.parseFromJson(jsonParser);
                    if (_item != null) {
                        _parsed.add(_item);
                    }
                }
                objectInstance.features = _parsed;
            }
            _found = true;
        } else if ("popup".equals(__fieldName)) {
            // The parser sits on the popup value's first token when the helper is called, and its
            // result is stored directly with no null check.
            objectInstance.popup =
                    ServicePopUp__JsonHelper.parseFromJson(jsonParser);
            _found = true;
        } else if ("name".equals(__fieldName)) {
            objectInstance.name = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL
                                   ? jsonParser.getText()
                                   : null);
            _found = true;
        } else if ("currency".equals(__fieldName)) {
            objectInstance.currency = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL
                                       ? jsonParser.getText()
                                       : null);
            _found = true;
        } else if ("comment".equals(__fieldName)) {
            objectInstance.comment = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL
                                      ? jsonParser.getText()
                                      : null);
            _found = true;
        } else if ("prices".equals(__fieldName)) {
            // Same handling as cvr_options: the field is reset to null, an array is required, and
            // null elements are dropped.
            objectInstance.prices = null;
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                java.util.ArrayList<ServicePrice> _parsed =
                        new java.util.ArrayList<ServicePrice>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    ServicePrice _item =
                            ServicePrice__JsonHelper.parseFromJson(jsonParser);
                    if (_item != null) {
                        _parsed.add(_item);
                    }
                }
                objectInstance.prices = _parsed;
            }
            _found = true;
        } else if ("more_url".equals(__fieldName)) {
            objectInstance.more_url = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL
                                       ? jsonParser.getText()
                                       : null);
            _found = true;
        }
        return _found;
    }

    public static AvailableService parseFromJson(String json)
            throws IOException {
        JsonParser parser =
                com.instagram.common.json.JsonFactoryHolder.APP_FACTORY.createParser(json);
        // Moves onto the first token, since parseFromJson(JsonParser) checks the current token
        // without advancing.
        parser.nextToken();
        return parseFromJson(parser);
    }

    public static void serializeToJson(com.fasterxml.jackson.core.JsonGenerator jsonGenerator,
            AvailableService object, boolean writeStartAndEnd)
            throws IOException {
        // When false, only the fields are emitted, so a caller can embed them in an object it
        // opened itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Keys are written in the class's declaration order. Reading looks keys up by name, so
        // their order in the JSON does not matter when parsing back.
        if (object.code != null) {
            jsonGenerator.writeStringField("code", object.code);
        }
        // A null list is omitted entirely, while an empty list is written as []. Null elements
        // inside a list are skipped, so [a, null, b] is written as two objects.
        if (object.cvr_options != null) {
            jsonGenerator.writeFieldName("cvr_options");
            jsonGenerator.writeStartArray();
            for (ServiceCVROption _item : object.cvr_options) {
                if (_item != null) {
                    ServiceCVROption__JsonHelper.serializeToJson(jsonGenerator,
                                                                 _item, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.button_url != null) {
            jsonGenerator.writeStringField("button_url", object.button_url);
        }
        if (object.button_type != null) {
            jsonGenerator.writeStringField("button_type", object.button_type);
        }
        if (object.subname != null) {
            jsonGenerator.writeStringField("subname", object.subname);
        }
        if (object.description != null) {
            jsonGenerator.writeStringField("description", object.description);
        }
        // Booleans are written unconditionally because a primitive has no null state. A default
        // object still emits "tax_included":false and "display_cvr":false.
        jsonGenerator.writeBooleanField("tax_included", object.tax_included);
        jsonGenerator.writeBooleanField("display_cvr", object.display_cvr);
        if (object.features != null) {
            jsonGenerator.writeFieldName("features");
            jsonGenerator.writeStartArray();
            for (ServiceFeature _item : object.features) {
                if (_item != null) {
                    ServiceFeature__JsonHelper.serializeToJson(jsonGenerator,
                                                               _item, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.popup != null) {
            // The field name is written here, and the helper is asked to open and close the nested
            // object itself by passing true.
            jsonGenerator.writeFieldName("popup");
            ServicePopUp__JsonHelper.serializeToJson(jsonGenerator,
                                                     object.popup, true);
        }
        if (object.name != null) {
            jsonGenerator.writeStringField("name", object.name);
        }
        if (object.currency != null) {
            jsonGenerator.writeStringField("currency", object.currency);
        }
        if (object.comment != null) {
            jsonGenerator.writeStringField("comment", object.comment);
        }
        // Same pattern as cvr_options: the key is written only for a non-null list, and null items
        // are skipped.
        if (object.prices != null) {
            jsonGenerator.writeFieldName("prices");
            jsonGenerator.writeStartArray();
            for (ServicePrice _item : object.prices) {
                if (_item != null) {
                    ServicePrice__JsonHelper.serializeToJson(jsonGenerator,
                                                             _item, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.more_url != null) {
            jsonGenerator.writeStringField("more_url", object.more_url);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(AvailableService object)
            throws IOException {
        java.io.StringWriter stringWriter = new java.io.StringWriter();
        com.fasterxml.jackson.core.JsonGenerator jsonGenerator =
                com.instagram.common.json.JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(jsonGenerator, object, true);
        // Closing flushes the generator into stringWriter before the text is read.
        jsonGenerator.close();
        return stringWriter.toString();
    }

}
