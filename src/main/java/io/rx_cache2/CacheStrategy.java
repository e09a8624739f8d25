/*
 * Marks methods with one CacheMode, kept at run time for reflection.
 */
package io.rx_cache2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface CacheStrategy {
    // Writing just @CacheStrategy selects DEFAULT.
    CacheMode value() default CacheMode.DEFAULT;
}
