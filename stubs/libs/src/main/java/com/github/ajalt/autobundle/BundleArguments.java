// Stand-in for com.github.ajalt.autobundle.BundleArguments (AutoBundle, not served): marks a class whose fields AutoBundle
// copies to and from a Bundle or an Intent's extras.
package com.github.ajalt.autobundle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BundleArguments {
}
