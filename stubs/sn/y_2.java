// Stand-in for the obfuscated Retrofit annotation sn.y (retrofit2.http.Url): the parameter is the URL the
// request goes to.
package sn;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface y_2 {
}
