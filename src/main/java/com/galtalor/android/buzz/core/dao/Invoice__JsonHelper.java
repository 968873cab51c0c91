/*
 * Converts Invoice to and from JSON with Jackson's streaming API, and InvoiceList__JsonHelper also
 * calls it for each element of an invoice array. Parsing from a String opens a parser on the
 * shared app factory, moves to the first token and calls the stream parse, which passes each field
 * to processSingleField. Serialization always writes the three integer fields and tax_inclusive,
 * and writes the four strings only when non-null. It wraps them in braces only when isRoot is
 * true.
 */
package com.galtalor.android.buzz.core.dao;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.instagram.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

public final class Invoice__JsonHelper {
    /**
     * On a non-object token the value is skipped and null is returned. The invoice array loop
     * relies on that null to drop the element.
     */
    public static Invoice parseFromJson(JsonParser jsonParser) throws IOException {
        Invoice invoice = new Invoice();
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // skipChildren after each field steps over any object or array value that no branch
        // consumes, so the next token is a field name or the closing END_OBJECT.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentFieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(invoice, currentFieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return invoice;
    }

    /**
     * An unknown name returns false without touching the invoice. The integer fields use Jackson's
     * int coercion, so JSON null gives 0 and 12.7 gives 12.
     */
    public static boolean processSingleField(Invoice invoice, String fieldName, JsonParser jsonParser) throws IOException {
        boolean parsed = true;
        if ("amount".equals(fieldName)) {
            invoice.amount = jsonParser.getValueAsInt();
        } else if ("paid_on".equals(fieldName)) {
            String paidOn = null;
            if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                paidOn = jsonParser.getText();
            }
            invoice.paid_on = paidOn;
        } else if ("sub_total".equals(fieldName)) {
            invoice.sub_total = jsonParser.getValueAsInt();
        } else if ("invoice_id".equals(fieldName)) {
            String invoiceId = null;
            if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                invoiceId = jsonParser.getText();
            }
            invoice.invoice_id = invoiceId;
        } else if ("tax_inclusive".equals(fieldName)) {
            invoice.tax_inclusive = jsonParser.getValueAsBoolean();
        } else if ("tax".equals(fieldName)) {
            invoice.tax = jsonParser.getValueAsInt();
        } else if ("currency".equals(fieldName)) {
            String currency = null;
            if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                currency = jsonParser.getText();
            }
            invoice.currency = currency;
        } else if ("invoice_url".equals(fieldName)) {
            String invoiceUrl = null;
            if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                invoiceUrl = jsonParser.getText();
            }
            invoice.invoice_url = invoiceUrl;
        } else {
            parsed = false;
        }
        return parsed;
    }

    public static Invoice parseFromJson(String json) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(json);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    /**
     * processSingleField matches by name, so the order written here does not affect parsing.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, Invoice invoice, boolean isRoot) throws IOException {
        if (isRoot) {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeNumberField("amount", invoice.amount);
        String fieldName;
        if (invoice.paid_on != null) {
            fieldName = "paid_on";
            jsonGenerator.writeStringField(fieldName, invoice.paid_on);
        }
        jsonGenerator.writeNumberField("sub_total", invoice.sub_total);
        if (invoice.invoice_id != null) {
            fieldName = "invoice_id";
            jsonGenerator.writeStringField(fieldName, invoice.invoice_id);
        }
        String flagName = "tax_inclusive";
        jsonGenerator.writeBooleanField(flagName, invoice.tax_inclusive);
        jsonGenerator.writeNumberField("tax", invoice.tax);
        if (invoice.currency != null) {
            fieldName = "currency";
            jsonGenerator.writeStringField(fieldName, invoice.currency);
        }
        if (invoice.invoice_url != null) {
            fieldName = "invoice_url";
            jsonGenerator.writeStringField(fieldName, invoice.invoice_url);
        }
        if (isRoot) {
            jsonGenerator.writeEndObject();
        }
    }

    /**
     * Closing the generator flushes it into the StringWriter before the text is read.
     */
    public static String serializeToJson(Invoice invoice) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(jsonGenerator, invoice, true);
        jsonGenerator.close();
        return stringWriter.toString();
    }
}
