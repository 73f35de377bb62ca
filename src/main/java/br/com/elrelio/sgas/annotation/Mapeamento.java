/*
 * Marks a method, readable at runtime, with an instrumento tag that reflection code reads to
 * choose what to do.
 */
package br.com.elrelio.sgas.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Mapeamento {
	String instrumento() default "";
}
