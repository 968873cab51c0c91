/*
 * Reads and writes an InvoiceList as a JSON object whose "items" array holds invoice objects, and
 * passes each element to Invoice__JsonHelper in both directions. The String overloads build a
 * parser or generator on the shared app factory. The stream parse walks the outer object and hands
 * the "items" field to processSingleField, which loops over the array.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class InvoiceList__JsonHelper {
    public static InvoiceList parseFromJson(JsonParser jsonParser) throws IOException {
        InvoiceList invoiceList = new InvoiceList();
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            // A non-object value is skipped with its contents and null is returned.
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentFieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(invoiceList, currentFieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return invoiceList;
    }

    public static boolean processSingleField(InvoiceList invoiceList, String fieldName, JsonParser jsonParser) throws IOException {
        boolean parsed = true;
        List<Invoice> invoices;
        if ("items".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                invoices = new ArrayList<>();
                // Each step lands on one element. Invoice__JsonHelper.parseFromJson consumes an
                // object up to its END_OBJECT, or skips a non-object element and returns null.
                // Those nulls are dropped, so [{...},null,3] yields one invoice.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    Invoice invoice = Invoice__JsonHelper.parseFromJson(jsonParser);
                    if (invoice != null) {
                        invoices.add(invoice);
                    }
                }
            } else {
                // A non-array value, JSON null included, sets the list to null.
                invoices = null;
            }
            invoiceList.invoices = invoices;
        } else {
            parsed = false;
        }
        return parsed;
    }

    public static InvoiceList parseFromJson(String json) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(json);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, InvoiceList invoiceList, boolean isRoot) throws IOException {
        if (isRoot) {
            jsonGenerator.writeStartObject();
        }
        if (invoiceList.invoices != null) {
            jsonGenerator.writeFieldName("items");
            jsonGenerator.writeStartArray();
            for (Invoice invoice : invoiceList.invoices) {
                if (invoice != null) {
                    // Each array element must be a complete object, so the nested call passes true
                    // and writes its own braces.
                    Invoice__JsonHelper.serializeToJson(jsonGenerator, invoice, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (isRoot) {
            jsonGenerator.writeEndObject();
        }
    }

    public static String serializeToJson(InvoiceList invoiceList) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(jsonGenerator, invoiceList, true);
        jsonGenerator.close();
        return stringWriter.toString();
    }
}
