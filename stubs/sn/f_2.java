// Stand-in for the obfuscated Retrofit annotation sn.f (retrofit2.http.GET): the service method makes a
// GET request to the given path.
package sn;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface f_2 {
    String value() default "";
}
