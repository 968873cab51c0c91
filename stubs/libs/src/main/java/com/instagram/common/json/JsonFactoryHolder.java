// Stand-in for com.instagram.common.json.JsonFactoryHolder (ig-json-parser, not served): the one Jackson JsonFactory that
// the generated *__JsonHelper parsers and serializers share.
package com.instagram.common.json;

import com.fasterxml.jackson.core.JsonFactory;

public final class JsonFactoryHolder {
  public static final JsonFactory APP_FACTORY = new JsonFactory();

  private JsonFactoryHolder() {
  }
}
