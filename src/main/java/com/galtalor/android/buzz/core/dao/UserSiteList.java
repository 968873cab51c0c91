/*
 * Wraps the JSON "items" array of site users; the list starts empty so it is usable before
 * parsing.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.ArrayList;
import java.util.List;

@JsonType
public class UserSiteList {
	@JsonField(fieldName = "items")
	public List<UserSite> users = new ArrayList<>();
}
