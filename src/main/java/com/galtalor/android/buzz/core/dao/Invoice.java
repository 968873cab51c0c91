/*
 * One invoice as read from JSON, plus a comparator that orders invoices by payment date.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;
import com.galtalor.android.buzz.core.utils.DateISO8601;

import java.text.ParseException;
import java.util.Comparator;

@JsonType
public class Invoice {
	
	@JsonField(fieldName = "amount")
	public int amount;
	
	@JsonField(fieldName = "paid_on")
	public String paid_on;
	
	@JsonField(fieldName = "sub_total")
	public int sub_total;
	
	@JsonField(fieldName = "invoice_id")
	public String invoice_id;
	
	@JsonField(fieldName = "tax_inclusive")
	public boolean tax_inclusive;
	
	@JsonField(fieldName = "tax")
	public int tax;
	
	@JsonField(fieldName = "currency")
	public String currency;
	
	@JsonField(fieldName = "invoice_url")
	public String invoice_url; 
	
	/**
	 * Parses both paid_on strings with DateISO8601 and negates the Calendar comparison, so later
	 * payments sort first. Only paid_on is compared. On a ParseException the trace is printed and
	 * the pair counts as equal.
	 */
	public static final Comparator<Invoice> ANTE_CHRONOLOGICAL_BY_SITE_COMPARATOR =  new Comparator<Invoice>() {
        @Override
        public int compare(Invoice p1, Invoice p2) {
            int r = 0;
            try {
                r = DateISO8601.toCalendar(p1.paid_on).compareTo(DateISO8601.toCalendar(p2.paid_on));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // If p1 was paid after p2, compareTo gives 1 and this returns -1, which places p1
            // first.
            return -1 * r ;
        }
    };


}
